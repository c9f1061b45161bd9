/*
 * Builds the two my payments tabs for a pager, with the tab count supplied by the caller.
 */
package com.Fenrero.Payitv2.slidemenu.mypaymemntsreminders;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The two tabs of my payments: 0 the orders, 1 the payment reminders.
 */
public class MyPaymentsRemaindersAdapter extends FragmentPagerAdapter {
    private int numOfTabs;

    MyPaymentsRemaindersAdapter(FragmentManager fm, int NoofTabs) {
        super(fm);
        this.numOfTabs = NoofTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the reminders fragment.
        if (position == 0) {
            return new MyPaymentRemainderOrderActivity();
        }
        return new MyPaymentRemaindersActivity();
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
