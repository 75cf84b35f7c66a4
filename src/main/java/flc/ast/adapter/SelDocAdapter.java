/*
 * Registers a single-span provider built with 40 and SelDocItemProvider for view type 1. Each row
 * shows a DocItem's name and an info line of its size and date. The public isEdit flag shows
 * either the menu icon or the check mark.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import model.DocItem;

import mydxx.glgjx.mes.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The device's documents by name, size and date. In single-item mode (isEdit) each row shows its
 * menu icon, otherwise its selection mark.
 */
public class SelDocAdapter extends StkProviderMultiAdapter<DocItem> {

    /**
     * The flag defaults to true, so rows start with the menu icon. It is read only in convert, so
     * a change shows after the rows are bound again.
     */
    public boolean isEdit = true;

    public SelDocAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new SelDocItemProvider());
    }

    public class SelDocItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // This is the view type the row provider registers under in the multi-type adapter.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_doc;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            DocItem item = (DocItem) o;
            baseViewHolder.setText(R.id.tvSelDocItemName, item.name);
            // The size and date are joined with two spaces, each in whatever text form the DocItem
            // fields hold.
            baseViewHolder.setText(R.id.tvSelDocItemInfo, item.size + "  " + item.date);
            // The check icon follows the selected field even while hidden, ready for when isEdit
            // becomes false.
            baseViewHolder.setImageResource(R.id.ivSelDocItemSel, item.selected ? R.drawable.ic_check_on : R.drawable.ic_check_off);
            baseViewHolder.getView(R.id.ivSelDocItemSel).setVisibility(isEdit ? View.GONE : View.VISIBLE);
            baseViewHolder.getView(R.id.ivSelDocItemEdit).setVisibility(isEdit ? View.VISIBLE : View.GONE);
        }
    }
}
