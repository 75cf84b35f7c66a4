/*
 * Transfer page listing the device's audio, loaded by MediaLoader in the background. A tap flips
 * the item's selected flag and toggles a type-3 bean in SelectFileManager, keyed by the item's URI
 * string. It then has the hosting TransferFileActivity refresh its count.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import data.SelectFileManager;

import flc.ast.activity.TransferFileActivity;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentAudioBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import mydxx.glgjx.mes.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

/**
 * Audio page of a transfer, as PictureFragment: each tap toggles an audio file in
 * SelectFileManager.
 */
public class AudioFragment extends BaseNoModelFragment<FragmentAudioBinding> {
    private SelAudioAdapter audioAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_audio;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.rvAudio.setLayoutManager(new LinearLayoutManager(mContext));
        audioAdapter = new SelAudioAdapter();
        mDataBinding.rvAudio.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AudioBean item = audioAdapter.getItem(position);
        item.setSelected(!item.isSelected());
        audioAdapter.notifyDataSetChanged();
        List<SelectFileBean> selected = SelectFileManager.getInstance().selectedFiles;
        // The key is the URI, so the stored path is the URI string rather than the file path. A
        // false from removeIf means the item was not yet selected, so a bean is added; the match
        // ignores the bean's type.
        if (!selected.removeIf(bean -> item.getUri().equals(bean.getPath()))) {
            SelectFileBean selectFileBean = new SelectFileBean();
            selectFileBean.setType(3);
            selectFileBean.setName(item.getName());
            selectFileBean.setPath(item.getUri());
            // Unlike the stored path, the size comes from the file path, since the length is read
            // from the file on disk.
            selectFileBean.setSize(FileUtils.getLength(item.getPath()));
            selected.add(selectFileBean);
        }
        ((TransferFileActivity) mContext).refreshDataCount(SelectFileManager.getInstance());
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void accept(List<AudioBean> list) {
                audioAdapter.setList(list);
                // With no entries, the list is hidden and the no-data image shown.
                mDataBinding.rvAudio.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                mDataBinding.ivNoData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                // The whole list is emitted at once, so accept runs with all audio items, possibly
                // none.
                emitter.onNext(MediaLoader.loadAudio());
            }
        });
    }
}
