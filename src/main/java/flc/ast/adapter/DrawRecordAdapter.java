/*
 * Shows saved drawings as image rows loaded by path. Each row has a selection icon driven by the
 * bean's selected flag, visible only while editMode is on.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.DrawRecordBean;

import mydxx.glgjx.mes.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DrawRecordAdapter extends StkProviderMultiAdapter<DrawRecordBean> {

    /**
     * Read at bind time; after changing it, the caller must refresh the adapter for the icons to
     * appear or disappear.
     */
    public boolean editMode;

    public DrawRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new DrawRecordItemProvider());
    }

    public class DrawRecordItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_draw_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            DrawRecordBean drawRecordBean = (DrawRecordBean) o;
            // Glide loads the image asynchronously from the file path into the row's image view.
            Glide.with(getContext()).load(drawRecordBean.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivDrawRecordItemImg));
            // The icon is set from the selection flag even while hidden, so entering edit mode
            // shows the current choices at once.
            baseViewHolder.setImageResource(R.id.ivDrawRecordItemSel,
                    drawRecordBean.isSelected() ? R.drawable.axuanz : R.drawable.aweixuanzhong);
            baseViewHolder.getView(R.id.ivDrawRecordItemSel).setVisibility(editMode ? View.VISIBLE : View.GONE);
        }
    }
}
