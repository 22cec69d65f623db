/*
 * A one-argument Kotlin function that ignores its argument and returns Unit; SplashActivity2
 * passes the shared INSTANCE to queryProductDetails as a do-nothing callback.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EmptyListCallback extends Lambda implements Function1 {
   public static final EmptyListCallback INSTANCE = new EmptyListCallback();

   public EmptyListCallback() {
      super(1);
   }

   @Override
   public Object invoke(Object it) {
      return Unit.INSTANCE;
   }
}
