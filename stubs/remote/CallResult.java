// Stand-in for the HTTP call dispatcher's CallResult (a call whose outcome is delivered on another
// executor; not served): only what the first commit's androidx/camera/core/ThreeArgRunnable uses.
package remote;

public class CallResult {
}
