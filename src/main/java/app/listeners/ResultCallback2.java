/*
 * Single-method callback through which a caller receives a DisplayOptionSettingActivity.
 */
package app.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.DisplayOptionSettingActivity;

public interface ResultCallback2 {
	void accept(DisplayOptionSettingActivity activity);
}
