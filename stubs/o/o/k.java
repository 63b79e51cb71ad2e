// Stand-in for the shrunk lifecycle library's lifecycle owner.
package o.o;

public interface k {
}
