/*
 * Records speech, turns it into text, plays the recording back and translates the text into a
 * chosen language. A record tap starts the shared recognizer after the audio permission is
 * granted. Its switch to idle triggers recognition of the raw file and a background WAV conversion
 * for the player. The recognized text in tvContent is what translate sends, with the source
 * language detected automatically and the target taken from mCurSelLanCode. That target starts as
 * the most recent language from the history and changes through the language dialog, which
 * translates again at once.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.media.recorder.RawAudioRecorder;
import com.stark.speechrec.lib.ShortSpeechRecognizer;

import audio.AudioConverter;

import callback.ResultCallback;

import app.lang.LanguageHistory;

import translate.TranslateManager;

import util.DateFormatUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySpeechTranslationBinding;
import flc.ast.dialog.LanguageDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import mydxx.glgjx.mes.R;

import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

public class SpeechTranslationActivity extends BaseAc<ActivitySpeechTranslationBinding> {

    /**
     * How many recent languages are asked of the history; only the first of them is used, as the
     * starting target.
     */
    private static final int GEN_LAN_CODE_COUNT = 3;
    /**
     * Shared instance from getInstance; initView sets this screen's state listener on it, and
     * onDestroy stops any recording it still holds.
     */
    private ShortSpeechRecognizer mSpeechRecognizer = ShortSpeechRecognizer.getInstance();
    private AudioPlayerImpl mAudioPlayer;

    /**
     * Target language for translation. It stays null when the history returns none, and translate
     * then does nothing until a language is picked in the dialog.
     */
    private LanCode mCurSelLanCode;

    /**
     * True from the start of each playback until its first play-time update, which then sets the
     * seek bar maximum and the total-time label once.
     */
    private boolean mInitTime;

    @Override
    public int onCreate() {
        return R.layout.activity_speech_translation;
    }

    @Override
    public void initData() {
        List<LanCode> recentLanCodes = LanguageHistory.getRecentLanCodes(GEN_LAN_CODE_COUNT);
        // A null or empty list leaves the target null and the label unchanged.
        if (recentLanCodes != null && recentLanCodes.size() > 0) {
            mCurSelLanCode = recentLanCodes.get(0);
            mDataBinding.tvResultLan.setText(mCurSelLanCode.getName());
        }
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
                // Within 1000 of the end, the bar and label snap to the total. For example, total
                // 3200 and cur 2300 gives 3300 >= 3200, so 3200 is shown.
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
                // The recognizer is shared, so its callback can arrive while this screen is
                // closing; the guard keeps it from touching views then.
                if (!isFinishing() && !isDestroyed()) {
                    // Idle means a recording has just stopped. The ticker is removed, then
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
        mDataBinding.ivTranslation.setOnClickListener(this);
        mDataBinding.tvResultLan.setOnClickListener(this);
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
        } else if (id == R.id.ivTranslation) {
            translate();
        } else if (id == R.id.tvResultLan) {
            showLanguageDialog();
        }
    }

    /**
     * Main-looper handler for the record-time ticker; onDestroy clears all of its posts.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Shows the recorded duration and reposts itself with no delay. It repeats until the idle
     * branch or onDestroy removes it.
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
     * The recorder and ticker start only in onGranted; without the permission the state stays idle
     * and nothing changes on screen.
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
     * Recognizes the file just recorded, with a progress dialog until the callback. Result strings
     * are joined with no separator, e.g. ["good", "day"] gives "goodday". A null result or result
     * list shows the callback message as a toast.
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
     * Converts the raw recording to a new WAV path under /myTemp in the background, then plays it.
     * mInitTime is reset before play so the first update for this file sets the seek bar maximum.
     * A false result plays nothing.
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

    /**
     * Sends whatever tvContent currently shows. Empty text or no chosen target returns before any
     * dialog opens.
     */
    private void translate() {
        String text = mDataBinding.tvContent.getText().toString();
        if (TextUtils.isEmpty(text) || mCurSelLanCode == null) {
            return;
        }
        showDialog(getString(R.string.translating));
        // LanCode.AUTO leaves the source language to the translator, so only the target needs
        // choosing.
        TranslateManager.getInstance().translate(this, text, LanCode.AUTO, mCurSelLanCode, new ResultCallback() {
            @Override
            public void onResult(boolean succ, String msg, @Nullable Object obj) {
                final TranslateRet ret = (TranslateRet) obj;
                dismissDialog();
                // A null TranslateRet shows the callback message as a toast; otherwise its result
                // replaces the text in tvResult.
                if (ret != null) {
                    mDataBinding.tvResult.setText(ret.getResult());
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * The dialog receives the current target through its public field before it is shown. A
     * selection updates the target and label and translates at once, so the result follows the new
     * language without another tap.
     */
    private void showLanguageDialog() {
        LanguageDialog dialog = new LanguageDialog(mContext);
        dialog.mCurSelLanCode = mCurSelLanCode;
        dialog.setListener(new LanguageDialog.Listener() {
            @Override
            public void onLanCodeSelected(LanCode lanCode) {
                mCurSelLanCode = lanCode;
                mDataBinding.tvResultLan.setText(lanCode.getName());
                translate();
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any recording still running on the shared recognizer, clears every pending ticker
        // post before the views go away, and stops the playback.
        mSpeechRecognizer.stopRecAudio();
        mHandler.removeCallbacksAndMessages(null);
        mAudioPlayer.stop();
    }
}
