/*
 * Builds the quick pay tabs on demand for a pager, with the tab count supplied by the caller.
 */
package com.Fenrero.Payitv2.quickpay;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.Fenrero.Payitv2.quickpay.history.quickpayhistory.QuickPayHistoryFragment;
import com.Fenrero.Payitv2.quickpay.mylist.QuickPayFragment;

/**
 * The two quick pay tabs: 0 the saved list, 1 the quick pay history.
 */
public class QuickPageAdapter extends FragmentPagerAdapter {
    private int numOfTabs;

    QuickPageAdapter(FragmentManager fm, int NoofTabs) {
        super(fm);
        this.numOfTabs = NoofTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the history fragment, so a count above 2 repeats that
        // tab.
        if (position == 0) {
            return new QuickPayFragment();
        }
        return new QuickPayHistoryFragment();
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
