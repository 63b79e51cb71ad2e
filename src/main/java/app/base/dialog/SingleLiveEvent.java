package app.base.dialog;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 *
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue().
 *
 *
 * Note that only one observer is going to be notified of changes.
 */
public final class SingleLiveEvent<T> extends o.o.q_2<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void d(o.o.k owner, final o.o.r_2<? super T> observer) {

        // d is the count of active observers
        if (d > 0) {
            // This only warns. The extra observer is still registered below.
            Log.w(
                    "SingleLiveEvent",
                    "Multiple observers registered but only one will be notified of changes."
            );
        }

        // Observe the internal LiveData
        super.d(owner, new o.o.r_2<T>() {
            @Override
            public final void a(T value) {
                // compareAndSet lets one delivery through per h call. Other wrappers, or a repeat
                // of the same value, find false and are dropped.
                if (pending.compareAndSet(true, false)) {
                    observer.a(value);
                }
            }
        });
    }

    @Override
    public void h(T value) {
        // Raised before the value is passed on, so the delivery that follows finds it set.
        pending.set(true);
        super.h(value);
    }

}
