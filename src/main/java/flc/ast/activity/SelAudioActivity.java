/*
 * Lists the device's audio files after asking for the app's audio permission, lets the user mark
 * one, and passes its path to AudioEditActivity through that class's static audioPath.
 * getPermission calls getData only when the permission is granted. getData loads the files in the
 * background and fills the list. onItemClickCallback keeps a single selection, and onClickCallback
 * checks that a path was chosen before moving on.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.databinding.ActivitySelAudioBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import mydxx.glgjx.mes.R;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelAudioActivity extends BaseAc<ActivitySelAudioBinding> {

    private SelAudioAdapter selAudioAdapter;
    /**
     * Row last marked selected. It starts at 0, so the first tap clears row 0 even though nothing
     * was marked yet.
     */
    private int oldPosition = 0;
    /**
     * Empty until a row is tapped; onClickCallback uses that emptiness to tell that nothing was
     * chosen.
     */
    private String selPath = "";

    @Override
    public void initData() {
        getPermission();
        // Both counters start at 0. A tap sets them to 1, since only one file can be chosen.
        mDataBinding.tvSelSongTip.setText(getString(R.string.sel_video_tip, 0));
        mDataBinding.tvSelAudioComp.setText(getString(R.string.sel_video_comp, 0));
    }

    @Override
    public void initView() {
        mDataBinding.ivFolderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.tvSelAudioComp.setOnClickListener(this);

        mDataBinding.rvAudio.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        selAudioAdapter = new SelAudioAdapter();
        mDataBinding.rvAudio.setAdapter(selAudioAdapter);
        selAudioAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_audio;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only selAudioAdapter reports here, so the adapter argument is not checked.
        selAudioAdapter.getItem(oldPosition).setSelected(false);
        selAudioAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        selAudioAdapter.getItem(position).setSelected(true);
        selAudioAdapter.notifyItemChanged(position);
        selPath = selAudioAdapter.getItem(position).getPath();
        mDataBinding.tvSelSongTip.setText(getString(R.string.sel_video_tip, 1));
        mDataBinding.tvSelAudioComp.setText(getString(R.string.sel_video_comp, 1));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSelAudioComp) {
            if (TextUtils.isEmpty(selPath)) {
                ToastUtils.showShort(R.string.please_sel_audio);
                return;
            }
            // The path is handed over through a static field of AudioEditActivity, set before that
            // activity is started.
            AudioEditActivity.audioPath = selPath;
            startActivity(AudioEditActivity.class);
        }
    }

    private void getPermission() {
        // Loading starts only in onGranted. On denial a toast is shown and the list is never
        // filled.
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                .reqPermissionDesc(getString(R.string.get_music_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }

                    @Override
                    public void onDenied(boolean shouldAlwaysDenied) {
                        ToastUtils.showShort(R.string.no_permission);
                    }
                }).request();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void accept(List<AudioBean> audioBeans) {
                // A null result shows the empty view. An empty but non-null list still shows the
                // list, with no rows.
                if (audioBeans != null) {
                    selAudioAdapter.setList(audioBeans);
                    mDataBinding.rvAudio.setVisibility(View.VISIBLE);
                    mDataBinding.llEmpty.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvAudio.setVisibility(View.GONE);
                    mDataBinding.llEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                emitter.onNext(MediaLoader.loadAudio());
            }
        });
    }
}
