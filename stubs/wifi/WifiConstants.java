// Stand-in for the Wi-Fi connector library's WifiConstants (not served): only what the first commit's
// androidx/camera/core lambda classes use; this app never connects to a Wi-Fi network through it.
package wifi;

public class WifiConstants {
    public static int flags;
}
