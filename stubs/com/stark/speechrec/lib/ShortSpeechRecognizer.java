// Replacement for the maker's short speech recogniser (com.stark.speechrec, not served): records
// through RawAudioRecorder and recognises 16 kHz mono PCM with Debian's pocketsphinx (US English).
package com.stark.speechrec.lib;

import android.content.Context;

import com.stark.media.recorder.RawAudioRecorder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.basic.utils.RxUtil;

public class ShortSpeechRecognizer {

    private static final ShortSpeechRecognizer INSTANCE = new ShortSpeechRecognizer();
    private final RawAudioRecorder mRecorder = new RawAudioRecorder();

    public static ShortSpeechRecognizer getInstance() {
        return INSTANCE;
    }

    public void setStateListener(RawAudioRecorder.StateListener listener) {
        mRecorder.setStateListener(listener);
    }

    public RawAudioRecorder.State getState() {
        return mRecorder.getState();
    }

    public void startRecAudio(String filePath) {
        mRecorder.start(filePath);
    }

    public void stopRecAudio() {
        mRecorder.stop();
    }

    public long getRecDuration() {
        return mRecorder.getDuration();
    }

    public String getRecFilePath() {
        return mRecorder.getFilePath();
    }

    /** Recognises the PCM file in the background; no speech found answers with a failure. */
    public void startRecognize(Context context, String pcmPath, ResultCallback callback) {
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<String> lines = new ArrayList<>();
                try {
                    Process process = new ProcessBuilder("pocketsphinx_continuous", "-infile", pcmPath,
                            "-logfn", "/dev/null").start();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    for (String line; (line = reader.readLine()) != null; ) {
                        if (!line.trim().isEmpty()) lines.add(line.trim());
                    }
                    process.waitFor();
                } catch (IOException | InterruptedException e) {
                    e.printStackTrace();
                }
                emitter.onNext(lines);
            }

            @Override
            public void accept(List<String> lines) {
                if (lines.isEmpty()) {
                    callback.onResult(false, "No speech was recognised", null);
                } else {
                    ShortSpeechRecRet ret = new ShortSpeechRecRet();
                    ret.result = lines;
                    callback.onResult(true, "", ret);
                }
            }
        });
    }
}
