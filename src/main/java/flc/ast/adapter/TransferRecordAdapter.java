/*
 * Shows transfer records, each row holding a time and its own nested list of record items. Binding
 * a row sets the time text and builds a new RecordKindAdapter. It copies the shared editMode flag
 * into that adapter and picks a 3-column grid or a vertical list from the record type. It then
 * fills the nested list and hands the outer item click listener down to it. Rows of view type 1 go
 * through the inner provider.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TransferRecordBean;

import mydxx.glgjx.mes.R;

import viewtool.ViewUtils;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.container.StkRecycleView;

public class TransferRecordAdapter extends StkProviderMultiAdapter<TransferRecordBean> {
    public TransferRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new TransferRecordItemProvider());
    }

    /**
     * This flag is read only when a row is bound. After it changes, the rows must be bound again,
     * for example through a notify call, before their nested lists show the new mode.
     */
    public boolean editMode = false;

    public class TransferRecordItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_transfer_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            TransferRecordBean item = (TransferRecordBean) o;

            baseViewHolder.setText(R.id.tvTransferRecordItemTime, item.getTime());

            // A fresh inner adapter on each bind means a nested list, its edit flag and its
            // listener never carry over from the record that last used this holder.
            RecordKindAdapter adapter = new RecordKindAdapter();
            adapter.editMode = TransferRecordAdapter.this.editMode;
            // types 1 and 2 show a 3-column grid, types 3 to 5 a vertical list
            switch (item.getType()) {
                // A type outside 1 to 5 matches no case, so no nested view gets the adapter or has
                // its visibility set on that bind.
                case 1:
                case 2:
                    // Both nested views are set in each case, so a holder reused from the other
                    // kind of record switches to the right one.
                    ViewUtils.setVisibilities(baseViewHolder, R.id.rvTransferRecordItemImgList, View.VISIBLE, R.id.rvTransferRecordItemList, View.GONE);
                    StkRecycleView rvTransferRecordItemImgList = baseViewHolder.getView(R.id.rvTransferRecordItemImgList);
                    rvTransferRecordItemImgList.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    rvTransferRecordItemImgList.setAdapter(adapter);
                    adapter.setList(item.getList());
                    break;
                case 3:
                case 4:
                case 5:
                    ViewUtils.setVisibilities(baseViewHolder, R.id.rvTransferRecordItemImgList, View.GONE, R.id.rvTransferRecordItemList, View.VISIBLE);
                    StkRecycleView rvTransferRecordItemList = baseViewHolder.getView(R.id.rvTransferRecordItemList);
                    rvTransferRecordItemList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    rvTransferRecordItemList.setAdapter(adapter);
                    adapter.setList(item.getList());
                    break;
            }

            // Clicks inside a nested list reach the outer adapter's listener, which receives the
            // inner adapter and the position within that nested list, not the record's position.
            // The listener is fetched at bind time, so one set later reaches only rows bound
            // afterwards.
            adapter.setOnItemClickListener(TransferRecordAdapter.this.getOnItemClickListener());
        }
    }
}
