/*
 * Runs a video editor that applies cut, filter, music, speed, sticker and text edits one after
 * another to a working file, then exports it. The static videoPath is the file being previewed and
 * edited. oldPath is the last accepted version: filter and music start from it, and filter and
 * music cancel restore it. savePath is the file the save button copies out. Each edit runs
 * asynchronously through VideoProcessorImpl, EpEditor or an RxUtil callback, shows progress in a
 * dialog and switches the player to the new file on success. initData fills the adapters that
 * initView creates.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import util.FileUtil2;
import util.KeyboardUtil;
import util.StorageUtil2;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.VideoFilterAdapter;
import flc.ast.adapter.VideoMusicAdapter;
import flc.ast.adapter.VideoStickerAdapter;
import flc.ast.bean.MusicBean;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.bean.MyVideoFilterBean;
import flc.ast.databinding.ActivityVideoEditBinding;

import holder.VideoProcessorHolder;

import io.reactivex.rxjava3.core.ObservableEmitter;

import processor.VideoProcessListener;

import impl.VideoProcessorImpl;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import mydxx.glgjx.mes.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.container.StkLinearLayout;

import clip.VideoClipListener;

/**
 * Also receives the bottom track view's slider callbacks. Only the two clip callbacks store
 * anything, and cutVideo reads what they store.
 */
public class VideoEditActivity extends BaseAc<ActivityVideoEditBinding> implements VideoClipListener {

    /**
     * 视频路径
     */
    public static String videoPath = "";
    /**
     * Native frame size, captured in onPrepared each time a file loads. The sticker and text
     * overlays are drawn at this size, and it stays zero until the player has prepared.
     */
    int videoWidth;
    int videoHeight;
    /**
     * Duration of the starting file, read once in initData. It sizes the time label and the clip
     * track, and later edits do not refresh it.
     */
    private long videoLength;
    /**
     * Created in setPlayer. startTime and stopTime post to it and remove from it, so neither can
     * run before setPlayer has run.
     */
    private Handler mHandler;
    /**
     * Filled by the clip slider callbacks. If both values are still zero, cutVideo treats it as no
     * range chosen.
     */
    private long clipStartTime;
    private long clipEndTime;
    //滤镜
    private VideoFilterAdapter filterAdapter;
    //音乐
    private VideoMusicAdapter musicAdapter;
    //速度
    private float minSpeed, maxSpeed;
    //贴纸
    private VideoStickerAdapter stickerAdapter;
    //文字
    private ColorAdapter colorAdapter;
    //视频保存弹窗
    private Dialog mySaveDialog;
    /**
     * Views inside the save dialog, looked up in saveDialog. saveVideo uses them without checks,
     * so saveDialog must have run before any save.
     */
    private SeekBar seekBar;
    private TextView textView;
    private StkLinearLayout llVideoSaveSuc;

    /**
     * Besides being the pre-save address, this is the base that filter and music edits start from,
     * and the file that filter and music cancel return to.
     */
    String oldPath = "";//保存视频之前的地址

    /**
     * The file that saveVideo exports. It changes when a cut or speed change succeeds and when
     * filter or music is confirmed.
     */
    String savePath = "";
    /**
     * Highlighted row of each list. The item handler first unhighlights this index and then
     * highlights the new one, so the index must stay within its list.
     */
    private int filterPos = 0;//滤镜选中的位置
    private int musicPos = 0;//音乐选中的位置
    private int stickerPos = 0;//贴纸选中的位置
    private int colorPos = 0;//文字颜色选中的位置
    /**
     * Set when a filter run starts and cleared by FilterSuccessTask or FilterFailureTask. While it
     * is true, new filter picks only move the highlight.
     */
    boolean isFilter = false;//滤镜处理中

    /**
     * Expression of the last picked filter item, passed to EpVideo.addFilter. The first list entry
     * holds an empty one.
     */
    private String filter = "";
    private String musicPath = "";//音乐保存的地址路径
    private boolean mOriginalSoundOn = true;//音乐眼睛开或关 true开
    /**
     * Volume given to the original track in a music mix: 1 or 0, taken from mOriginalSoundOn when
     * a song is picked.
     */
    private float originalVolume = 0.0F;

    //每500毫秒更新一次播放时间
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvPlayLeft.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            // Reposting itself keeps this loop alive. stopTime ends it by removing the pending
            // post.
            mHandler.postDelayed(this, 500);
        }
    };

    //------裁剪---------
    private void cutVideo() {
        // Both values zero means no clip slider has moved yet, so nothing is cut and a hint toast
        // is shown instead.
        if (clipEndTime == 0 && clipStartTime == 0) {
            ToastUtils.showShort(R.string.cut_tip);
        } else {
            // Save stays disabled while the cut runs and is enabled again in both onSuccess and
            // onFailure, so it cannot be pressed mid-cut. The cut always starts from the current
            // videoPath.
            mDataBinding.ivVideoEditSave.setEnabled(false);
            VideoProcessListener videoProcessListener = new VideoProcessListener() {
                @Override
                public void onProgress(int progress) {
                    showDialog(getString(R.string.corp_ing) + progress + "%");
                }

                @Override
                public void onSuccess(String newVideoPath) {
                    dismissDialog();
                    // The cut becomes the current video: Save writes it and a filter starts from it.
                    savePath = newVideoPath;
                    oldPath = newVideoPath;
                    VideoEditActivity.videoPath = newVideoPath;
                    mDataBinding.videoView.setVideoPath(newVideoPath);
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.azant);
                    mDataBinding.videoView.start();
                    // Writes a second copy of the cut to a fresh temp path. That copy's path is
                    // not stored.
                    FileUtil2.copyFile(newVideoPath, FileUtil.generateFilePath("/myTemp", ".mp4"));
                    mDataBinding.ivVideoEditSave.setEnabled(true);
                    ToastUtils.showShort(R.string.cut_suc);
                }

                @Override
                public void onFailure(String msg) {
                    dismissDialog();
                    mDataBinding.ivVideoEditSave.setEnabled(true);
                    ToastUtils.showShort(R.string.cut_def);
                }
            };
            ((VideoProcessorImpl) VideoProcessorHolder.processor).cut(videoPath, clipStartTime, clipEndTime, videoProcessListener);
        }
    }

    //------变速---------
    private float mCurSpeed = 1.0f;

    /**
     * Re-encodes videoPath at mCurSpeed. On success it becomes videoPath, savePath and oldPath, so
     * a save right after, or a later filter or music, keeps the speed change.
     */
    private void videoSpeed() {
        VideoProcessListener videoProcessListener = new VideoProcessListener() {
            @Override
            public void onProgress(int progress) {
                // Progress arrives here as a whole number and is shown with the unit string
                // appended.
                showDialog(getString(R.string.speed_ing) + progress + getString(R.string.unit_percent));
            }

            @Override
            public void onSuccess(String newVideoPath) {
                dismissDialog();
                ToastUtils.showShort(getString(R.string.speed_suc));
                savePath = newVideoPath;
                oldPath = newVideoPath;

                VideoEditActivity.videoPath = savePath;
                mDataBinding.videoView.setVideoPath(savePath);
                // Seeks to a first frame before starting, the same pattern used everywhere this
                // class loads a file. The speed used is mCurSpeed, set by dragging the seek bar or
                // by a preset button.
                mDataBinding.videoView.seekTo(1);
                mDataBinding.ivPlayStart.setImageResource(R.drawable.azant);
                mDataBinding.videoView.start();
            }

            @Override
            public void onFailure(String msg) {
                dismissDialog();
                ToastUtils.showShort(getString(R.string.speed_def));
            }
        };
        ((VideoProcessorImpl) VideoProcessorHolder.processor).changeSpeed(videoPath, mCurSpeed, 1, videoProcessListener);
    }

    //------变速---------

    @Override
    public int onCreate() {
        // Returns the layout resource for this screen's ActivityVideoEditBinding.
        return R.layout.activity_video_edit;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the /myTemp folder under StorageUtil2's root when the screen is destroyed.
        FileUtil2.deleteFile(StorageUtil2.getRootDir() + "/myTemp");
    }

    @Override
    public void initView() {
        // Wires adapters and click listeners. Item clicks from all four lists reach
        // onItemClickCallback, which tells them apart by comparing the adapter against each field.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivVideoEditBack.setOnClickListener(v -> onBackPressed());
        //滤镜
        mDataBinding.rvVideoFilterList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new VideoFilterAdapter();
        mDataBinding.rvVideoFilterList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        //音乐
        mDataBinding.rvVideoMusicList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        musicAdapter = new VideoMusicAdapter();
        mDataBinding.rvVideoMusicList.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
        //变速
        minSpeed = 0.25F;
        // The speed bar has 100 steps spread over the range 0.25x to 4.0x. ProgressConvertUtil
        // converts between step and speed in both directions.
        maxSpeed = 4.0F;
        mDataBinding.sbSpeed.setMax(100);
        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags set mCurSpeed. A setProgress call from a preset button arrives
                // with fromUser false, so the exact preset speed is kept and is not replaced by a
                // value read back from a step.
                if (fromUser) {
                    mCurSpeed = ProgressConvertUtil.progress2value(progress, minSpeed, maxSpeed, 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Places the thumb at the starting speed of 1.0x.
        mDataBinding.sbSpeed.setProgress(ProgressConvertUtil.value2Progress(mCurSpeed, minSpeed, maxSpeed, 100));
        //贴纸
        mDataBinding.rvVideoStickerList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        stickerAdapter = new VideoStickerAdapter();
        mDataBinding.rvVideoStickerList.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        //文字
        mDataBinding.rvVideoTextColorList.setLayoutManager(new GridLayoutManager(mContext, 8));
        // Eight columns, so the sixteen colors from initData fill two rows.
        colorAdapter = new ColorAdapter();
        mDataBinding.rvVideoTextColorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);


        //点击事件
        mDataBinding.ivPlayStart.setOnClickListener(this);//播放
        // Each button passes this activity as its listener, and onClickCallback dispatches on the
        // view id.
        mDataBinding.ivPlayFull.setOnClickListener(this);

        mDataBinding.ivVideoEditSave.setOnClickListener(this);//保存
        mDataBinding.ivVideoCut.setOnClickListener(this);//剪辑

        mDataBinding.ivCutCancel.setOnClickListener(this);
        mDataBinding.ivCutConfirm.setOnClickListener(this);

        mDataBinding.ivVideoFilter.setOnClickListener(this);//滤镜
        mDataBinding.ivFilterCancel.setOnClickListener(this);

        mDataBinding.ivFilterConfirm.setOnClickListener(this);
        mDataBinding.ivVideoMusic.setOnClickListener(this);//音乐

        mDataBinding.ivMusicConfirm.setOnClickListener(this);
        mDataBinding.ivMusicCancel.setOnClickListener(this);

        mDataBinding.llMusicClose.setOnClickListener(this);//音乐眼睛
        mDataBinding.ivVideoSpeed.setOnClickListener(this);//变速

        mDataBinding.ivSpeedCancel.setOnClickListener(this);
        mDataBinding.ivSpeedConfirm.setOnClickListener(this);
        mDataBinding.llSpeed1.setOnClickListener(this);
        mDataBinding.llSpeed2.setOnClickListener(this);
        mDataBinding.llSpeed3.setOnClickListener(this);
        mDataBinding.llSpeed4.setOnClickListener(this);

        mDataBinding.ivVideoSticker.setOnClickListener(this);//贴纸

        mDataBinding.ivStickerCancel.setOnClickListener(this);
        mDataBinding.ivStickerConfirm.setOnClickListener(this);

        mDataBinding.ivVideoText.setOnClickListener(this);//文字
        mDataBinding.ivTextConfirm.setOnClickListener(this);
        mDataBinding.ivTextCancel.setOnClickListener(this);
        mDataBinding.ivTextAdd.setOnClickListener(this);//添加文字
    }

    //重置变速选项
    private void clearSelection() {
        // Paints all four preset buttons as unselected so the caller can then highlight exactly
        // one.
        mDataBinding.llSpeed1.setBackgroundColor(Color.parseColor("#F1F1F1"));
        mDataBinding.tvSpeed1.setTextColor(Color.parseColor("#000000"));

        mDataBinding.llSpeed2.setBackgroundColor(Color.parseColor("#F1F1F1"));
        mDataBinding.tvSpeed2.setTextColor(Color.parseColor("#000000"));

        mDataBinding.llSpeed3.setBackgroundColor(Color.parseColor("#F1F1F1"));
        mDataBinding.tvSpeed3.setTextColor(Color.parseColor("#000000"));

        mDataBinding.llSpeed4.setBackgroundColor(Color.parseColor("#F1F1F1"));
        mDataBinding.tvSpeed4.setTextColor(Color.parseColor("#000000"));
    }

    //滤镜
    private void filterVideo() {
        // Filters from videoPath, which the item click has just reset to oldPath, so picking a new
        // filter replaces the last one instead of stacking on it.
        EpVideo epVideo = new EpVideo(VideoEditActivity.videoPath);
        epVideo.addFilter(filter);
        // This local savePath hides the field. The filtered file becomes the field's value only
        // when the filter confirm button is pressed.
        String savePath = FileUtil.generateFilePath("/myTemp", ".mp4", videoPath);
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(savePath);
        // isFilter stays true until the listener's success or failure task runs on the UI thread.
        EpEditor.exec(epVideo, outputOption, new FilterEditorListener(this, savePath));
    }

    //弹窗
    private void saveDialog() {
        // Builds the save dialog once. saveVideo reuses it and resets its views before each show.
        mySaveDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_save, null);
        mySaveDialog.setContentView(inflate);
        mySaveDialog.setCancelable(true);
        Window window = mySaveDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 80% of the screen width, so a 1080 px wide screen gives 864 px.
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);
        TextView tvGoRecord = inflate.findViewById(R.id.tvGoRecord);
        seekBar = inflate.findViewById(R.id.sbProgress);
        textView = inflate.findViewById(R.id.tvVideoSaveTitle);
        llVideoSaveSuc = inflate.findViewById(R.id.llVideoSaveSuc);
        // The tvGoRecord click returns to onClickCallback, which closes the dialog and opens
        // VideoRecordActivity.
        tvGoRecord.setOnClickListener(this);
    }

    //保存拷贝
    private String copyRawToTemp(int rid) {
        // Copies a raw resource into a new temp .mp4 so EpEditor gets a file path. It returns that
        // path, or null if any read or write throws.
        Resources r = this.getResources();
        InputStream is = r.openRawResource(rid);
        String resPath = FileUtil.generateFilePath("/myTemp", ".mp4");
        FileOutputStream fosout;
        try {
            fosout = new FileOutputStream(resPath);
            // The whole resource is gathered in memory in 10-byte reads and then written to the
            // file in one call.
            byte[] buffer = new byte[10];
            int count = 0;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while ((count = is.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            fosout.write(out.toByteArray());
            out.close();
            is.close();
            fosout.flush();
            fosout.close();
            return resPath;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    //保存
    private void saveVideo() {
        // Returns the dialog to its in-progress look, because an earlier save leaves the success
        // layout showing.
        seekBar.setVisibility(View.VISIBLE);
        llVideoSaveSuc.setVisibility(View.GONE);
        textView.setText(getString(R.string.video_save_ing));
        mySaveDialog.show();

        // The bar shows a random value from 0 to 59, not measured progress, and the copy starts
        // one second later.
        seekBar.setProgress(new Random().nextInt(60));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Exports savePath twice: once to public storage through FileP2pUtil, and
                        // once into myVideo under the storage root with the same file name.
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, savePath);

                        String newPath = StorageUtil2.getRootDir() + "/myVideo/" + FileUtil2.getFileName(savePath);
                        FileUtil2.copyFile(savePath, newPath);
                        // The empty string only triggers accept; its value is ignored there.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String filePath) {
                        textView.setText(getString(R.string.video_save_suc));
                        seekBar.setVisibility(View.GONE);

                        llVideoSaveSuc.setVisibility(View.VISIBLE);
                        // Posts SaveDialogDismissTask with the dialog one second after the success
                        // view appears.
                        new Handler().postDelayed(new SaveDialogDismissTask(mySaveDialog),1000);
                    }
                });
            }
        }, 1000);
    }

    //设置播放器
    private void setPlayer() {
        // Built with no looper argument, so mTaskUpdateTime runs on the thread that calls
        // setPlayer.
        mHandler = new Handler();
        mDataBinding.tvPlayLeft.setText("00:00");
        // The right label shows videoLength as mm:ss after a slash, for example " / 01:05" for 65
        // seconds.
        mDataBinding.tvPlayRight.setText(" / " + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);//初次播放问题

        // When playback ends, the time label resets, the play icon switches, the video rewinds and
        // the updater stops. The user starts playback again with ivPlayStart.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvPlayLeft.setText("00:00");
                mDataBinding.ivPlayStart.setImageResource(R.drawable.azantinzhong2);
                mDataBinding.videoView.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlayStart.setImageResource(R.drawable.azant);
        mDataBinding.videoView.start();
        startTime();
    }

    //贴纸位置 大小
    private void setSticker() {
        // The listener stays attached, so every file loaded after an edit refreshes videoWidth and
        // videoHeight used by the overlays.
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();//原始视频宽
                videoHeight = mp.getVideoHeight();//原始视频高

            }
        });
        // Keeps both overlay views the size of the video view. The snapshot is then stretched to
        // the native frame, so a 1080x608 view over a 1920x1080 video scales positions by about
        // 1.78.
        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDataBinding.ivStickerView.getLayoutParams();
                params.width = right - left;//编辑区视频宽
                params.height = bottom - top;//编辑区视频高
                mDataBinding.ivStickerView.setLayoutParams(params);
                //文字
                RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) mDataBinding.txtStickerView.getLayoutParams();
                textParams.width = params.width;
                textParams.height = params.height;
                mDataBinding.txtStickerView.setLayoutParams(textParams);

            }
        });
    }

    //开始更新播放时间
    final void startTime() {
        // Package-private because FilterSuccessTask calls it after loading the filtered file.
        mHandler.post(mTaskUpdateTime);
    }

    //停止更新播放时间
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    //贴纸
    private void videoSticker() {
        // The callback receives this activity so it can read the sticker view, the frame size and
        // videoPath.
        RxUtil.create(new StickerOverlayCallback(this));
    }

    //文字
    private void videoText() {
        // Same flow as videoSticker, but it snapshots txtStickerView and finishes through
        // TextEditListener.
        RxUtil.create(new TextOverlayCallback(this));
    }

    @Override
    public void onClickCallback(View v) {
        // Editing buttons hide llVideoEditBottom and show their own panel. Cancel and confirm hide
        // the panel and show the bottom bar again.
        switch (v.getId()) {
            //编辑取消
            case R.id.ivCutCancel:
                mDataBinding.llVideoEditBottom.setVisibility(View.VISIBLE);
                mDataBinding.llVideoCut.setVisibility(View.GONE);
                break;
            // Drops an unconfirmed filter preview by returning to oldPath before reloading the
            // player.
            case R.id.ivFilterCancel:
                mDataBinding.llVideoEditBottom.setVisibility(View.VISIBLE);
                mDataBinding.llVideoFilter.setVisibility(View.GONE);
                videoPath = oldPath;
                mDataBinding.videoView.setVideoPath(videoPath);
                startTime();
                break;
            case R.id.ivVideoFilter:
                mDataBinding.llVideoEditBottom.setVisibility(View.GONE);
                mDataBinding.llVideoFilter.setVisibility(View.VISIBLE);
                break;
            case R.id.ivVideoCut:
                mDataBinding.llVideoEditBottom.setVisibility(View.GONE);
                mDataBinding.llVideoCut.setVisibility(View.VISIBLE);
                break;
            case R.id.ivVideoEditSave:
                saveVideo();
                break;
            case R.id.ivVideoMusic:
                mDataBinding.llVideoEditBottom.setVisibility(View.GONE);
                mDataBinding.llVideoMusic.setVisibility(View.VISIBLE);
                break;
            case R.id.ivMusicCancel:
                mDataBinding.llVideoEditBottom.setVisibility(View.VISIBLE);
                mDataBinding.llVideoMusic.setVisibility(View.GONE);
                // Drops an unconfirmed music mix the same way, by going back to oldPath.
                videoPath = oldPath;
                mDataBinding.videoView.setVideoPath(videoPath);
                startTime();
                break;
            case R.id.ivStickerCancel:
                mDataBinding.llVideoEditBottom.setVisibility(View.VISIBLE);
                mDataBinding.llVideoSticker.setVisibility(View.GONE);
                // Unlike filter and music cancel, this reloads the current videoPath instead of
                // oldPath.
                mDataBinding.videoView.setVideoPath(videoPath);
                startTime();
                break;
            case R.id.ivVideoSticker:
                mDataBinding.llVideoEditBottom.setVisibility(View.GONE);
                mDataBinding.llVideoSticker.setVisibility(View.VISIBLE);
                break;
            case R.id.ivTextCancel:
                mDataBinding.llVideoEditBottom.setVisibility(View.VISIBLE);
                mDataBinding.llVideoText.setVisibility(View.GONE);
                mDataBinding.videoView.setVideoPath(videoPath);
                startTime();
                break;
            case R.id.ivVideoText:
                mDataBinding.llVideoEditBottom.setVisibility(View.GONE);
                mDataBinding.llVideoText.setVisibility(View.VISIBLE);
                break;
            case R.id.ivSpeedCancel:
                mDataBinding.llVideoEditBottom.setVisibility(View.VISIBLE);
                mDataBinding.llVideoSpeed.setVisibility(View.GONE);
                mDataBinding.videoView.setVideoPath(videoPath);
                startTime();
                break;
            case R.id.ivVideoSpeed:
                mDataBinding.llVideoEditBottom.setVisibility(View.GONE);
                mDataBinding.llVideoSpeed.setVisibility(View.VISIBLE);
                break;
            //保存提示
            case R.id.tvGoRecord:
                // Reached from the save dialog's tvGoRecord link.
                mySaveDialog.dismiss();
                startActivity(VideoRecordActivity.class);
                break;
            //音乐眼睛
            case R.id.llMusicClose:
                // mOriginalSoundOn decides the original track's volume in the next music mix: 1
                // when true, 0 when false.
                if (mOriginalSoundOn) {
                    mOriginalSoundOn = false;
                    // The selected state flips the eye icon and tracks mOriginalSoundOn.
                    mDataBinding.ivMusicClose.setSelected(true);
                } else {
                    mOriginalSoundOn = true;
                    mDataBinding.ivMusicClose.setSelected(false);
                }
                break;
            //文字添加文字
            case R.id.ivTextAdd:
                // Only sets the overlay text. The text is burned into the video later, when the
                // text confirm button runs videoText.
                KeyboardUtil.hideKeyboard(VideoEditActivity.this);
                if (TextUtils.isEmpty(mDataBinding.etTextContent.getText().toString())) {
                    ToastUtils.showShort(R.string.please_input_text);
                    return;
                }
                mDataBinding.txtStickerView.setText(mDataBinding.etTextContent.getText().toString());
                break;
            //滤镜
            case R.id.ivFilterConfirm:
                mDataBinding.llVideoEditBottom.setVisibility(View.VISIBLE);
                mDataBinding.llVideoFilter.setVisibility(View.GONE);
                // Accepts the preview: the current videoPath becomes both the export file and the
                // base for later filter and music edits.
                savePath = videoPath;
                oldPath = videoPath;
                mDataBinding.videoView.setVideoPath(videoPath);
                startTime();
                break;
            //音乐
            case R.id.ivMusicConfirm:
                mDataBinding.llVideoEditBottom.setVisibility(View.VISIBLE);
                mDataBinding.llVideoMusic.setVisibility(View.GONE);
                savePath = videoPath;
                oldPath = videoPath;
                mDataBinding.videoView.setVideoPath(videoPath);
                startTime();
                break;
            //快慢
            case R.id.ivSpeedConfirm:
                mDataBinding.llVideoEditBottom.setVisibility(View.VISIBLE);
                mDataBinding.llVideoSpeed.setVisibility(View.GONE);
                // The panel closes at once. The speed change then runs in the background and
                // updates the paths in its own success callback.
                videoSpeed();
                break;
            //贴纸
            case R.id.ivStickerConfirm:
                mDataBinding.llVideoEditBottom.setVisibility(View.VISIBLE);
                mDataBinding.llVideoSticker.setVisibility(View.GONE);
                // Hiding the helper frame before videoSticker keeps it out of the snapshot taken
                // in the background step.
                mDataBinding.ivStickerView.setShowHelpToolFlag(false);//贴纸框消失
                videoSticker();
                break;
            //文字
            case R.id.ivTextConfirm:
                mDataBinding.llVideoEditBottom.setVisibility(View.VISIBLE);
                mDataBinding.llVideoText.setVisibility(View.GONE);
                // Hides the dashed box for the same reason, before the text view is snapshotted.
                mDataBinding.txtStickerView.setShowHelpBox(false);//文字虚线框消失
                videoText();
                break;
            case R.id.ivCutConfirm:
                // cutVideo returns straight away, so the panel closes whether or not a range was
                // set and before any cut finishes.
                cutVideo();
                mDataBinding.llVideoEditBottom.setVisibility(View.VISIBLE);
                mDataBinding.llVideoCut.setVisibility(View.GONE);
                break;
            case R.id.ivPlayStart:
                // Toggles playback. The updater is restarted only when playback resumes, and
                // pausing leaves it running.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.azantinzhong2);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.azant);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.llSpeed1:
                clearSelection();
                mDataBinding.llSpeed1.setBackgroundColor(Color.parseColor("#32DCA3"));
                mDataBinding.tvSpeed1.setTextColor(Color.parseColor("#FFFFFF"));
                // Each preset sets an exact speed of 0.5, 1, 1.5 or 2 and moves the thumb to
                // match.
                mCurSpeed = 0.5f;
                mDataBinding.sbSpeed.setProgress(ProgressConvertUtil.value2Progress(mCurSpeed, minSpeed, maxSpeed, 100));
                break;
            case R.id.llSpeed2:
                clearSelection();
                mDataBinding.llSpeed2.setBackgroundColor(Color.parseColor("#32DCA3"));
                mDataBinding.tvSpeed2.setTextColor(Color.parseColor("#FFFFFF"));
                mCurSpeed = 1f;
                mDataBinding.sbSpeed.setProgress(ProgressConvertUtil.value2Progress(mCurSpeed, minSpeed, maxSpeed, 100));
                break;
            case R.id.llSpeed3:
                clearSelection();
                mDataBinding.llSpeed3.setBackgroundColor(Color.parseColor("#32DCA3"));
                mDataBinding.tvSpeed3.setTextColor(Color.parseColor("#FFFFFF"));
                mCurSpeed = 1.5f;
                mDataBinding.sbSpeed.setProgress(ProgressConvertUtil.value2Progress(mCurSpeed, minSpeed, maxSpeed, 100));
                break;
            case R.id.llSpeed4:
                clearSelection();
                mDataBinding.llSpeed4.setBackgroundColor(Color.parseColor("#32DCA3"));
                mDataBinding.tvSpeed4.setTextColor(Color.parseColor("#FFFFFF"));
                mCurSpeed = 2f;
                mDataBinding.sbSpeed.setProgress(ProgressConvertUtil.value2Progress(mCurSpeed, minSpeed, maxSpeed, 100));
                break;
        }
    }

    @Override
    public void initData() {
        //获取要转换的视频的长度
        videoLength = MediaUtil.getDuration(videoPath);
        // The player starts on the original file, and that file is also the first save target and
        // edit base.
        setPlayer();
        savePath = videoPath;//保存之后视频替换
        oldPath = videoPath;//保存之前视频路径
        //剪辑
        mDataBinding.bottomTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        // Loads the whole file into the clip track and registers this activity for its slider
        // callbacks.
        mDataBinding.bottomTrackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.bottomTrackView.setVideo(videoPath, videoLength, true, 0L, videoLength, 1.0F);
        mDataBinding.bottomTrackView.setClipVideoListener(this);


        // Each bean holds a filter expression, a label, a swatch color and a selected flag. Only
        // the first entry, which has an empty expression, starts selected.
        List<MyVideoFilterBean> videoFilterList = new ArrayList<>();
        videoFilterList.add(new MyVideoFilterBean("", getString(R.string.filter_text1), "#00000000", true));
        videoFilterList.add(new MyVideoFilterBean("lutyuv='u=128:v=128'", getString(R.string.filter_text2), "#323333", false));
        videoFilterList.add(new MyVideoFilterBean("hue='h=60:s=-3'", getString(R.string.filter_text3), "#C376F3", false));
        videoFilterList.add(new MyVideoFilterBean("lutyuv='y=maxval+minval-val:u=maxval+minval-val:v=maxval+minval-val'", getString(R.string.filter_text4), "#6F7171", false));
        videoFilterList.add(new MyVideoFilterBean("lutyuv=y=negval", getString(R.string.filter_text5), "#505151", false));
        videoFilterList.add(new MyVideoFilterBean("lutyuv='u=128:v=128'", getString(R.string.filter_text7), "#999999", false));
        videoFilterList.add(new MyVideoFilterBean("lutyuv='y=2*val'", getString(R.string.filter_text8), "#513232", false));
        videoFilterList.add(new MyVideoFilterBean("unsharp", getString(R.string.filter_text9), "#787A7A", false));
        filterAdapter.setList(videoFilterList);

        //音乐
        List<MusicBean> list = new ArrayList<>();
        // The music_name array must have at least five entries, read here at indexes 0 to 4.
        String[] nameList = getResources().getStringArray(R.array.music_name);
        list.add(new MusicBean(R.raw.music1, nameList[0], R.drawable.ayy1, false));
        list.add(new MusicBean(R.raw.music2, nameList[1], R.drawable.ayy2, false));
        list.add(new MusicBean(R.raw.music3, nameList[2], R.drawable.ayy3, false));
        list.add(new MusicBean(R.raw.music4, nameList[3], R.drawable.ayy4, false));
        list.add(new MusicBean(R.raw.music5, nameList[4], R.drawable.ayy5, false));
        musicAdapter.setList(list);

        //贴纸
        List<MyStickerBean> stickerBeanList = new ArrayList<>();
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz1, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz2, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz3, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz4, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz5, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz6, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz7, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz8, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz9, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz10, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz11, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.iv_tz12, false));
        stickerAdapter.setList(stickerBeanList);
        // Registered after the lists so the overlays follow every layout change of the video view.
        setSticker();//贴纸之后摆放位置

        //字体颜色
        List<MyColorBean> textColorList = new ArrayList<>();
        // The first color starts selected, which matches colorPos 0 and the black text set below.
        textColorList.add(new MyColorBean("#000000", true));
        textColorList.add(new MyColorBean("#FFFFFF", false));
        textColorList.add(new MyColorBean("#E12D2D", false));
        textColorList.add(new MyColorBean("#FFA8A8", false));
        textColorList.add(new MyColorBean("#FFB652", false));
        textColorList.add(new MyColorBean("#FFF62C", false));
        textColorList.add(new MyColorBean("#79BA56", false));
        textColorList.add(new MyColorBean("#35B9B0", false));
        textColorList.add(new MyColorBean("#3F68BC", false));
        textColorList.add(new MyColorBean("#9F45F1", false));
        textColorList.add(new MyColorBean("#E85C90", false));
        textColorList.add(new MyColorBean("#C0C0C0", false));
        textColorList.add(new MyColorBean("#CA58C9", false));
        textColorList.add(new MyColorBean("#8A72E1", false));
        textColorList.add(new MyColorBean("#46D5AF", false));
        textColorList.add(new MyColorBean("#5E8C4F", false));
        colorAdapter.setList(textColorList);
        mDataBinding.txtStickerView.setTextColor(Color.parseColor("#000000"));

        // Builds the save dialog now so a later save click finds it ready.
        saveDialog();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume seeks to a first frame and starts playback and the updater again.
        mDataBinding.videoView.seekTo(1);//初次播放问题
        mDataBinding.ivPlayStart.setImageResource(R.drawable.azant);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the time updater is stopped here.
        stopTime();
    }

    /**
     * The crop and split callbacks are part of VideoClipListener but do nothing in CLIP mode.
     */
    @Override
    public void cropFirstLeftSliderChange(long currentSeekTime, long currentProgress, long currentClipDuration, long currentSecondClipWidth, long currentShowDuration) {

    }

    @Override
    public void cropSecondLeftSliderChange(long currentSeekTime, long currentProgress, long currentClipDuration, long currentSecondClipWidth, long currentShowDuration) {

    }

    @Override
    public void splitFirstSliderChange(long currentSeekTime, long currentProgress, long currentClipDuration, long currentSecondClipWidth, long currentShowDuration) {

    }

    @Override
    public void splitSecondSliderChange(long currentSeekTime, long currentProgress, long currentClipDuration, long currentSecondClipWidth, long currentShowDuration) {

    }

    @Override
    public void cropFirstRightSliderChange(long currentSeekTime, long currentProgress, long currentClipDuration, long currentSecondClipWidth, long currentShowDuration) {

    }

    @Override
    public void cropSecondRightSliderChange(long currentSeekTime, long currentProgress, long currentClipDuration, long currentSecondClipWidth, long currentShowDuration) {

    }

    @Override
    public void clipLeftSliderChange(long currentSeekTime, long currentProgress, long currentClipDuration, long currentSecondClipWidth, long currentShowDuration) {
        // Both clip sliders store the same pair: currentProgress as the start and
        // currentClipDuration as the end value passed to cut.
        clipStartTime = currentProgress;
        clipEndTime = currentClipDuration;
    }

    @Override
    public void clipRightSliderChange(long currentSeekTime, long currentProgress, long currentClipDuration, long currentSecondClipWidth, long currentShowDuration) {
        clipStartTime = currentProgress;
        clipEndTime = currentClipDuration;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //滤镜
        if (adapter == filterAdapter) {
            // Unhighlights the previous row and highlights the new one. notifyItemChanged redraws
            // only those two rows.
            filterAdapter.getItem(filterPos).setSelect(false);
            filterAdapter.notifyItemChanged(filterPos);
            filterPos = position;
            filterAdapter.getItem(position).setSelect(true);
            filterAdapter.notifyItemChanged(position);
            // A pick made during a run moves only the highlight. It is not queued and is not
            // applied afterwards.
            if (isFilter) {//有过加载过，先返回
                return;
            }
            filter = filterAdapter.getItem(position).getFilter();
            isFilter = true;
            // Restoring oldPath first means each filter applies to the last confirmed file.
            videoPath = oldPath;//加入之前先还原到没加滤镜
            filterVideo();
            //音乐效果
        } else if (adapter == musicAdapter) {
            // notifyDataSetChanged redraws the whole list, because the old and new rows both
            // changed.
            musicAdapter.getItem(musicPos).setSelected(false);
            musicAdapter.getItem(position).setSelected(true);
            musicPos = position;
            musicAdapter.notifyDataSetChanged();
            // Pauses the preview while the mix runs. The success callback restarts it on the mixed
            // file.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.videoView.pause();
            }
            showDialog(getString(R.string.video_music_loading) + "0%");
            // EpEditor needs a file path, so the raw resource is copied into a temp file first.
            String musicFile = copyRawToTemp(musicAdapter.getItem(position).getMusicRes());
            musicPath = FileUtil.generateFilePath("/myTemp", ".mp4");
            // The mix is written to musicPath, and the original track is muted when the eye is
            // off.
            originalVolume = mOriginalSoundOn ? 1f : 0f;
            // Mixes into oldPath, the last confirmed file, so another pick replaces the music
            // instead of adding to it.
            EpEditor.music(oldPath, musicFile, musicPath, originalVolume, 1.5f, new OnEditorListener() {
                @Override
                public void onSuccess() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            // Removes the raw copy once it has been mixed in. musicPath stays as
                            // the preview until confirm or cancel.
                            FileUtil2.deleteFile(musicFile);
                            // Only videoPath changes here. Music confirm copies it into savePath
                            // and oldPath.
                            videoPath = musicPath;
                            mDataBinding.ivPlayStart.setImageResource(R.drawable.azant);
                            mDataBinding.videoView.setVideoPath(videoPath);
                            mDataBinding.videoView.seekTo(1);//初次播放问题
                            mDataBinding.videoView.start();
                            startTime();
                        }
                    });
                }

                @Override
                public void onFailure() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            ToastUtils.showShort(R.string.video_music_fail);
                        }
                    });
                }

                @Override
                public void onProgress(float progress) {
                    // Fraction to rounded percent, so 0.372 shows as 37%.
                    showDialog(getString(R.string.video_music_loading) + Math.round(progress * 100) + "%");
                }
            });
            //贴纸
        } else if (adapter == stickerAdapter) {
            // Same highlight swap as the filter list.
            stickerAdapter.getItem(stickerPos).setSelect(false);
            stickerAdapter.notifyItemChanged(stickerPos);
            stickerPos = position;
            stickerAdapter.getItem(position).setSelect(true);
            stickerAdapter.notifyItemChanged(position);
            //添加设置图片
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).getImg());//获取贴纸图片bitmap
            // Each pick decodes the chosen drawable and passes it to the sticker view's
            // addSticker.
            mDataBinding.ivStickerView.addSticker(bitmap);
            //文字颜色
        } else if (adapter == colorAdapter) {
            // Same highlight swap, so only one color stays selected.
            colorAdapter.getItem(colorPos).setSelect(false);
            colorAdapter.notifyItemChanged(colorPos);
            colorPos = position;
            colorAdapter.getItem(position).setSelect(true);
            colorAdapter.notifyItemChanged(position);
            // Parses the item's hex string and applies it to the text overlay at once.
            mDataBinding.txtStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
        }
    }
}
