/*
 * Binds media items into grid cells through one item provider, which loads each item's path into
 * the thumbnail with Glide, writes its length as minutes and seconds, and sets a check marker. The
 * four public flags are read on every bind, so after one of them changes, the owner has to rebind
 * the affected cells before the change shows.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import mydxx.glgjx.mes.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

/**
 * A grid of pictures or videos of the media store. The check box shows on a checked item, in
 * manage mode (isManage), or in edit mode when showCheckBox is set; videos show their length.
 */
public class SelVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    /**
     * When true, every cell shows its check marker, whether or not the item is checked.
     */
    public boolean isManage;
    /**
     * Shows the marker on unchecked cells only together with editMode; either flag alone has no
     * effect.
     */
    public boolean showCheckBox;
    public boolean editMode;
    public boolean isVideo = true;

    public SelVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new SelVideoItemProvider());
    }

    public class SelVideoItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            SelectMediaEntity item = (SelectMediaEntity) o;
            Glide.with(getContext()).load(item.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivSelVideoItemImg));
            baseViewHolder.setText(R.id.tvSelVideoItemDuration, TimeUtil.getMmss(item.getDuration()));
            // The length text is set even when it is hidden; it shows only for lengths above zero
            // while isVideo holds, so an item with length 0 hides it.
            baseViewHolder.getView(R.id.tvSelVideoItemDuration).setVisibility(isVideo && item.getDuration() > 0 ? View.VISIBLE : View.GONE);
            baseViewHolder.setImageResource(R.id.ivSelVideoItemSel, item.isChecked() ? R.drawable.ic_check_on : R.drawable.ic_check_off);
            // Example: an unchecked item with isManage false, showCheckBox true and editMode false
            // gets no marker, while a checked item shows it whatever the flags.
            boolean box = item.isChecked() || isManage || (showCheckBox && editMode);
            baseViewHolder.getView(R.id.ivSelVideoItemSel).setVisibility(box ? View.VISIBLE : View.GONE);
        }
    }
}
