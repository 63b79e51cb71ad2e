// Stand-in for the shrunk Kotlin runtime's holder of a boolean captured by a closure.
package t.x.c;

public final class u_2 {
    public boolean c;
}
