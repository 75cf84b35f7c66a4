// Replacement for the maker's OCR job (com.stark.imgocr, not served): reads the picture's text in
// the background through ImgOcrApi and answers the callback on the main thread.
package com.stark.imgocr.api;

import android.content.Context;
import android.graphics.Bitmap;

import callback.ResultCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public class OcrTask implements RxUtil.Callback<String> {

    private final ImgOcrApi mApi;
    private final Bitmap mBitmap;
    private final Context mContext;
    private final ResultCallback mCallback;

    public OcrTask(ImgOcrApi api, Bitmap bitmap, Context context, ResultCallback callback) {
        mApi = api;
        mBitmap = bitmap;
        mContext = context;
        mCallback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        emitter.onNext(mApi.recognizeText(mBitmap, mContext.getCacheDir()));
    }

    @Override
    public void accept(String text) {
        if (text.isEmpty()) {
            mCallback.onResult(false, "No text was recognised", null);
        } else {
            mCallback.onResult(true, "", text);
        }
    }
}
