/*
 * Lists installed non-system apps and exports one chosen app's package through AeExporter.
 * loadApks fills the adapter in the background. The manage button switches the list into edit
 * mode, where item taps toggle selection and mirror it into listSel. Export needs exactly one
 * selected app and then asks for storage permission. Once permission is granted, exportAfter shows
 * a confirmation dialog wired to ApkClickListener, and coverExport and skipExport both lead to
 * startExport, which reports success or failure by toast.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ApkClickListener;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.apkextract.lib.model.AeExporter;
import com.stark.apkextract.lib.model.AeUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.AppAdapter;
import flc.ast.bean.ApkBean;
import flc.ast.databinding.ActivityApkManagerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import util.ListUtils;

import mydxx.glgjx.mes.R;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ApkManagerActivity extends BaseAc<ActivityApkManagerBinding> {
    private AppAdapter appAdapter;
    /**
     * True while the list is in selection mode. It is copied into appAdapter.editMode on every
     * switch so the rows redraw to match.
     */
    private boolean isEdit = false;
    /**
     * Beans the user has ticked in edit mode, in tap order. It is cleared only when edit mode is
     * entered, so it still holds the choice when the permission callback later runs exportAfter.
     */
    private List<ApkBean> listSel = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_apk_manager;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivApkManage:
                // Entering edit mode starts from a blank selection: both this list and each bean's
                // selected flag are reset before the redraw.
                listSel.clear();
                isEdit = true;
                appAdapter.editMode = isEdit;
                for (ApkBean apk : appAdapter.getValidData()) {
                    apk.setSelected(false);
                }
                appAdapter.notifyDataSetChanged();
                mDataBinding.ivApkRecord.setVisibility(View.GONE);
                mDataBinding.ivApkManage.setVisibility(View.GONE);
                mDataBinding.llManage.setVisibility(View.VISIBLE);
                break;
            case R.id.ivApkRecord:
                startActivity(ExportRecordActivity.class);
                break;
            case R.id.ivManageCancel:
                // Cancel leaves listSel and the beans' flags as they are; they are cleared only
                // the next time edit mode is entered.
                isEdit = false;
                appAdapter.editMode = isEdit;
                appAdapter.notifyDataSetChanged();
                mDataBinding.ivApkRecord.setVisibility(View.VISIBLE);
                mDataBinding.ivApkManage.setVisibility(View.VISIBLE);
                mDataBinding.llManage.setVisibility(View.GONE);
                break;
            case R.id.ivManageExport:
                // With zero or two or more selections, only a toast is shown and the screen stays
                // in edit mode. With exactly one, permission is requested and the UI leaves edit
                // mode at once, without waiting for the permission result.
                if (listSel.size() != 1) {
                    ToastUtils.showShort(getString(R.string.please_sel_one));
                } else {
                    getPermission();
                    isEdit = false;
                    appAdapter.editMode = isEdit;
                    appAdapter.notifyDataSetChanged();
                    mDataBinding.ivApkRecord.setVisibility(View.VISIBLE);
                    mDataBinding.ivApkManage.setVisibility(View.VISIBLE);
                    mDataBinding.llManage.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void initData() {
        loadApks();
    }

    @Override
    public void initView() {
        mDataBinding.ivApkManageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.rvApkList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        appAdapter = new AppAdapter();
        mDataBinding.rvApkList.setAdapter(appAdapter);
        // Item taps arrive in onItemClickCallback. The four buttons below go to onClickCallback,
        // which switches on the view id.
        appAdapter.setOnItemClickListener(this);

        mDataBinding.ivApkRecord.setOnClickListener(this);
        mDataBinding.ivApkManage.setOnClickListener(this);
        mDataBinding.ivManageCancel.setOnClickListener(this);
        mDataBinding.ivManageExport.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // Taps outside edit mode are ignored. Each tap flips the bean's flag and adds it to or
        // removes it from listSel, so the two stay in step; removal looks for the same bean object
        // that was added.
        if (isEdit) {
            if (appAdapter.getItem(position).isSelected()) {
                appAdapter.getItem(position).setSelected(false);
                listSel.remove(appAdapter.getItem(position));
            } else {
                listSel.add(appAdapter.getItem(position));
                appAdapter.getItem(position).setSelected(true);
            }
            appAdapter.notifyDataSetChanged();
        }
    }

    private void exportAfter() {
        // Only reached with exactly one entry in listSel, so the loop runs once and get(0) is that
        // entry.
        for (ApkBean apk : listSel) {
            String pkgName = listSel.get(0).pkgName;
            //当目标apk文件存在，弹出文件覆盖提示框
            if (AeExporter.getInstance().isExportExist(pkgName)) {
                String tip = getString(R.string.ae_apk_exist_tip_fmt, AeExporter.getExportFileName(pkgName),
                    AeExporter.getExportRootDir());
                // Overwrite prompt: the left button passes mode 0 to ApkClickListener, while the
                // right button has no listener set here.
                new GeneralEvtDialog.Builder(this)
                    .title(getString(R.string.prompt))
                    .content(tip)
                    .leftBtnText(getString(R.string.cover))
                    .leftBtnListener(new ApkClickListener(this, pkgName, 0))
                    .rightBtnText(getString(R.string.no_cover))
                    .rightBtnTextColor(Color.parseColor("#0000FF"))
                    .build().show();
                // Returning here means the overwrite dialog replaces the plain confirmation below
                // rather than preceding it.
                return;
            }

            String tip = getString(R.string.ae_apk_not_exist_tip_fmt, AppUtils.getAppName(pkgName),
                AeExporter.getExportRootDir());

            // No exported file exists yet, so a single confirm button passes mode 1 to
            // ApkClickListener.
            new GeneralEvtDialog.Builder(this)
                .title(getString(R.string.prompt))
                .content(tip)
                .rightBtnListener(new ApkClickListener(this, pkgName, 1))
                .rightBtnTextColor(Color.parseColor("#0000FF"))
                .build().show();
        }
    }

    private void getPermission() {
        // Requests the manage-external-storage permission. exportAfter runs only from onGranted,
        // so if permission is refused, nothing is exported.
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.get_app_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    exportAfter();
                }
            })
            .request();
    }

    /**
     * Static bridges that take the activity explicitly. Both coverExport and skipExport end in the
     * same startExport call for pkgName, so either choice exports the package.
     */
    public static void coverExport(ApkManagerActivity activity, String pkgName, View o) {
        activity.coverExportAfter(pkgName, o);
    }

    private void coverExportAfter(String pkgName, View o) {
        startExport(pkgName);
    }

    public static void skipExport(ApkManagerActivity activity, String pkgName, View o) {
        activity.skipExportAfter(pkgName, o);
    }

    private void skipExportAfter(String pkgName, View o) {
        startExport(pkgName);
    }

    private void loadApks() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> e) {
                // Package scanning happens in doBackground, and the name list reaches accept
                // through the emitter.
                List<String> pNames = AeUtil.getNoSystemInstalledPackageNames();
                e.onNext(pNames);
            }

            @Override
            public void accept(List<String> pNames) {
                // A null or empty result swaps the list for the no-data image. Otherwise each name
                // becomes an ApkBean carrying only pkgName, and setList replaces the adapter's
                // previous items.
                if (ListUtils.isEmpty(pNames)) {
                    mDataBinding.rvApkList.setVisibility(View.GONE);
                    mDataBinding.ivApkManageNoData.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.rvApkList.setVisibility(View.VISIBLE);
                    mDataBinding.ivApkManageNoData.setVisibility(View.GONE);
                    List<ApkBean> infoList = new ArrayList<>();
                    for (String pName : pNames) {
                        ApkBean info = new ApkBean();
                        info.pkgName = pName;
                        infoList.add(info);
                    }
                    appAdapter.setList(infoList);
                }
                // The loading dialog is closed on both branches.
                dismissDialog(500L);
            }
        });
    }

    private void startExport(String pkgName) {
        showDialog(getString(R.string.exporting));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> e) {
                // The exporter's boolean outcome is emitted and then handled in accept.
                boolean res = AeExporter.getInstance().export(pkgName);
                e.onNext(res);
            }

            @Override
            public void accept(Boolean res) {
                dismissDialog();
                // A null result counts as failure. For example, res == true shows export_success,
                // while false or null shows export_failure.
                ToastUtils.showShort(getString(res != null && res ? R.string.export_success : R.string.export_failure));
            }
        });
    }
}
