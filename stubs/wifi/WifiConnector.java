// Stand-in for the Wi-Fi connector library's WifiConnector (not served): only what the first commit's
// androidx/camera/core lambda classes use; this app never connects to a Wi-Fi network through it.
package wifi;

import connection.WifiFailureReason;
import connection.WifiResultListener;

public class WifiConnector {

    public interface WifiResultCallback extends WifiResultListener {
        void onSuccess();

        void onFailure(WifiFailureReason reason);
    }
}
