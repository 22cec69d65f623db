/*
 * Delivers a synchronous contract result for a request code through the ActivityResultRegistry's
 * internal tables. The code maps to a key: with no callback on that key the parsed result is
 * parked, otherwise it goes to the callback. Unknown request codes are ignored.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tasks

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

class ActivityResultRunnable  (
    val activity: ActivityResultRegistry,
    val requestCode: Int,
    val pendingResult: ActivityResultContract.SynchronousResult<*>,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val result = pendingResult.value
        val key = activity.rcToKey[requestCode]

        if (key != null) {
            val callbackHolder = activity.keyToCallback[key]
            val callback = callbackHolder?.callback


            if (callback == null) {
                // No callback registered yet: keep the result until one is
                activity.pendingResults.remove(key)
                activity.parsedPendingResults[key] = result
            } else {
                val typedCallback = callback as ActivityResultCallback<Any?>
                // The callback fires only if the key was still marked launched, so a second
                // delivery for the same launch does nothing.
                if (activity.launchedKeys.remove(key)) {
                    typedCallback.onActivityResult(result)
                }
            }
        }
    }
}
