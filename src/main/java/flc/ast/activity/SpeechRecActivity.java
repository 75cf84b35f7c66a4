/*
 * Records speech from the microphone, turns it into text and plays the recording back on one
 * screen. A tap on the record button either starts recording, after the audio permission is
 * granted, or stops it. The shared recognizer's state listener then drives the rest. On the switch
 * to idle the screen stops the time ticker, sends the raw recording to the recognizer, and
 * converts the same file to WAV in the background so the player can load it. The player listener
 * and the seek bar keep the play position in step both ways, and onDestroy tears down the
 * recording, the ticker and the player.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.media.recorder.RawAudioRecorder;
import com.stark.speechrec.lib.ShortSpeechRecognizer;

import audio.AudioConverter;

import callback.ResultCallback;

import util.DateFormatUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySpeechRecBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import mydxx.glgjx.mes.R;

import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SpeechRecActivity extends BaseAc<ActivitySpeechRecBinding> {

    /**
     * Obtained through getInstance, so the same recognizer can be in use beyond this screen.
     * initView sets its state listener to this screen's handler.
     */
    private ShortSpeechRecognizer mSpeechRecognizer = ShortSpeechRecognizer.getInstance();
    /**
     * Created in initView and stopped in onDestroy. It plays the WAV file made by convert2Wav.
     */
    private AudioPlayerImpl mAudioPlayer;

    /**
     * Set again for each recording's playback and true until its first play-time update. That
     * update sets the seek bar maximum and the total-time label once, instead of on every tick.
     */
    private boolean mInitTime;

    @Override
    public int onCreate() {
        return R.layout.activity_speech_rec;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mInitTime = true;
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                mDataBinding.ivPlay.setImageResource(isPlaying ? R.drawable.abofangzhong : R.drawable.azantinz);
            }

            @Override
            public void onUpdatePlayTime(int curTime, int totalTime) {
                if (mInitTime) {
                    mDataBinding.sbPlay.setMax(totalTime);
                    mInitTime = false;
                    mDataBinding.tvTotalTime.setText(DateFormatUtil.format(totalTime, "mm:ss"));
                }
                mDataBinding.sbPlay.setProgress(curTime);
                mDataBinding.tvPlayTime.setText(DateFormatUtil.format(curTime, "mm:ss"));
                // Within 1000 of the end, the bar and label jump to the total so the display
                // finishes on the full length. For example, total 5400 and cur 4500 gives 5500 >=
                // 5400, so 5400 is shown.
                if (curTime + 1000 >= totalTime) {
                    mDataBinding.sbPlay.setProgress(totalTime);
                    mDataBinding.tvPlayTime.setText(DateFormatUtil.format(totalTime, "mm:ss"));
                }
            }
        });
        mDataBinding.sbPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the person's drag seeks; the play-time updates move the bar too.
                if (fromUser) mAudioPlayer.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mSpeechRecognizer.setStateListener(new RawAudioRecorder.StateListener() {
            @Override
            public void onStateChanged(@NonNull RawAudioRecorder.State from, @NonNull RawAudioRecorder.State to) {
                // The recognizer comes from getInstance, so its callback can arrive while this
                // screen is closing; the guard keeps it from touching views then.
                if (!isFinishing() && !isDestroyed()) {
                    // Idle here means a recording has just stopped. The ticker is removed, then
                    // recognition and WAV conversion both start from the same recorded file.
                    if (to == RawAudioRecorder.State.IDLE) {
                        mDataBinding.ivRecord.setImageResource(R.drawable.aluyin);
                        mDataBinding.llPlayer.setVisibility(View.VISIBLE);
                        mDataBinding.tvRecordTime.setVisibility(View.GONE);
                        mHandler.removeCallbacks(taskUpdateTime);
                        startRecognize();
                        convert2Wav();
                    } else if (to == RawAudioRecorder.State.REC) {
                        mDataBinding.ivRecord.setImageResource(R.drawable.azhengzailuy);
                        mDataBinding.tvRecordTime.setVisibility(View.VISIBLE);
                        mDataBinding.llPlayer.setVisibility(View.GONE);
                        mDataBinding.tvContent.setText(
                                getString(R.string.record_ing));
                    }
                }
            }
        });

        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPlay) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                mAudioPlayer.resume();
            }
        } else if (id == R.id.ivRecord) {
            // Any state other than idle counts as recording, so the tap stops it.
            if (mSpeechRecognizer.getState() == RawAudioRecorder.State.IDLE) {
                startRecAudio();
            } else {
                stopRecAudio();
            }
        }
    }

    /**
     * Main-looper handler that runs the record-time ticker; onDestroy clears all of its posts.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Shows the recognizer's recorded duration and reposts itself with no delay. It keeps running
     * until the idle branch or onDestroy removes it.
     */
    private Runnable taskUpdateTime = new Runnable() {
        @Override
        public void run() {
            long recTime = mSpeechRecognizer.getRecDuration();
            mDataBinding.tvRecordTime.setText(DateFormatUtil.format(recTime, "mm:ss"));
            mHandler.postDelayed(this, 0);
        }
    };


    /**
     * Recording starts only in onGranted, so without the permission nothing happens and the state
     * stays idle. The ticker starts together with the recorder.
     */
    private void startRecAudio() {
        StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
            .reqPermissionDesc(getString(R.string.record_audio_req_tips))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    String filePath = FileUtil.generateFilePathByName("stt", "stt.pcm");
                    mSpeechRecognizer.startRecAudio(filePath);
                    mHandler.post(taskUpdateTime);
                }
            }).request();
    }

    private void stopRecAudio() {
        mSpeechRecognizer.stopRecAudio();
    }

    /**
     * Sends the file the recognizer just recorded and shows a progress dialog until the callback.
     * The result strings are joined with no separator, e.g. ["hello", "world"] gives "helloworld".
     * A null result or result list shows the callback message as a toast instead.
     */
    private void startRecognize() {
        showDialog(getString(R.string.rec_ing));
        mSpeechRecognizer.startRecognize(this, mSpeechRecognizer.getRecFilePath(),
            new ResultCallback() {
                @Override
                public void onResult(boolean succ, String msg, @Nullable Object obj) {
                    final ShortSpeechRecRet recRet = (ShortSpeechRecRet) obj;
                    dismissDialog();
                    if (recRet != null && recRet.result != null) {
                        StringBuilder sb = new StringBuilder();
                        for (String res : recRet.result) {
                            sb.append(res);
                        }
                        mDataBinding.tvContent.setText(sb.toString());
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
            });
    }

    /**
     * Converts the raw recording to a new WAV path under /myTemp on a background thread, then
     * plays it when the result arrives. mInitTime is set again before play so the first update for
     * this file sets the seek bar maximum. On a false result nothing plays.
     */
    private void convert2Wav() {
        showDialog(getString(R.string.loading));
        final String wavFile = FileUtil.generateFilePath("/myTemp", AudioFormat.WAV.getSuffix());
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                ArrayList<String> inputs = new ArrayList<>();
                inputs.add(mSpeechRecognizer.getRecFilePath());
                boolean ret = AudioConverter.pcmToWav(inputs, wavFile);
                emitter.onNext(ret);
            }

            @Override
            public void accept(Boolean result) {
                dismissDialog();
                if (result) {
                    mInitTime = true;
                    mAudioPlayer.play(wavFile);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The recognizer outlives this screen, so any recording still running is stopped here. All
        // handler posts are cleared so the ticker cannot run after destruction, and the playback
        // stops.
        mSpeechRecognizer.stopRecAudio();
        mHandler.removeCallbacksAndMessages(null);
        mAudioPlayer.stop();
    }
}
