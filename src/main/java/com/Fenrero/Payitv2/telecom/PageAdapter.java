/*
 * Supplies the telecom ViewPager with one fragment per page. Positions 0 to 4 each create a
 * different provider fragment class, and every fragment gets the same Bundle as its arguments. The
 * page count comes from the constructor. Any position above 4 yields null, so numOfTabs must not
 * exceed 5.
 */
package com.Fenrero.Payitv2.telecom;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.Fenrero.Payitv2.telecom.friendi.FriendiFragment;
import com.Fenrero.Payitv2.telecom.ooredo.OoredoFragment;
import com.Fenrero.Payitv2.telecom.virgin.VirginFragment;
import com.Fenrero.Payitv2.telecom.viva.VivaFragment;
import com.Fenrero.Payitv2.telecom.zain.ZainFragment;

public class PageAdapter extends FragmentPagerAdapter {
    private int numOfTabs;
    /**
     * A single Bundle instance is shared by every fragment through setArguments;
     * TelecomTabActivity fills it with the service code, mobile number and amount.
     */
    Bundle bundle;

    PageAdapter(FragmentManager fm, int NoofTabs, Bundle bundle){
        super(fm);
        this.numOfTabs = NoofTabs;
        this.bundle = bundle;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call. FragmentPagerAdapter only asks for a position when
        // it has no fragment for it yet.
        switch (position){
            case 0:
                ZainFragment zainFragment = new ZainFragment();
                zainFragment.setArguments(bundle);
                return zainFragment;
            case 1:
                OoredoFragment ooredoFragment = new OoredoFragment();
                ooredoFragment.setArguments(bundle);
                return ooredoFragment;
            case 2:
                VivaFragment vivaFragment = new VivaFragment();
                vivaFragment.setArguments(bundle);
                return vivaFragment;
            case 3:
                FriendiFragment friendiFragment = new FriendiFragment();
                friendiFragment.setArguments(bundle);
                return friendiFragment;
            case 4:
                VirginFragment virginFragment = new VirginFragment();
                virginFragment.setArguments(bundle);
                return virginFragment;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Returns the value passed in rather than the number of cases handled above.
        return numOfTabs;
    }
}
