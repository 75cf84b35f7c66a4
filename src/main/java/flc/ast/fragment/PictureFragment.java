/*
 * Lists images from the device in a three-column grid and keeps the selection in SelectFileManager
 * in step with taps. Each tap flips the item's checked mark, then either removes the matching
 * entry by path or adds a new type 1 entry, and finally asks the host TransferFileActivity to
 * refresh its selected count. The grid is filled from a MediaQueryHelper query run through RxUtil.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import data.SelectFileManager;

import flc.ast.activity.TransferFileActivity;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import mydxx.glgjx.mes.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

import media.MediaQueryHelper;

public class PictureFragment extends BaseNoModelFragment<FragmentPictureBinding> {
    private SelVideoAdapter pictureAdapter;

    private SelectFileManager selectFileManager;//可操作文件，将已经选则的文件信息存储

    @Override
    public int onCreate() {
        return R.layout.fragment_picture;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        // The manager comes from getInstance and is the same object later passed to the host's
        // refreshDataCount.
        selectFileManager = SelectFileManager.getInstance();
        mDataBinding.rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SelVideoAdapter();
        pictureAdapter.isVideo = false;
        mDataBinding.rvPicture.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }
    //点击，更新已选择文件列表信息，
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //点击后更新样式
        pictureAdapter.getItem(position).setChecked(!pictureAdapter.getItem(position).isChecked());
        pictureAdapter.notifyDataSetChanged();//更新视图

        // 添加的时候需要去重
        boolean isExist = false;
        int index = -1;
        // Searches the stored paths for the tapped item's uri; on a match index is that entry's
        // position. With no match the item is added instead, so a second tap on the same picture
        // removes it and each path is held at most once.
        for (SelectFileBean selectFileBean : selectFileManager.selectedFiles) {
            index++;
            
            if (pictureAdapter.getItem(position).getUri().equals(selectFileBean.getPath())) {//pictureAdapter.getItem(position).getUri()得到Uri
                isExist = true;
                break;
            }
        }
        if (isExist) {
            selectFileManager.selectedFiles.remove(index);
        } else {
            SelectFileBean selectFileBean = new SelectFileBean();
            // Type 1 is the value FileFragment treats as an image when a record file is opened.
            selectFileBean.setType(1);
            selectFileBean.setName(pictureAdapter.getItem(position).getMediaName());
            selectFileBean.setPath(pictureAdapter.getItem(position).getUri());
            selectFileBean.setSize(pictureAdapter.getItem(position).getSize());
            // The cast below requires the host to be a TransferFileActivity; any other host throws
            // ClassCastException.
            selectFileManager.selectedFiles.add(selectFileBean);
        }
        //上面更新已选择的文件数据
        ((TransferFileActivity) mContext).refreshDataCount(selectFileManager);//刷新已选数量，将更新后的selectFileManager带入
    }
    
    private void getData() {
        // doBackground queries media of kind 1 and emits the list; accept shows the grid when the
        // list is non-empty and the empty-state image otherwise.
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void accept(List mediaFileBeans) {
                if (mediaFileBeans.size() > 0) {
                    pictureAdapter.setList(mediaFileBeans);//获取图片列表
                    mDataBinding.rvPicture.setVisibility(View.VISIBLE);//显示数据
                    mDataBinding.ivNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvPicture.setVisibility(View.GONE);//无数据
                    mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                List list = MediaQueryHelper.queryMedia(mContext, 1);
                emitter.onNext(list);
            }
        });
    }
}
