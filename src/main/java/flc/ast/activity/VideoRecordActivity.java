/*
 * Lists the files in the myVideo folder under the storage root as rows, and a popup menu on each
 * row's edit icon lets the user delete, share or rename that file. initView sets up the list and
 * builds the rename and delete dialogs once. initData then fills the list through getData, which
 * runs again after each delete or rename. A row click stores the row index in selPosition, and the
 * dialog buttons and the share action later read the file path from that stored row, so a dialog
 * can only act after a row's popup has been opened.
 */
package flc.ast.activity;

import app.dialog.ActivityImageGetter;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;

import util.FileUtil2;
import util.StorageUtil2;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoRecordAdapter;
import flc.ast.bean.MyFileBean;
import flc.ast.databinding.ActivityVideoRecordBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mydxx.glgjx.mes.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;

public class VideoRecordActivity extends BaseAc<ActivityVideoRecordBinding> {

    /**
     * The same list is reused on every reload: getData clears and refills it before handing it to
     * the adapter.
     */
    private List<MyFileBean> listShow = new ArrayList<>();

    private AttachPopupView attachPopupView;
    private VideoRecordAdapter recordAdapter;
    private Dialog myRenameDialog;
    private Dialog myDeleteDialog;
    private EditText editText;
    /**
     * Adapter position of the row whose edit icon was tapped last; each delete, share and rename
     * acts on the item at this index.
     */
    private int selPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_video_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivVideoRecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.rvVideoList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new VideoRecordAdapter();
        mDataBinding.rvVideoList.setAdapter(recordAdapter);
        // Only the edit icon is registered, so taps elsewhere on a row never reach
        // onItemChildClick.
        recordAdapter.addChildClickViewIds(R.id.ivVideoRecordItemEdit);
        recordAdapter.setOnItemChildClickListener(this);
        // Both dialogs are built once here and later only shown or dismissed, so they exist before
        // the first menu choice can show them.
        renameDialog();
        deleteDialog();
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog spans 80% of the screen width; on a 1080-pixel-wide screen lp.width is
        // (int)(1080 * 0.8) = 864.
        lp.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(lp);
        ImageView ivDialogDeleteCancel = inflate.findViewById(R.id.ivDialogDeleteCancel);
        ImageView ivDialogDeleteConfirm = inflate.findViewById(R.id.ivDialogDeleteConfirm);
        TextView tvDialogDeleteTip = inflate.findViewById(R.id.tvDialogDeleteTip);
        // The middle tip string is wrapped in a font tag, so Html.fromHtml renders it in red
        // between the first and third strings.
        String s = getString(R.string.delete_tip1) + "<font color='#FF3838'>" + getString(R.string.delete_tip2) + "</font>" + getString(R.string.delete_tip3);
        tvDialogDeleteTip.setText(Html.fromHtml(s, getImageGetter(), null));
        ivDialogDeleteCancel.setOnClickListener(this);
        ivDialogDeleteConfirm.setOnClickListener(this);

    }

    // Resolves <img src> values in the tip text as drawable resource ids.
    private Html.ImageGetter getImageGetter() {
        return new ActivityImageGetter(this);
    }

    /**
     * Static bridge to the private getDrawableById; it takes the activity as an argument, so code
     * outside this class can resolve an image source through it.
     */
    public static Drawable loadImageDrawable(VideoRecordActivity videoRecordActivity, String source) {
        return videoRecordActivity.getDrawableById(source);
    }

    private Drawable getDrawableById(String drawId) {
        // The source must be a decimal resource id. A non-numeric string throws
        // NumberFormatException, and an id with no drawable makes getDrawable fail.
        int id = Integer.parseInt(drawId);
        Drawable drawable = getDrawable(id);
        // Bounds must be set before Html can draw an inline image; they are always 60 by 60
        // pixels, whatever the drawable's own size.
        drawable.setBounds(0, 0, 60, 60);
        return drawable;
    }

    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(lp);
        ImageView ivDialogRenameCancel = inflate.findViewById(R.id.ivDialogRenameCancel);
        ImageView ivDialogRenameConfirm = inflate.findViewById(R.id.ivDialogRenameConfirm);
        // Kept as a field so the rename buttons can read the typed name and clear it.
        editText = inflate.findViewById(R.id.etDialogFormatRename);
        ivDialogRenameCancel.setOnClickListener(this);
        ivDialogRenameConfirm.setOnClickListener(this);
    }


    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // Cleared first so that calls after a delete or rename do not append duplicate rows.
        listShow.clear();
        List<File> listFiles = FileUtil2.listFiles(StorageUtil2.getRootPath() +"/myVideo");
        if (listFiles.size() > 0) {
            for (File file : listFiles) {
                // Each file becomes a bean that holds its path, with the flag set to false.
                listShow.add(new MyFileBean(file.getPath(), false));
            }
        }
        // When there are no files, the adapter is not updated; the list is hidden and the
        // empty-state image is shown instead.
        if (listShow.size() > 0) {
            recordAdapter.setList(listShow);
            mDataBinding.rvVideoList.setVisibility(View.VISIBLE);
            mDataBinding.ivVideoRecordNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvVideoList.setVisibility(View.GONE);
            mDataBinding.ivVideoRecordNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Stored before the id check because the menu callback runs later, and its own position
        // parameter is the menu index, which shadows this row position.
        selPosition = position;
        if (view.getId() == R.id.ivVideoRecordItemEdit) {
            attachPopupView = new XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Left)
                    .atView(view)
                    .asAttachList(new String[]{getString(R.string.delete), getString(R.string.share), getString(R.string.rename)},
                            new int[]{R.drawable.ashanchu, R.drawable.afenx, R.drawable.achongmm}
                            , new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // Menu indices follow the order of the text and icon arrays: 0
                                    // is delete, 1 is share, 2 is rename.
                                    if (position == 0) {
                                        myDeleteDialog.show();
                                    } else if (position == 2) {
                                        myRenameDialog.show();
                                    } else if (position == 1) {
                                        // Shares the stored row's file path directly, without a
                                        // dialog.
                                        IntentUtil.shareVideo(mContext, recordAdapter.getItem(selPosition).getUrl());
                                    }
                                }
                            }, 0, 0);
            attachPopupView.show();
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Handles the four buttons of the two dialogs, whose click listeners were set to this
        // activity in renameDialog and deleteDialog.
        switch (v.getId()) {
            case R.id.ivDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDeleteConfirm:
                // Deletes the file on disk by its path, then getData rereads the folder so the
                // removed row disappears.
                FileUtil2.delete(recordAdapter.getItem(selPosition).getUrl());
                myDeleteDialog.dismiss();
                getData();
                break;
            case R.id.ivDialogRenameCancel:
                // The text is cleared on cancel as well as after a rename, so the next opening
                // starts empty.
                editText.setText("");
                myRenameDialog.dismiss();
                break;
            case R.id.ivDialogRenameConfirm:
                String name = editText.getText().toString();
                // An empty or null name shows a toast and returns with the dialog still open, and
                // nothing is renamed.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(getText(R.string.please_input_video_name));
                    return;
                }
                // The typed text replaces only the base name and the old extension is appended
                // after a dot; with extension mp4 and input trip, the new name is trip.mp4.
                FileUtil2.rename(recordAdapter.getItem(selPosition).getUrl(),
                        name + "." + FileUtil2.getFileExtension(recordAdapter.getItem(selPosition).getUrl()));
                myRenameDialog.dismiss();
                editText.setText("");
                getData();
                break;
        }
    }

}
