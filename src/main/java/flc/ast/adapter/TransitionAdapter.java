/*
 * Shows transition choices as icon tiles from TransitionBean items. Each tile binds the item's
 * icon resource and a selection mark, using the item_animation layout through the provider of view
 * type 1.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TransitionBean;

import mydxx.glgjx.mes.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TransitionAdapter extends StkProviderMultiAdapter<TransitionBean> {
    public TransitionAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new TransitionItemProvider());
    }

    public class TransitionItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_animation;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            TransitionBean item = (TransitionBean) o;
            baseViewHolder.setImageResource(R.id.ivAnimationItemImg, item.getTransitionIcon());
            View ivAnimationItemSel = baseViewHolder.getView(R.id.ivAnimationItemSel);
            // The ternary writes the mark on every bind, so a recycled tile never keeps the
            // previous item's mark. GONE takes the mark out of the layout entirely.
            ivAnimationItemSel.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        }
    }
}
