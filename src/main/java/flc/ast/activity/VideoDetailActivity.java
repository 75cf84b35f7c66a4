/*
 * Plays the video at the static videoPath with a play/pause button, an elapsed-time label and a
 * seek bar that follow playback. initData reads the duration and calls setPlayer, which sets the
 * labels, loads and starts the video and starts a Handler-driven ticker. The ticker refreshes the
 * label and bar every 500 ms until stopTime removes it; this happens on completion and in onStop.
 * onResume restarts playback from the opening frame.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import common.SpanTextBuilder;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoDetailBinding;

import mydxx.glgjx.mes.R;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoDetailActivity extends BaseAc<ActivityVideoDetailBinding> {

    /**
     * Set by the opening screen before this activity starts; initData reads it to get the duration
     * and load the video.
     */
    public static String videoPath;

    /**
     * Total length from MediaUtil.getDuration; it sets both the seek bar maximum and the
     * right-hand label.
     */
    private long videoLength;
    private Handler mHandler;

    private void setPlayer() {
        mHandler = new Handler();

        mDataBinding.tvPlayLeft.setText("00:00");
        mDataBinding.tvPlayRight.setText(SpanTextBuilder.create(" / ").append(TimeUtil.getMmss(videoLength)).toString());
        // Progress is later set from VideoView.getCurrentPosition, so the maximum is this length
        // cast down to int.
        mDataBinding.sbPlay.setMax((int) videoLength);
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms puts the view on the opening frame.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(final MediaPlayer mp) {
                // At the end, the label, icon, position and bar return to their start state and
                // the ticker stops, so the next tap plays from the beginning.
                mDataBinding.tvPlayLeft.setText("00:00");
                mDataBinding.ivPlayStart.setImageResource(R.drawable.abof4);
                mDataBinding.videoView.seekTo(1);
                mDataBinding.sbPlay.setProgress(0);
                stopTime();
            }
        });
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlayStart.setImageResource(R.drawable.abofangzhong3);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        // mHandler is created in setPlayer, so this needs setPlayer to have run first.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private final Runnable mTaskUpdateTime = new Runnable() {

        @Override
        public void run() {
            mDataBinding.tvPlayLeft.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.sbPlay.setProgress(mDataBinding.videoView.getCurrentPosition());
            // The task reschedules itself, so it keeps running every half second until stopTime
            // removes it.
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public void initData() {
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivVideoDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivPlayStart.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlayStart:
                // The icon is swapped to match the new state: abof4 while paused, abofangzhong3
                // while playing.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.abof4);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.abofangzhong3);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen restarts playback from the opening frame and starts the ticker
        // again after onStop removed it.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlayStart.setImageResource(R.drawable.abofangzhong3);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTime();
    }
}
