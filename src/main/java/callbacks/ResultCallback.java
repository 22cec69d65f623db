/*
 * Callback contract with one success signal and one error signal that carries a non-null
 * Throwable.
 */
package callbacks;

import androidx.annotation.NonNull;

public interface ResultCallback {
    void onSuccess();
    void onError(@NonNull Throwable throwable);
}
