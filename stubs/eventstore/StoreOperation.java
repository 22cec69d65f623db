// Stand-in for Google datatransport (its SQLiteEventStore.Function is package-private in the served transport-runtime): an operation run under the store's guard, under the name the app's merged code imports.
package eventstore;

public interface StoreOperation {
    Object perform();
}
