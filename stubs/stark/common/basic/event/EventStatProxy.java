// Stand-in for the maker's ads and statistics service (not rebuilt): shows no ad and counts nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Would show the banner ad in the container; shows none. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /** Would show the native ad in the container; shows none. */
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
