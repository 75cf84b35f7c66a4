/*
 * Draws transfer tabs from TransferTabBean items, each showing its title text. The selected tab
 * shows an indicator image and black text, and the others hide the indicator and use light gray
 * text. Items of view type 1 are bound by the inner provider.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TransferTabBean;

import mydxx.glgjx.mes.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TransferTabAdapter extends StkProviderMultiAdapter<TransferTabBean> {
    public TransferTabAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new TransferTabItemProvider());
    }

    public class TransferTabItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_transfer_tab;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            TransferTabBean item = (TransferTabBean) o;
            baseViewHolder.setText(R.id.tvTransferTabItemTitle,item.getText());
            // Both branches reset the indicator and the text color, because a recycled holder
            // keeps whatever the previous tab set. The color strings are fixed and valid, so
            // parseColor does not throw here.
            if (item.isSelected()){
                baseViewHolder.getView(R.id.ivTransferTabItemSel).setVisibility(View.VISIBLE);
                baseViewHolder.setTextColor(R.id.tvTransferTabItemTitle, Color.parseColor("#000000"));
            }else {
                baseViewHolder.getView(R.id.ivTransferTabItemSel).setVisibility(View.GONE);
                baseViewHolder.setTextColor(R.id.tvTransferTabItemTitle, Color.parseColor("#C0C0C0"));
            }
        }
    }
}
