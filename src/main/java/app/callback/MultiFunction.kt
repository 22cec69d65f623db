/*
 * Bundles several unrelated callbacks behind one class, with the kind value given at construction
 * picking the behavior inside apply, onActivityResult, d and f. apply turns a database, error,
 * cursor or metric into a result, d parses Crashlytics report JSON, and f reads package details
 * from a Context. The window-insets, continuation, deferred and registrar callbacks ignore kind.
 * The companion holds shared instances for kind 0 and kinds 2 through 17, with FN_17 and
 * KEYWORD_FUNCTION being the same object.
 */
package app.callback

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import androidx.activity.result.ActivityResultCallback
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment_RolloutVariant as RolloutVariantImpl
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment as RolloutAssignmentImpl
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread as ThreadImpl
import plugin.adsdk.service.AppOpenManager
import java.util.Objects

/**
 * kind is fixed at construction, and a value a method does not list falls to that method's else
 * branch; for example, kind 5 in apply serializes a PerfMetric.
 */
class MultiFunction(  val kind: Int ) :
    ComponentRegistrarProcessor, Deferred.DeferredHandler<Any?>, com.google.android.datatransport.Transformer<Any?, Any?>, SuccessContinuation<Any?, Any?>, OnApplyWindowInsetsListener,
    ActivityResultCallback<androidx.activity.result.ActivityResult> {

    /**
     * Kind 1 needs an SQLiteDatabase, kind 2 a Throwable and kind 3 a Cursor, so passing the wrong
     * input type throws ClassCastException at the cast.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
             1 -> {
                  val db = input as SQLiteDatabase
                 // The join keeps only transport contexts that have at least one event, and
                 // DISTINCT collapses the repeats when a context has many events.
                 return readTransportContexts(
                     db.rawQuery(
                         "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                         arrayOf()
                     ),
                     null
                 )
            }


            2 -> {
                val ex = input as Throwable
                // Kind 2 never returns a value: it wraps the given cause so the caller always
                // receives a SynchronizationException.
                throw SynchronizationException("Timed out while trying to open db.", ex)
            }

            3 -> {
                  val  cursor = input as Cursor
                // Kind 3 returns a Boolean that is true when the cursor holds one or more rows and
                // false when it is empty.
                return cursor.count > 0
            }

            else -> {
                // Any other kind expects a PerfMetric; other input throws ClassCastException.
                return (input as com.google.firebase.perf.v1.PerfMetric).toByteArray()
            }
        }
    }


    override fun onApplyWindowInsets(
        v: View,
        defaultInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // The mask 7 chooses which inset types are combined, and only the left edge of the result
        // is read below.
        val statusBarInsets =
            defaultInsets.getInsets(7)

        val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams


        // Each margin adds a fixed pixel offset to the left inset: with a left inset of 24, the
        // left and right margins become 104 and the bottom margin becomes 174.
        layoutParams.leftMargin = statusBarInsets.left + 8 * 10
        layoutParams.bottomMargin = statusBarInsets.left + 15 * 10
        layoutParams.rightMargin = statusBarInsets.left + 8 * 10
        v.layoutParams = layoutParams

        // Returning CONSUMED keeps these insets from being passed on to the view's children.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        when (kind) {

            // Kind 16 clears the flag on the main thread after 2000 ms, while every other kind
            // clears it at once on the calling thread.
            16 -> {


                Handler(Looper.getMainLooper()).postDelayed(
                    { AppOpenManager.adShowing = false },
                    2000
                )

            } else -> {
                        AppOpenManager.adShowing = false
            }

        }


    }

    /**
     * Kinds 8 and 10 and any unlisted kind hand the reader to the shared Crashlytics parser. Only
     * kinds 9 and 11 read fields by hand, and both skip unknown names with skipValue so the reader
     * stays aligned with the JSON structure.
     */
    fun d(reader: android.util.JsonReader): Any? {

        when (kind) {

            8-> {
                return CrashlyticsReportJsonTransform.parseObject(reader)

            }


            9 -> {

                // templateVersion is a Long that starts at 0, so bit 0x1 in resolve is the only
                // record that the key was actually present.
                var resolve : Int = 0
                reader.beginObject()

                var templateVersion : Long = 0
                var parameterKey: String? = null
                var parameterValue: String? = null
                var rolloutVariant : RolloutVariantImpl? = null

                while (reader.hasNext()) {
                    val name = reader.nextName()
                    when (name) {
                        "parameterKey" -> {
                            parameterKey = reader.nextString()
                            parameterKey = Objects.requireNonNull(parameterKey, "Null parameterKey")
                        }

                        "parameterValue" -> {
                            parameterValue = reader.nextString()
                            parameterValue = Objects.requireNonNull(parameterValue, "Null parameterValue")
                        }

                        "rolloutVariant" -> {
                            reader.beginObject()
                            var rolloutId: String? = null
                            var variantId: String? = null
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "rolloutId" -> {
                                        rolloutId = reader.nextString()
                                        rolloutId = Objects.requireNonNull(rolloutId, "Null rolloutId")
                                    }

                                    "variantId" -> {
                                        variantId = reader.nextString()
                                        variantId = Objects.requireNonNull(variantId, "Null variantId")
                                    }

                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            // If either id is absent, the message lists each missing one, for
                            // example "Missing required properties: variantId".
                            if (rolloutId == null || variantId == null) {
                                val sb : StringBuilder = StringBuilder()
                                if (rolloutId == null) {
                                    sb.append(" rolloutId")
                                }
                                if (variantId == null) {
                                    sb.append(" variantId")
                                }
                                throw  IllegalStateException("Missing required properties:$sb")
                            }
                            rolloutVariant = RolloutVariantImpl(rolloutId, variantId, null)
                        }

                        "templateVersion" -> {
                            templateVersion = reader.nextLong()
                            resolve = resolve or 0x1
                        }

                        else -> reader.skipValue()
                    }
                }
                reader.endObject()

                // All four values are required, and the message names each missing one in a fixed
                // order. A body with only rolloutVariant and parameterValue yields "Missing
                // required properties: parameterKey templateVersion".
                if (resolve != 0x1 || rolloutVariant == null || parameterKey == null || parameterValue == null) {
                    val sb = java.lang.StringBuilder()


                    if (rolloutVariant == null) {
                        sb.append(" rolloutVariant")
                    }


                    if (parameterKey == null) {
                        sb.append(" parameterKey")
                    }


                    if (parameterValue == null) {
                        sb.append(" parameterValue")
                    }


                    if (resolve and 0x1 == 0) {
                        sb.append(" templateVersion")
                    }


                    throw java.lang.IllegalStateException("Missing required properties:$sb")
                }
                return RolloutAssignmentImpl(
                    rolloutVariant, parameterKey, parameterValue,  templateVersion, null
                )



            }

            10-> {
                return CrashlyticsReportJsonTransform.parseObject(reader)

            }

            11 -> {

                reader.beginObject()
                // Bit 1 of resolve1 marks that importance was read, because its starting value of
                // 0 cannot tell a missing field from a zero.
                var resolve1: Int =  0
                var name: String? =  null
                var importance: Int =  0

                var frames: List<Any?>? =  null

                while (reader.hasNext()) {
                    val nextName = reader.nextName()
                    if ("frames" == nextName) {
                        frames = CrashlyticsReportJsonTransform.parseArray(
                            reader,
                            null
                        )
                        frames = Objects.requireNonNull(frames, "Null frames")
                    } else if ("name" == nextName) {
                        name = reader.nextString()
                        name = Objects.requireNonNull(name, "Null name")
                    } else if ("importance" == nextName) {
                        importance = reader.nextInt()
                        resolve1 = resolve1 or 1
                    } else {
                        reader.skipValue()
                    }
                }
                reader.endObject()
                // Success needs all three fields. Otherwise the message lists the missing ones in
                // the order name, importance, frames.
                if (resolve1 == 1 && name != null && frames != null) {
                    return ThreadImpl(name, importance, frames, null)
                }
                val sb =  StringBuilder()
                if (name == null) {
                    sb.append(" name")
                }
                if (resolve1 and 1 == 0) {
                    sb.append(" importance")
                }
                if (frames == null) {
                    sb.append(" frames")
                }
                throw  IllegalStateException("Missing required properties:$sb")


            }

            else -> {
                return CrashlyticsReportJsonTransform.parseObject(reader)

            }

        }
    }

    /**
     * Kind 4 returns the app's minimum SDK as text, and all other kinds return the installer
     * package name. Both casts require a Context.
     */
    fun f(input: Any?): String {
        when (kind) {

            4 -> {
                val l = input as Context

              // A missing applicationInfo gives an empty string rather than null.
              return  input.applicationInfo?.minSdkVersion?.toString() ?: ""

            }





            else -> {
                // Default handler

                val l = input as Context

                val packageManager = l.packageManager
                val packageName = l.packageName

                @Suppress("DEPRECATION")
                return  packageManager.getInstallerPackageName(packageName)?.let {
                    // Spaces and slashes become underscores, so "a b/c" turns into "a_b_c". With
                    // no recorded installer, the result is an empty string.
                    it.replace(' ', '_').replace('/', '_')
                } ?: ""

            }
        }
    }

    /**
     * Ignores both the result and kind, and always gives an already completed task whose value is
     * null.
     */
    override fun then(result: Any?): Task<Any?> {
        return  Tasks.forResult(null)
    }


    companion object {

        @JvmField
        val ZERO_FN : MultiFunction = MultiFunction(0)

        @JvmField
        val TIMEOUT_FN : MultiFunction = MultiFunction(2)

        @JvmField
        val HAS_ROWS_FN : MultiFunction = MultiFunction(3)

        @JvmField
        val MIN_SDK_FN : MultiFunction = MultiFunction(4)

        @JvmField
        val UUID_FN : MultiFunction = MultiFunction(5)

        @JvmField
        val VERSION_NAME_FN : MultiFunction = MultiFunction(6)

        @JvmField
        val FN_7 : MultiFunction = MultiFunction(7)

        @JvmField
        val FN_8 : MultiFunction = MultiFunction(8)
        @JvmField
        val FN_9 : MultiFunction =MultiFunction(9)
        @JvmField
        val FN_10 : MultiFunction = MultiFunction(10)
        @JvmField
        val FN_11 : MultiFunction = MultiFunction(11)
        @JvmField
        val FN_12 : MultiFunction = MultiFunction(12)

        @JvmField
        val FN_13 : MultiFunction = MultiFunction(13)

        @JvmField
        val FN_14 : MultiFunction = MultiFunction(14)

        @JvmField
        val FN_15 : MultiFunction = MultiFunction(15)

        @JvmField
        val FN_16 :  MultiFunction = MultiFunction(16)

        @JvmField
        val KEYWORD_FUNCTION :  MultiFunction = MultiFunction(17)

        /**
         * FN_17 is an alias: it refers to the same object as KEYWORD_FUNCTION, whose kind is 17.
         */
        @JvmField
        val FN_17: MultiFunction = KEYWORD_FUNCTION
    }

    override fun handle(binding: Provider<Any?>) {
        // Nothing to set up.
    }

    /**
     * Returns the registrar's components as they are, with no filtering or wrapping.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {

        return registrar.components

    }


}


// Kind 1: each row becomes a transport context (backend name, priority, extras).
private fun readTransportContexts(cursor: Cursor, unused: Any?): Any? = cursor.use { c ->
    val contexts = ArrayList<com.google.android.datatransport.runtime.TransportContext>()
    // moveToNext starts before the first row, so every row is read, and cursor.use closes the
    // cursor even if building a context throws.
    while (c.moveToNext()) {
        // Column 0, the _id, is selected but never read. Columns 1 to 3 hold the backend name,
        // priority and Base64 extras, and a null extras column stays null instead of being
        // decoded.
        val extras = c.getString(3)
        contexts.add(com.google.android.datatransport.runtime.TransportContext.builder().setBackendName(c.getString(1))
            .setPriority(com.google.android.datatransport.runtime.util.PriorityMapping.valueOf(c.getInt(2)))
            .setExtras(if (extras == null) null else android.util.Base64.decode(extras, android.util.Base64.DEFAULT)).build())
    }
    // The list is empty when no transport context has any events.
    contexts
}
