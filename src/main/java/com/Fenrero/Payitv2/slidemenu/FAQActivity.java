package com.Fenrero.Payitv2.slidemenu;

import com.Fenrero.Payitv2.R;

/**
 * Drawer screen with the FAQ page of the wallet pages site, shown like the terms and conditions.
 */
public class FAQActivity extends TermsandConditionsActivity {

    @Override
    int tittle() {
        return R.string.faq;
    }

    @Override
    String page() {
        return "Home/FAQ?";
    }
}
