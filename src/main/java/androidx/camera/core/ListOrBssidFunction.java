/*
 * Function with two mappings chosen by kind. Kind 0, shared as LIST_MAPPER, passes a List to
 * ImageCapture.l; any other kind reads a ScanResult's BSSID.
 */
package androidx.camera.core;

import android.net.wifi.ScanResult;

import androidx.arch.core.util.Function;

import java.util.List;

public final class ListOrBssidFunction implements Function {
    public static final ListOrBssidFunction LIST_MAPPER = new ListOrBssidFunction(0);
    // Selects which mapping apply() performs.
    public final int kind;

    public ListOrBssidFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch(this.kind) {
            case 0:
                return ImageCapture.l((List)input);
            // A null input throws NullPointerException here, because the field is read without a
            // check.
            default:
                ScanResult scanResult = (ScanResult)input;
                return scanResult.BSSID;
        }
    }
}
