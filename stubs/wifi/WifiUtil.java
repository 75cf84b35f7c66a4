// Stand-in for the Wi-Fi connector library's WifiUtil (not served): only what the first commit's
// androidx/camera/core lambda classes use; this app never connects to a Wi-Fi network through it.
package wifi;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiUtil {

    /** Whether the network the device is connected to has the given BSSID. */
    public static boolean matchesBssid(WifiManager wifiManager, String bssid) {
        WifiInfo info = wifiManager.getConnectionInfo();
        return bssid != null && info != null && bssid.equals(info.getBSSID());
    }
}
