/*
 * Hosts the scanner: it inflates a layout with a fragment container and puts a
 * WalletSimpleScannerFragment into it. The scanType and scanPlace intent extras are copied into
 * the fragment's arguments, which the fragment reads in onCreateView.
 */
package com.Fenrero.Payitv2.wallet;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.Fenrero.Payitv2.R;

public class WalletSimpleScannerFragmentActivity extends FragmentActivity {
    public String KEY = "WalletAccountEntity";
    String scanType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_scanner_fragment);
        try

        {
            scanType=getIntent().getStringExtra("scanType");
            scanPlace=getIntent().getStringExtra("scanPlace");
            Fragment fragment = new WalletSimpleScannerFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putString("scanType",scanType);
            bundle.putString("scanPlace",scanPlace);
            fragment.setArguments(bundle);
            // replace swaps out any fragment already in the container. commitAllowingStateLoss
            // commits even if the activity state has already been saved.
            transaction.replace(R.id.scanner_fragment, fragment, "");
            transaction.commitAllowingStateLoss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    String scanPlace;
}
