/*
 * Binds installed-app beans to rows, looking up each app's name, version, icon and size by its
 * package name. A selection icon is shown only while editMode is on.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import util.FileUtil2;

import flc.ast.bean.ApkBean;

import mydxx.glgjx.mes.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AppAdapter extends StkProviderMultiAdapter<ApkBean> {

    /**
     * Read on every bind; changing it does not redraw rows until the adapter is notified.
     */
    public boolean editMode;

    public AppAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(82));
        addItemProvider(new AppItemProvider());
    }

    public class AppItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_app;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            ApkBean apkBean = (ApkBean) o;
            // The label is the app name followed by the version in parentheses, for example
            // Maps(1.2) for version name 1.2.
            baseViewHolder.setText(R.id.tvAppItemName, AppUtils.getAppName(apkBean.pkgName) + "(" + AppUtils.getAppVersionName(apkBean.pkgName) + ")");
            // The second line joins the package-name label, the package name, three spaces and the
            // formatted size of the app's install path.
            baseViewHolder.setText(R.id.tvAppItemCreate, getContext().getString(R.string.package_name) + apkBean.pkgName +
                    "   " + FileUtil2.formatSize(AppUtils.getAppPath(apkBean.pkgName)));
            baseViewHolder.setImageDrawable(R.id.ivAppItemImg, AppUtils.getAppIcon(apkBean.pkgName));
            // The icon follows the bean's selected flag even while hidden, so turning editMode on
            // shows the current selection at once.
            baseViewHolder.setImageResource(R.id.ivAppItemSel, apkBean.isSelected() ? R.drawable.axuanz : R.drawable.aweixuanzhong);
            baseViewHolder.getView(R.id.ivAppItemSel).setVisibility(editMode ? View.VISIBLE : View.GONE);
        }
    }
}
