/*
 * Binds MySpecialBean items to item_special rows, each showing an image and a name, with a
 * selection mark and a VIP badge switched on or off per item. The constructor registers two
 * providers. Rows whose view type is 1 are drawn by the inner provider, which reads the bean's
 * image resource, name, selected flag and VIP flag on every bind.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MySpecialBean;

import mydxx.glgjx.mes.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SpecialAdapter extends StkProviderMultiAdapter<MySpecialBean> {
    public SpecialAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new SpecialItemProvider());
    }

    public class SpecialItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_special;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MySpecialBean item = (MySpecialBean) o;
            baseViewHolder.setImageResource(R.id.ivSpecialItemImg, item.getImg());
            baseViewHolder.setText(R.id.tvSpecialItemName, item.getName());
            // Each flag sets the view to VISIBLE or GONE in both branches because holders are
            // recycled. A holder that last showed a selected or VIP row would otherwise keep its
            // mark or badge on a plain row.
            if (item.isSelected()) {
                baseViewHolder.getView(R.id.tvSpecialItemSel).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.tvSpecialItemSel).setVisibility(View.GONE);
            }
            View ivSpecialItemVip = baseViewHolder.getView(R.id.ivSpecialItemVip);
            if (item.isVip()) {
                ivSpecialItemVip.setVisibility(View.VISIBLE);
            } else {
                ivSpecialItemVip.setVisibility(View.GONE);
            }
        }
    }
}
