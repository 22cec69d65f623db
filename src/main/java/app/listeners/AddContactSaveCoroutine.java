/*
 * Coroutine body that saves a new contact. It holds every field gathered for the contact and, when
 * run, passes them all to ContactViewModel.insertContact with the activity's current photo URI,
 * registering an AddContactSaveCallback for the result. invoke builds a fresh instance through
 * create and runs invokeSuspend on it at once, so each launch works on its own object holding the
 * same captured values. invokeSuspend makes the single insert call and returns Unit without
 * handing back the suspended marker.
 */
package app.listeners;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Website;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.WorkInfoModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

@DebugMetadata(c = "phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity$initUI$1$1", f = "AddContactActivity.kt", l = {}, m = "invokeSuspend")
public final class AddContactSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddContactActivity activity;
    public final String firstName;
    public final String middleName;
    public final String surname;
    public final String nickname;
    public final ArrayList<NumberModel> numbers;
    public final List<Email> emails;
    public final List<Address> addresses;
    public final List<Event> events;
    public final List<Website> websites;
    public final List<Relation> relations;
    public final WorkInfoModel workInfo;
    public final String note;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // create binds a new instance to the given continuation; the CoroutineScope argument is
        // cast but not stored, and Unit is passed as the starting result.
        return ((AddContactSaveCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value passed in is a failure Result it is rethrown here, so the insert is never
        // reached in that case.
        ResultKt.throwOnFailure(obj);
        // The photo URI is read from the activity when this runs, not captured at construction, so
        // a photo chosen after this object was built is still saved. The callback is built with
        // only the names and numbers, which is all it forwards to the UI-thread runnable.
        ContactViewModel.insertContact(activity.getViewModel(), activity, firstName,
                middleName, surname,
                nickname, activity.contactPhotoUri, false,
                null, numbers,
                this.emails, this.addresses,
                this.events, this.websites,
                this.relations,
                this.workInfo, note, 0,
                null,
                new AddContactSaveCallback(activity,
                        firstName, middleName, surname, numbers),
                196800);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Every field is passed through as is, so the new instance holds the same list and model
        // objects as this one rather than copies.
        return (Continuation<Unit>) (Continuation) new AddContactSaveCoroutine(this.activity, this.firstName, this.middleName, this.surname, this.nickname, this.numbers, this.emails, this.addresses, this.events, this.websites, this.relations, this.workInfo, this.note, (Continuation) continuation);
    }

    public AddContactSaveCoroutine(
            AddContactActivity activity, String firstName,
            String middleName, String surname, String nickname,
            ArrayList<NumberModel> numbers,
            List<Email> emails, List<Address> addresses,
            List<Event> events, List<Website> websites,
            List<Relation> relations, WorkInfoModel workInfo,
            String note, Continuation<? super AddContactSaveCoroutine> continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke accepts.
        super(2, (Continuation) continuation);

        this.activity = activity;
        this.firstName = firstName;
        this.middleName = middleName;
        this.surname = surname;
        this.nickname = nickname;
        this.numbers = numbers;
        this.emails = emails;
        this.addresses = addresses;
        this.events = events;
        this.websites = websites;
        this.relations = relations;
        this.workInfo = workInfo;
        this.note = note;
    }
}
