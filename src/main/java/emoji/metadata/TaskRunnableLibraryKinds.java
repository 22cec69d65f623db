/*
 * Runs one of eleven small tasks, chosen by the kind number given to the constructor, using three
 * arguments captured with it. Each case casts arg$1, arg$2 and arg$3 to the types that kind
 * expects, checks some of them for null, and calls into the library objects it was handed. The
 * task keeps no state of its own between runs. A kind outside 0 to 10 does nothing, and arguments
 * of the wrong type fail only when run is called, with a ClassCastException.
 */
package emoji.metadata;
/*
 * Left out of the build (build-tools/excluded.txt): the library kinds of TaskRunnable, R8-merged internals of
 * emoji2, fragment, Room, Firebase Messaging, firebase-perf and Remote Config that use their non-public or
 * unserved members (and obfuscated names with no public equivalent). The app never creates these kinds;
 * TaskRunnable keeps the app's own kinds.
 */

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.telecom.Call;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffectsController;
import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.adapters.ContactDetailsAdapter;
import app.adapters.NumberAdapter;

import app.calls.ViewAnimationsKt;
import app.telecom.CallUtils;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding.DialogProgressBinding;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.service.CallService;

final class TaskRunnableLibraryKinds implements Runnable {
    /**
     * The kind: the constructor takes it last, after the three arguments, and run switches on it.
     */
    public final int switching_field;
    /**
     * Meaning depends on the kind; for example, kind 3 expects a QueryInterceptorDatabase, a
     * SupportSQLiteQuery and a QueryInterceptorProgram in arg$1 to arg$3.
     */
    public final Object arg$1;
    public final Object arg$2;
    public final Object arg$3;

    /**
     * Keeps the arguments as plain Objects without checking them; their types are tested only by
     * the casts in run.
     */
    TaskRunnableLibraryKinds(Object obj, Object obj2, Object obj3, int i) {
        this.switching_field = i;
        this.arg$1 = obj;
        this.arg$2 = obj2;
        this.arg$3 = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextView percentView;
        View barView;
        TextView messageView;
        int mode = this.switching_field;
        int one = 1;
        int zero = 0;
        ProgressBar progressBar = null;
        switch (mode) {
            // Hands the executor to the font loader under its lock before loading starts. On any
            // failure, including a missing font config, the callback gets the throwable and the
            // executor is shut down, so no further loading runs on it.
            case 0:
                EmojiCompatInitializer.BackgroundDefaultLoader loader = (EmojiCompatInitializer.BackgroundDefaultLoader) this.arg$1;
                EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) this.arg$2;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.arg$3;
                // Checked before the try, so a null loader throws out of run without calling the
                // callback or shutting the executor down.
                Objects.requireNonNull(loader);
                try {
                    // DefaultEmojiCompatConfig.create gives null when no suitable font provider is
                    // found. That case is turned into the RuntimeException below, so the catch
                    // reports it like any other failure.
                    EmojiCompat.Config config = DefaultEmojiCompatConfig.create(loader.mContext);
                    if (config != null) {
                        // Assumes the config's loader is a FontRequestMetadataLoader; any other
                        // loader fails this cast, which the catch also reports.
                        FontRequestEmojiCompatConfig.FontRequestMetadataLoader fontLoader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) config.mMetadataLoader;
                        synchronized (fontLoader.mLock) {
                            fontLoader.mExecutor = threadPoolExecutor;
                        }
                        // The callback passed to load wraps loader, callback and executor
                        // together.
                        config.mMetadataLoader.load(new EmojiCompatInitializer.BackgroundDefaultLoader.$1(loader, callback, threadPoolExecutor));
                        // Leaving through break on success skips the catch, so the executor is
                        // shut down only on failure.
                        break;
                    } else {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                } catch (Throwable throwable) {
                    callback.onFailed(throwable);
                    threadPoolExecutor.shutdown();
                }
                break;
            case 1:
                List list = (List) this.arg$1;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.arg$2;
                DefaultSpecialEffectsController controller = (DefaultSpecialEffectsController) this.arg$3;
                // Intrinsics checks throw a NullPointerException naming the parameter, so a null
                // argument stops the task before the list is touched.
                Intrinsics.checkNotNullParameter(list, "$awaitingContainerChanges");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // Acts only while the operation is still awaited; removing it first means a second
                // run of the same task finds nothing and applies the state to the view no more
                // than once.
                if (list.contains(operation)) {
                    list.remove(operation);
                    View operationView = operation.getFragment().getView();
                    SpecialEffectsController.Operation.State state = operation.getFinalState();
                    // Throws if the fragment has no view, after the operation has already been
                    // removed from the list.
                    Intrinsics.checkNotNullExpressionValue(operationView, "view");
                    // Applies the operation's final state to the fragment's view within the
                    // controller's container.
                    state.applyState(operationView, controller.getContainer());
                    break;
                }
                break;
            case 2:
                FragmentTransitionImpl transitionImpl = (FragmentTransitionImpl) this.arg$1;
                View epicenterView = (View) this.arg$2;
                Rect rect = (Rect) this.arg$3;
                Intrinsics.checkNotNullParameter(transitionImpl, "$impl");
                // Only impl and rect are checked; getBoundsOnScreen writes the view's screen
                // bounds into rect, the same object whoever built this task passed in.
                Intrinsics.checkNotNullParameter(rect, "$lastInEpicenterRect");
                transitionImpl.getBoundsOnScreen(epicenterView, rect);
                break;
            case 3:
                QueryInterceptorDatabase database = (QueryInterceptorDatabase) this.arg$1;
                SupportSQLiteQuery query = (SupportSQLiteQuery) this.arg$2;
                QueryInterceptorProgram program = (QueryInterceptorProgram) this.arg$3;
                Intrinsics.checkNotNullParameter(database, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                Intrinsics.checkNotNullParameter(program, "$queryInterceptorProgram");
                // Reports the query's SQL and the program's cached bind arguments to the
                // database's query callback, on whatever thread runs this task.
                database.queryCallback.onQuery(query.getSql(), program.getBindArgsCache$room_runtime_release());
                break;
            case 4:
                QueryInterceptorDatabase sqlDatabase = (QueryInterceptorDatabase) this.arg$1;
                String sql = (String) this.arg$2;
                List inputArguments = (List) this.arg$3;
                Intrinsics.checkNotNullParameter(sqlDatabase, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                Intrinsics.checkNotNullParameter(inputArguments, "$inputArguments");
                // Same report for a raw SQL string, passing the argument list as captured; all
                // three inputs are null-checked first.
                sqlDatabase.queryCallback.onQuery(sql, inputArguments);
                break;
            case 5:
                com.google.firebase.concurrent.DelegatingScheduledExecutorService executor = (com.google.firebase.concurrent.DelegatingScheduledExecutorService) this.arg$1;
                Runnable runnable = (Runnable) this.arg$2;
                // runnable and handle are passed on without null checks.
                com.google.firebase.concurrent.DelegatingScheduledFuture.Completer handle = (com.google.firebase.concurrent.DelegatingScheduledFuture.Completer) this.arg$3;
                // Runs the given runnable on executor.delegate, wrapped together with its handle.
                executor.delegate.execute(new t7.b_2(runnable, handle, one));
                break;
            case 6:
                EnhancedIntentService service = (EnhancedIntentService) this.arg$1;
                Intent intent = (Intent) this.arg$2;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.arg$3;
                // Checked before the try, so a null service throws without reaching the finally
                // block, and the task source stays incomplete.
                Objects.requireNonNull(service);
                // The finally block completes the task source with null even when service.handleIntent
                // throws, so waiters are always released; the exception still propagates.
                try {
                    // handleIntent runs on the thread executing this task; the break then leaves
                    // through the finally block.
                    service.handleIntent(intent);
                    break;
                } finally {
                    taskCompletionSource.setResult(null);
                }
            case 7:
                // Passes the three arguments unchanged to SessionManager.b; the casts fail first
                // if a wrong type was captured.
                SessionManager.b((SessionManager) this.arg$1, (Context) this.arg$2, (PerfSession) this.arg$3);
                break;
            // Casts the arguments and calls the gauge manager's syncFlush with the string and the
            // process state, without null checks.
            case 8:
                ((GaugeManager) this.arg$1).syncFlush((String) this.arg$2, (ApplicationProcessState) this.arg$3);
                break;
            case 9:
                TransportManager transportManager = (TransportManager) this.arg$1;
                GaugeMetric metric = (GaugeMetric) this.arg$2;
                ApplicationProcessState appState = (ApplicationProcessState) this.arg$3;
                // Checked before the builder is made, so a null transport manager throws before
                // any record is created.
                Objects.requireNonNull(transportManager);
                // Builds a metric record around the given metric and hands it to the transport
                // manager with the app state.
                PerfMetric.Builder builder = PerfMetric.newBuilder();
                // The record carries only the gauge metric; the app state goes to log separately.
                builder.setGaugeMetric(metric);
                transportManager.log(builder, appState);
                break;
            case 10:
                BiConsumer biConsumer = (BiConsumer) this.arg$1;
                String key = (String) this.arg$2;
                ConfigContainer value = (ConfigContainer) this.arg$3;
                // Hands key and value to the consumer as they are; nulls are not checked.
                biConsumer.accept(key, value);
                break;
            // Kinds outside 0 to 10 land here, and run returns without doing anything.
            default:
                break;
        }
    }
}
