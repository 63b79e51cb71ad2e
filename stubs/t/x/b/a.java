// Stand-in for the shrunk Kotlin runtime's function type of no argument, which no registry serves under this name.
package t.x.b;

public interface a<R> {
    R invoke();
}
