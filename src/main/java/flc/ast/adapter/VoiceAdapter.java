/*
 * Binds MyVoiceBean items to item_voice tiles, each showing an image, a selection mark on the
 * selected voice and a VIP badge on VIP items. It follows the same structure as SpecialAdapter but
 * shows no name text.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyVoiceBean;

import mydxx.glgjx.mes.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VoiceAdapter extends StkProviderMultiAdapter<MyVoiceBean> {
    public VoiceAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new VoiceItemProvider());
    }

    public class VoiceItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_voice;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyVoiceBean item = (MyVoiceBean) o;
            baseViewHolder.setImageResource(R.id.ivVoiceItemImg, item.getImg());
            // Each flag is written in both branches because holders are reused. Without the else
            // branch, a previous item's selection mark would stay visible.
            if (item.isSelected()) {
                baseViewHolder.getView(R.id.tvVoiceItemSel).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.tvVoiceItemSel).setVisibility(View.GONE);
            }
            // The badge view is fetched once and then shown or hidden from the item's VIP flag on
            // every bind.
            View ivVoiceItemVip = baseViewHolder.getView(R.id.ivVoiceItemVip);
            if (item.isVip()) {
                ivVoiceItemVip.setVisibility(View.VISIBLE);
            } else {
                ivVoiceItemVip.setVisibility(View.GONE);
            }
        }
    }
}
