/*
 * Gives a FragmentStatePagerAdapter one page per entry in a list of (TabItems, Fragment) pairs;
 * the page count is the list size, and only each pair's fragment is returned.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentStatePagerAdapter;
import kotlin.Pair;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.TabItems;

public final class TabItemsPagerAdapter extends FragmentStatePagerAdapter {
    public List<? extends Pair<? extends TabItems, ? extends Fragment>> tabs = new ArrayList<>();

    @Override
    public Fragment getItem(int position) {
        return this.tabs.get(position).getSecond();
    }

    @Override
    public int getCount() {
        return this.tabs.size();
    }

    public TabItemsPagerAdapter(FragmentManager fm, List<? extends Pair<? extends TabItems, ? extends Fragment>> tabs) {
        // Unlike TabFiltersPagerAdapter, the manager is passed to the superclass without a null
        // check.
        super(fm);
        this.tabs = tabs;
    }
}
