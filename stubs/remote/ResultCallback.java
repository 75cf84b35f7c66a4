// Stand-in for the HTTP call dispatcher's ResultCallback (a call whose outcome is delivered on another
// executor; not served): only what the first commit's androidx/camera/core/ThreeArgRunnable uses.
package remote;

public interface ResultCallback {
    void onResponse(DispatchingCalls.DispatchingCall call, CallResult response);

    void onFailure(DispatchingCalls.DispatchingCall call, Throwable failure);
}
