// Stand-in for the Wi-Fi connector library's ScanConstants (not served): only what the first commit's
// androidx/camera/core lambda classes use; this app never connects to a Wi-Fi network through it.
package connection;

public class ScanConstants {
    public static int flags;
}
