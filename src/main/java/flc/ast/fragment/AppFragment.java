/*
 * Transfer page listing installed non-system apps, loaded in the background as ApkBeans that carry
 * only the package name. A tap flips the bean's selected flag and adds or removes the app's APK in
 * the shared SelectFileManager list, keyed by the APK path. It then asks the hosting
 * TransferFileActivity to refresh its count, so the host must be that activity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.apkextract.lib.model.AeUtil;

import data.SelectFileManager;

import flc.ast.activity.TransferFileActivity;
import flc.ast.adapter.AppAdapter;
import flc.ast.bean.ApkBean;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentAppBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import mydxx.glgjx.mes.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

/**
 * App page of a transfer: the installed apps; each tap toggles an app's APK file in
 * SelectFileManager.
 */
public class AppFragment extends BaseNoModelFragment<FragmentAppBinding> {
    private AppAdapter appAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_app;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.rvApp.setLayoutManager(new LinearLayoutManager(mContext));
        appAdapter = new AppAdapter();
        appAdapter.editMode = true;
        mDataBinding.rvApp.setAdapter(appAdapter);
        appAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ApkBean item = appAdapter.getItem(position);
        item.setSelected(!item.isSelected());
        appAdapter.notifyDataSetChanged();
        String path = AppUtils.getAppPath(item.pkgName);
        List<SelectFileBean> selected = SelectFileManager.getInstance().selectedFiles;
        // removeIf doubles as the toggle. It returns true when a bean with this APK path was
        // already selected and has now been removed; false means none was there, so a new one is
        // added. The match is by path alone, whatever the bean's type.
        if (!selected.removeIf(bean -> path.equals(bean.getPath()))) {
            SelectFileBean selectFileBean = new SelectFileBean();
            // 4 is this page's type code; the contacts page matches its removals on its own code
            // 5.
            selectFileBean.setType(4);
            selectFileBean.setName(AppUtils.getAppName(item.pkgName) + ".apk");
            selectFileBean.setPath(path);
            // The size is read from the APK file on disk at tap time.
            selectFileBean.setSize(FileUtils.getLength(path));
            selected.add(selectFileBean);
        }
        ((TransferFileActivity) mContext).refreshDataCount(SelectFileManager.getInstance());
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<ApkBean>>() {
            @Override
            public void accept(List<ApkBean> list) {
                appAdapter.setList(list);
                // An empty list hides the list and shows the no-data image; any entry does the
                // reverse.
                mDataBinding.rvApp.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                mDataBinding.ivNoData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void doBackground(ObservableEmitter<List<ApkBean>> emitter) {
                List<ApkBean> list = new ArrayList<>();
                // Only pkgName is set on each bean; the tap handler derives the APK path, name and
                // size from it.
                for (String pkgName : AeUtil.getNoSystemInstalledPackageNames()) {
                    ApkBean apkBean = new ApkBean();
                    apkBean.pkgName = pkgName;
                    list.add(apkBean);
                }
                emitter.onNext(list);
            }
        });
    }
}
