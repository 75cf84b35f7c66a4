// Stand-in for the maker's user system events (stark.common.basic, not served): the answer of a
// payment.
package stark.common.basic.event.usersys;

public interface IUserSysEvent {

    interface IPayEventCallback {
        void onPayOk(boolean isSuccess);
    }
}
