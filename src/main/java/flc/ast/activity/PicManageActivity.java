/*
 * Loads device images in the background into a three-column grid. A tap opens an image in
 * ImgDetailActivity, or, in manage mode, toggles whether it is checked for deletion. isEdit and
 * pictureAdapter.isManage are always changed together. listDelete holds the checked entities, and
 * the confirm dialog deletes each one through the content resolver. After a deletion or a cancel,
 * the selection is cleared, manage mode ends and the list is queried again.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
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
import flc.ast.databinding.ActivityPicManageBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.MediaQueryHelper;

import mydxx.glgjx.mes.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PicManageActivity extends BaseAc<ActivityPicManageBinding> {

    /**
     * Built once in initView by deleteDialog and reused for every delete confirmation.
     */
    private Dialog myDeleteDialog;
    private SelVideoAdapter pictureAdapter;

    /**
     * Holds entities in the order they were checked; it is emptied after a deletion and on cancel.
     */
    private List<SelectMediaEntity> listDelete = new ArrayList<>();

    private boolean isEdit = false;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_manage;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivPicManageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        pictureAdapter = new SelVideoAdapter();
        // The adapter starts in browse mode because isEdit is false at this point.
        pictureAdapter.isManage = isEdit;
        mDataBinding.rvPicList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvPicList.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);

        mDataBinding.ivPicManage.setOnClickListener(this);
        mDataBinding.ivManageCancel.setOnClickListener(this);
        mDataBinding.ivManageDelete.setOnClickListener(this);

        // The dialog is built up front so that the delete button can show it straight away.
        deleteDialog();
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);

        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog takes 80 percent of the screen width; for example, 1080 pixels becomes 864.
        p.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(p);

        ImageView ivDialogDeleteCancel = inflate.findViewById(R.id.ivDialogDeleteCancel);
        ImageView ivDialogDeleteConfirm = inflate.findViewById(R.id.ivDialogDeleteConfirm);
        TextView tvDialogDeleteTip = inflate.findViewById(R.id.tvDialogDeleteTip);

        StringBuffer str = new StringBuffer();
        str.append(getString(R.string.delete_tip1));
        // Only the middle part of the tip is wrapped in a font tag, so only that part is drawn in
        // red.
        str.append("<font color='#FF3838'>" + getString(R.string.delete_tip2) + "</font>");
        str.append(getString(R.string.delete_tip3));

        // Image tags in the tip strings are resolved through getImageGetter; no tag handler is
        // passed.
        Spanned spanStr = Html.fromHtml(str.toString(), getImageGetter(), null);
        tvDialogDeleteTip.setText(spanStr);

        ivDialogDeleteCancel.setOnClickListener(this);
        ivDialogDeleteConfirm.setOnClickListener(this);
    }


    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The media query runs off the main thread, and the list is emitted to accept.
                emitter.onNext(MediaQueryHelper.getMediaList(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                // A non-empty result fills and shows the grid; an empty one hides it and shows the
                // no-data image.
                if (selectMediaEntities.size() > 0) {
                    pictureAdapter.setList(selectMediaEntities);
                    mDataBinding.rvPicList.setVisibility(View.VISIBLE);
                    mDataBinding.ivPicManageNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvPicList.setVisibility(View.GONE);
                    mDataBinding.ivPicManageNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // The html source of an <img> tag is a drawable resource id
    private Html.ImageGetter getImageGetter() {
        return new FileImageGetter(this);
    }

    private void getPermission() {
        // A denial leaves the grid hidden and shows the no-data image.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_picture_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }

                    @Override
                    public void onDenied(boolean neverReq) {
                        mDataBinding.rvPicList.setVisibility(View.GONE);
                        mDataBinding.ivPicManageNoData.setVisibility(View.VISIBLE);
                    }
                })
                .request();
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDeleteConfirm:
                // Each checked entity is deleted by its URI, and the returned row counts are
                // ignored.
                for (int i = 0; i < listDelete.size(); i++) {
                    mContext.getContentResolver().delete(Uri.parse(listDelete.get(i).getUri()), null, null);
                }
                listDelete.clear();
                isEdit = false;
                pictureAdapter.isManage = false;
                // Deleting does not touch the adapter's list, so it is queried again; the refresh
                // arrives asynchronously, after the toast.
                getData();
                myDeleteDialog.dismiss();
                ToastUtils.showShort(getString(R.string.delete_suc));
                mDataBinding.ivPicManage.setVisibility(View.VISIBLE);
                mDataBinding.llManage.setVisibility(View.GONE);
                break;
            case R.id.ivPicManage:
                isEdit = true;
                pictureAdapter.isManage = true;
                // Rebinds every row so that it is drawn in its manage appearance.
                pictureAdapter.notifyDataSetChanged();
                mDataBinding.ivPicManage.setVisibility(View.GONE);
                mDataBinding.llManage.setVisibility(View.VISIBLE);
                break;
            case R.id.ivManageCancel:
                isEdit = false;
                pictureAdapter.isManage = false;
                // Instead of unchecking items one by one, the adapter's items are replaced with a
                // fresh query result.
                getData();
                listDelete.clear();
                mDataBinding.ivPicManage.setVisibility(View.VISIBLE);
                mDataBinding.llManage.setVisibility(View.GONE);
                break;
            case R.id.ivManageDelete:
                // With nothing checked, the delete button does nothing.
                if (listDelete.size() == 0) return;
                myDeleteDialog.show();
                break;
        }

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // Checked state and listDelete membership are toggled together; remove finds the same
            // instance that add put in.
            if (pictureAdapter.getItem(position).isChecked()) {
                pictureAdapter.getItem(position).setChecked(false);
                listDelete.remove(pictureAdapter.getItem(position));
            } else {
                listDelete.add(pictureAdapter.getItem(position));
                pictureAdapter.getItem(position).setChecked(true);
            }
            pictureAdapter.notifyDataSetChanged();
        } else {
            // The path is passed through the static ImgDetailActivity.imgPath before the detail
            // screen starts.
            ImgDetailActivity.imgPath = pictureAdapter.getItem(position).getPath();
            startActivity(ImgDetailActivity.class);
        }
    }

    /**
     * A static accessor that exposes the private getDrawableById to code that holds the activity.
     */
    public static Drawable getImageDrawable(PicManageActivity picManageActivity, String source) {
        return picManageActivity.getDrawableById(source);
    }

    private Drawable getDrawableById(String source) {
        // The source must be a decimal resource id; a non-numeric value throws
        // NumberFormatException.
        int id = Integer.parseInt(source);
        Drawable drawable = getDrawable(id);
        // Html draws an image at its bounds, so every inline drawable is fixed at 60 by 60 pixels
        // whatever its intrinsic size.
        drawable.setBounds(0, 0, 60, 60);
        return drawable;
    }
}
