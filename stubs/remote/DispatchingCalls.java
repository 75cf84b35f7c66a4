// Stand-in for the HTTP call dispatcher's DispatchingCalls (a call whose outcome is delivered on another
// executor; not served): only what the first commit's androidx/camera/core/ThreeArgRunnable uses.
package remote;

public class DispatchingCalls {

    public interface Call {
        boolean isCanceled();
    }

    public static class DispatchingCall {
        public Call delegate;

        public static class ForwardingCallback {
            public DispatchingCall enclosingCall;
        }
    }
}
