/*
 * Bundles many unrelated deferred actions into one Runnable: the constructor stores two untyped
 * arguments and a kind code, and run() casts the arguments to the types that kind expects before
 * acting. Kinds cover AndroidX back dispatch, fonts, fragment effects and strict mode, profile
 * installation, Room transactions, Firebase components, events and performance gauges, plus app
 * screens for calls, premium purchases, contact editing and a progress dialog. An argument pair
 * that does not match its kind throws ClassCastException when the runnable runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tasks

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.telecom.Call
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.room.TransactionExecutor
import com.google.firebase.components.LazySet
import com.google.firebase.concurrent.CustomThreadFactory
import com.google.firebase.inject.Provider
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.session.gauges.CpuGaugeCollector
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector
import com.google.firebase.perf.transport.PendingPerfEvent
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Timer
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import kotlin.jvm.internal.Ref
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.metrics.AppStartTrace
import app.adapters.ContactDetailsAdapter
import app.adapters.NumberAdapter
import app.adapters.ContactSelectAdapter
import app.calls.CallUtils as ProgressDialogHelper
import app.calls.makeInvisible as makeInvisibleView
import app.calls.show
import ui.clicks.ClickDispatcher
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallLoadCallback
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.PremiumActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import java.util.Random

// Runs one of several queued actions, selected by kind
class DispatchRunnable2(
    val arg0: Any,
    val arg1: Any?,
    val kind: Int
) : Runnable {
    /**
     * Each branch relies on the caller pairing arguments with the right kind; any kind outside 0
     * to 24 falls into the progress branch at the end.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val activity = arg0 as ComponentActivity
                val dispatcher = arg1 as OnBackPressedDispatcher
                // Only registers the observer here; the dispatcher handoff itself happens later,
                // on ON_CREATE.
                addBackInvokerObserver(activity, dispatcher)
            }
            // Delivers a loaded typeface to its font callback; arg1 must be non-null because the
            // cast is to a non-null Typeface.
            1 -> { (arg0 as ResourcesCompat.FontCallback).onFontRetrieved(arg1 as Typeface) }
            2 -> {
                val transitionInfo = arg0 as DefaultSpecialEffectsController.TransitionInfo
                val operation = arg1 as SpecialEffectsController.Operation
                // Completes the operation held by the transition info; arg1 is read only when
                // fragment logging at level 2 is enabled.
                transitionInfo.operation.complete()
                if (FragmentManager.isLoggingEnabled(2)) {
                    operation.toString()
                }
            }
            3 -> {
                val controller = arg0 as SpecialEffectsController
                val operation = arg1 as SpecialEffectsController.FragmentStateManagerOperation
                // Removes the operation from both the pending and running lists so the controller
                // tracks it in neither.
                controller.pendingOperations.remove(operation)
                controller.runningOperations.remove(operation)
            }
            4 -> {
                val policy = arg0 as FragmentStrictMode.Policy
                val violation = arg1 as Violation
                // The !! throws if the policy has no listener, so this kind must only be posted
                // for policies that have one.
                policy.listener!!.onViolation(violation)
            }
            5 -> {
                arg0 as ProfileInstallerInitializer
                val context = arg1 as Context
                // Both handlers post to the main looper; API 28 and above get theirs from
                // ProfileInstallerInitializer.Handler28Impl.createAsync.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Randomized delay of at least 5 seconds
                val nextInt = Random().nextInt(Math.max(1000, 1))
                // max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay lands between
                // 5000 and 5999 ms.
                handler.postDelayed(
                    writeProfileTask(
                        context,
                        1
                    ),
                    (nextInt + 5000).toLong()
                )
            }
            6 -> {
                val runnable = arg0 as Runnable
                val executor = arg1 as TransactionExecutor
                try {
                    runnable.run()
                } finally {
                    // Running scheduleNext in finally moves the executor on to its next queued
                    // task even when this one throws; the exception still propagates.
                    executor.scheduleNext()
                }
            }
            7 -> {
                val service = arg0 as JobInfoSchedulerService
                val params = arg1 as JobParameters
                // Reports the job finished and passes false, so no reschedule is requested.
                service.jobFinished(params, false)
            }
            8 -> {
                val providerSet = arg0 as LazySet<Any?>
                val provider = arg1 as Provider<Any?>
                var element: Any? = provider

                // Holding the set's monitor keeps the actualSet check and the add together as one
                // step.
                synchronized(providerSet) {
                    // Store the provider itself until the set has been resolved, its value afterwards
                    val target: MutableSet<Any?>
                    if (providerSet.actualSet == null) {
                        target = providerSet.providers as MutableSet<Any?>
                    } else {
                        target = providerSet.actualSet as MutableSet<Any?>
                        element = provider.get()
                    }
                    target.add(element)
                }
            }
            9 -> {
                // The entry's key is the handler; its value is not used here.
                val entry = arg0 as Map.Entry<*, *>
                val event = arg1 as com.google.firebase.events.Event<Any?>
                (entry.key as com.google.firebase.events.EventHandler<Any?>).handle(event)
            }
            10 -> {
                val factory = arg0 as CustomThreadFactory
                val runnable = arg1 as Runnable
                // Priority and the optional StrictMode policy are applied to whichever thread runs
                // this, before the wrapped task starts.
                Process.setThreadPriority(factory.priority)
                val policy = factory.policy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }
            11 -> {
                // Calls the two-argument function with the string and false; kind 12 below is the
                // one-argument form.
                val target = arg0 as (String, Boolean) -> Any?
                val str = arg1 as String
                target(str, false)
            }
            12 -> {
                val target = arg0 as (Any?) -> Any?
                val value = arg1
                target(value)
            }
            13 -> {
                val task = arg0 as java.util.concurrent.Callable<*>
                val done = arg1 as TaskCompletionSource<Any?>
                // Bridges a Callable to a Task: a returned value completes the source and any
                // Exception fails it, while Errors are not caught.
                try {
                    val result = task.call()
                    done.setResult(result)
                } catch (e: Exception) {
                    done.setException(e)
                }
            }
            14 -> {
                val cache = arg0 as DeviceCacheManager
                val context = arg1 as Context?

                if (cache.sharedPref == null && context != null) {
                    cache.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            15 -> {
                val trace = arg0 as AppStartTrace
                val metricBuilder = arg1 as TraceMetric.Builder
                val transport = trace.transportManager
                // The metric is built on the calling thread, then logged on the transport's
                // executor with the FOREGROUND_BACKGROUND state.
                val metric = metricBuilder.build() as TraceMetric
                transport.executorService.execute({ transport.log(metric, ApplicationProcessState.FOREGROUND_BACKGROUND) })
            }
            16 -> {
                val sampler = arg0 as CpuGaugeCollector
                val timer = arg1 as Timer
                // A null reading is skipped, so only successful CPU samples are added to the
                // readings.
                sampler.syncCollectCpuMetric(timer)?.let { sampler.cpuMetricReadings.add(it) }
            }
            17 -> {
                val profiler = arg0 as MemoryGaugeCollector
                val timer = arg1 as Timer
                // Same as the CPU kind: only non-null memory readings are added.
                profiler.syncCollectMemoryMetric(timer)?.let { profiler.memoryMetricReadings.add(it) }
            }
            18 -> {
                val transport = arg0 as TransportManager
                val pendingEvent = arg1 as PendingPerfEvent
                // Replays a queued event through syncLog using the metric builder and app state
                // stored in it.
                transport.syncLog(pendingEvent.perfMetricBuilder, pendingEvent.appState)
            }
            19 -> {
                val activity = arg0 as CallActivity
                val call = arg1 as Call
                // Skips all work once the activity is finishing or destroyed; any exception from
                // the caller lookup or the view update is swallowed, leaving the views as they
                // were.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    try {
                        val loader = activity.getCallerInfoLoader()
                        val callback = CallLoadCallback(call, activity)
                        loader.resolveCallContactFromActivity(activity, call, callback)
                        activity.updateCallViews()
                    } catch (e: Exception) {}
                }
            }
            20 -> {
                val activity = arg0 as PremiumActivity
                val newProducts = arg1 as List<ProductDetails>
                // Hides the progress view and appends the new products to the activity's list
                // before handing the whole list to the adapter; each call appends, so the list
                // grows across calls.
                activity.getBinding().llProgress.makeInvisibleView()
                activity.productDetailsList.addAll(newProducts)
                activity.productAdapter?.setProducts(activity.productDetailsList)
            }
            21 -> {
                val activity = arg0 as PremiumActivity
                val purchase = arg1 as Purchase
                // Shows the restore text in white and wires its click to ClickDispatcher kind 4
                // carrying this purchase.
                activity.getBinding().txtRestore.show()
                activity.getBinding().txtRestore.setTextColor(activity.getColor(R.color.txt_white))
                activity.getBinding().txtRestore.setOnClickListener(ClickDispatcher(activity, purchase, 4))
            }
            22 -> {
                val contactSelectAdapter = arg0 as ContactSelectAdapter
                val contact = arg1 as Contacts
                // Reports the contact to the adapter's selection callback as selected (true).
                contactSelectAdapter.onSelectionChanged.invoke(contact, true)
            }
            23 -> {
                val viewHolder = arg0 as app.adapters.ContactDetailsAdapter.WebsiteHolder
                val contactDetailsAdapter = arg1 as ContactDetailsAdapter
                // Focuses the website field and asks for the soft keyboard, posts a follow-up
                // DispatchRunnable kind 26 on that field, then sets pendingFocusPosition to -1.
                viewHolder.urlField.requestFocus()
                val imm = contactDetailsAdapter.activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(viewHolder.urlField, InputMethodManager.SHOW_IMPLICIT)
                viewHolder.urlField.post(DispatchRunnable(viewHolder, 26))
                contactDetailsAdapter.pendingFocusPosition = -1
            }
            24 -> {
                val holder = arg0 as app.adapters.NumberAdapter.NumberViewHolder
                val adapter = arg1 as NumberAdapter
                // Puts the cursor after the last character when the field has text, then asks for
                // the keyboard on it.
                holder.numberInput.text?.let {
                    holder.numberInput.setSelection(it.length)
                }
                val imm = adapter.activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(holder.numberInput, InputMethodManager.SHOW_IMPLICIT)
            }

            else -> {
                val done = arg0 as Ref.IntRef
                val total = arg1 as Ref.IntRef
                // Integer percent of done over total, e.g. 3 of 8 gives 300 / 8 = 37; a total of 0
                // throws ArithmeticException. Each view is updated only if the dialog binding and
                // that view exist, and the total text is always 100 %.
                val percent = done.element * 100 / total.element
                val text_progress  = ProgressDialogHelper.dialogBinding?.txtProgress as TextView?
                text_progress ?.text = "$percent %"
                val text_size  = ProgressDialogHelper.dialogBinding?.txtTotal as TextView?
                text_size ?.text = "100 %"
                val progress = ProgressDialogHelper.dialogBinding?.progressBar as ProgressBar?
                progress ?.progress = percent
            }
        }
    }
}


// Kind 0: the activity hands its back-invoked dispatcher to the OnBackPressedDispatcher once created (API 33+).
private fun addBackInvokerObserver(activity: ComponentActivity, dispatcher: OnBackPressedDispatcher) {
    // The observer sees every lifecycle event but acts only on ON_CREATE at API 33 or higher;
    // nothing here removes it afterwards.
    activity.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
        if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher(activity.onBackInvokedDispatcher)
        }
    })
}

// Kind 5: the delayed task writes the app's baseline profile.
private fun writeProfileTask(context: Context, kind: Int) = Runnable { androidx.profileinstaller.ProfileInstaller.writeProfile(context) }
