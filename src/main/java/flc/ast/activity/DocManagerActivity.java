/*
 * Lists document files (Word, Excel, PowerPoint, PDF and plain text) loaded through MediaLoader
 * once storage permission is granted. A row's popup menu deletes, shares or renames that single
 * file, and a manage mode lets the user tick several files and delete them together. isEdit is
 * true in single-item mode and false in multi-select mode. selPosition remembers the row whose
 * popup was opened, and listDelete collects the ticked rows. The delete and rename dialogs are
 * built once in initView and reused, and their buttons route back through onClickCallback, which
 * reloads the list through getData after every delete or rename.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

import app.dialog.FileImageGetter;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;

import strings.StringUtil;

import model.DocItem;

import util.DateFormatUtil;
import util.FileSizeFormatter;
import util.FileUtil2;

import flc.ast.BaseAc;
import flc.ast.adapter.SelDocAdapter;
import flc.ast.databinding.ActivityDocManagerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import mydxx.glgjx.mes.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class DocManagerActivity extends BaseAc<ActivityDocManagerBinding> {
    private Dialog myRenameDialog;
    private EditText editText;
    private AttachPopupView attachPopupView;
    /**
     * Row index set when a row's edit icon is tapped; the single-mode delete, share and rename
     * actions all read the adapter item at this index.
     */
    private int selPosition;
    private Dialog myDeleteDialog;
    private List<DocItem> listShow = new ArrayList<>();
    private SelDocAdapter selDocAdapter;
    /**
     * True means normal single-item mode and false means multi-select mode; the adapter's own
     * isEdit flag is kept equal to this.
     */
    private boolean isEdit = true;
    /**
     * Items ticked in multi-select mode; it is cleared on cancel and after a bulk delete.
     */
    private List<DocItem> listDelete = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_doc_manager;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivDocManageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.rvDocList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        selDocAdapter = new SelDocAdapter();
        mDataBinding.rvDocList.setAdapter(selDocAdapter);
        // Registers the edit icon so that taps on it reach onItemChildClick, while taps elsewhere
        // on a row go to onItemClickCallback.
        selDocAdapter.addChildClickViewIds(R.id.ivSelDocItemEdit);
        selDocAdapter.setOnItemChildClickListener(this);
        selDocAdapter.setOnItemClickListener(this);
        mDataBinding.ivDocManage.setOnClickListener(this);
        mDataBinding.ivManageCancel.setOnClickListener(this);
        mDataBinding.ivManageDelete.setOnClickListener(this);
        // Both dialogs are created here, before any click handler can call show or dismiss on
        // them.
        renameDialog();
        deleteDialog();
    }

    private Html.ImageGetter getImageGetter() {
        return new FileImageGetter(this);
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(view);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog takes 80% of the screen width, so a 1080 px wide screen gives 864 px.
        p.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(p);
        ImageView ivDialogDeleteCancel = view.findViewById(R.id.ivDialogDeleteCancel);
        ImageView ivDialogDeleteConfirm = view.findViewById(R.id.ivDialogDeleteConfirm);
        TextView tvDialogDeleteTip = view.findViewById(R.id.tvDialogDeleteTip);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(getString(R.string.delete_tip1));
        // The middle part of the warning is coloured red with a font tag, and Html.fromHtml turns
        // the markup into styled text using FileImageGetter for any img tags.
        stringBuffer.append("<font color='#FF3838'>" + getString(R.string.delete_tip2) + "</font>");
        stringBuffer.append(getString(R.string.delete_tip3));
        tvDialogDeleteTip.setText(Html.fromHtml(stringBuffer.toString(), getImageGetter(), null));
        ivDialogDeleteCancel.setOnClickListener(this);
        ivDialogDeleteConfirm.setOnClickListener(this);
    }

    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(view);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(p);
        ImageView ivDialogRenameCancel = view.findViewById(R.id.ivDialogRenameCancel);
        ImageView ivDialogRenameConfirm = view.findViewById(R.id.ivDialogRenameConfirm);
        editText = view.findViewById(R.id.etDialogFormatRename);
        ivDialogRenameCancel.setOnClickListener(this);
        ivDialogRenameConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDocManage:
                // Entering multi-select mode clears every selected flag so that earlier ticks are
                // not shown, then swaps the manage icon for the manage bar.
                isEdit = false;
                selDocAdapter.isEdit = false;
                List<DocItem> validData = selDocAdapter.getValidData();
                for (DocItem doc : validData) {
                    doc.selected = false;
                }
                selDocAdapter.notifyDataSetChanged();
                mDataBinding.ivDocManage.setVisibility(View.GONE);
                mDataBinding.llManage.setVisibility(View.VISIBLE);
                break;
            case R.id.ivManageCancel:
                isEdit = true;
                selDocAdapter.isEdit = true;
                selDocAdapter.notifyDataSetChanged();
                listDelete.clear();
                mDataBinding.ivDocManage.setVisibility(View.VISIBLE);
                mDataBinding.llManage.setVisibility(View.GONE);
                break;
            case R.id.ivManageDelete:
                // In multi-select mode with nothing ticked, the delete dialog is not shown.
                if (!isEdit && listDelete.size() == 0) return;
                myDeleteDialog.show();
                break;
            case R.id.ivDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDeleteConfirm:
                // One confirm button serves both modes: single mode deletes the row at selPosition
                // through its content uri, while multi-select mode deletes each ticked uri and
                // then returns to single mode.
                if (isEdit) {
                    mContext.getContentResolver().delete(Uri.parse(selDocAdapter.getItem(selPosition).uri), null, null);
                } else {
                    for (int i = 0; i < listDelete.size(); i++) {
                        mContext.getContentResolver().delete(Uri.parse(listDelete.get(i).uri), null, null);
                    }
                    isEdit = true;
                    selDocAdapter.isEdit = true;
                    listDelete.clear();
                }
                // Reloads the list so removed files disappear; the mode views are reset afterwards
                // whichever mode was active.
                getData();
                myDeleteDialog.dismiss();
                ToastUtils.showShort(getString(R.string.delete_suc));
                mDataBinding.ivDocManage.setVisibility(View.VISIBLE);
                mDataBinding.llManage.setVisibility(View.GONE);
                break;
            case R.id.ivDialogRenameCancel:
                editText.setText("");
                myRenameDialog.dismiss();
                break;
            case R.id.ivDialogRenameConfirm:
                String documentName = editText.getText().toString();
                // An empty name is rejected with a toast and the dialog stays open.
                if (TextUtils.isEmpty(documentName)) {
                    ToastUtils.showShort(getText(R.string.please_input_video_name));
                    return;
                }
                // The new name keeps the old file's extension: the input, a dot and the extension
                // FileUtil2 reports for the current path, so the input report on a file with
                // extension pdf gives report.pdf.
                FileUtil2.rename(selDocAdapter.getItem(selPosition).path, StringUtil.concat(documentName, ".").append(FileUtil2.getFileExtension(selDocAdapter.getItem(selPosition).path)).toString());
                myRenameDialog.dismiss();
                editText.setText("");
                getData();
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Stored before the popup opens because onSelect's own position parameter is the menu
        // index, not the row.
        selPosition = position;
        switch (view.getId()) {
            case R.id.ivSelDocItemEdit:
                attachPopupView = new XPopup.Builder(mContext).hasShadowBg(false).popupPosition(PopupPosition.Left).atView(view)
                    .asAttachList(new String[]{getString(R.string.delete), getString(R.string.share), getString(R.string.rename)},
                        new int[]{R.drawable.ashanchu, R.drawable.afenx, R.drawable.achongmm},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                Dialog d = null;
                                // Menu index 0 opens the delete dialog, 1 shares the file at once
                                // and leaves d null so no dialog opens, and 2 opens the rename
                                // dialog.
                                switch (position) {
                                    case 0:
                                        d = myDeleteDialog;
                                        break;
                                    case 1:
                                        IntentUtil.shareFile(mContext, selDocAdapter.getItem(selPosition).path);
                                        break;
                                    case 2:
                                        d = myRenameDialog;
                                        break;
                                }
                                if (d == null) return;
                                d.show();
                            }
                        }, 0, 0);
                attachPopupView.show();
                break;
        }
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Row taps only toggle selection in multi-select mode and do nothing in single mode.
        if (!isEdit) {
            if (selDocAdapter.getItem(position).selected) {
                selDocAdapter.getItem(position).selected = false;
                // Removes the same item object that was added when the row was ticked, keeping
                // listDelete in step with the selected flags.
                listDelete.remove(selDocAdapter.getItem(position));
            } else {
                listDelete.add(selDocAdapter.getItem(position));
                selDocAdapter.getItem(position).selected = true;
            }
            selDocAdapter.notifyDataSetChanged();
        }
    }

    private void getPermission() {
        // The list is loaded only in the granted callback, so without the permission getData never
        // runs and the list stays unset.
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.get_all_storage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                getData();
            }
        }).request();
    }

    /**
     * Static accessor that lets code holding an instance of this activity reach the private
     * getImageDrawable.
     */
    public static Drawable getImageDrawable(DocManagerActivity docManagerActivity, String resId) {
        return docManagerActivity.getImageDrawable(resId);
    }

    // The HTML image source is a drawable resource id
    private Drawable getImageDrawable(String resId) {
        // The source string must be a numeric resource id, since parseInt throws on anything else;
        // the drawable is then sized to a fixed 60 by 60 pixels.
        Drawable drawable = getDrawable(Integer.parseInt(resId));
        drawable.setBounds(0, 0, 60, 60);
        return drawable;
    }

    private void getData() {
        final List<String> mimeTypes = new ArrayList<>();
        mimeTypes.add("application/msword");
        mimeTypes.add("application/vnd.ms-excel");
        mimeTypes.add("application/vnd.ms-powerpoint");
        mimeTypes.add("application/pdf");
        mimeTypes.add("text/plain");
        // The list is emptied before the background load starts, and accept refills it from the
        // results.
        listShow.clear();
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                // The media query runs in doBackground, apart from accept, which builds the rows
                // and updates the views.
                List<MediaInfo> mediaInfos = MediaLoader.loadDoc(mimeTypes);
                emitter.onNext(mediaInfos);
            }

            @Override
            public void accept(List<MediaInfo> mediaInfos) {
                if (mediaInfos.size() > 0) {
                    for (MediaInfo mediaInfo : mediaInfos) {
                        // Each row gets a size formatted by FileSizeFormatter with argument 3, the
                        // file's last-modified time formatted as yyyy/MM/dd, and starts
                        // unselected.
                        listShow.add(new DocItem(mediaInfo.getName(), mediaInfo.getPath(), mediaInfo.getUri(), FileSizeFormatter.formatSize(mediaInfo.getSize(), 3), DateFormatUtil.formatMillis(FileUtil2.getFileLastModified(mediaInfo.getPath()), "yyyy/MM/dd"), false));
                    }
                }
                // An empty result hides the list and shows the no-data image without calling
                // setList, so the adapter keeps its previous rows while they are hidden.
                if (listShow.size() > 0) {
                    selDocAdapter.setList(listShow);
                    mDataBinding.rvDocList.setVisibility(View.VISIBLE);
                    mDataBinding.ivDocManageNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvDocList.setVisibility(View.GONE);
                    mDataBinding.ivDocManageNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
