/*
 * A one-argument callback that takes a ColorEnums value and does nothing with it; its shared
 * INSTANCE can be passed wherever a color-selection callback is required.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.ColorEnums;

public final class ColorEnumNoOpHandler extends Lambda implements Function1 {
   /**
    * It holds no state, so one shared instance serves every caller.
    */
   public static final ColorEnumNoOpHandler INSTANCE = new ColorEnumNoOpHandler();

   public ColorEnumNoOpHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      that((ColorEnums) o);
      return Unit.INSTANCE;
   }

   // Intentionally does nothing with the selected color
   public final void that(ColorEnums it) {
   }
}
