// Stand-in for the shrunk lifecycle library's observer.
package o.o;

public interface r_2<T> {
    void a(T value);
}
