/*
 * Registers a single-span provider built with 60 and PicCutItemProvider for view type 1. Each row
 * shows a MyCutBean's icon and name, with the name colour picked from two fixed values.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCutBean;

import mydxx.glgjx.mes.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The crop ratios; the chosen one shows its name in the main colour.
 */
public class PicCutAdapter extends StkProviderMultiAdapter<MyCutBean> {

    public PicCutAdapter() {
        // The single-span provider comes first, with the argument 60 as given.
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new PicCutItemProvider());
    }

    public class PicCutItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // This is the view type the row provider registers under in the multi-type adapter.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_cut;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyCutBean item = (MyCutBean) o;
            // getIcon must return a drawable resource id, because it is passed to
            // setImageResource.
            baseViewHolder.setImageResource(R.id.ivPicCutItemImg, item.getIcon());
            baseViewHolder.setText(R.id.tvPicCutItemName, item.getName());
            // Both colours are literals here, not resources, so changing the theme colour does not
            // change this text.
            baseViewHolder.setTextColor(R.id.tvPicCutItemName, Color.parseColor(item.isSelect() ? "#3F6FD8" : "#9E9E9E"));
        }
    }
}
