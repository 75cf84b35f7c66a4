// Stand-in for the vivo identifier SDK's IdCache (not served): only what the first commit's
// app/ids/IdUploadTask uses; this app never starts the upload.
package app.ids;

import idstore.SdkContext;

public class IdCache {
    public static SdkContext sdkContext;
    public static int oaidFirst, oaidSecond, oaidThird, oaidFourth;
    public static int vaidFirst, vaidSecond, vaidThird, vaidFourth;
    public static int aaidFirst, aaidSecond, aaidThird, aaidFourth;

    /** The four counts of one group, joined with commas. */
    public static String formatCounts(IdCache cache, int first, int second, int third, int fourth) {
        return first + "," + second + "," + third + "," + fourth;
    }
}
