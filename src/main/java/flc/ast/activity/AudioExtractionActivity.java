/*
 * Plays a video whose path is placed in the static videoPath before launch, extracts that video's
 * audio as MP3 through the shared VideoProcessorHolder processor, plays the result, and lets the
 * user move it to public storage. initData reads the duration, starts the video and begins
 * extraction; a successful extraction stores the file in outPath, which saveAudio needs. Two
 * separate players run side by side: the VideoView, toggled by ivPlayStart with a 500 ms handler
 * loop updating its elapsed label, and mAudioPlayer, toggled by ivPlay and reporting back through
 * the IAudioPlayer.IListener callbacks. onPause halts the audio and the label loop, and onResume
 * restarts the video from its first frame.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import util.FileUtil2;
import util.StorageUtil2;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAudioExtractionBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import processor.VideoProcessListener;
import processor.VideoProcessor;

import holder.VideoProcessorHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import mydxx.glgjx.mes.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.container.StkLinearLayout;

public class AudioExtractionActivity extends BaseAc<ActivityAudioExtractionBinding> implements IAudioPlayer.IListener {
    public static String videoPath;
    public IAudioPlayer mAudioPlayer;
    private Dialog mySaveDialog;
    private SeekBar seekBar;
    private TextView textView;
    private StkLinearLayout llAudioSaveSuc;
    private Handler mHandler;
    private String outPath = "";
    /**
     * Reposts itself every 500 ms, so the elapsed label keeps updating until stopTime removes it
     * from mHandler.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvPlayLeft.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mHandler.postDelayed(this, 500);
        }
    };
    /**
     * Read once in initData, before setPlayer formats it into the total-time label.
     */
    private long videoLength;

    private void audioExt() {
        VideoProcessor videoProcessor = VideoProcessorHolder.processor;
        List<AudioFormat> audioFormats = new ArrayList<>();
        audioFormats.add(AudioFormat.MP3);
        // Only MP3 is put in the list, so the first element is always MP3.
        videoProcessor.extractAudio(videoPath, audioFormats.get(0),
                new VideoProcessListener() {
                    @Override
                    public void onProgress(int progress) {
                        // Shows the extract_ing string, then the number, then unit_percent, e.g.
                        // progress 42 gives that prefix followed by 42 and the unit string.
                        showDialog(getString(R.string.extract_ing) + progress + getString(R.string.unit_percent));
                    }

                    @Override
                    public void onSuccess(String outPath) {
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.extract_suc));
                        // Qualified with the activity because the callback parameter has the same
                        // name; saveAudio reads this field.
                        AudioExtractionActivity.this.outPath = outPath;
                        mAudioPlayer.play(outPath);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.extract_def);
                    }
                });
    }

    private void saveAudio() {
        // Nothing is saved until an extraction has succeeded.
        if (TextUtils.isEmpty(outPath)) {
            ToastUtils.showShort(R.string.save_failure);
            return;
        }
        // Puts the shared dialog back into its progress state, since an earlier save may have left
        // it showing the success layout.
        seekBar.setVisibility(View.VISIBLE);
        llAudioSaveSuc.setVisibility(View.GONE);
        textView.setText(getString(R.string.audio_save_ing));
        mySaveDialog.show();
        // Picks a progress value from 0 to 59 inclusive; it does not track the copy.
        seekBar.setProgress(new Random().nextInt(60));
        // The file work starts one second after the dialog appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {

                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // The file is copied out through FileP2pUtil and then moved into a myAudio
                        // folder, so the save writes to two places.
                        FileP2pUtil.copyPrivateAudioToPublic(mContext, outPath);
                        // For example, an outPath ending in a.mp3 gives the storage path followed
                        // by /myAudio/a.mp3.
                        String dstPath = StorageUtil2.getStoragePath() + "/" + "myAudio/" + FileUtil2.getFileName(outPath);
                        FileUtil2.move(outPath, dstPath);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String o) {
                        textView.setText(getString(R.string.pic_save_suc));
                        seekBar.setVisibility(View.GONE);
                        llAudioSaveSuc.setVisibility(View.VISIBLE);
                        // Leaves the success layout visible for one second before closing the
                        // dialog.
                        new Handler().postDelayed(() -> mySaveDialog.dismiss(), 1000);
                    }

                });
            }
        }, 1000);
    }

    /**
     * Builds the save dialog once, from initView, and caches the three views that saveAudio
     * switches between.
     */
    private void saveDialog() {
        mySaveDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_audio_save, null);
        mySaveDialog.setContentView(inflate);
        mySaveDialog.setCancelable(true);
        Window window = mySaveDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog takes 80% of the screen width; a 1080 px wide screen gives 864.
        p.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(p);

        seekBar = inflate.findViewById(R.id.sbProgress);
        textView = inflate.findViewById(R.id.tvAudioSaveTitle);
        llAudioSaveSuc = inflate.findViewById(R.id.llAudioSaveSuc);
    }

    /**
     * Creates mHandler, which startTime and stopTime need, so it must run before either one; it
     * also needs videoLength to be set already.
     */
    private void setPlayer() {
        mHandler = new Handler();
        mDataBinding.tvPlayLeft.setText("00:00");
        mDataBinding.tvPlayRight.setText(new StringBuilder(" / ").append(TimeUtil.getMmss(videoLength)).toString());
        //播放视频
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms shows the first frame.
        mDataBinding.videoView.seekTo(1);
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

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initData() {
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
        audioExt();
    }

    @Override
    public void initView() {
        // Click listeners set to this activity lead to onClickCallback, which dispatches by view
        // id.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivAudioExtractionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(this);
        mDataBinding.ivPlayStart.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivAudioExtractionSave.setOnClickListener(this);

        // Must run before any save click, because saveAudio uses the views this caches.
        saveDialog();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivAudioExtractionSave) {
            saveAudio();
        } else if (id == R.id.ivPlay) {
            // The audio toggle switches on the player's own state. onPlayChange sets the same
            // icons when the player changes on its own.
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
                mDataBinding.ivPlay.setImageResource(R.drawable.azantinzhong);
            } else {
                mAudioPlayer.resume();
                mDataBinding.ivPlay.setImageResource(R.drawable.abofangzhong2);
            }
        } else if (id == R.id.ivPlayStart) {
            // Pausing the video keeps the label loop running. Starting it posts the loop again.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlayStart.setImageResource(R.drawable.azantinzhong2);
                mDataBinding.videoView.pause();
            } else {
                mDataBinding.ivPlayStart.setImageResource(R.drawable.azant);
                mDataBinding.videoView.start();
                startTime();
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_extraction;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover lifecycle calls that arrive before initView has created the
        // player.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
        // Removes the pending label update so the handler stops posting while the activity is in
        // the background.
        stopTime();
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        if (isPlaying) {
            mDataBinding.ivPlay.setImageResource(R.drawable.abofangzhong2);
        } else {
            mDataBinding.ivPlay.setImageResource(R.drawable.azantinzhong);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
        // On resume the video restarts from its first frame, not from where it paused.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlayStart.setImageResource(R.drawable.azant);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onUpdatePlayTime(int curTime, int totalTime) {
        // The bar counts whole thousands by integer division: curTime 65400 with totalTime 180000
        // gives progress 65 of max 180.
        mDataBinding.sbPlay.setMax(totalTime / 1000);
        mDataBinding.sbPlay.setProgress(curTime / 1000);
        mDataBinding.tvPlayLeftText.setText(TimeUtil.getMmss(curTime));
        mDataBinding.tvPlayRightText.setText(new StringBuilder("/").append(TimeUtil.getMmss(totalTime)).toString());
    }

}
