package app.function;

/**
 * Takes a value handed back by an asynchronous call.
 */
public interface Receiver<T> {
    void accept(T t);
}
