// Stand-in for Room's RxJava2 support (androidx.room.RxRoom.createSingle; room-rxjava2 2.4 is not served).
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {
    /** Runs the query on each subscription; an empty result (null) is an error, as in Room. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                T result = callable.call();
                if (result == null) emitter.tryOnError(new IllegalStateException("Query returned empty result set"));
                else emitter.onSuccess(result);
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
