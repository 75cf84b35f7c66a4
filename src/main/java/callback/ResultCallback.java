package callback;

import androidx.annotation.Nullable;

/**
 * The answer of a recognition or translation job: success, a message for the person, the result.
 */
public interface ResultCallback {

    void onResult(boolean isSuccess, String msg, @Nullable Object data);
}
