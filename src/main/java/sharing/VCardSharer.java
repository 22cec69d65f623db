/*
 * Holds two unrelated groups of static code alongside constant tables. resumeContinuation resumes
 * a Kotlin coroutine continuation in one of two ways. It either hands a DispatchedContinuation to
 * its dispatcher or the thread's event loop, or runs it inline with cancellation and
 * thread-context handling. shareContacts builds vCard text from a list of contact objects,
 * writeVCardFile saves it under the external cache, and shareVCardFile offers that file to other
 * apps through a chooser. The three run in that order and swallow their own exceptions. As a
 * ComponentFactory it produces no component.
 */
package sharing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;


import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CancellationException;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.EmergencyContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;

import app.vcard.NoOpCallback;

import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import kotlin.collections.ArrayDeque;

import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;

import kotlinx.coroutines.internal.Symbol;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class VCardSharer implements ComponentFactory {
    public static final kotlin.jvm.functions.Function2 DEFAULT_CALLBACK = new NoOpCallback();
    /**
     * Attribute id arrays that mix framework android.R.attr ids with the app's R.attr ids; each
     * element's index is its position in the initializer.
     */
    public static final int[] COLOR_STATE_LIST_ITEM = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar,
            R.attr.alpha, R.attr.lStar};
    public static final int[] FONT_FAMILY = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
            R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
    public static final int[] FONT_FAMILY_FONT = {android.R.attr.font, android.R.attr.fontWeight,
            android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font,
            R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    public static final int[] GRADIENT_COLOR = {android.R.attr.startColor, android.R.attr.endColor,
            android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius,
            android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY,
            android.R.attr.endX, android.R.attr.endY};
    public static final int[] GRADIENT_COLOR_ITEM = {android.R.attr.color, android.R.attr.offset};
    /**
     * Each Symbol is a separate object created once, so holders can tell these markers apart by
     * identity; the string only labels it.
     */
    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");
    public static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");
    public static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");
    public static final int[] NAV_ACTION = {android.R.attr.id,
            phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.attr.destination,
            phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.attr.enterAnim,
            phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.attr.exitAnim,
            phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.attr.launchSingleTop,
            phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.attr.popEnterAnim,
            phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.attr.popExitAnim,
            phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.attr.popUpTo,
            phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.attr.popUpToInclusive};
    public static final int[] NAV_ARGUMENT = {android.R.attr.name, android.R.attr.defaultValue,
            phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.attr.argType,
            phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.attr.nullable};
    public static final int[] NAV_DEEP_LINK = {android.R.attr.autoVerify,
            phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.attr.action,
            phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.attr.mimeType,
            phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.attr.uri};
    public static final int[] NAV_GRAPH_NAVIGATOR = {phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.attr.startDestination};
    public static final int[] NAV_DESTINATION = {android.R.attr.label, android.R.attr.id};
    public static final Symbol NONE = new Symbol("NONE");
    public static final Symbol PENDING = new Symbol("PENDING");
    public static final Symbol UNDEFINED = new Symbol("UNDEFINED");
    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");

    // Resumes the continuation with the result, dispatching it when its dispatcher asks for that
    public static final void resumeContinuation(Continuation continuation, Object result, Function1 onCancellation) {
        // Only DispatchedContinuation continuations go through the dispatch logic below; any other type is resumed
        // directly on the calling thread.
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            // state is what gets stored in _state for later dispatch; the immediate path further down
            // resumes the delegate with the raw result instead.
            Object state = CompletionStateKt.toState(result, onCancellation);
            // When isDispatchNeeded is true, _state and resumeMode are set before dispatch receives the continuation, so both are in
            // place whenever it runs.
            if (dispatched.dispatcher.isDispatchNeeded(dispatched.getContext())) {
                dispatched._state = state;
                dispatched.resumeMode = 1;
                // Control returns to the caller at once; the resume happens wherever the
                // dispatcher later runs this continuation.
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
            } else {
                ThreadLocalEventLoop threadLocalLoop = ThreadLocalEventLoop.INSTANCE;
                // The event loop belongs to the current thread and is fetched through
                // ThreadLocalEventLoop.
                EventLoop eventLoop = threadLocalLoop.getEventLoop$kotlinx_coroutines_core();
                // When isUnconfinedLoopActive is true, the continuation is appended to the loop's queue instead of
                // being run here; the queue is created on first use.
                if (eventLoop.isUnconfinedLoopActive()) {
                    dispatched._state = state;
                    dispatched.resumeMode = 1;
                    // Queued entries are run later by a processUnconfinedEvent loop, like the one
                    // below, in the outer frame that owns the loop.
                    eventLoop.dispatchUnconfined(dispatched);
                } else {
                    // incrementUseCount(true) is matched by exactly one decrementUseCount(true) on every exit: at the end after
                    // normal completion or a handled error, or just before rethrowing if the error
                    // handler itself throws.
                    eventLoop.incrementUseCount(true);
                    try {
                        // The Job.Key lookup gives null when the context has no job, and then the
                        // continuation is never treated as cancelled.
                        Job job = dispatched.getContext().get(Job.Key);
                        int cancelled;
                        // A present job whose isActive() is false makes the continuation resume with a
                        // failure built from getCancellationException(). A CompletedWithCancellation state has its onCancellation invoked with that cause
                        // first, and the normal resume is skipped.
                        if (job != null && !job.isActive()) {
                            CancellationException cause = job.getCancellationException();
                            if (state instanceof CompletedWithCancellation) {
                                ((CompletedWithCancellation) state).onCancellation.invoke(cause);
                            }
                            // The failure goes through the dispatched wrapper, not through the
                            // inner delegate used on the normal path.
                            dispatched.resumeWith(ResultKt.createFailure(cause));
                            // Takes only 0 or 1; 1 skips the direct resume below.
                            cancelled = 1;
                        } else {
                            cancelled = 0;
                        }
                        if (cancelled == 0) {
                            // countOrElement was captured with the continuation and is installed
                            // as the thread context while the delegate runs.
                            Continuation delegate = dispatched.continuation;
                            Object countOrElement = dispatched.countOrElement;
                            CoroutineContext context = delegate.getContext();
                            // When updateThreadContext returns the NO_THREAD_ELEMENTS sentinel, no UndispatchedCoroutine is created and the value is
                            // always restored in the finally block; otherwise it is restored only
                            // when clearThreadContext() is true.
                            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
                            UndispatchedCoroutine undispatched;
                            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                                undispatched = CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldValue);
                            } else {
                                undispatched = null;
                            }
                            try {
                                // Resumes the inner delegate with the raw result, not the state
                                // built by toState.
                                dispatched.continuation.resumeWith(result);
                            } finally {
                                if (undispatched == null || undispatched.clearThreadContext()) {
                                    ThreadContextKt.restoreThreadContext(context, oldValue);
                                }
                            }
                        }
                        // Repeats processUnconfinedEvent until it returns false, before decrementUseCount is called.
                        while (eventLoop.processUnconfinedEvent()) {}
                    } catch (Throwable error) {
                        try {
                            // Any throwable from the block goes to handleFatalException with a null second argument
                            // instead of propagating.
                            dispatched.handleFatalException$kotlinx_coroutines_core(error, null);
                        } catch (Throwable fatal) {
                            eventLoop.decrementUseCount(true);
                            throw fatal;
                        }
                    }
                    eventLoop.decrementUseCount(true);
                }
            }
        } else {
            // A continuation of any other type takes the result unchanged; onCancellation plays no
            // part on this path.
            continuation.resumeWith(result);
        }
    }

    /**
     * Resumes through resumeContinuation, passing null as onCancellation.
     */
    public static void resumeContinuationDefault(Continuation continuation, Object result, Function1 onCancellation, int mask) {
        resumeContinuation(continuation, result, null);
    }

    /**
     * Writes one BEGIN:VCARD/END:VCARD block per list element, saves the text to a .vcf file and
     * shares it; any exception ends the call silently.
     */
    public static final void shareContacts(Context context, List<?> contactList, String displayName) {
        try {
            StringBuilder vcardContent = new StringBuilder();
            // Stays the name when no element is a Contacts or EmergencyContacts, e.g. an empty
            // list still writes and shares a contact.vcf with no content.
            String fileName = "contact";
            // Build all vCards
            for (Object obj : contactList) {
                vcardContent.append("BEGIN:VCARD\n");
                vcardContent.append("VERSION:2.1\n");

                if (obj instanceof Contacts) {
                    // Each later Contacts or EmergencyContacts overwrites fileName, so a single
                    // element names the file, e.g. "Ann" gives Ann.vcf, while two or more elements
                    // give Contacts.vcf below.
                    fileName = ((Contacts) obj).getDisplay_name(); // default if only one Contact
                    vcardContent.append("FN:").append(((Contacts) obj).getDisplay_name()).append("\n");
                    vcardContent.append("TEL;CELL:").append(((Contacts) obj).getNumber()).append("\n");
                } else if (obj instanceof EmergencyContacts) {
                    fileName = ((EmergencyContacts) obj).getDisplay_name();
                    vcardContent.append("FN:").append(((EmergencyContacts) obj).getDisplay_name()).append("\n");
                    vcardContent.append("TEL;CELL:").append(((EmergencyContacts) obj).getNumber()).append("\n");
                } else if (obj instanceof NumberModel) {
                    // NumberModel entries carry no name here; all of them use the displayName
                    // argument for FN.
                    vcardContent.append("FN:").append(displayName).append("\n");
                    vcardContent.append("TEL;CELL:").append(((NumberModel) obj).getNumber()).append("\n");
                }

                // Elements of any other type still produce an empty BEGIN/END block.
                vcardContent.append("END:VCARD\n");
            }

            String finalContent = vcardContent.toString();

            // Multiple contacts share one common file name
            if (contactList.size() > 1) fileName ="Contacts";

            // A null return skips sharing.
            File vcfFile = writeVCardFile(context, finalContent, fileName);
            if (vcfFile != null) {
                shareVCardFile(context, vcfFile);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Saves content to a vcards folder in the external cache as the given name plus ".vcf",
     * overwriting any file of that name, and returns that File.
     */
    public static final File writeVCardFile(Context context, String content, String fileName) {
        FileWriter writer = null;
        File vcfFile = null;
        try {
            File directory = new File(context.getExternalCacheDir(), "vcards");
            // mkdir creates only the vcards level, so the cache directory itself must already
            // exist.
            if (!directory.exists()) directory.mkdir();

            // Keep the file inside the vcards folder
            String safeName = fileName != null ? fileName.replace('/', '_') : null;
            // A slash becomes an underscore, e.g. "A/B" gives A_B.vcf; a null name concatenates as
            // "null", giving null.vcf.
            vcfFile = new File(directory, safeName + ".vcf");
            // FileWriter truncates an existing file and encodes with the platform default charset.
            writer = new FileWriter(vcfFile);
            writer.write(content);
        } catch (IOException ignored) {
        } finally {
            // Closing flushes the written text and runs whether or not write threw.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {}
            }
        }
        return vcfFile;
    }

    /**
     * Turns the file into a content URI and opens a chooser for ACTION_SEND with the vCard MIME
     * type; failures such as a missing provider end the call silently.
     */
    public static final void shareVCardFile(Context context, File vcfFile) {
        try {
            // The authority is the package name plus ".fileprovider" and must match a FileProvider
            // declared for this app whose paths cover the vcards folder; otherwise getUriForFile
            // throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    vcfFile
            );

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/x-vcard");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The read grant lets the chosen app open the URI; NEW_TASK allows starting the
            // chooser from a non-Activity context.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(intent, "Share Contact"));
        } catch (Exception ignored) {
        }
    }

    /**
     * Empty body; the argument is ignored.
     */
    public void a(boolean value) {}

    /**
     * Empty body; the argument is ignored.
     */
    public void c(boolean value) {}

    @Override
    public Object create(ComponentContainer container) {
        return null;
    }
}
