/*
 * Result holds either a Success carrying data of type T or a Failure carrying the Throwable that
 * ended the operation.
 */
package app.base.dialog;

public abstract class Result<T> {
    public static final class Success<T> extends Result<T> {
        public final T data;

        public Success(T data) {
            this.data = data;
        }
    }

    public static final class Failure extends Result {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
