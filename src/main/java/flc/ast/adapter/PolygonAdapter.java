/*
 * Registers a single-span provider built with 48 and PolygonItemProvider for view type 1. Each row
 * shows a PolygonBean's icon resource and its selection marker.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.PolygonBean;

import mydxx.glgjx.mes.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The shapes of the drawing board; the chosen one shows its marker.
 */
public class PolygonAdapter extends StkProviderMultiAdapter<PolygonBean> {

    public PolygonAdapter() {
        // The single-span provider comes first, with the argument 48 as given.
        addItemProvider(new StkSingleSpanProvider<>(48));
        addItemProvider(new PolygonItemProvider());
    }

    public class PolygonItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // This is the view type the row provider registers under in the multi-type adapter.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_polygon;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            PolygonBean item = (PolygonBean) o;
            baseViewHolder.setImageResource(R.id.ivPolygonItemImg, item.getIcon());
            // The selection is read from isSelected, and INVISIBLE keeps the marker's space so
            // rows do not shift.
            baseViewHolder.getView(R.id.ivPolygonItemSel).setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
