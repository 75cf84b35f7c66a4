/*
 * Shows filter items as image tiles drawn from each item's drawable resource, with a label that is
 * visible only on the selected item.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.pmu.bean.FilterItem;

import mydxx.glgjx.mes.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MusicFilterAdapter extends StkProviderMultiAdapter<FilterItem> {

    public MusicFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new MusicFilterItemProvider());
    }

    public class MusicFilterItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_music_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            FilterItem filterItem = (FilterItem) o;
            ImageFilterView ivMusicFilterItemImg = baseViewHolder.getView(R.id.ivMusicFilterItemImg);
            // imgRes must be a valid drawable resource id; the image is set directly, with no
            // asynchronous loader.
            ivMusicFilterItemImg.setImageResource(filterItem.imgRes);
            // INVISIBLE keeps the label's space when the item is not selected, so the tile's
            // layout does not shift when the selection changes.
            baseViewHolder.getView(R.id.tvMusicFilterItemSel).setVisibility(filterItem.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
