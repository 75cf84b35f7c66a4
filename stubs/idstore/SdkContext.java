// Stand-in for the vivo identifier SDK's SdkContext (not served): only what the first commit's
// app/ids/IdUploadTask uses; this app never starts the upload.
package idstore;

import android.content.Context;

public class SdkContext {
    public Context context;
}
