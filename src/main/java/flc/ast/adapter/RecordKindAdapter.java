/*
 * Registers a single-span provider built with 40 and RecordKindItemProvider for view type 1. Each
 * row binds a SelectFileBean: for kinds 1 and 2 it loads the path into the image with Glide, and
 * it always writes the name. The public editMode flag decides whether the check mark is visible.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.SelectFileBean;

import mydxx.glgjx.mes.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The files of one transfer record: pictures and videos by their image, the others by name. The
 * selection mark shows while editMode is true.
 */
public class RecordKindAdapter extends StkProviderMultiAdapter<SelectFileBean> {

    /**
     * editMode is read only in convert, so after changing it the rows must be bound again before
     * the marks appear or hide.
     */
    public boolean editMode = false;

    public RecordKindAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new RecordKindItemProvider());
    }

    public class RecordKindItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // This is the view type the row provider registers under in the multi-type adapter.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record_kind;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            SelectFileBean item = (SelectFileBean) o;
            // Kinds 1 and 2 follow the numbering TransferRecordRepository gives records, pictures
            // and videos. Every other kind is shown by name only.
            boolean media = item.getType() == 1 || item.getType() == 2;
            ImageView img = baseViewHolder.getView(R.id.ivRecordKindItemImg);
            img.setVisibility(media ? View.VISIBLE : View.GONE);
            // For other kinds Glide is not called, and the image view is GONE.
            if (media) Glide.with(getContext()).load(item.getPath()).into(img);
            baseViewHolder.setText(R.id.tvRecordKindItemName, item.getName());
            // The check icon is chosen from isSelected even while hidden, so it is already correct
            // when editMode turns on.
            baseViewHolder.setImageResource(R.id.ivRecordKindItemSel, item.isSelected() ? R.drawable.ic_check_on : R.drawable.ic_check_off);
            baseViewHolder.getView(R.id.ivRecordKindItemSel).setVisibility(editMode ? View.VISIBLE : View.GONE);
        }
    }
}
