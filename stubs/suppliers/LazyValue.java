// Stand-in for a library supplier interface (get()), under the name the app's merged code imports.
package suppliers;

public final class LazyValue {
    private LazyValue() {
    }

    public interface Supplier<T> {
        T get();
    }
}
