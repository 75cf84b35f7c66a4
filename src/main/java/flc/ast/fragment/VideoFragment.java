/*
 * Transfer page showing videos in a three-column grid, loaded in the background through
 * MediaQueryHelper. A tap flips the entry's checked flag and toggles a type-2 bean in
 * SelectFileManager, keyed by the URI string. It then has the hosting TransferFileActivity refresh
 * its count.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import data.SelectFileManager;

import flc.ast.activity.TransferFileActivity;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaQueryHelper;

import mydxx.glgjx.mes.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

/**
 * Video page of a transfer, as PictureFragment: each tap toggles a video in SelectFileManager.
 */
public class VideoFragment extends BaseNoModelFragment<FragmentVideoBinding> {
    private SelVideoAdapter videoAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_video;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity item = videoAdapter.getItem(position);
        item.setChecked(!item.isChecked());
        // Redraws every cell, so the new checked state shows on the tapped one.
        videoAdapter.notifyDataSetChanged();
        List<SelectFileBean> selected = SelectFileManager.getInstance().selectedFiles;
        // removeIf returns true when this URI was already selected and is now removed; otherwise a
        // bean is added. The match is by path alone, whatever the bean's type.
        if (!selected.removeIf(bean -> item.getUri().equals(bean.getPath()))) {
            SelectFileBean selectFileBean = new SelectFileBean();
            selectFileBean.setType(2);
            selectFileBean.setName(item.getMediaName());
            selectFileBean.setPath(item.getUri());
            // The size comes from the media entry, not from reading a file as the app and audio
            // pages do.
            selectFileBean.setSize(item.getSize());
            selected.add(selectFileBean);
        }
        ((TransferFileActivity) mContext).refreshDataCount(SelectFileManager.getInstance());
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> list) {
                videoAdapter.setList(list);
                // An empty result hides the grid and shows the no-data image.
                mDataBinding.rvVideo.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                mDataBinding.ivNoData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The whole query result is emitted once, and accept then fills the grid with it.
                emitter.onNext(MediaQueryHelper.queryMedia(mContext, 2));
            }
        });
    }
}
