// Stand-in for the maker's user and billing system (stark.common.basic, not served): there is no
// account and no billing here, so every payment answers unpaid.
package stark.common.basic.event.usersys;

import android.app.Activity;

public class UserSysEventProxy {

    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void payEvent(Activity activity, IUserSysEvent.IPayEventCallback callback) {
        callback.onPayOk(false);
    }
}
