/*
 * Lists video filter previews from MyVideoFilterBean items. Each row tints its preview image with
 * the item's color string and marks the selected filter. Rows of view type 1 use item_video_filter
 * through the inner provider.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyVideoFilterBean;

import mydxx.glgjx.mes.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoFilterAdapter extends StkProviderMultiAdapter<MyVideoFilterBean> {
    public VideoFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new VideoFilterItemProvider());
    }

    public class VideoFilterItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyVideoFilterBean item = (MyVideoFilterBean) o;
            // The color filter is set on every bind, replacing whatever filter the recycled view
            // carried from an earlier row.
            ImageFilterView ivVideoFilterItemImg = baseViewHolder.getView(R.id.ivVideoFilterItemImg);
            // getColor must be a color string that Color.parseColor accepts, such as "#RRGGBB",
            // or binding throws. LIGHTEN keeps the lighter value per channel. A filter of #808080
            // raises any channel below 0x80 to 0x80.
            ivVideoFilterItemImg.setColorFilter(Color.parseColor(item.getColor()), PorterDuff.Mode.LIGHTEN);
            // INVISIBLE, unlike the GONE used for marks elsewhere, keeps the mark's space in the
            // layout. Selecting a filter therefore does not shift the tile's other views.
            baseViewHolder.getView(R.id.tvVideoFilterItemSel).setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
