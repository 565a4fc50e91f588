// Stands in for androidx.room:room-rxjava2's RxRoom (2.3.0 is not served; the served 2.0.0 lacks
// createSingle): the helper the generated DAO calls to run a query as an rxjava2 Single.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    /** Runs the callable on subscription, on the subscriber's thread, and emits its result. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
