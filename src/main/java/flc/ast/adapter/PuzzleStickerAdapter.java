/*
 * Registers a single-span provider built with 60 and PuzzleStickerItemProvider for view type 1.
 * Each row binds a MyStickerBean's image resource, shows the none label only for image 0, and
 * toggles the selection marker.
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

/**
 * Sticker row of the puzzle. The entry without an image (0) stands for no sticker.
 */
public class PuzzleStickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {
    public PuzzleStickerAdapter() {
        // The single-span provider comes first, with the argument 60 as given.
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new PuzzleStickerItemProvider());
    }

    public class PuzzleStickerItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            // This is the view type the row provider registers under in the multi-type adapter.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_puzzle_sticker;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyStickerBean item = (MyStickerBean) o;
            baseViewHolder.setImageResource(R.id.ivPuzzleStickerItemImg, item.getImg());
            // setGone hides the label when the value is true, so only the entry with image 0 shows
            // it.
            baseViewHolder.setGone(R.id.tvPuzzleStickerItemNone, item.getImg() != 0);
            // INVISIBLE keeps the marker's space, so the none entry and image entries keep the
            // same size.
            baseViewHolder.getView(R.id.ivPuzzleStickerItemSel).setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
