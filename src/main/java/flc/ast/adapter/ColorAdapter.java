/*
 * Registers two providers: a single-span provider built with 40, and ColorItemProvider for view
 * type 1. ColorItemProvider fills each row from a MyColorBean.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import mydxx.glgjx.mes.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * A row of colours; the chosen one shows its marker.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public ColorAdapter() {
        // The single-span provider is added before the item provider, with the argument 40 as
        // given.
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            // This is the view type the row provider registers under in the multi-type adapter.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyColorBean item = (MyColorBean) o;
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // each bean must hold a valid colour string.
            baseViewHolder.setBackgroundColor(R.id.tvColorItemBg, Color.parseColor(item.getColor()));
            // INVISIBLE rather than GONE keeps the marker's space, so rows keep their size when
            // the selection changes.
            baseViewHolder.getView(R.id.ivColorItemSel).setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
