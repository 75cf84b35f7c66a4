/*
 * Runnable joining unrelated deferred actions behind one kind field. Kind 0 forwards an
 * ImageCapture with its executor and callback to ImageCapture.d. Kind 1 passes a Wi-Fi scan
 * result's BSSID and the WifiManager to WifiUtil.matchesBssid and reports success or failure to a
 * listener. Kinds 3 and 4 deliver a remote call's failure or response to a ResultCallback. The
 * constructor's parameter types fix kind, and run() casts b, c and d back accordingly.
 */
package androidx.camera.core;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.util.concurrent.Executor;

import connection.WifiFailureReason;
import connection.WifiResultListener;

import remote.CallResult;
import remote.DispatchingCalls;
import remote.ResultCallback;

import wifi.WifiConnector;
import wifi.WifiUtil;

public final class ThreeArgRunnable implements Runnable {
    // Selects which branch run() takes.
    public final int kind;
    public final Object b;
    public final Object c;
    public final Object d;

    public ThreeArgRunnable(ImageCapture imageCapture, Executor executor, ImageCapture.OnImageCapturedCallback callback) {
        this.kind = 0;
        this.b = imageCapture;
        this.c = executor;
        this.d = callback;
    }

    public ThreeArgRunnable(WifiManager wifiManager, ScanResult scanResult, WifiResultListener listener) {
        this.kind = 1;
        this.b = wifiManager;
        this.c = scanResult;
        this.d = listener;
    }

    public ThreeArgRunnable(DispatchingCalls.DispatchingCall.ForwardingCallback forwardingCallback, ResultCallback callback, CallResult response) {
        this.kind = 4;
        this.b = forwardingCallback;
        this.c = callback;
        this.d = response;
    }

    /**
     * Differs from the previous constructor only in the third parameter type: a Throwable selects
     * kind 3, whereas a CallResult selects kind 4.
     */
    public ThreeArgRunnable(DispatchingCalls.DispatchingCall.ForwardingCallback forwardingCallback, ResultCallback callback, Throwable failure) {
        this.kind = 3;
        this.b = forwardingCallback;
        this.c = callback;
        this.d = failure;
    }

    @Override
    public final void run() {
        // Computed on every run whatever the kind; it is read only on a Wi-Fi check, as the single
        // reason passed to onFailure on a mismatch.
        WifiFailureReason reason = WifiFailureReason.ANDROID_10_IMMEDIATELY_DROPPED_CONNECTION;
        WifiManager wifiManager;
        ScanResult scanResult;
        switch(this.kind) {
            case 0:
                ImageCapture.d((ImageCapture)this.b, (Executor)this.c, (ImageCapture.OnImageCapturedCallback)this.d);
                break;
            case 1:
                wifiManager = (WifiManager)this.b;
                scanResult = (ScanResult)this.c;
                WifiResultListener listener = (WifiResultListener)this.d;
                String bssid;
                // A null scan result becomes a null BSSID rather than an exception, and that null
                // is still passed to WifiUtil.matchesBssid.
                if (scanResult == null) {
                    bssid = null;
                } else {
                    bssid = scanResult.BSSID;
                }

                boolean matches = WifiUtil.matchesBssid(wifiManager, bssid);
                // The listener must also be a WifiConnector.WifiResultCallback, or this cast
                // throws ClassCastException before either callback runs.
                WifiConnector.WifiResultCallback wifiCallback = (WifiConnector.WifiResultCallback)listener;
                if (matches) {
                    wifiCallback.onSuccess();
                } else {
                    wifiCallback.onFailure(reason);
                }
                break;
            case 2:
                wifiManager = (WifiManager)this.b;
                String targetBssid = (String)this.c;
                WifiResultListener targetListener = (WifiResultListener)this.d;
                boolean targetMatches = WifiUtil.matchesBssid(wifiManager, targetBssid);
                WifiConnector.WifiResultCallback targetCallback = (WifiConnector.WifiResultCallback)targetListener;
                if (targetMatches) {
                    targetCallback.onSuccess();
                } else {
                    targetCallback.onFailure(reason);
                }
                break;
            case 3:
                DispatchingCalls.DispatchingCall.ForwardingCallback forwardingCallback = (DispatchingCalls.DispatchingCall.ForwardingCallback)this.b;
                ResultCallback callback = (ResultCallback)this.c;
                Throwable failure = (Throwable)this.d;
                // enclosingCall is the DispatchingCall, so the callback receives the call
                // itself rather than the forwarding wrapper.
                callback.onFailure(forwardingCallback.enclosingCall, failure);
                break;
            default:
                forwardingCallback = (DispatchingCalls.DispatchingCall.ForwardingCallback)this.b;
                callback = (ResultCallback)this.c;
                CallResult response = (CallResult)this.d;
                // Cancellation is read from the delegate when run() executes, after the response
                // was stored at construction.
                boolean canceled = forwardingCallback.enclosingCall.delegate.isCanceled();
                DispatchingCalls.DispatchingCall call = forwardingCallback.enclosingCall;
                if (canceled) {
                    // A canceled call reports an IOException with message "Canceled" to onFailure,
                    // and the stored response is never delivered.
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
        }

    }
}
