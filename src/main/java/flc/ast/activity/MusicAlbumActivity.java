/*
 * Builds a slideshow video from the images in listPath with a chosen filter, transition and
 * background music. It previews the result on a GL texture view through PhotoMoviePresenter, which
 * this activity serves as its PhotoMovieView. initView creates the presenter, attaches it and
 * hands it the paths; initData fills the three option lists. The menu opens one panel at a time,
 * and each panel's cancel and confirm buttons both return to the menu without undoing anything,
 * because every pick is applied to the presenter at once. Saving asks the presenter to encode the
 * video, shows its progress in a dialog, then publishes and moves the file and returns to
 * HomeActivity.
 */
package flc.ast.activity;

import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.photomovie.PhotoMovieFactory.PhotoMovieType;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.photomovie.render.GLMovieRenderer;
import com.stark.photomovie.render.GLTextureView;
import com.stark.pmu.PhotoMoviePresenter;
import com.stark.pmu.PhotoMovieView;
import com.stark.pmu.bean.FilterItem;
import com.stark.pmu.bean.FilterType;

import util.FileUtil2;
import util.StorageUtil2;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.MusicFilterAdapter;
import flc.ast.adapter.TransitionAdapter;
import flc.ast.adapter.VideoMusicAdapter;
import flc.ast.bean.MusicBean;
import flc.ast.bean.TransitionBean;
import flc.ast.databinding.ActivityMusicAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import mydxx.glgjx.mes.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class MusicAlbumActivity extends BaseAc<ActivityMusicAlbumBinding> implements PhotoMovieView {

    /**
     * Must be filled before this activity starts; initView passes this same list object to the
     * presenter.
     */
    public static List<String> listPath = new ArrayList<>();
    private MusicFilterAdapter filterAdapter;
    /**
     * Index of the highlighted filter. Like transferPos and musicPos, it starts at 0 so that the
     * first click has an item to unmark.
     */
    private int filterPos = 0;
    private TransitionAdapter transferAdapter;
    private int transferPos = 0;
    private VideoMusicAdapter musicAdapter;
    /**
     * Unlike the filter and transition lists, no music item is created selected, so the first
     * click only unmarks an already unselected item 0.
     */
    private int musicPos = 0;
    private PhotoMoviePresenter mMoviePresenter;

    @Override
    public int onCreate() {
        return R.layout.activity_music_album;
    }

    @Override
    public void initView() {

        mDataBinding.ivMusicAlbumBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new MusicFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        mDataBinding.rvTransfer.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        transferAdapter = new TransitionAdapter();
        mDataBinding.rvTransfer.setAdapter(transferAdapter);
        transferAdapter.setOnItemClickListener(this);
        mDataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        musicAdapter = new VideoMusicAdapter();
        mDataBinding.rvMusic.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);

        // The presenter is created only once per instance. Its default transition matches the
        // first transition entry, which initData marks selected.
        if (mMoviePresenter == null) {
            mMoviePresenter = new PhotoMoviePresenter(mContext, this);
            mMoviePresenter.setTransition(PhotoMovieType.SCALE_TRANS);
        }
        // attach comes before setPhotoPaths, so the presenter is bound to this view before it
        // receives the images.
        mMoviePresenter.attach(this);
        mMoviePresenter.setPhotoPaths(listPath);
        mDataBinding.ivMusicAlbumSave.setOnClickListener(this);
        mDataBinding.llFilter.setOnClickListener(this);
        mDataBinding.llMusic.setOnClickListener(this);
        mDataBinding.llAnimation.setOnClickListener(this);
        mDataBinding.ivMusicAlbumSave.setOnClickListener(this);
        mDataBinding.ivFilterCancel.setOnClickListener(this);
        mDataBinding.ivFilterConfirm.setOnClickListener(this);
        mDataBinding.ivAnimationCancel.setOnClickListener(this);
        mDataBinding.ivAnimationConfirm.setOnClickListener(this);
        mDataBinding.ivMusicCancel.setOnClickListener(this);
        mDataBinding.ivMusicConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        List<FilterItem> filterItems = new ArrayList<>();
        filterItems.add(new FilterItem(R.drawable.filter_1, getString(R.string.filter_1), FilterType.NONE));
        filterItems.add(new FilterItem(R.drawable.filter_2, getString(R.string.filter_2), FilterType.GRAY));
        filterItems.add(new FilterItem(R.drawable.filter_3, getString(R.string.filter_3), FilterType.SNOW));
        filterItems.add(new FilterItem(R.drawable.filter_4, getString(R.string.filter_4), FilterType.KUWAHARA));
        filterItems.add(new FilterItem(R.drawable.filter_5, getString(R.string.filter_5), FilterType.LUT1));
        filterItems.add(new FilterItem(R.drawable.filter_6, getString(R.string.filter_6), FilterType.LUT2));
        filterItems.add(new FilterItem(R.drawable.filter_7, getString(R.string.filter_7), FilterType.CAMEO));
        filterItems.add(new FilterItem(R.drawable.filter_8, getString(R.string.filter_8), FilterType.LUT3));
        filterItems.add(new FilterItem(R.drawable.filter_9, getString(R.string.filter_9), FilterType.LUT5));
        filterItems.add(new FilterItem(R.drawable.filter_10, getString(R.string.filter_10), FilterType.LUT4));
        filterItems.get(0).setSelected(true);
        // Replaces the adapter that initView built with a fresh one and registers the click
        // listener again. The filterAdapter field therefore points at the adapter actually shown,
        // which the reference check in onItemClickCallback depends on.
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new MusicFilterAdapter();
        filterAdapter.setList(filterItems);
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);

        List<TransitionBean> beanList = new ArrayList<>();
        beanList.add(new TransitionBean(R.drawable.azhuanhuan, PhotoMovieType.SCALE_TRANS, false));
        beanList.add(new TransitionBean(R.drawable.achuangkou, PhotoMovieType.WINDOW, false));
        beanList.add(new TransitionBean(R.drawable.adiejia, PhotoMovieType.GRADIENT, false));
        beanList.add(new TransitionBean(R.drawable.ashangxia, PhotoMovieType.VERTICAL_TRANS, false));
        beanList.add(new TransitionBean(R.drawable.azuoyou, PhotoMovieType.HORIZONTAL_TRANS, false));
        beanList.add(new TransitionBean(R.drawable.asuof, PhotoMovieType.SCALE, false));
        beanList.get(0).setSelected(true);
        transferAdapter.setList(beanList);

        List<MusicBean> musicBeans = new ArrayList<>();
        String[] stringArray = getResources().getStringArray(R.array.music_name);
        // Reads names by index 0 to 4, so the music_name array needs at least five entries or this
        // throws ArrayIndexOutOfBoundsException.
        musicBeans.add(new MusicBean(R.raw.music1, stringArray[0], R.drawable.ayy1, false));
        musicBeans.add(new MusicBean(R.raw.music2, stringArray[1], R.drawable.ayy2, false));
        musicBeans.add(new MusicBean(R.raw.music3, stringArray[2], R.drawable.ayy3, false));
        musicBeans.add(new MusicBean(R.raw.music4, stringArray[3], R.drawable.ayy4, false));
        musicBeans.add(new MusicBean(R.raw.music5, stringArray[4], R.drawable.ayy5, false));
        musicAdapter.setList(musicBeans);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == filterAdapter) {
            // The old selection is cleared before the new position is stored and marked, so
            // exactly one filter stays highlighted, even when the same item is clicked twice.
            filterAdapter.getItem(filterPos).setSelected(false);
            filterPos = position;
            filterAdapter.getItem(position).setSelected(true);
            filterAdapter.notifyDataSetChanged();
            FilterItem item = filterAdapter.getItem(position);
            if (item != null) {
                // The renderer can be null before the presenter has set it up; the filter is then
                // skipped, although the list still shows the new selection.
                GLMovieRenderer movieRenderer = mMoviePresenter.movieRenderer;
                if (movieRenderer != null) {
                    movieRenderer.setMovieFilter(item.initFilter());
                }
            }
        } else if (adapter == transferAdapter) {
            transferAdapter.getItem(transferPos).setSelected(false);
            transferPos = position;
            transferAdapter.getItem(position).setSelected(true);
            transferAdapter.notifyDataSetChanged();
            // The transition is applied to the preview right away; the confirm and cancel buttons
            // only hide the panel.
            mMoviePresenter.setTransition(transferAdapter.getItem(position).getType());
        } else if (adapter == musicAdapter) {
            musicAdapter.getItem(musicPos).setSelected(false);
            musicAdapter.getItem(position).setSelected(true);
            musicPos = position;
            musicAdapter.notifyDataSetChanged();

            // Builds an android.resource URI from the package name and the raw resource id, so the
            // bundled track can be opened like any other URI.
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + musicAdapter.getItem(position).getMusicRes());
            setMusic(uri);
        }
    }

    public void setMusic(Uri musicUri) {
        // A null URI returns before the loading dialog is shown, so nothing is left to dismiss.
        if (musicUri == null) {
            return;
        }
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // The URI is stored on the presenter even when it has no player yet; it is only
                // handed to a player if one exists.
                PhotoMoviePresenter presenter = mMoviePresenter;
                presenter.musicUri = musicUri;
                PhotoMoviePlayer moviePlayer = presenter.moviePlayer;
                if (moviePlayer != null) {
                    moviePlayer.setMusic(presenter.context, musicUri);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                // Once the music is set, the presenter's current transition is applied again, and
                // then the loading dialog is closed.
                mMoviePresenter.setTransition(mMoviePresenter.movieType);
                dismissDialog();
            }
        });
    }

    @NonNull
    @Override
    public GLTextureView getGLTextureView() {
        // The presenter draws the preview into this view.
        return mDataBinding.glTextureView;
    }

    /**
     * These preparation callbacks are left empty, so loading progress and errors show nothing on
     * screen.
     */
    @Override
    public void onPreparingPhoto(float progress) {

    }

    @Override
    public void onPreparedPhoto(int width, int height) {

    }

    @Override
    public void onPreparedError() {

    }

    @Override
    public void onClickCallback(View view) {
        // Menu items hide the menu and show one panel; each panel's cancel and confirm buttons
        // share a case that reverses this.
        switch (view.getId()) {
            case R.id.llFilter:
                mDataBinding.llMenu.setVisibility(View.GONE);
                mDataBinding.llFilterPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.llAnimation:
                mDataBinding.llMenu.setVisibility(View.GONE);
                mDataBinding.llAnimationPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.llMusic:
                mDataBinding.llMenu.setVisibility(View.GONE);
                mDataBinding.llMusicPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.ivFilterCancel:
            case R.id.ivFilterConfirm:
                mDataBinding.llMenu.setVisibility(View.VISIBLE);
                mDataBinding.llFilterPanel.setVisibility(View.GONE);
                break;
            case R.id.ivAnimationCancel:
            case R.id.ivAnimationConfirm:
                mDataBinding.llMenu.setVisibility(View.VISIBLE);
                mDataBinding.llAnimationPanel.setVisibility(View.GONE);
                break;
            case R.id.ivMusicCancel:
            case R.id.ivMusicConfirm:
                mDataBinding.llMenu.setVisibility(View.VISIBLE);
                mDataBinding.llMusicPanel.setVisibility(View.GONE);
                break;
            case R.id.ivMusicAlbumSave:
                save();
                break;
        }
    }

    private void save() {
        // The callback's onProgress reopens the dialog with new text on each update, and onFinish
        // closes it.
        mMoviePresenter.saveVideo(new PhotoMoviePresenter.SaveCallback() {
            @Override
            public void onFinish(boolean success, String filePath) {
                dismissDialog();
                if (success) {
                    // A public copy is made first, then the private file is moved, not copied,
                    // into the myMusicAlbum folder under the storage root.
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, filePath);
                    String newPath = StorageUtil2.getStorageRootPath() + "/myMusicAlbum/" + FileUtil2.getFileName(filePath);
                    FileUtil2.move(filePath, newPath);

                    ToastUtils.showShort(getString(R.string.save_suc));
                    // Waits one second so the toast is visible before HomeActivity starts.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(HomeActivity.class);
                        }
                    }, 1000);
                } else {
                    ToastUtils.showShort(getString(R.string.save_failure));
                }
            }

            @Override
            public void onProgress(int progress) {
                // Each update rebuilds the message as the saving text, the progress number and the
                // percent unit, for example the saving text followed by 42 and the unit.
                showDialog(getString(R.string.save_ing) + progress + getString(R.string.unit_percent));
            }

            @Override
            public void onStart() {

            }
        });
    }
}
