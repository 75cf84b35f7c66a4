/*
 * Lets fifteen separate two-argument actions be handed around as one Runnable type. Each
 * constructor's parameter types pick a kind from 0 to 14, no two alike, and the arguments are
 * stored in b and c. run() switches on kind, casts both fields back and passes them, in the order
 * b then c, to one static method. The targets span reader proxies, the capture pipeline, image
 * saving, surface providers, video saving and CameraX.
 */
package androidx.camera.core;

import android.net.Uri;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.File;

/**
 * Runnable that holds two arguments for one of fifteen static calls. The constructor fixes both
 * the kind and the types stored in b and c.
 */
public final class TwoArgRunnable implements Runnable {
    // Selects which call run() makes.
    public final int kind;
    /**
     * First argument, kept as Object so one field fits every constructor; its real type follows
     * kind.
     */
    public final Object b;
    /**
     * Second argument, cast in run() by the same kind as b.
     */
    public final Object c;

    /**
     * Three constructors take a listener second and differ only in the first parameter's type,
     * which alone chooses kind 5, 0 or 7.
     */
    public TwoArgRunnable(MetadataImageReader reader, ImageReaderProxy.OnImageAvailableListener listener) {
        this.kind = 5;
        this.b = reader;
        this.c = listener;
    }

    public TwoArgRunnable(AndroidImageReaderProxy readerProxy, ImageReaderProxy.OnImageAvailableListener listener) {
        this.kind = 0;
        this.b = readerProxy;
        this.c = listener;
    }

    public TwoArgRunnable(ProcessingImageReader$2 readerCallback, ImageReaderProxy.OnImageAvailableListener listener) {
        this.kind = 7;
        this.b = readerCallback;
        this.c = listener;
    }

    public TwoArgRunnable(ProcessingImageReader reader, CallbackToFutureAdapter.Completer completer) {
        this.kind = 6;
        this.b = reader;
        this.c = completer;
    }

    public TwoArgRunnable(ProcessingImageReader.OnProcessingErrorCallback errorCallback, Exception exception) {
        this.kind = 8;
        this.b = errorCallback;
        this.c = exception;
    }

    public TwoArgRunnable(CaptureProcessorPipeline pipeline, ImageProxy image) {
        this.kind = 1;
        this.b = pipeline;
        this.c = image;
    }

    /**
     * Only the second parameter type separates kind 3 from kind 4. A bare null second argument
     * matches both File and Uri and does not compile, so a cast has to choose.
     */
    public TwoArgRunnable(ImageSaver saver, File file) {
        this.kind = 3;
        this.b = saver;
        this.c = file;
    }

    public TwoArgRunnable(ImageSaver saver, Uri uri) {
        this.kind = 4;
        this.b = saver;
        this.c = uri;
    }

    public TwoArgRunnable(ImageCapture.ImageCaptureRequest request, ImageProxy image) {
        this.kind = 2;
        this.b = request;
        this.c = image;
    }

    /**
     * Both arguments share one type, so the caller's order decides which proxy becomes b and which
     * becomes c in ImageAnalysis.c.
     */
    public TwoArgRunnable(SafeCloseImageReaderProxy readerProxy, SafeCloseImageReaderProxy otherReaderProxy) {
        this.kind = 11;
        this.b = readerProxy;
        this.c = otherReaderProxy;
    }

    public TwoArgRunnable(Preview.SurfaceProvider surfaceProvider, SurfaceRequest surfaceRequest) {
        this.kind = 13;
        this.b = surfaceProvider;
        this.c = surfaceRequest;
    }

    public TwoArgRunnable(VideoCapture.VideoSavedListenerWrapper listenerWrapper, VideoCapture.OutputFileResults results) {
        this.kind = 9;
        this.b = listenerWrapper;
        this.c = results;
    }

    /**
     * Kinds 6 and 10 both pair an owner with a completer; the owner's type, ProcessingImageReader
     * or CameraX, chooses between them.
     */
    public TwoArgRunnable(CameraX cameraX, CallbackToFutureAdapter.Completer completer) {
        this.kind = 10;
        this.b = cameraX;
        this.c = completer;
    }

    public TwoArgRunnable(ImageCapture imageCapture, ImageCapture.OnImageCapturedCallback callback) {
        this.kind = 12;
        this.b = imageCapture;
        this.c = callback;
    }

    public TwoArgRunnable(VideoCapture videoCapture, VideoCapture.OnVideoSavedCallback callback) {
        this.kind = 14;
        this.b = videoCapture;
        this.c = callback;
    }

    /**
     * Cases follow the kind numbers, not constructor order, and each casts b and c to exactly the
     * types its constructor accepted.
     */
    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                AndroidImageReaderProxy.b((AndroidImageReaderProxy)this.b, (ImageReaderProxy.OnImageAvailableListener)this.c);
                return;
            case 1:
                CaptureProcessorPipeline.c((CaptureProcessorPipeline)this.b, (ImageProxy)this.c);
                return;
            case 2:
                ImageCapture.ImageCaptureRequest.b((ImageCapture.ImageCaptureRequest)this.b, (ImageProxy)this.c);
                return;
            case 3:
                ImageSaver.b((ImageSaver)this.b, (File)this.c);
                return;
            case 4:
                ImageSaver.a((ImageSaver)this.b, (Uri)this.c);
                return;
            case 5:
                MetadataImageReader.b((MetadataImageReader)this.b, (ImageReaderProxy.OnImageAvailableListener)this.c);
                return;
            case 6:
                ProcessingImageReader.b((ProcessingImageReader)this.b, (CallbackToFutureAdapter.Completer)this.c);
                return;
            case 7:
                ProcessingImageReader$2.a((ProcessingImageReader$2)this.b, (ImageReaderProxy.OnImageAvailableListener)this.c);
                return;
            case 8:
                ProcessingImageReader$3.a((ProcessingImageReader.OnProcessingErrorCallback)this.b, (Exception)this.c);
                return;
            case 9:
                VideoCapture.VideoSavedListenerWrapper.b((VideoCapture.VideoSavedListenerWrapper)this.b, (VideoCapture.OutputFileResults)this.c);
                return;
            case 10:
                CameraX.d((CameraX)this.b, (CallbackToFutureAdapter.Completer)this.c);
                return;
            case 11:
                ImageAnalysis.c((SafeCloseImageReaderProxy)this.b, (SafeCloseImageReaderProxy)this.c);
                return;
            case 12:
                ImageCapture.b((ImageCapture)this.b, (ImageCapture.OnImageCapturedCallback)this.c);
                return;
            case 13:
                Preview.b((Preview.SurfaceProvider)this.b, (SurfaceRequest)this.c);
                return;
            // Only kind 14 reaches this default, because no constructor stores a kind above 14.
            default:
                VideoCapture.b((VideoCapture)this.b, (VideoCapture.OnVideoSavedCallback)this.c);
        }
    }
}
