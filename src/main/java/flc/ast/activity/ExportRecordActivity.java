/*
 * Lists the APKs that the exporter has saved and lets the user select them to delete or launch.
 * loadApks reads the export records on a background thread, wraps each one in an ApkBean and hands
 * the list to the adapter, or shows the empty view when there are none. The manage button turns on
 * edit mode, which is held both in isEdit and in the adapter's editMode flag. In that mode item
 * taps toggle selection and keep listSel in step. Delete and cancel both leave edit mode and clear
 * listSel, and delete also reloads the list afterwards.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.apkextract.lib.model.AeExportInfo;
import com.stark.apkextract.lib.model.AeExporter;

import util.AppLaunchIntent;

import flc.ast.BaseAc;
import flc.ast.adapter.AppAdapter;
import flc.ast.bean.ApkBean;
import flc.ast.databinding.ActivityExportRecordBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import util.ListUtils;

import mydxx.glgjx.mes.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class ExportRecordActivity extends BaseAc<ActivityExportRecordBinding> {
    private AppAdapter appAdapter;
    /**
     * Mirrors appAdapter.editMode; item taps only change a selection while this is true.
     */
    private boolean isEdit = false;
    /**
     * Items the user has ticked in edit mode, in tap order; delete and install act on this list
     * rather than on the adapter's selected flags.
     */
    private List<ApkBean> listSel = new ArrayList<>();

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivExportManage:
                // Entering edit mode clears every valid item's selected flag, so the view starts
                // with nothing ticked.
                isEdit = true;
                appAdapter.editMode = true;
                List<ApkBean> validData = appAdapter.getValidData();
                for (ApkBean apk : validData) {
                    apk.setSelected(false);
                }
                appAdapter.notifyDataSetChanged();
                mDataBinding.ivExportManage.setVisibility(View.GONE);
                mDataBinding.manageLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.ivManageCancel:
                isEdit = false;
                appAdapter.editMode = false;
                appAdapter.notifyDataSetChanged();
                listSel.clear();
                mDataBinding.ivExportManage.setVisibility(View.VISIBLE);
                mDataBinding.manageLayout.setVisibility(View.GONE);
                break;
            case R.id.ivManageDelete:
                // With nothing selected the tap does nothing and edit mode stays on.
                if (listSel.size() == 0) return;
                // Each selected record is removed through the exporter, and loadApks below then
                // rebuilds the list from the exporter's remaining records.
                for (ApkBean apkBean : listSel) {
                    AeExporter.getInstance().delExport(apkBean.info);
                }
                isEdit = false;
                appAdapter.editMode = false;
                appAdapter.notifyDataSetChanged();
                listSel.clear();
                mDataBinding.ivExportManage.setVisibility(View.VISIBLE);
                mDataBinding.manageLayout.setVisibility(View.GONE);
                loadApks();
                ToastUtils.showShort(getString(R.string.delete_suc));
                break;
            case R.id.ivManageInstall:
                // Launching needs exactly one selection; with zero, or with two or more, a prompt
                // is shown and edit mode stays on.
                if (listSel.size() != 1) {
                    ToastUtils.showShort(getString(R.string.please_sel_one));
                    return;
                }
                // Builds a launch intent from the selected item's package name and starts it.
                startActivity(AppLaunchIntent.createLaunchIntent(listSel.get(0).pkgName));
                break;
        }
    }

    /**
     * Shows the loading dialog, fetches the export records off the main thread and rebuilds the
     * adapter's list from them in accept.
     */
    private void loadApks() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<AeExportInfo>>() {

            @Override
            public void doBackground(ObservableEmitter<List<AeExportInfo>> emitter) {
                List<AeExportInfo> aeExportInfos = AeExporter.getInstance().getExportInfos();
                emitter.onNext(aeExportInfos);
            }

            @Override
            public void accept(List<AeExportInfo> aeExportInfos) {
                // A null or empty result hides the list and shows the no-data view; in that case
                // setList is not called, so the adapter keeps its previous items.
                if (!ListUtils.isEmpty(aeExportInfos)) {
                    mDataBinding.rvExportRecord.setVisibility(View.VISIBLE);
                    mDataBinding.noDataView.setVisibility(View.GONE);
                    // Each record becomes one ApkBean that carries its package name and the record
                    // itself, which delete later passes back to delExport.
                    List<ApkBean> list = new ArrayList<>();
                    for (AeExportInfo aeExportInfo : aeExportInfos) {
                        ApkBean apkBean = new ApkBean();
                        apkBean.pkgName = aeExportInfo.packageName;
                        apkBean.info = aeExportInfo;
                        list.add(apkBean);
                    }
                    appAdapter.setList(list);
                } else {
                    mDataBinding.rvExportRecord.setVisibility(View.GONE);
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                }
                dismissDialog(500L);
            }
        });
    }

    @Override
    public void initData() {
        loadApks();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.rvExportRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        appAdapter = new AppAdapter();
        mDataBinding.rvExportRecord.setAdapter(appAdapter);
        // Item taps go to onItemClickCallback, and the four buttons below go to onClickCallback.
        appAdapter.setOnItemClickListener(this);

        mDataBinding.ivExportManage.setOnClickListener(this);
        mDataBinding.ivManageDelete.setOnClickListener(this);
        mDataBinding.ivManageCancel.setOnClickListener(this);
        mDataBinding.ivManageInstall.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_export_record;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Outside edit mode taps are ignored; inside it, the tapped item's flag is flipped and the
        // item is added to or removed from listSel to match.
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
}
