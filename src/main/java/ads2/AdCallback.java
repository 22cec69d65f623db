/*
 * Called once an ad or update step is done, so the caller can continue.
 */
package ads2;

public interface AdCallback {
    void onFinished();
}
