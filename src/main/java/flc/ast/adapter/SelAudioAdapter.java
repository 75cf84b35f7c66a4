/*
 * Registers a single-span provider built with 40 and SelAudioItemProvider for view type 1. Each
 * row writes an AudioBean's name and its duration formatted by TimeUtil.getMmss. The public
 * isEditMode flag shows exactly one of the row's two icons.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mydxx.glgjx.mes.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

/**
 * The device's audio by name and length. In edit mode (isEditMode) each row shows its menu icon,
 * otherwise its selection mark.
 */
public class SelAudioAdapter extends StkProviderMultiAdapter<AudioBean> {

    /**
     * The flag defaults to false, so rows start with the selection mark. It is read only in
     * convert, so a change shows after the rows are bound again.
     */
    public boolean isEditMode;

    public SelAudioAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new SelAudioItemProvider());
    }

    public class SelAudioItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // This is the view type the row provider registers under in the multi-type adapter.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_audio;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            AudioBean item = (AudioBean) o;
            baseViewHolder.setText(R.id.tvSelAudioItemName, item.getName());
            baseViewHolder.setText(R.id.tvSelAudioItemDuration, TimeUtil.getMmss(item.getDuration()));
            // The check icon is set from isSelected even when edit mode hides it, so it is right
            // as soon as the mode switches back.
            baseViewHolder.setImageResource(R.id.ivSelAudioItemSel, item.isSelected() ? R.drawable.ic_check_on : R.drawable.ic_check_off);
            // The two visibilities are opposite, so each row shows exactly one of the two icons.
            baseViewHolder.getView(R.id.ivSelAudioItemSel).setVisibility(isEditMode ? View.GONE : View.VISIBLE);
            baseViewHolder.getView(R.id.ivSelAudioItemEdit).setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        }
    }
}
