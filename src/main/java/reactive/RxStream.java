/*
 * The app's RxJava streams.
 */
package reactive;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

public final class RxStream {

    private RxStream() {
    }

    /**
     * Emits 0, 1, 2, ... the first after initialDelay, then one every period (on the computation
     * scheduler); with take(1) it is a one-shot timer.
     */
    public static Observable<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return Observable.interval(initialDelay, period, unit);
    }
}
