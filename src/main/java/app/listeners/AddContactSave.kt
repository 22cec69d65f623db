/*
 * Gives callers a plain function with the same name and parameters as the coroutine class, so they
 * can run the save without building the coroutine themselves. It constructs
 * AddContactSaveCoroutine with a null last argument and calls invokeSuspend on it directly, on
 * whatever thread the caller is on. The argument order must match the class constructor, because
 * the values are passed by position.
 */
package app.listeners

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Website
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.WorkInfoModel

/** The coroutine class, named as a type so its constructor is not taken for the function below. */
private typealias SaveCoroutine = app.listeners.AddContactSaveCoroutine

/**
 * The save step as AddContactClickListener calls it (named arguments, inside its IO coroutine):
 * runs the body of [AddContactSaveCoroutine] with the same values in the same order.
 */
fun AddContactSaveCoroutine(
    activity: AddContactActivity, firstName: String, middleName: String, surname: String, number: String,
    numbers: ArrayList<NumberModel>, emails: List<Email>, addresses: List<Address>, events: List<Event>,
    websites: List<Website>, relations: List<Relation>, workInfo: WorkInfoModel, notes: String
) {
    // invokeSuspend is called directly with Unit as its result, so the body runs synchronously
    // here; its return value is dropped.
    SaveCoroutine(
        activity, firstName, middleName, surname, number, numbers, emails, addresses, events, websites,
        relations, workInfo, notes, null
    ).invokeSuspend(Unit)
}
