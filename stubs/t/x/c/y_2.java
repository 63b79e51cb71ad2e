// Stand-in for the shrunk Kotlin runtime's holder of an object captured by a closure.
package t.x.c;

public final class y_2<T> {
    public T c;
}
