// Stand-in for the Wi-Fi connector library's WifiFailureReason (not served): only what the first commit's
// androidx/camera/core lambda classes use; this app never connects to a Wi-Fi network through it.
package connection;

public enum WifiFailureReason {
    ANDROID_10_IMMEDIATELY_DROPPED_CONNECTION
}
