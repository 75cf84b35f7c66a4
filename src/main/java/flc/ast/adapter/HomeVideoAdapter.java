/*
 * Shows each file bean as a single image row whose picture Glide loads from the bean's path, with
 * no text or selection state.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFileBean;

import mydxx.glgjx.mes.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class HomeVideoAdapter extends StkProviderMultiAdapter<MyFileBean> {


    public HomeVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new HomeVideoItemProvider());
    }

    public class HomeVideoItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MyFileBean myFileBean = (MyFileBean) o;
            // Glide ties the request to this image view, so when a row is recycled, the earlier
            // load for that view is replaced by this one.
            Glide.with(getContext()).load(myFileBean.getUrl()).into((ImageView) baseViewHolder.getView(R.id.ivHomeVideoItemImg));
        }
    }
}
