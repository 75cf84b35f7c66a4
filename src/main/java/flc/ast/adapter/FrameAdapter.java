/*
 * Renders frame color swatches, filling each with the bean's color string and marking the selected
 * one with a selector overlay.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.FrameBean;

import mydxx.glgjx.mes.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.container.StkFrameLayout;

public class FrameAdapter extends StkProviderMultiAdapter<FrameBean> {

    public FrameAdapter() {
        super(8);
        addItemProvider(new FrameItemProvider());
    }

    public class FrameItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_frame;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            FrameBean frameBean = (FrameBean) o;
            StkFrameLayout crl = baseViewHolder.getView(R.id.crl);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // every bean needs a valid color string such as #FFFFFF.
            crl.setBackgroundColor(Color.parseColor(frameBean.getFrameColor()));
            // setVisible switches between visible and invisible, so the selector keeps its space
            // when the frame is not selected.
            baseViewHolder.setVisible(R.id.flFrameSelector, frameBean.isSelected());
            // The white overlay appears only for the exact string #FFFFFF; the comparison is
            // case-sensitive, so #ffffff paints white with no overlay.
            baseViewHolder.getView(R.id.flFrameWhite).setVisibility(frameBean.getFrameColor()
                    .equals("#FFFFFF") ? View.VISIBLE : View.GONE);
        }
    }
}
