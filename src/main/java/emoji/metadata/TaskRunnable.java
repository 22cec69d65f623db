package emoji.metadata;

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

/**
 * Runs one of several unrelated tasks chosen by switching_field; the three arg fields hold that
 * task's inputs in a fixed order, and each case casts them to its own types, so constructor
 * arguments must match the case used.
 */
public final class TaskRunnable implements Runnable {
    public final int switching_field;
    public final Object arg$1;
    public final Object arg$2;
    public final Object arg$3;

    public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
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
                Objects.requireNonNull(loader);
                try {
                    EmojiCompat.Config config = DefaultEmojiCompatConfig.create(loader.mContext);
                    if (config != null) {
                        FontRequestEmojiCompatConfig.FontRequestMetadataLoader fontLoader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) config.mMetadataLoader;
                        synchronized (fontLoader.mLock) {
                            fontLoader.mExecutor = threadPoolExecutor;
                        }
                        config.mMetadataLoader.load(new androidx.emoji2.text.d_2(loader, callback, threadPoolExecutor));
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
                    Intrinsics.checkNotNullExpressionValue(operationView, "view");
                    state.applyState(operationView, controller.getContainer());
                    break;
                }
                break;
            case 2:
                FragmentTransitionImpl transitionImpl = (FragmentTransitionImpl) this.arg$1;
                View epicenterView = (View) this.arg$2;
                Rect rect = (Rect) this.arg$3;
                Intrinsics.checkNotNullParameter(transitionImpl, "$impl");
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
                database.queryCallback.onQuery(query.getSql(), program.getBindArgsCache$room_runtime_release());
                break;
            case 4:
                QueryInterceptorDatabase sqlDatabase = (QueryInterceptorDatabase) this.arg$1;
                String sql = (String) this.arg$2;
                List inputArguments = (List) this.arg$3;
                Intrinsics.checkNotNullParameter(sqlDatabase, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                Intrinsics.checkNotNullParameter(inputArguments, "$inputArguments");
                sqlDatabase.queryCallback.onQuery(sql, inputArguments);
                break;
            case 5:
                t7.f_2 executor = (t7.f_2) this.arg$1;
                Runnable runnable = (Runnable) this.arg$2;
                t7.g.b_2 handle = (t7.g.b_2) this.arg$3;
                // Runs the given runnable on executor.g, wrapped together with its handle.
                executor.g.execute(new t7.b_2(runnable, handle, one));
                break;
            case 6:
                EnhancedIntentService service = (EnhancedIntentService) this.arg$1;
                Intent intent = (Intent) this.arg$2;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.arg$3;
                Objects.requireNonNull(service);
                // The finally block completes the task source with null even when service.c
                // throws, so waiters are always released; the exception still propagates.
                try {
                    service.handleIntent(intent);
                    break;
                } finally {
                    taskCompletionSource.setResult(null);
                }
            case 7:
                SessionManager.b((SessionManager) this.arg$1, (Context) this.arg$2, (PerfSession) this.arg$3);
                break;
            case 8:
                GaugeManager.c((GaugeManager) this.arg$1, (String) this.arg$2, (ApplicationProcessState) this.arg$3);
                break;
            case 9:
                TransportManager transportManager = (TransportManager) this.arg$1;
                GaugeMetric metric = (GaugeMetric) this.arg$2;
                ApplicationProcessState appState = (ApplicationProcessState) this.arg$3;
                Objects.requireNonNull(transportManager);
                // Builds a metric record around the given metric and hands it to the transport
                // manager with the app state.
                PerfMetric.Builder builder = PerfMetric.newBuilder();
                builder.setGaugeMetric(metric);
                transportManager.log(builder, appState);
                break;
            case 10:
                BiConsumer biConsumer = (BiConsumer) this.arg$1;
                String key = (String) this.arg$2;
                ConfigContainer value = (ConfigContainer) this.arg$3;
                biConsumer.accept(key, value);
                break;
            case 11:
                final CallActivity callActivity = (CallActivity) this.arg$1;
                final CallContact callContact = (CallContact) this.arg$2;
                Call call = (Call) this.arg$3;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                Intrinsics.checkNotNullParameter(callContact, "$contact");
                // The same display name fills both the normal and the on-hold name fields. The
                // hold number is set and then hidden.
                callActivity.getBinding().txtName.setText(CallActivity.getDisplayName(callActivity, callContact));
                callActivity.getBinding().txtNameHold.setText(CallActivity.getDisplayName(callActivity, callContact));
                callActivity.getBinding().txtContactNumberHold.setText(callContact.getNumber().toString());
                Objects.requireNonNull(callContact.getName());
                TextView numberHoldView = callActivity.getBinding().txtContactNumberHold;
                Intrinsics.checkNotNullExpressionValue(numberHoldView, "txtContactNumberHold");
                ViewAnimationsKt.hide(numberHoldView);
                // The contact photo is shown only when the name is non-empty, the photo URI is
                // non-empty, the name differs from the conference string and the call is not a
                // conference. In every other case the hold image shows the default calling-user
                // drawable. Both paths show imgPhotoHold and hide txtIconHold.
                if ((callContact.getName() != null && callContact.getName().length() != 0 ? zero : 1) == 0) {
                    String photoUri = callContact.getPhotoUri();
                    if ((photoUri == null || photoUri.length() == 0 ? 1 : 0) == 0
                            && !callContact.getName().equals(callActivity.getString(R.string.conference))
                            && !CallUtils.isConference(call)) {
                        ShapeableImageView photoHoldView = callActivity.getBinding().imgPhotoHold;
                        Intrinsics.checkNotNullExpressionValue(photoHoldView, "imgPhotoHold");
                        ViewAnimationsKt.show(photoHoldView);
                        TextView iconHoldView = callActivity.getBinding().txtIconHold;
                        Intrinsics.checkNotNullExpressionValue(iconHoldView, "txtIconHold");
                        ViewAnimationsKt.hide(iconHoldView);
                        callActivity.getBinding().imgPhotoHold.setImageURI(Uri.parse(callContact.getPhotoUri()));
                        break;
                    }
                }
                ShapeableImageView fallbackPhotoView = callActivity.getBinding().imgPhotoHold;
                Intrinsics.checkNotNullExpressionValue(fallbackPhotoView, "imgPhotoHold");
                ViewAnimationsKt.show(fallbackPhotoView);
                TextView fallbackIconView = callActivity.getBinding().txtIconHold;
                Intrinsics.checkNotNullExpressionValue(fallbackIconView, "txtIconHold");
                ViewAnimationsKt.hide(fallbackIconView);
                callActivity.getBinding().imgPhotoHold.setImageResource(R.drawable.ic_calling_user);
                break;
            case 12:
                final ContactDetailsAdapter emailAdapter = (ContactDetailsAdapter) this.arg$1;
                final ContactDetailsAdapter.ValueHolder valueHolder = (ContactDetailsAdapter.ValueHolder) this.arg$2;
                final Email email = (Email) this.arg$3;
                Intrinsics.checkNotNullParameter(emailAdapter, "this$0");
                Intrinsics.checkNotNullParameter(valueHolder, "this$1");
                Intrinsics.checkNotNullParameter(email, "$contact");
                // The three detail cases below differ only in holder and item type. Each forwards
                // the type label view, the holder position, the item's type and label, and the
                // item itself to onFieldChanged.
                final TextView emailTypeView = valueHolder.typeLabel;
                final int emailPosition = valueHolder.f();
                final String type = email.getType();
                final String label = email.getLabel();
                emailAdapter.onFieldChanged.i(emailTypeView, emailPosition, type, label, email);
                break;
            case 13:
                final ContactDetailsAdapter addressAdapter = (ContactDetailsAdapter) this.arg$1;
                final ContactDetailsAdapter.AddressHolder addressHolder = (ContactDetailsAdapter.AddressHolder) this.arg$2;
                final Address address = (Address) this.arg$3;
                Intrinsics.checkNotNullParameter(addressAdapter, "this$0");
                Intrinsics.checkNotNullParameter(addressHolder, "this$1");
                Intrinsics.checkNotNullParameter(address, "$contact");
                final TextView addressTypeView = addressHolder.typeLabel;
                final int addressPosition = addressHolder.f();
                final String addressType = address.getType();
                final String addressLabel = address.getLabel();
                addressAdapter.onFieldChanged.i(addressTypeView, addressPosition, addressType, addressLabel, address);
                break;
            case 14:
                final ContactDetailsAdapter eventAdapter = (ContactDetailsAdapter) this.arg$1;
                final ContactDetailsAdapter.EventHolder eventHolder = (ContactDetailsAdapter.EventHolder) this.arg$2;
                final Event event = (Event) this.arg$3;
                Intrinsics.checkNotNullParameter(eventAdapter, "this$0");
                Intrinsics.checkNotNullParameter(eventHolder, "this$1");
                Intrinsics.checkNotNullParameter(event, "$contact");
                final TextView eventTypeView = eventHolder.typeLabel;
                final int eventPosition = eventHolder.f();
                final String eventType = event.getType();
                final String eventLabel = event.getLabel();
                eventAdapter.onFieldChanged.i(eventTypeView, eventPosition, eventType, eventLabel, event);
                break;
            case 15:
                final NumberAdapter numberAdapter = (NumberAdapter) this.arg$1;
                final NumberAdapter.NumberViewHolder numberViewHolder = (NumberAdapter.NumberViewHolder) this.arg$2;
                final NumberModel numberModel = (NumberModel) this.arg$3;
                Intrinsics.checkNotNullParameter(numberAdapter, "this$0");
                Intrinsics.checkNotNullParameter(numberViewHolder, "this$1");
                Intrinsics.checkNotNullParameter(numberModel, "$contact");
                final TextView numberTypeView = numberViewHolder.labelView;
                final int numberPosition = numberViewHolder.f();
                // The number type is stored as text and must parse as an int; a non-numeric type
                // throws NumberFormatException before the callback runs.
                final int numberType = Integer.parseInt(numberModel.getType());
                final String numberLabel = numberModel.getLabel();
                numberAdapter.onNumberEdited.i(numberTypeView, numberPosition, numberType, numberLabel, numberModel);
                break;
            default:
                ObjectRef message = (ObjectRef) this.arg$1;
                final IntRef progressCount = (IntRef) this.arg$2;
                final List items = (List) this.arg$3;
                // Each progress view is looked up and null-checked on its own, because
                // progressBinding may be null or its views may be missing; updates then skip
                // silently.
                DialogProgressBinding titleHolder = app.calls.CallUtils.progressBinding;
                if (titleHolder != null) {
                    messageView = (TextView) titleHolder.messageText;
                } else {
                    messageView = null;
                }
                if (messageView != null) {
                    messageView.setText((CharSequence) message.element);
                }
                // Integer percentage that truncates: 3 of 12 gives 25, 1 of 3 gives 33. items must
                // be non-empty; a size of zero throws ArithmeticException.
                final int percent = (progressCount.element * 100) / items.size();
                DialogProgressBinding percentHolder = app.calls.CallUtils.progressBinding;
                if (percentHolder != null) {
                    percentView = (TextView) percentHolder.percentText;
                } else {
                    percentView = null;
                }
                if (percentView != null) {
                    percentView.setText(percent + " %");
                }
                DialogProgressBinding barHolder = app.calls.CallUtils.progressBinding;
                if (barHolder != null) {
                    barView = (ProgressBar) barHolder.progressBar;
                } else {
                    barView = null;
                }
                if (barView != null) {
                    progressBar = (ProgressBar) barView;
                }
                if (progressBar != null) {
                    progressBar.setProgress(percent);
                }
                break;
        }
    }
}
