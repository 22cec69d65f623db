/*
 * Redraws the favorites screen each time it receives a contact list. It keeps only contacts whose
 * isFav is true and hides the progress bar. It sets which of the permission panel, empty message,
 * list, favorites layout and add button are visible, based on the contacts permission and the
 * filtered count. It then replaces the fragment adapter's contents with the filtered contacts,
 * sorts them by the current sort field and direction, and refreshes the adapter. The fragment's
 * adapter must be set before the first list arrives.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.adapters.ContactSortComparator;
import app.adapters.ContactSortComparator2;
import app.adapters.FavoriteContactsAdapter2;
import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;
import app.views.ViewBinder;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Sorting;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FavoriteListUpdater extends Lambda implements Function1 {
    public final FavoriteFragment fragment;

    public FavoriteListUpdater(FavoriteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        List<Contacts> list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "list");
        // The progress bar is hidden on every delivery, whatever the permission state or list
        // size.
        this.fragment.getBinding().progressBar.setVisibility(View.GONE);
        Collection arrayList = new ArrayList();
        // The filter keeps input order. Example: five contacts with two marked favorite give a
        // two-item list.
        for (Object obj2 : list) {
            if (((Contacts) obj2).isFav()) {
                arrayList.add(obj2);
            }
        }
        FragmentActivity requireActivity = this.fragment.requireActivity();
        String str = "requireActivity(...)";
        Intrinsics.checkNotNullExpressionValue(requireActivity, str);
        // With permission, the permission panel is hidden and the filtered count chooses between
        // the empty message and the list.
        if (ViewBinder.hasContactsPermission(requireActivity)) {
            LinearLayout llPermissionNeeded = this.fragment.getBinding().llPermissionNeeded;
            Intrinsics.checkNotNullExpressionValue(llPermissionNeeded, "llPermissionNeeded");
            ViewAnimationsKt.hide(llPermissionNeeded);
            // An empty favorite list shows the no-data text and hides the recycler, even when
            // contacts that are not favorites exist.
            if (!arrayList.isEmpty()) {
                TextView txtNoDataFound = this.fragment.getBinding().txtNoDataFound;
                Intrinsics.checkNotNullExpressionValue(txtNoDataFound, "txtNoDataFound");
                ViewAnimationsKt.hide(txtNoDataFound);
                RecyclerView rvFavorites = this.fragment.getBinding().rvFavorites;
                Intrinsics.checkNotNullExpressionValue(rvFavorites, "rvFavorites");
                ViewAnimationsKt.show(rvFavorites);
            } else {
                TextView txtNoDataFound2 = this.fragment.getBinding().txtNoDataFound;
                Intrinsics.checkNotNullExpressionValue(txtNoDataFound2, "txtNoDataFound");
                ViewAnimationsKt.show(txtNoDataFound2);
                RecyclerView rvFavorites2 = this.fragment.getBinding().rvFavorites;
                Intrinsics.checkNotNullExpressionValue(rvFavorites2, "rvFavorites");
                ViewAnimationsKt.hide(rvFavorites2);
            }
        } else {
            // Without permission the recycler's visibility is left as it was. Only the panel is
            // shown, and the empty message, favorites layout and add button are hidden.
            LinearLayout llPermissionNeeded2 = this.fragment.getBinding().llPermissionNeeded;
            Intrinsics.checkNotNullExpressionValue(llPermissionNeeded2, "llPermissionNeeded");
            ViewAnimationsKt.show(llPermissionNeeded2);
            TextView txtNoDataFound3 = this.fragment.getBinding().txtNoDataFound;
            Intrinsics.checkNotNullExpressionValue(txtNoDataFound3, "txtNoDataFound");
            ViewAnimationsKt.hide(txtNoDataFound3);
            LinearLayout llFavorite = this.fragment.getBinding().llFavorite;
            Intrinsics.checkNotNullExpressionValue(llFavorite, "llFavorite");
            ViewAnimationsKt.hide(llFavorite);
            View btnAddFavorite = this.fragment.getBinding().btnAddFavorite;
            Intrinsics.checkNotNullExpressionValue(btnAddFavorite, "btnAddFavorite");
            ViewAnimationsKt.hide(btnAddFavorite);
        }
        // The adapter is refilled in both permission branches, so its data stays current while the
        // list is hidden.
        FavoriteContactsAdapter2 adapterFavoriteContacts = this.fragment.adapter;
        if (adapterFavoriteContacts != null) {
            // Clearing before addAll makes each delivery replace the previous contents instead of
            // appending to them.
            adapterFavoriteContacts.contacts.clear();
            adapterFavoriteContacts.contacts.addAll((List) arrayList);
            // The sort field comes from the static ContactViewModel.sortByLiveData and falls back
            // to SortBy.FIRSTNAME when no value has been set.
            SortBy sortByValue = ContactViewModel.sortByLiveData.getValue();
            if (sortByValue == null) {
                sortByValue = SortBy.FIRSTNAME;
            }
            Intrinsics.checkNotNull(sortByValue);
            Sorting sortingOrder;
            // Only a stored sorting type equal to "ASCENDING" sorts ascending; any other string,
            // and null, give DESCENDING.
            if (Intrinsics.areEqual(DialerUtilsKt.getSortingType(adapterFavoriteContacts.activity), "ASCENDING")) {
                sortingOrder = Sorting.ASCENDING;
            } else {
                sortingOrder = Sorting.DESCENDING;
            }
            switch (sortingOrder) {
                case ASCENDING:
                    // Ascending uses ContactSortComparator2 and descending uses
                    // ContactSortComparator, both built from the same sort field.
                    CollectionsKt.sortWith(adapterFavoriteContacts.contacts, new ContactSortComparator2(sortByValue, 4));
                    break;
                case DESCENDING:
                    CollectionsKt.sortWith(adapterFavoriteContacts.contacts, new ContactSortComparator(sortByValue, 4));
                    break;
            }
            // A full refresh is used because both the contents and their order may have changed.
            adapterFavoriteContacts.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        // Reached only when the fragment's adapter was never set. Intrinsics.throwUninitializedPropertyAccessException gets its name, and if
        // that returns, throw null raises NullPointerException.
        Intrinsics.throwUninitializedPropertyAccessException("adapterFavoriteContacts");
        throw null;
    }
}
