/*
 * Shows saved drawings, read from the "/myDraw" folder under the storage root, in a three-column
 * grid. In normal mode a tap opens ImgDetailActivity through its static imgPath field. In manage
 * mode a tap toggles an item in or out of listDelete. The delete button asks for confirmation in a
 * dialog whose tip is built from HTML, with images served through ActivityImageGetter calling back
 * into loadImageDrawable. Confirming deletes the files, and both confirm and cancel leave manage
 * mode and reload the grid through getData, which drops every selection.
 */
package flc.ast.activity;

import app.dialog.ActivityImageGetter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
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

import com.chad.library.adapter.base.BaseQuickAdapter;

import util.FileUtil2;
import util.StorageUtil2;

import flc.ast.BaseAc;
import flc.ast.adapter.DrawRecordAdapter;
import flc.ast.bean.DrawRecordBean;
import flc.ast.databinding.ActivityDrawRecordBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mydxx.glgjx.mes.R;

import stark.common.basic.event.EventStatProxy;

public class DrawRecordActivity extends BaseAc<ActivityDrawRecordBinding> {

    private DrawRecordAdapter drawRecordAdapter;
    /**
     * Beans on show, rebuilt from the folder on each getData call.
     */
    private List<DrawRecordBean> listShow = new ArrayList<>();
    /**
     * Items marked in manage mode. getData empties it, and the delete button does nothing while it
     * is empty.
     */
    private List<DrawRecordBean> listDelete = new ArrayList<>();
    /**
     * Kept in step with drawRecordAdapter.editMode; the three places that change one change the
     * other.
     */
    private boolean isEdit = false;
    private Dialog myDeleteDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_draw_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(DrawRecordActivity.this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Three cells per row.
        mDataBinding.rvDrawRecord.setLayoutManager(new GridLayoutManager(mContext, 3));
        drawRecordAdapter = new DrawRecordAdapter();
        mDataBinding.rvDrawRecord.setAdapter(drawRecordAdapter);
        drawRecordAdapter.setOnItemClickListener(this);

        mDataBinding.ivDrawRecordManage.setOnClickListener(this);
        mDataBinding.ivManageCancel.setOnClickListener(this);
        mDataBinding.ivManageDelete.setOnClickListener(this);
        // The delete dialog is built once here and only shown or dismissed later.
        deleteDialog();
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // The bean's selected flag and its place in listDelete are changed together, so they
            // stay in step.
            if (drawRecordAdapter.getItem(position).isSelected()) {
                drawRecordAdapter.getItem(position).setSelected(false);
                listDelete.remove(drawRecordAdapter.getItem(position));
            } else {
                listDelete.add(drawRecordAdapter.getItem(position));
                drawRecordAdapter.getItem(position).setSelected(true);
            }
            drawRecordAdapter.notifyItemChanged(position);
        } else {
            // The path is set on the static field before the activity starts, which is how it
            // reaches ImgDetailActivity.
            ImgDetailActivity.imgPath = drawRecordAdapter.getItem(position).getPath();
            startActivity(ImgDetailActivity.class);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDrawRecordManage:
                isEdit = true;
                drawRecordAdapter.editMode = true;
                // Every cell is redrawn so the adapter can show it in edit mode.
                drawRecordAdapter.notifyDataSetChanged();
                mDataBinding.ivDrawRecordManage.setVisibility(View.GONE);
                mDataBinding.llManage.setVisibility(View.VISIBLE);
                break;
            case R.id.ivManageCancel:
                isEdit = false;
                drawRecordAdapter.editMode = false;
                // getData builds fresh beans and clears listDelete, so every selection is lost on
                // cancel.
                getData();
                mDataBinding.ivDrawRecordManage.setVisibility(View.VISIBLE);
                mDataBinding.llManage.setVisibility(View.GONE);
                break;
            case R.id.ivManageDelete:
                // With nothing selected the confirmation dialog is not shown.
                if (listDelete.size() == 0) return;
                myDeleteDialog.show();
                break;
            // The dialog's cancel and confirm buttons also use this activity as listener, so they
            // are handled here too.
            case R.id.ivDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDeleteConfirm:
                // Each marked file is deleted by path, and the result is not checked. The grid is
                // then rebuilt from whatever is still in the folder.
                for (DrawRecordBean drawRecordBean : listDelete) {
                    FileUtil2.deleteFile(drawRecordBean.getPath());

                }
                myDeleteDialog.dismiss();
                isEdit = false;
                drawRecordAdapter.editMode = false;
                getData();
                mDataBinding.ivDrawRecordManage.setVisibility(View.VISIBLE);
                mDataBinding.llManage.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sized like the save dialog in DrawActivity: centred and 80% of the screen width.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(p);
        ImageView ivDialogDeleteCancel = inflate.findViewById(R.id.ivDialogDeleteCancel);
        ImageView ivDialogDeleteConfirm = inflate.findViewById(R.id.ivDialogDeleteConfirm);
        TextView tvDialogDeleteTip = inflate.findViewById(R.id.tvDialogDeleteTip);
        StringBuffer str = new StringBuffer();
        // The tip is joined as HTML, with the middle string wrapped in a red font tag so
        // Html.fromHtml colours it.
        str.append(getString(R.string.delete_tip1)).append("<font color='#FF3838'>" +
                getString(R.string.delete_tip2) + "</font>").append
                (getString(R.string.delete_tip3));
        Html.ImageGetter imageGetter = getImageGetter();
        // Any img tags in the tip are resolved through the image getter into drawables.
        tvDialogDeleteTip.setText(Html.fromHtml(str.toString(), imageGetter, null));
        ivDialogDeleteCancel.setOnClickListener(this);
        ivDialogDeleteConfirm.setOnClickListener(this);
    }

    /**
     * Both lists are cleared first, so repeated calls do not duplicate items or keep stale
     * selections.
     */
    private void getData() {
        listDelete.clear();
        listShow.clear();
        List<File> drawFiles = FileUtil2.listFiles(StorageUtil2.getStorageRoot() + "/myDraw");
        if (drawFiles.size() > 0) {
            for (File file : drawFiles) {
                listShow.add(new DrawRecordBean(file.getPath()));
            }
        }
        // When the folder is empty, the grid is hidden and the empty-state image is shown, and the
        // adapter is not given a new list.
        if (listShow.size() > 0) {
            drawRecordAdapter.setList(listShow);
            mDataBinding.rvDrawRecord.setVisibility(View.VISIBLE);
            mDataBinding.ivDrawRecordNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvDrawRecord.setVisibility(View.GONE);
            mDataBinding.ivDrawRecordNoData.setVisibility(View.VISIBLE);
        }
    }

    /** Called by app.dialog.ActivityImageGetter for each image of the tip. */
    public static Drawable loadImageDrawable(DrawRecordActivity activity, String source) {
        return activity.getDrawableById(source);
    }

    //获取ImageGetter接口
    private Html.ImageGetter getImageGetter() {
        // Wraps this activity, so each image source is resolved through loadImageDrawable.
        return new ActivityImageGetter(this);
    }

    private Drawable getDrawableById(String value) {
        // The img source must be a decimal drawable resource id; parseInt throws on any other
        // text.
        Drawable drawable = getDrawable(Integer.parseInt(value));
        // Html draws an image at its drawable's bounds, so each one is fixed to a 60 by 60 pixel
        // square.
        drawable.setBounds(0, 0, 60, 60);
        return drawable;
    }
}
