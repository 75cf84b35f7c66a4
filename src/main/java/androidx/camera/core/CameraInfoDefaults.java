package androidx.camera.core;

import androidx.annotation.RestrictTo;

// Default answers for CameraInfo queries: every one of them reports false.
public final class CameraInfoDefaults {
    /**
     * The action is not read, so the answer is false for any action, null included.
     */
    public static boolean a(CameraInfo info, FocusMeteringAction action) {
        return false;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean b(CameraInfo info) {
        return false;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean c(CameraInfo info) {
        return false;
    }
}
