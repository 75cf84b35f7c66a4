/*
 * Registers a single-span provider built with 60 and PictureFilterItemProvider for view type 1.
 * Each row paints its swatch from the bean's colour string, writes the name, and toggles the
 * selection marker.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyPictureFilterBean;

import mydxx.glgjx.mes.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The picture filters, each a swatch with its name; the chosen one shows its marker.
 */
public class PictureFilterAdapter extends StkProviderMultiAdapter<MyPictureFilterBean> {

    public PictureFilterAdapter() {
        // The single-span provider comes first, with the argument 60 as given.
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new PictureFilterItemProvider());
    }

    public class PictureFilterItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // This is the view type the row provider registers under in the multi-type adapter.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_picture_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyPictureFilterBean item = (MyPictureFilterBean) o;
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // every filter bean needs a valid colour string.
            baseViewHolder.setBackgroundColor(R.id.tvPictureFilterItemBg, Color.parseColor(item.getColor()));
            baseViewHolder.setText(R.id.tvPictureFilterItemName, item.getName());
            // INVISIBLE keeps the marker's space, so the swatch does not shift when it is chosen
            // or cleared.
            baseViewHolder.getView(R.id.ivPictureFilterItemSel).setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
