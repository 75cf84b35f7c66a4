/*
 * Binds saved file beans to rows whose layout depends on mediaType, and every row also shows the
 * file's modification date and size. Type 2 shows an audio panel whose icon switches with the
 * bean's select flag. Any other type loads a thumbnail from the file path, and every type except 0
 * shows the media duration. mediaType is read at each bind, so it should be set before the list is
 * filled.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import viewtool.ViewUtils;

import util.DateFormatUtil;
import util.FileSizeFormatter;
import util.FileUtil2;

import flc.ast.bean.MyFileBean;

import mydxx.glgjx.mes.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class CreationRecordAdapter extends StkProviderMultiAdapter<MyFileBean> {

    /**
     * Applies to all rows: 0 gives a thumbnail without duration, 2 gives the audio panel with
     * duration, and any other value gives a thumbnail with duration.
     */
    public int mediaType;

    public CreationRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new CreationRecordItemProvider());
    }

    public class CreationRecordItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_creation_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyFileBean myFileBean = (MyFileBean) o;
            if (mediaType == 2) {
                // The audio panel and its background are shown together here and hidden together
                // in the else branch, so a recycled view never mixes the two modes.
                ViewUtils.setVisibilities(baseViewHolder, R.id.llCreationRecordItemAudio, View.VISIBLE, R.id.ivCreationRecordItemBg, View.VISIBLE);
                baseViewHolder.setImageResource(R.id.ivCreationRecordItemAudio, myFileBean.isSelect() ? R.drawable.ayinpinbofangz : R.drawable.ayinpin);
            } else {
                ViewUtils.setVisibilities(baseViewHolder, R.id.llCreationRecordItemAudio, View.GONE, R.id.ivCreationRecordItemBg, View.GONE);
                Glide.with(getContext()).load(myFileBean.getUrl()).into((ImageView) baseViewHolder.getView(R.id.ivCreationRecordItemImg));
            }
            if (mediaType == 0) {
                baseViewHolder.getView(R.id.tvCreationRecordItemDuration).setVisibility(View.GONE);
            } else {
                baseViewHolder.getView(R.id.tvCreationRecordItemDuration).setVisibility(View.VISIBLE);
                // The duration is read from the file each time the row binds, then formatted as
                // minutes and seconds.
                baseViewHolder.setText(R.id.tvCreationRecordItemDuration, TimeUtil.getMmss(MediaUtil.getDuration(myFileBean.getUrl())));
            }
            // The date shows only month and day, for example 03-07, with no year.
            baseViewHolder.setText(R.id.tvCreationRecordItemTime, DateFormatUtil.format(FileUtil2.getLastModified(myFileBean.getUrl()), "MM-dd"));
            // The size is read from the file at each bind and formatted by FileSizeFormatter with
            // the argument 2.
            baseViewHolder.setText(R.id.tvCreationRecordItemSize, FileSizeFormatter.format(FileUtil2.getFileSize(myFileBean.getUrl()), 2));
        }
    }
}
