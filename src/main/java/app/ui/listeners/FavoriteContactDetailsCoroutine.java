package app.ui.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

@za.e_2(c = "phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment$getContactDetails$2", f = "FavoriteFragment.kt", l = {}, m = "invokeSuspend")
public final class FavoriteContactDetailsCoroutine extends za.i_2 implements fb.p_2 {
    public final FavoriteFragment fragment;

    public FavoriteContactDetailsCoroutine(FavoriteFragment fragment, xa.d_2<? super FavoriteContactDetailsCoroutine> continuation) {
        super(2, (xa.d_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final xa.d_2<ua.l_2> create(Object obj, xa.d_2<?> continuation) {
        return (xa.d_2<ua.l_2>) (xa.d_2) new FavoriteContactDetailsCoroutine(this.fragment, (xa.d_2) continuation);
    }

    // Builds a fresh instance bound to the given continuation and runs its body at once. The first
    // argument is ignored and the result is always ua.l_2.a.
    @Override
    public Object h(Object obj, Object obj2) {
        xa.d_2 continuation = (xa.d_2) obj2;
        FavoriteContactDetailsCoroutine coroutine = new FavoriteContactDetailsCoroutine(this.fragment, continuation);
        ua.l_2 unit = ua.l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ya.a_2 coroutineSingletons = ya.a_2.COROUTINE_SUSPENDED;
        a.f_2.L0(obj);
        ContactViewModel contactViewModel = this.fragment.getContactViewModel();
        j1.g requireActivity = this.fragment.requireActivity();

        a.f_2.E(requireActivity, "requireActivity(...)");
        contactViewModel.observeContacts(requireActivity, new FavoriteListUpdater(this.fragment));
        return ua.l_2.a;
    }
}
