/*
 * Sets a settings row's subtitle to the title of the Theme it receives. The theme's string
 * resource is resolved through the subtitle view's own resources rather than through an activity.
 */
package app.adapters;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Theme;

public final class ThemeTitleSetter extends Lambda implements Function1 {
	public final SettingsAdapter.SettingViewHolder holder;

	@Override
	public Object invoke(Object value) {
		Theme theme = (Theme) value;
		TextView subtitleView = this.holder.subtitleView;
		subtitleView.setText(subtitleView.getResources().getString(theme.getTitle()));
		return Unit.INSTANCE;
	}

	public ThemeTitleSetter(SettingsAdapter.SettingViewHolder holder) {
		super(1);
		this.holder = holder;
	}
}
