/*
 * onCreate supplies the layout, initView makes this activity the click listener of both tab
 * titles, and initData shows tab 0. Each click picks tab 1 for tvFile and tab 0 for any other
 * view, and showTab swaps the fragment and recolours both titles.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.HomeFragment;

import mydxx.glgjx.mes.R;

/**
 * The start screen: the tools tab (HomeFragment) and the files tab, switched by the two tab titles
 * at the bottom.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Both fragment instances are created once with the activity and reused on every switch, so
     * index 0 and 1 must match the tab order.
     */
    private final Fragment[] mTabs = {new HomeFragment(), new FileFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHome.setOnClickListener(this);
        mDataBinding.tvFile.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        showTab(v.getId() == R.id.tvFile ? 1 : 0);
    }

    private void showTab(int index) {
        // commitNow applies the replacement at once, before the titles are recoloured.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, mTabs[index]).commitNow();
        mDataBinding.tvHome.setTextColor(getColor(index == 0 ? R.color.main : R.color.tab_off));
        mDataBinding.tvFile.setTextColor(getColor(index == 1 ? R.color.main : R.color.tab_off));
    }
}
