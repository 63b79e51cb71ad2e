// Stand-in for the shrunk Kotlin runtime's function type of three arguments, which no registry serves under this name.
package t.x.b;

public interface q_2<P1, P2, P3, R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
