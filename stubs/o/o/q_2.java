// Stand-in for the shrunk lifecycle library's mutable live data: observers stay registered and every
// owner counts as active.
package o.o;

import java.util.ArrayList;
import java.util.List;

public class q_2<T> {
    /** The number of registered observers. */
    public int d;
    private final List<r_2<? super T>> observers = new ArrayList<>();
    private boolean hasValue;
    private T value;

    /** Registers the observer and hands it the value set before, if any. */
    public void d(k owner, r_2<? super T> observer) {
        observers.add(observer);
        d++;
        if (hasValue) {
            observer.a(value);
        }
    }

    /** Stores the value and hands it to every observer. */
    public void h(T value) {
        this.value = value;
        hasValue = true;
        for (r_2<? super T> observer : new ArrayList<>(observers)) {
            observer.a(value);
        }
    }
}
