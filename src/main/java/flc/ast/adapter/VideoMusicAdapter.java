/*
 * Lists music choices from MusicBean items. Each row has a cover image, a name and a selector
 * shown only on the selected track. Its first registered provider is a StkEmptyProvider rather
 * than the single span provider the other adapters here use.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MusicBean;

import mydxx.glgjx.mes.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class VideoMusicAdapter extends StkProviderMultiAdapter<MusicBean> {
    public VideoMusicAdapter() {
        addItemProvider(new StkEmptyProvider<>(78));
        addItemProvider(new VideoMusicItemProvider());
    }

    public class VideoMusicItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_music;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            MusicBean musicBean = (MusicBean) o;
            baseViewHolder.setImageResource(R.id.ivVideoMusicImage, musicBean.getMusicImage());
            baseViewHolder.setText(R.id.tvVideoMusicName, musicBean.getMusicName());
            // setGone hides the view when its flag is true and shows it otherwise, so an
            // unselected track gets GONE and a selected one VISIBLE.
            baseViewHolder.setGone(R.id.ivVideoMusicSelector, !musicBean.isSelected());
        }
    }
}
