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

public class WaterColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public WaterColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new WaterColorItemProvider());
    }

    public class WaterColorItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_water_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyColorBean item = (MyColorBean) o;
            // getColor must be non-null and parseable by Color.parseColor, or binding throws.
            baseViewHolder.setBackgroundColor(R.id.tvColorItemBg, Color.parseColor(item.getColor()));
            if (item.isSelect()) {
                baseViewHolder.getView(R.id.ivColorItemSel).setVisibility(View.VISIBLE);
                // A selected row shows the selection mark instead of the white marker.
                baseViewHolder.getView(R.id.tvColorItemWhite).setVisibility(View.GONE);
            } else {
                baseViewHolder.getView(R.id.ivColorItemSel).setVisibility(View.INVISIBLE);
                // The white marker shows only on an unselected row. The match is exact: "#ffffff"
                // and "#FFFFFFFF" both parse to white but do not show the marker.
                if (item.getColor().equals("#FFFFFF")) {
                    baseViewHolder.getView(R.id.tvColorItemWhite).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.tvColorItemWhite).setVisibility(View.GONE);
                }
            }
        }
    }
}
