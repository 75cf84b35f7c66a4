/*
 * Lists saved video files from MyFileBean items. Each row loads a preview from the item's url with
 * Glide and reads the file name, last modified time and size from the same url through FileUtil2.
 * Rows of view type 1 bind through the inner provider.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import util.DateFormatUtil;
import util.FileUtil2;

import flc.ast.bean.MyFileBean;

import mydxx.glgjx.mes.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoRecordAdapter extends StkProviderMultiAdapter<MyFileBean> {
    public VideoRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new VideoRecordItemProvider());
    }

    public class VideoRecordItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyFileBean item = (MyFileBean) o;
            // Glide loads asynchronously and replaces any earlier request on the same ImageView. A
            // fast scroll therefore does not leave a previous row's preview landing in this one.
            Glide.with(getContext()).load(item.getUrl()).into((ImageView) baseViewHolder.getView(R.id.ivVideoRecordItemImg));
            baseViewHolder.setText(R.id.tvVideoRecordItemName, FileUtil2.getFileName(item.getUrl()));
            // The pattern gives a four-digit year, month and day, then hours on a 24-hour clock
            // and minutes.
            baseViewHolder.setText(R.id.tvVideoRecordItemTime, DateFormatUtil.format(FileUtil2.getLastModified(item.getUrl()), "yyyy-MM-dd HH:mm"));
            baseViewHolder.setText(R.id.tvVideoRecordItemSize, FileUtil2.getSize(item.getUrl()));
        }
    }
}
