/*
 * Shows sticker thumbnails from MyStickerBean items, with a selection mark on the chosen sticker.
 * It binds through a single item_video_sticker provider of view type 1.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyStickerBean;

import mydxx.glgjx.mes.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoStickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {
    public VideoStickerAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new VideoStickerItemProvider());
    }

    public class VideoStickerItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_sticker;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyStickerBean item = (MyStickerBean) o;
            baseViewHolder.setImageResource(R.id.ivVideoStickerItemImg, item.getImg());
            // The mark is written on every bind, so a recycled cell that showed a selected sticker
            // is cleared. GONE removes the mark from the layout.
            baseViewHolder.getView(R.id.tvVideoStickerItemSel).setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        }
    }
}
