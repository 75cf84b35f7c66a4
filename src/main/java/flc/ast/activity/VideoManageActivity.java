/*
 * Lists media entries loaded by MediaQueryHelper in a three-column grid. Tapping an entry opens it
 * in VideoDetailActivity, or, in edit mode, checks or unchecks it for deletion. The delete button
 * opens a confirmation dialog whose buttons report back to onClickCallback. Confirming deletes
 * each chosen URI through the ContentResolver, leaves edit mode and reloads the list with getData.
 * The dialog's tip is HTML whose images come from a FileImageGetter.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dialog.FileImageGetter;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivityVideoManageBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import mydxx.glgjx.mes.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import media.MediaQueryHelper;

public class VideoManageActivity extends BaseAc<ActivityVideoManageBinding> {

    private SelVideoAdapter videoAdapter;
    private Dialog myDeleteDialog;
    /**
     * True while items can be checked for deletion; it is copied into videoAdapter.editMode
     * whenever it changes so the grid shows the same mode.
     */
    private boolean isEdit;
    /**
     * Entities checked in edit mode, in the order they were picked; emptied on cancel and after
     * deletion.
     */
    private List<SelectMediaEntity> listDelete = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_video_manage;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivVideoManageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        videoAdapter = new SelVideoAdapter();
        // showCheckBox is set once here; editMode starts false and is changed by the manage,
        // cancel and confirm handlers.
        videoAdapter.showCheckBox = true;
        videoAdapter.editMode = isEdit;
        mDataBinding.rvVideoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvVideoList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        mDataBinding.ivVideoManage.setOnClickListener(this);
        mDataBinding.ivManageCancel.setOnClickListener(this);
        mDataBinding.ivManageDelete.setOnClickListener(this);
        // The dialog is built once here and reused by every delete tap.
        deleteDialog();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoManage:
                isEdit = true;
                videoAdapter.editMode = isEdit;
                // notifyDataSetChanged redraws every cell so each one picks up the new editMode.
                videoAdapter.notifyDataSetChanged();
                mDataBinding.ivVideoManage.setVisibility(View.GONE);
                mDataBinding.llManage.setVisibility(View.VISIBLE);
                break;
            case R.id.ivManageCancel:
                isEdit = false;
                videoAdapter.editMode = isEdit;
                // The list is reloaded and listDelete is cleared, so no earlier choice carries
                // into the next edit session.
                getData();
                listDelete.clear();
                mDataBinding.ivVideoManage.setVisibility(View.VISIBLE);
                mDataBinding.llManage.setVisibility(View.GONE);
                break;
            case R.id.ivManageDelete:
                // With nothing chosen the tap does nothing, so the dialog never opens for an empty
                // delete.
                if (listDelete.size() == 0) {
                    return;
                }
                myDeleteDialog.show();
                break;
            // The dialog's buttons use this activity as their listener, so their ids arrive here
            // as well.
            case R.id.ivDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDeleteConfirm:
                for (int i = 0; i < listDelete.size(); i++) {
                    // Each chosen entity's URI string is parsed and deleted through the
                    // ContentResolver; the grid is refreshed by getData only after the loop.
                    mContext.getContentResolver().delete(Uri.parse(listDelete.get(i).getUri()), null, null);
                }
                listDelete.clear();
                isEdit = false;
                videoAdapter.editMode = isEdit;
                getData();
                myDeleteDialog.dismiss();
                ToastUtils.showShort(getString(R.string.delete_suc));
                mDataBinding.ivVideoManage.setVisibility(View.VISIBLE);
                mDataBinding.llManage.setVisibility(View.GONE);
                break;
        }
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog is 80% of the screen width, truncated to int; a screen 1080 px wide gives 864
        // px.
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);
        ImageView ivDialogDeleteCancel = inflate.findViewById(R.id.ivDialogDeleteCancel);
        ImageView ivDialogDeleteConfirm = inflate.findViewById(R.id.ivDialogDeleteConfirm);
        TextView tvDialogDeleteTip = inflate.findViewById(R.id.tvDialogDeleteTip);

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(getString(R.string.delete_tip1));
        // The middle part of the tip is wrapped in a font tag so Html.fromHtml renders it red.
        stringBuffer.append("<font color='#FF3838'>" + getString(R.string.delete_tip2) + "</font>");
        stringBuffer.append(getString(R.string.delete_tip3));

        tvDialogDeleteTip.setText(Html.fromHtml(stringBuffer.toString(), getImageGetter(), null));
        ivDialogDeleteCancel.setOnClickListener(this);
        ivDialogDeleteConfirm.setOnClickListener(this);
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntityList) {
                // An empty result hides the grid and shows the no-data image; in that case the
                // adapter keeps its earlier items.
                if (selectMediaEntityList.size() > 0) {
                    videoAdapter.setList(selectMediaEntityList);
                    mDataBinding.rvVideoList.setVisibility(View.VISIBLE);
                    mDataBinding.ivVideoManageNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvVideoList.setVisibility(View.GONE);
                    mDataBinding.ivVideoManageNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The query runs in doBackground, and the list it emits reaches accept.
                emitter.onNext(MediaQueryHelper.loadMedia(mContext, 2));
            }
        });
    }

    private Html.ImageGetter getImageGetter() {
        return new FileImageGetter(this);
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onDenied(boolean needGoSetting) {
                        mDataBinding.rvVideoList.setVisibility(View.GONE);
                        // When permission is denied, both the grid and the no-data image are
                        // hidden, leaving the area blank.
                        mDataBinding.ivVideoManageNoData.setVisibility(View.GONE);
                    }

                    @Override
                    public void onGranted() {
                        getData();
                    }
                }).request();
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Static bridge to the private loader for callers outside the class that hold this activity.
     */
    public static Drawable getImageDrawable(VideoManageActivity activity, String source) {
        return activity.loadImageDrawable(source);
    }

    private Drawable loadImageDrawable(String source) {
        // The source must be a numeric drawable resource id, or Integer.parseInt throws
        // NumberFormatException. Bounds are fixed at 60 by 60 px.
        Drawable d = getDrawable(Integer.parseInt(source));
        d.setBounds(0, 0, 60, 60);
        return d;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        if (isEdit) {
            // Each tap keeps listDelete and the checked flag in step: unchecking removes the
            // entity and checking appends it.
            if (videoAdapter.getItem(position).isChecked()) {
                videoAdapter.getItem(position).setChecked(false);
                listDelete.remove(videoAdapter.getItem(position));
            } else {
                listDelete.add(videoAdapter.getItem(position));
                videoAdapter.getItem(position).setChecked(true);
            }
            videoAdapter.notifyDataSetChanged();
        } else {
            // The path is passed through VideoDetailActivity's static field, so it is written
            // before that activity starts and reads it in initData.
            VideoDetailActivity.videoPath = videoAdapter.getItem(position).getPath();
            startActivity(VideoDetailActivity.class);
        }
    }
}
