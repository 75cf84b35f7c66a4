/*
 * Lists the device's audio files, loaded by MediaLoader once an audio permission is granted, and
 * offers per-item actions and a multi-select delete. The isEdit flag picks the mode. While true
 * (the default), an item's edit icon opens a popup whose delete, share, edit and rename actions
 * all act on selPosition. While false (entered with ivAudioManage), tapping items toggles their
 * selection and collects them in listDelete for a batch delete. Both delete paths share one
 * confirmation dialog, whose confirm branch checks isEdit, and every delete or rename reloads the
 * list through getData.
 */
package flc.ast.activity;

import app.dialog.ActivityImageGetter;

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
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;

import util.FileUtil2;

import flc.ast.BaseAc;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.databinding.ActivityAudioManageBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import mydxx.glgjx.mes.R;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AudioManageActivity extends BaseAc<ActivityAudioManageBinding> {
    private Dialog myRenameDialog;
    private Dialog myDeleteDialog;
    private SelAudioAdapter selAudioAdapter;
    /**
     * Set by each child click before the popup opens; the delete, share, edit and rename actions
     * read the item at this position.
     */
    private int selPosition;
    private AttachPopupView attachPopupView;
    private EditText editText;
    /**
     * True means single-item mode and false means multi-select mode; the adapter's isEditMode is
     * kept equal to it at each change.
     */
    private boolean isEdit = true;
    /**
     * Holds the beans picked in multi-select mode; it is cleared on cancel and after a batch
     * delete.
     */
    private List<AudioBean> listDelete = new ArrayList<>();

    @Override
    public void initView() {
        mDataBinding.ivAudioManageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.rvAudioList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        selAudioAdapter = new SelAudioAdapter();
        selAudioAdapter.isEditMode = isEdit;
        mDataBinding.rvAudioList.setAdapter(selAudioAdapter);
        // Only the edit icon inside each row reports child clicks.
        selAudioAdapter.addChildClickViewIds(R.id.ivSelAudioItemEdit);
        selAudioAdapter.setOnItemChildClickListener(this);
        selAudioAdapter.setOnItemClickListener(this);
        mDataBinding.ivAudioManage.setOnClickListener(this);
        mDataBinding.ivManageCancel.setOnClickListener(this);
        mDataBinding.ivManageDelete.setOnClickListener(this);
        // Both dialogs are built once here, and their buttons lead back to onClickCallback.
        renameDialog();
        deleteDialog();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivAudioManage) {
            isEdit = false;
            selAudioAdapter.isEditMode = false;
            // Entering multi-select clears every selection flag, so old ticks do not show.
            for (AudioBean audioBean : selAudioAdapter.getValidData()) {
                audioBean.setSelected(false);
            }
            selAudioAdapter.notifyDataSetChanged();
            mDataBinding.ivAudioManage.setVisibility(View.GONE);
            mDataBinding.llManage.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivManageCancel) {
            isEdit = true;
            selAudioAdapter.isEditMode = true;
            selAudioAdapter.notifyDataSetChanged();
            listDelete.clear();
            mDataBinding.ivAudioManage.setVisibility(View.VISIBLE);
            mDataBinding.llManage.setVisibility(View.GONE);
        } else if (id == R.id.ivManageDelete) {
            // In single mode the confirm dialog opens at once. In multi-select it opens only when
            // at least one item is picked, and an empty selection does nothing.
            if (isEdit) {
                myDeleteDialog.show();
            } else {
                if (listDelete.size() == 0) {
                    return;
                } else {
                    myDeleteDialog.show();
                }
            }
        } else if (id == R.id.ivDialogDeleteCancel) {
            myDeleteDialog.dismiss();
        } else if (id == R.id.ivDialogDeleteConfirm) {
            if (isEdit) {
                // Deletes through the content resolver using the item's URI, not its file path.
                mContext.getContentResolver().delete(Uri.parse(selAudioAdapter.getItem(selPosition).getUri()), null, null);
            } else {
                for (int i = 0; i < listDelete.size(); i++) {
                    mContext.getContentResolver().delete(Uri.parse(listDelete.get(i).getUri()), null, null);
                }
                // After a batch delete the screen returns to single-item mode.
                isEdit = true;
                selAudioAdapter.isEditMode = true;
                listDelete.clear();
            }
            // Reloads from MediaLoader so the adapter drops the deleted rows; positions held
            // earlier no longer apply.
            getData();
            myDeleteDialog.dismiss();
            ToastUtils.showShort(getString(R.string.delete_suc));
            mDataBinding.ivAudioManage.setVisibility(View.VISIBLE);
            mDataBinding.llManage.setVisibility(View.GONE);
        } else if (id == R.id.ivDialogRenameCancel) {
            editText.setText("");
            myRenameDialog.dismiss();
        } else if (id == R.id.ivDialogRenameConfirm) {
            // An empty name shows a toast and keeps the dialog open.
            String name = editText.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(getText(R.string.please_input_video_name));
                return;
            }

            // Keeps the old extension: typing song for a file ending in a.mp3 gives song.mp3.
            String newName = new StringBuilder().append(name).append(".")
                    .append(FileUtil2.getExtension(selAudioAdapter.getItem(selPosition).getPath()))
                    .toString();
            FileUtil2.rename(selAudioAdapter.getItem(selPosition).getPath(), newName);
            myRenameDialog.dismiss();
            editText.setText("");
            getData();
        }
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
        p.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(p);

        ImageView ivCancel = inflate.findViewById(R.id.ivDialogDeleteCancel);
        ImageView ivConfirm = inflate.findViewById(R.id.ivDialogDeleteConfirm);
        TextView tvDialogTip = inflate.findViewById(R.id.tvDialogDeleteTip);
        StringBuffer sb = new StringBuffer();
        sb.append(getString(R.string.delete_tip1));
        sb.append("<font color='#FF3838'>" + getString(R.string.delete_tip2) + "</font>");
        sb.append(getString(R.string.delete_tip3));
        // Builds the tip as HTML with the middle part in its own font colour, and passes the image
        // getter from getImageGetter to fromHtml.
        tvDialogTip.setText(Html.fromHtml(sb.toString(), getImageGetter(), null));
        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);
    }

    /**
     * Loads the audio list in the background and applies it in accept.
     */
    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                emitter.onNext(MediaLoader.loadAudio());
            }

            @Override
            public void accept(List<AudioBean> audioBeanList) {
                // A null result shows the no-data image. An empty but non-null list still shows
                // the recycler, with no rows.
                if (audioBeanList != null) {
                    selAudioAdapter.setList(audioBeanList);
                    mDataBinding.rvAudioList.setVisibility(View.VISIBLE);
                    mDataBinding.ivAudioManageNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvAudioList.setVisibility(View.GONE);
                    mDataBinding.ivAudioManageNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private Html.ImageGetter getImageGetter() {
        return new ActivityImageGetter(this);
    }

    private void getPermission() {
        // getData runs only on grant; a denial shows a toast and the list stays unloaded.
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                .reqPermissionDesc(getString(R.string.get_music_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onDenied(boolean isAllDenied) {
                        ToastUtils.showShort(R.string.no_permission);
                    }

                    @Override
                    public void onGranted() {
                        getData();
                    }
                })
                .request();
    }

    /**
     * Static entry point that lets an outside caller such as ActivityImageGetter reach the private
     * loadDrawable.
     */
    public static Drawable loadImageDrawable(AudioManageActivity audioManageActivity, String source) {
        return audioManageActivity.loadDrawable(source);
    }

    private Drawable loadDrawable(String s) {
        // The source must be a numeric drawable id, or parseInt throws NumberFormatException; the
        // drawable is drawn at 60 by 60 pixels.
        Drawable drawable = getDrawable(Integer.parseInt(s));
        drawable.setBounds(0, 0, 60, 60);
        return drawable;
    }

    /**
     * Same 80% width layout as the delete dialog; it caches editText, which the rename confirm
     * reads.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(p);

        ImageView ivCancel = inflate.findViewById(R.id.ivDialogRenameCancel);
        ImageView ivConfirm = inflate.findViewById(R.id.ivDialogRenameConfirm);
        editText = inflate.findViewById(R.id.etDialogFormatRename);
        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_manage;
    }

    @Override
    public void initData() {
        // Loading starts only through the permission request.
        getPermission();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Stored before the popup opens, so whichever action is chosen later applies to this row.
        selPosition = position;
        if (view.getId() == R.id.ivSelAudioItemEdit) {
            attachPopupView = new XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Left)
                    .atView(view)
                    .asAttachList(new String[]{getString(R.string.delete), getString(R.string.share), getString(R.string.edit), getString(R.string.rename)},
                            new int[]{R.drawable.ashanchu, R.drawable.afenx, R.drawable.abianji, R.drawable.achongmm},
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int index, String text) {
                                    if (index == 0) {
                                        myDeleteDialog.show();
                                    } else if (index == 1) {
                                        IntentUtil.shareAudio(mContext, selAudioAdapter.getItem(selPosition).getPath());
                                    } else if (index == 2) {
                                        // The path is handed over through a static field, so it
                                        // must be set before the activity starts.
                                        AudioEditActivity.audioPath = selAudioAdapter.getItem(selPosition).getPath();
                                        startActivity(AudioEditActivity.class);
                                    } else if (index == 3) {
                                        myRenameDialog.show();
                                    }
                                }
                            }, 0, 0);
            attachPopupView.show();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps do nothing in single-item mode. In multi-select they flip the bean's flag and add
        // it to or remove it from listDelete, so the two stay in step.
        if (!isEdit) {
            if (selAudioAdapter.getItem(position).isSelected()) {
                selAudioAdapter.getItem(position).setSelected(false);
                listDelete.remove(selAudioAdapter.getItem(position));
            } else {
                listDelete.add(selAudioAdapter.getItem(position));
                selAudioAdapter.getItem(position).setSelected(true);
            }
            // Redraws every row so the changed selection state shows.
            selAudioAdapter.notifyDataSetChanged();
        }
    }

}
