// Replacement for the maker's storage helper (stark.common.basic, not served): the figures of the
// device's internal storage.
package stark.common.basic.device;

import android.os.Environment;
import android.os.StatFs;

public class StorageUtil {

    public static StatFs getInternalMemory() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }
}
