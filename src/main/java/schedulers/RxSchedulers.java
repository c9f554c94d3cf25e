/*
 * The app's RxJava schedulers.
 */
package schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class RxSchedulers {

    private RxSchedulers() {
    }

    /**
     * Android's main (UI) thread.
     */
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
