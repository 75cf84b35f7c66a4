/*
 * Edits the audio file named by the static audioPath: plays it, cuts it to a range, changes its
 * speed and pitch, applies voice effects, and saves the result. Each edit writes a new file (cut
 * and speed through EpEditor, effects through FmodSound), points audioPath at it and replays it.
 * Clearing isInitTrackViewDuration after a cut or speed change makes the next onUpdatePlayTime
 * reset the track view for the new file. A WAV copy in mConvertWavPath feeds the FMOD effect
 * preview and effect rendering, and convert2Wav refreshes it after a cut or speed change. initView
 * must run before initData, because initData fills the effect adapter that initView creates.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import common.ProgressUtil;
import common.SpanTextBuilder;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.demon.fmodsound.FmodSound;

import util.DateFormatUtil;
import util.FileUtil2;
import util.StorageUtil2;

import flc.ast.BaseAc;
import flc.ast.adapter.VoiceAdapter;
import flc.ast.bean.MyVoiceBean;
import flc.ast.databinding.ActivityAudioEditBinding;
import flc.ast.view.BaseAudioTrackView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import mydxx.glgjx.mes.R;

import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.basic.view.container.StkLinearLayout;

import fmod.FmodAudioPlayer;

public class AudioEditActivity extends BaseAc<ActivityAudioEditBinding> implements IAudioPlayer.IListener {

    /**
     * Static, so it must be set before the screen opens. Each successful cut, speed change or
     * effect replaces it, and playback, the next edit and saving all read it.
     */
    public static String audioPath;
    public IAudioPlayer mAudioPlayer;
    /**
     * Stays false until the first time update after a new file starts playing. setCut and setSpeed
     * clear it so the track view takes its duration and bounds from the new file.
     */
    private boolean isInitTrackViewDuration = false;
    /**
     * Kept in 0.5 to 2.0 by both the seek bar and the minus/plus buttons, and reset to 1 after a
     * speed change is applied.
     */
    private float mSpeed = 1.0f;
    /**
     * Kept in 0.1 to 2.0 by both the seek bar and the buttons, and reset to 1 together with
     * mSpeed.
     */
    private float mPitch = 1.0f;
    /**
     * Cut bounds in milliseconds. The start and end buttons move them in 1000 ms steps and copy
     * them to the track view.
     */
    public long mStartTime = 0;
    public long mEndTime = 0;
    /**
     * Duration in milliseconds of the current file, taken from its first time update.
     */
    private long mTotalTime = 0;
    /**
     * Index of the selected effect row. It starts at 0, so the first pick clears row 0's flag
     * whether or not that row was selected.
     */
    private int oldPosition = 0;
    private VoiceAdapter voiceAdapter;
    private FmodAudioPlayer mFmodAudioPlayer;
    /**
     * Effect type of the picked row, passed to FmodSound.saveSound. It is 0 until a row is picked.
     */
    private int selEffect = 0;

    /**
     * WAV version of audioPath, used for the effect preview and for rendering. It equals audioPath
     * when the source is already WAV or after an effect. It is set when conversion succeeds and
     * becomes null when conversion fails.
     */
    String mConvertWavPath;

    /**
     * The track view's listener: on a drag's release the view moves the play position and the
     * cut bounds of this screen.
     */
    public static class TrackChangeListener implements BaseAudioTrackView.TrackListener {
        public final AudioEditActivity activity;

        TrackChangeListener(AudioEditActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_edit;
    }

    @Override
    public void initData() {
        String extension = FileUtil2.getExtension(audioPath);
        // The FMOD player previews effects only. Its listener drives the effect panel's own play
        // icon and seek bar, in whole seconds: 93500 ms played gives progress 93.
        mFmodAudioPlayer = new FmodAudioPlayer(this);
        mFmodAudioPlayer.listener = new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                mDataBinding.ivMutatePlay.setImageResource(isPlaying ? R.drawable.abofangzhong2 : R.drawable.azantinzhong);
            }

            @Override
            public void onUpdatePlayTime(int playedTime, int totalTime) {
                mDataBinding.sbMutatePlay.setMax(totalTime / 1000);
                mDataBinding.sbMutatePlay.setProgress(playedTime / 1000);
            }
        };
        // Starts as the source path. Only non-WAV files are converted, and the field changes only
        // when that conversion reports success.
        mConvertWavPath = audioPath;
        if (!extension.equalsIgnoreCase("wav")) {
            convert2Wav();
        }
        // Rows for the horizontal effect picker. The adapter these rows go into is created in
        // initView.
        List<MyVoiceBean> list = new ArrayList<>();
        list.add(new MyVoiceBean(R.drawable.ali, 3, false));
        list.add(new MyVoiceBean(R.drawable.acx, 2, false));
        list.add(new MyVoiceBean(R.drawable.ahh, 6, true));
        list.add(new MyVoiceBean(R.drawable.agx, 1, true));
        list.add(new MyVoiceBean(R.drawable.akl, 5, true));
        voiceAdapter.setList(list);
    }

    @Override
    public void initView() {
        mDataBinding.ivAudioEditBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Playback starts as soon as the screen is built. This screen then receives the play-state
        // and time callbacks that set up the track view.
        mAudioPlayer = createAudioPlayer();
        mAudioPlayer.play(audioPath);
        mAudioPlayer.setListener(this);

        // These buttons, like the others registered with this, are told apart by id in
        // onClickCallback.
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.llAudioSpeed.setOnClickListener(this);
        mDataBinding.ivSpeedCancel.setOnClickListener(this);
        mDataBinding.ivSpeedConfirm.setOnClickListener(this);
        mDataBinding.ivMinus1.setOnClickListener(this);
        mDataBinding.ivPlus1.setOnClickListener(this);
        mDataBinding.ivMinus2.setOnClickListener(this);
        mDataBinding.ivPlus2.setOnClickListener(this);

        // The 15 steps span 0.5 to 2.0, the same range the minus and plus buttons clamp speed to.
        mDataBinding.sbSpeed.setMax(15);
        mDataBinding.sbSpeed.setProgress(ProgressUtil.speedToProgress(mSpeed));
        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress calls from the buttons and from setSpeed also land here. Without
                // this guard they would turn the progress back into a value and overwrite mSpeed.
                if (!fromUser) return;
                mSpeed = ProgressConvertUtil.progress2value(progress, 0.5f, 2.0f, 15);
                updateSpeedTxtValue();
                if (mAudioPlayer != null) {
                    mAudioPlayer.setSpeed(mSpeed);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The 19 steps span 0.1 to 2.0, the same range the pitch buttons clamp to.
        mDataBinding.sbTone.setMax(19);
        mDataBinding.sbTone.setProgress(ProgressUtil.pitchToProgress(mPitch));
        mDataBinding.sbTone.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skips the programmatic setProgress calls, for the same reason as the speed bar.
                if (!fromUser) return;
                mPitch = ProgressConvertUtil.progress2value(progress, 0.1f, 2.0f, 19);
                updatePitchTxtValue();
                if (mAudioPlayer != null) {
                    mAudioPlayer.setPitch(mPitch);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.llAudioCut.setOnClickListener(this);
        mDataBinding.ivCutCancel.setOnClickListener(this);
        mDataBinding.ivCutConfirm.setOnClickListener(this);
        mDataBinding.ivSReduce.setOnClickListener(this);
        mDataBinding.ivSAdd.setOnClickListener(this);
        mDataBinding.ivEReduce.setOnClickListener(this);
        mDataBinding.ivEAdd.setOnClickListener(this);
        mDataBinding.trackView.setListener(new TrackChangeListener(this));

        mDataBinding.llAudioMutate.setOnClickListener(this);
        mDataBinding.ivMutateCancel.setOnClickListener(this);
        mDataBinding.ivMutateConfirm.setOnClickListener(this);

        mDataBinding.ivMutatePlay.setOnClickListener(this);

        // Effect rows scroll horizontally, and clicks on them go to onItemClickCallback.
        mDataBinding.rvAudioMutateList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        voiceAdapter = new VoiceAdapter();
        mDataBinding.rvAudioMutateList.setAdapter(voiceAdapter);
        voiceAdapter.setOnItemClickListener(this);

        mDataBinding.ivAudioEditSave.setOnClickListener(this);
        // The save dialog and its views are built once here and reused by every saveAudio call.
        saveDialog();
    }

    @Override
    public void onDestroy() {
        // The main player is stopped, the myTemp folder under the storage root is removed, and the
        // FMOD preview player is stopped and released.
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
        // Deletes the myTemp folder under the storage root.
        FileUtil2.delete(StorageUtil2.getRootPath() + "/myTemp");
        // The WAV copy goes, unless it is the current file itself (a WAV source, or an effect's
        // output).
        if (!audioPath.equals(mConvertWavPath)) FileUtil2.delete(mConvertWavPath);
        // The FMOD preview player is stopped and then released.
        if (mFmodAudioPlayer != null) {
            mFmodAudioPlayer.stop();
            mFmodAudioPlayer.release();
        }
    }

    @Override
    public void onPause() {
        // Pauses playback while the screen is hidden. onResume picks it up again.
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
    }

    @NonNull
    public IAudioPlayer createAudioPlayer() {
        return new AudioPlayerImpl();
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        mDataBinding.ivPlay.setImageResource(isPlaying ? R.drawable.abofangzhong2 : R.drawable.azantinzhong);
    }

    @Override
    public void onUpdatePlayTime(int playedTime, int totalTime) {
        if (!isInitTrackViewDuration) {
            isInitTrackViewDuration = true;
            mEndTime = totalTime;
            mDataBinding.trackView.setDuration(totalTime);
            mDataBinding.tvETime.setText(DateFormatUtil.format(totalTime, "mm:ss"));
            mTotalTime = totalTime;
            // A new file's cut starts at its beginning.
            mStartTime = 0;
            mDataBinding.tvSTime.setText(DateFormatUtil.format(mStartTime, "mm:ss"));
            mDataBinding.trackView.setStartTime(mStartTime);
        }
        mDataBinding.trackView.setPlayTime(playedTime);
        mDataBinding.sbPlay.setMax(totalTime / 1000);
        mDataBinding.sbPlay.setProgress(playedTime / 1000);
        mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(playedTime));
        mDataBinding.tvPlayLeftText.setText(TimeUtil.getMmss(playedTime));
        mDataBinding.tvPlayRightText.setText(SpanTextBuilder.of("/").append(TimeUtil.getMmss(totalTime)).toString());
    }

    @Override
    public void onClickCallback(View v) {
        // The three tool buttons swap the bottom bar for their panel. Cancel restores the bottom
        // bar without changes, while confirm starts the edit and closes the panel at once, leaving
        // the dialog to show progress.
        switch (v.getId()) {
            case R.id.llAudioCut:
                mDataBinding.llAudioEditBottom.setVisibility(View.GONE);
                mDataBinding.llAudioCutFunc.setVisibility(View.VISIBLE);
                break;
            case R.id.llAudioSpeed:
                mDataBinding.llAudioEditBottom.setVisibility(View.GONE);
                mDataBinding.llAudioSpeedFunc.setVisibility(View.VISIBLE);
                break;
            case R.id.llAudioMutate:
                mDataBinding.llAudioEditBottom.setVisibility(View.GONE);
                mDataBinding.llAudioMutateFunc.setVisibility(View.VISIBLE);
                break;
            case R.id.ivEReduce:
                // The end moves back 1 s only if the range stays over 1 s. With start 0 and end
                // 2500: 1500 > 1000, so end becomes 1500. At the next press 500 > 1000 is false,
                // so the hint shows.
                if (mEndTime > mStartTime && mEndTime <= mTotalTime) {
                    if (mEndTime - 1000 - mStartTime > 1000) {
                        mEndTime -= 1000;
                        mDataBinding.tvETime.setText(DateFormatUtil.format(mEndTime, "mm:ss"));
                        mDataBinding.trackView.setEndTime(mEndTime);
                    } else {
                        ToastUtils.showShort(R.string.end_max_hint);
                    }
                } else {
                    ToastUtils.showShort(R.string.min_hint);
                }
                break;
            case R.id.ivEAdd:
                if (mEndTime < mTotalTime) {
                    // Steps from the track view's end rather than mEndTime, and must stay strictly
                    // under its duration. With duration 93500 and end 92000, the end becomes
                    // 93000. At the next press 94000 fails the check and the hint shows.
                    long endTime = mDataBinding.trackView.getEndTime() + 1000;
                    if (endTime < mDataBinding.trackView.getDuration()) {
                        mEndTime = endTime;
                        mDataBinding.tvETime.setText(DateFormatUtil.format(mEndTime, "mm:ss"));
                        mDataBinding.trackView.setEndTime(mEndTime);
                    } else {
                        ToastUtils.showShort(R.string.max_hint);
                    }
                } else {
                    ToastUtils.showShort(R.string.max_hint);
                }
                break;
            case R.id.ivSReduce:
                // Keeps the start at or above 0. A start of 800 cannot step back, because it is
                // below 1000.
                if (mStartTime >= 1000 && mStartTime - 1000 >= 0) {
                    mStartTime -= 1000;
                    mDataBinding.tvSTime.setText(DateFormatUtil.format(mStartTime, "mm:ss"));
                    mDataBinding.trackView.setStartTime(mStartTime);
                } else {
                    ToastUtils.showShort(R.string.min_hint);
                }
                break;
            case R.id.ivSAdd:
                if (mStartTime < mEndTime) {
                    // After the step the start must still sit more than 1 s before the end. With
                    // start 0 and end 2500: 1000 < 1500, so start becomes 1000. At the next press
                    // 2000 < 1500 fails and the hint shows.
                    if (mStartTime + 1000 < mEndTime - 1000) {
                        mStartTime += 1000;
                        mDataBinding.tvSTime.setText(DateFormatUtil.format(mStartTime, "mm:ss"));
                        mDataBinding.trackView.setStartTime(mStartTime);
                    } else {
                        ToastUtils.showShort(R.string.start_time_hint);
                    }
                } else {
                    ToastUtils.showShort(R.string.max_hint);
                }
                break;
            case R.id.ivMinus1:
                clickSpeedMinusPlus(true);
                break;
            case R.id.ivPlus1:
                clickSpeedMinusPlus(false);
                break;
            case R.id.ivMinus2:
                clickPitchMinusPlus(true);
                break;
            case R.id.ivPlus2:
                clickPitchMinusPlus(false);
                break;
            case R.id.ivCutCancel:
                mDataBinding.llAudioEditBottom.setVisibility(View.VISIBLE);
                mDataBinding.llAudioCutFunc.setVisibility(View.INVISIBLE);
                break;
            case R.id.ivCutConfirm:
                setCut();
                mDataBinding.llAudioEditBottom.setVisibility(View.VISIBLE);
                mDataBinding.llAudioCutFunc.setVisibility(View.INVISIBLE);
                break;
            case R.id.ivSpeedCancel:
                mDataBinding.llAudioEditBottom.setVisibility(View.VISIBLE);
                mDataBinding.llAudioSpeedFunc.setVisibility(View.GONE);
                break;
            case R.id.ivSpeedConfirm:
                setSpeed();
                mDataBinding.llAudioEditBottom.setVisibility(View.VISIBLE);
                mDataBinding.llAudioSpeedFunc.setVisibility(View.GONE);
                break;
            case R.id.ivMutateCancel:
                mDataBinding.llAudioEditBottom.setVisibility(View.VISIBLE);
                mDataBinding.llAudioMutateFunc.setVisibility(View.GONE);
                // Stops the effect preview so it does not keep playing after its panel closes.
                mFmodAudioPlayer.pause();
                break;
            case R.id.ivMutateConfirm:
                setMutate();
                mDataBinding.llAudioEditBottom.setVisibility(View.VISIBLE);
                mDataBinding.llAudioMutateFunc.setVisibility(View.GONE);
                mFmodAudioPlayer.pause();
                break;
            case R.id.ivMutatePlay:
                // Toggles the preview by the FMOD player's own playing flag, independent of the
                // main player.
                if (mFmodAudioPlayer.playing) {
                    mFmodAudioPlayer.pause();
                } else {
                    mFmodAudioPlayer.resume();
                }
                break;
            case R.id.ivPlay:
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                    // The icon is also set here, in addition to onPlayChange.
                    mDataBinding.ivPlay.setImageResource(R.drawable.azantinzhong);
                } else {
                    mAudioPlayer.resume();
                    mDataBinding.ivPlay.setImageResource(R.drawable.abofangzhong2);
                }
                break;
            case R.id.ivAudioEditSave:
                saveAudio();
                break;
        }
    }

    /**
     * Steps pitch by 0.1 and clamps it to 0.1 to 2.0, then syncs the text, seek bar and player.
     * From 2.0, plus stays at 2.0. Float steps can drift slightly, but the text shows one decimal.
     */
    private void clickPitchMinusPlus(boolean isMinus) {
        int operator = isMinus ? -1 : 1;
        mPitch += 0.1f * operator;
        if (mPitch < 0.1f) {
            mPitch = 0.1f;
        }
        if (mPitch > 2.0f) {
            mPitch = 2.0f;
        }
        updatePitchTxtValue();
        mDataBinding.sbTone.setProgress(ProgressUtil.pitchToProgress(mPitch));
        if (mAudioPlayer != null) {
            mAudioPlayer.setPitch(mPitch);
        }
    }

    /**
     * Same as the pitch buttons, but clamped to 0.5 to 2.0. From 0.5, minus leaves it at 0.5.
     */
    private void clickSpeedMinusPlus(boolean isMinus) {
        int operator = isMinus ? -1 : 1;
        mSpeed += 0.1f * operator;
        if (mSpeed < 0.5f) {
            mSpeed = 0.5f;
        }
        if (mSpeed > 2.0f) {
            mSpeed = 2.0f;
        }
        updateSpeedTxtValue();
        mDataBinding.sbSpeed.setProgress(ProgressUtil.speedToProgress(mSpeed));
        if (mAudioPlayer != null) {
            mAudioPlayer.setSpeed(mSpeed);
        }
    }

    /**
     * 切割
     */
    private void setCut() {
        // Writes an mp3 into /myTemp. Bounds come from the track view in milliseconds and are
        // turned into seconds: start 5000 and end 20000 give clip(5.0, 15.0), and a negative
        // length becomes 0. On success the clip becomes audioPath, its WAV is rebuilt for effects,
        // it replays, and the track view is reset. On failure the dialog only closes.
        final String outputPath = FileUtil.generateFilePath("/myTemp", ".mp3");
        showDialog(getString(R.string.audio_cut_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void accept(Boolean success) {
                dismissDialog();
                if (success) {
                    ToastUtils.showShort(getString(R.string.audio_cut_suc));
                    audioPath = outputPath;
                    convert2Wav();
                    mAudioPlayer.play(audioPath);
                    isInitTrackViewDuration = false;
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                EpAudio epAudio = new EpAudio(audioPath);
                float startSec = mDataBinding.trackView.getStartTime() / 1000f;
                float endSec = mDataBinding.trackView.getEndTime() / 1000f;
                float duration = endSec - startSec;
                epAudio.clip(startSec, duration < 0 ? 0 : duration);
                EpEditor.audioExec(epAudio, outputPath, new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        emitter.onNext(true);
                    }

                    @Override
                    public void onFailure() {
                        emitter.onNext(false);
                    }

                    @Override
                    public void onProgress(float progress) {
                    }
                });
            }
        });
    }

    /**
     * 声音特效
     */
    private void setMutate() {
        showDialog(getString(R.string.mutate_ing));
        // Renders the picked effect from the WAV copy into a new timestamped WAV in the work
        // folder.
        final String outputPath = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + "_" + getString(R.string.ae_concat) + ".wav");
        RxUtil.create(new RxUtil.Callback<Integer>() {
            @Override
            public void accept(Integer result) {
                dismissDialog();
                // A result of 0 is taken as success. Both paths then name the new WAV, so no
                // conversion is needed and onDestroy keeps the file. Any other result deletes the
                // partial output.
                if (result == 0) {
                    audioPath = outputPath;
                    mConvertWavPath = audioPath;
                    mAudioPlayer.play(audioPath);
                    ToastUtils.showShort(R.string.mutate_suc);
                } else {
                    ToastUtils.showShort(R.string.mutate_def);
                    FileUtil2.delete(outputPath);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Integer> emitter) {
                emitter.onNext(FmodSound.INSTANCE.saveSound(mConvertWavPath, selEffect, outputPath));
            }
        });
    }

    /**
     * 调速
     */
    private void setSpeed() {
        // Applies pitch and tempo together in a single EpEditor pass to a new mp3 in /myTemp. On
        // success, the same swap as a cut follows, plus a reset of speed and pitch.
        final String outputPath = FileUtil.generateFilePath("/myTemp", ".mp3");
        showDialog(getString(R.string.set_draw_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void accept(Boolean success) {
                dismissDialog();
                if (success) {
                    ToastUtils.showShort(getString(R.string.set_suc));
                    audioPath = outputPath;
                    convert2Wav();
                    // The new file already holds the speed and pitch, so playback and the next
                    // step start again from 1.
                    mSpeed = mPitch = 1.0f;
                    mAudioPlayer.setSpeed(mSpeed);
                    mAudioPlayer.setPitch(mPitch);
                    updateSpeedTxtValue();
                    updatePitchTxtValue();
                    mDataBinding.sbSpeed.setProgress(ProgressUtil.speedToProgress(mSpeed));
                    mDataBinding.sbTone.setProgress(ProgressUtil.pitchToProgress(mPitch));
                    mAudioPlayer.play(audioPath);
                    isInitTrackViewDuration = false;
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                EpAudio epAudio = new EpAudio(audioPath);
                epAudio.setPitch(mPitch);
                epAudio.setTempo(mSpeed);
                EpEditor.audioExec(epAudio, outputPath, new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        emitter.onNext(true);
                    }

                    @Override
                    public void onFailure() {
                        emitter.onNext(false);
                    }

                    @Override
                    public void onProgress(float progress) {
                    }
                });
            }
        });
    }

    /**
     * Shows speed as "x" plus one decimal, so 1.5 becomes "x1.5".
     */
    private void updateSpeedTxtValue() {
        mDataBinding.tvSpeedValue.setText(SpanTextBuilder.of("x").append(String.format("%.1f", mSpeed)).toString());
    }

    /**
     * Shows pitch as "+" plus one decimal, so 1.0 becomes "+1.0".
     */
    private void updatePitchTxtValue() {
        mDataBinding.tvToneValue.setText(SpanTextBuilder.of("+").append(String.format("%.1f", mPitch)).toString());
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, final int position) {
        // VIP rows go through the payment event, and the selection moves only when payment reports
        // success. Otherwise a toast shows and the old selection stays.
        if (voiceAdapter.getItem(position).isVip()) {
            UserSysEventProxy.getInstance().payEvent(this, new IUserSysEvent.IPayEventCallback() {
                @Override
                public void onPayOk(boolean isSuccess) {
                    if (isSuccess) {
                        // Clears the old row, marks the new one, and redraws both. Then it
                        // previews the current WAV with the row's effect and keeps the type in
                        // selEffect for setMutate.
                        voiceAdapter.getItem(oldPosition).setSelected(false);
                        voiceAdapter.notifyItemChanged(oldPosition);
                        oldPosition = position;
                        voiceAdapter.getItem(position).setSelected(true);
                        voiceAdapter.notifyItemChanged(position);
                        mFmodAudioPlayer.play(mConvertWavPath);
                        mFmodAudioPlayer.effectType = voiceAdapter.getItem(position).getType();
                        selEffect = voiceAdapter.getItem(position).getType();
                    } else {
                        ToastUtils.showShort(getString(R.string.not_vip));
                    }
                }
            });
        } else {
            // Same selection and preview steps as the paid branch, for rows that need no payment.
            voiceAdapter.getItem(oldPosition).setSelected(false);
            voiceAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            voiceAdapter.getItem(position).setSelected(true);
            voiceAdapter.notifyItemChanged(position);
            mFmodAudioPlayer.play(mConvertWavPath);
            mFmodAudioPlayer.effectType = voiceAdapter.getItem(position).getType();
            selEffect = voiceAdapter.getItem(position).getType();
        }
    }

    private void convert2Wav() {
        // The output takes the current file's base name with the WAV suffix in the work folder.
        // For a cut clip named abc.mp3 that gives abc.wav.
        final String outputPath = WorkPathUtil.generateAudioFilePathByName(FileUtil2.getNameNoExtension(audioPath) + AudioFormat.WAV.getSuffix());
        EpEditor.audioFormatConvert(audioPath, outputPath, new OnEditorListener() {
            @Override
            public void onSuccess() {
                dismissDialog();
                // mConvertWavPath is only updated when this posted runnable runs. Until then the
                // preview and effects still read the previous WAV.
                mDataBinding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        // Assign on the UI thread
                        mConvertWavPath = outputPath;
                    }
                });
            }

            @Override
            public void onFailure() {
                // Removes the partial output and clears the path, so nothing reads a broken WAV.
                FileUtil2.delete(outputPath);
                mConvertWavPath = null;
                ToastUtils.showShort(R.string.convert_fail);
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    /**
     * 保存
     */
    private Dialog mySaveDialog;
    private SeekBar seekBar;
    private TextView textView;
    private StkLinearLayout llAudioSaveSuc;

    private void saveAudio() {
        // Resets the dialog to its in-progress look, because the same dialog is reused. The bar's
        // value is a random number below 60, not measured progress.
        seekBar.setVisibility(View.VISIBLE);
        llAudioSaveSuc.setVisibility(View.GONE);
        textView.setText(getString(R.string.audio_save_ing));
        mySaveDialog.show();

        seekBar.setProgress(new Random().nextInt(60));

        // After a 1 s delay, the background step copies the current file to public storage. It
        // also copies it into the myAudio folder under the storage root, keeping its file name.
        // Then the dialog switches to its success look.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void accept(String o) {
                        textView.setText(getString(R.string.pic_save_suc));
                        seekBar.setVisibility(View.GONE);
                        llAudioSaveSuc.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 1000);
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileP2pUtil.copyPrivateAudioToPublic(mContext, audioPath);
                        String path = StorageUtil2.getRootPath() + "/myAudio/" + FileUtil2.getFileName(audioPath);
                        FileUtil2.copy(audioPath, path);
                        emitter.onNext("");
                    }
                });
            }
        }, 1000);
    }

    /**
     * Builds the save dialog centred at 80% of the screen width (864 px on a 1080 px screen). It
     * keeps its progress bar, title and success views for saveAudio, which needs this to have run
     * first.
     */
    private void saveDialog() {
        mySaveDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_audio_save, null);
        mySaveDialog.setContentView(inflate);
        mySaveDialog.setCancelable(true);

        Window window = mySaveDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);

        seekBar = inflate.findViewById(R.id.sbProgress);
        textView = inflate.findViewById(R.id.tvAudioSaveTitle);
        llAudioSaveSuc = inflate.findViewById(R.id.llAudioSaveSuc);
    }
}
