// Replacement for the maker's Rx helper (stark.common.basic, not served): runs doBackground on
// RxJava's io scheduler and hands each emitted value to accept on the main thread.
package stark.common.basic.utils;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, Throwable::printStackTrace);
    }

    /** As create(callback), for work a screen starts. */
    public static <T> void create(LifecycleOwner owner, Callback<T> callback) {
        create(callback);
    }
}
