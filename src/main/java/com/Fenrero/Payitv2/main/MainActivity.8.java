package com.Fenrero.Payitv2.main;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.main.mainwallet.CategoryAutoScrolPagerAdapter;
import com.Fenrero.Payitv2.main.mainwallet.EnhancedWrapContentViewPager;
import com.Fenrero.Payitv2.model.response.CatogoryList;
import com.Fenrero.Payitv2.model.response.CheckForUpdatespopUpConfigurations;
import com.Fenrero.Payitv2.model.response.GetOtherServicesResponseObj;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.ListUtils;

public class MainActivity extends AppCompatActivity implements MainContract.View {
    Context mContext;

    SecurePreferences securePreferences;
    GlobalState gs;
    View view;
    RelativeLayout relativeCategoriesShadow;
    RelativeLayout relativeCategoriesShadowTelecom;
    RelativeLayout relativeCategoriesShadowTravel;
    RelativeLayout relativeCategoriesShadowServices;
    RelativeLayout relativeCategoriesShadowDeals;
    ShimmerRecyclerView recyclerShimmerShadowTelecom;
    ShimmerRecyclerView recyclerShimmerShadowTravel;
    ShimmerRecyclerView recyclerShimmerShadowServices;
    ShimmerRecyclerView recyclerShimmerShadowDeals;
    EnhancedWrapContentViewPager view_pagercategoryShadowTelecom;
    EnhancedWrapContentViewPager view_pagercategoryShadowTravel;
    EnhancedWrapContentViewPager view_pagercategoryShadowServices;
    EnhancedWrapContentViewPager view_pagercategoryShadowDeals;
    Dialog settingsDialog;

    /**
     * This field is non-null from construction, so the setUp methods can call getResponse() on it
     * before any server data replaces it.
     */
    GetOtherServicesResponseObj getOtherServicesResponseObj = new GetOtherServicesResponseObj();

    /**
     * Shows the telecom panel and hides the travel, services and deals panels. It then fills the
     * telecom pager with the categories of the given circle, three per page. Failures are caught
     * inside the method and do not reach the caller.
     */
    public void setUpShadowCatogoryTelecom(int Selectedcircle) {
        try {
            relativeCategoriesShadowTelecom.setVisibility(View.VISIBLE);
            relativeCategoriesShadowTravel.setVisibility(View.GONE);
            relativeCategoriesShadowServices.setVisibility(View.GONE);
            relativeCategoriesShadowDeals.setVisibility(View.GONE);
            relativeCategoriesShadow.setVisibility(View.VISIBLE);
            // The shimmer is hidden here as well as after filtering, so it also goes away on the
            // path where the category list is null or empty.
            recyclerShimmerShadowTelecom.hideShimmerAdapter();
            List<CatogoryList> filteredList = new ArrayList<>();
            // Only categories whose circle id equals Selectedcircle are shown. A null or empty
            // category list hides the whole shadow container. An exception such as a null response
            // goes to the outer catch, which does nothing, so the visibilities set above stay in
            // place.
            if (getOtherServicesResponseObj.getResponse().getCategories() != null && !getOtherServicesResponseObj.getResponse().getCategories().isEmpty()) {
                for (int i = 0; i < getOtherServicesResponseObj.getResponse().getCategories().size(); i++) {
                    if (getOtherServicesResponseObj.getResponse().getCategories().get(i).getCircleId() == Selectedcircle) {
                        filteredList.add(getOtherServicesResponseObj.getResponse().getCategories().get(i));
                    }
                }
                for (int i = 0; i < filteredList.size(); i++) {
                    Log.d("ShadowCategory", "" + filteredList.get(i).getCircleId());
                }
                try {
                    // No category matched the circle, so the outer container is hidden even though
                    // the telecom panel inside it was made visible above.
                    if (filteredList.size() <= 0) {
                        relativeCategoriesShadow.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    relativeCategoriesShadow.setVisibility(View.GONE);
                }
                recyclerShimmerShadowTelecom.hideShimmerAdapter();
                recyclerShimmerShadowTelecom.setVisibility(View.GONE);
                if (!filteredList.isEmpty()) {
                    int elements = filteredList.size();
                    try {
                        // Pages hold three categories each, so this is ceiling division. For
                        // example, 7 matching categories give 7 / 3 = 2 pages plus 1 for the
                        // remainder, so 3 pages. This count must equal the number of sublists
                        // partition returns below, here [3, 3, 1].
                        int totalPages = elements / 3;
                        if (elements % 3 > 0) {
                            totalPages++;
                        }
                        // partition yields consecutive sublists of at most three, in list order.
                        // Only the last one is shorter, when the count is not a multiple of three.
                        List<List<CatogoryList>> result = ListUtils.partition(filteredList, 3);
                        ArrayList<List<CatogoryList>> dataset = new ArrayList<>(result.size());
                        dataset.addAll(result);
                        CategoryAutoScrolPagerAdapter categoryAutoScrolPagerAdapter = new CategoryAutoScrolPagerAdapter(getSupportFragmentManager(), dataset, totalPages);
                        view_pagercategoryShadowTelecom.setAdapter(categoryAutoScrolPagerAdapter);
                        categoryAutoScrolPagerAdapter.notifyDataSetChanged();
                        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabsCategoryShadowTelecom);
                        // This runs after setAdapter so the tabs are built from the adapter's
                        // pages. It needs tabsCategoryShadowTelecom in the current layout, or the
                        // inner catch prints the failure and the pager setup stops here.
                        tabLayout.setupWithViewPager(view_pagercategoryShadowTelecom);
                        view_pagercategoryShadowTelecom.setInterval(5000);
                        view_pagercategoryShadowTelecom.setCycle(true);
                        view_pagercategoryShadowTelecom.setVisibility(View.VISIBLE);
                        // The tab indicator is shown only when there is more than one page. One to
                        // three categories make a single page with no tabs.
                        if (totalPages > 1) {
                            tabLayout.setVisibility(View.VISIBLE);
                        } else {
                            tabLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                relativeCategoriesShadow.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }


    }

    /**
     * Same flow as the telecom setup, but for the travel panel, pager and tabs.
     */
    public void setUpShadowCatogoryTravel(int Selectedcircle) {

        try {
            relativeCategoriesShadowTelecom.setVisibility(View.GONE);
            relativeCategoriesShadowTravel.setVisibility(View.VISIBLE);
            relativeCategoriesShadowServices.setVisibility(View.GONE);
            relativeCategoriesShadowDeals.setVisibility(View.GONE);
            relativeCategoriesShadow.setVisibility(View.VISIBLE);
            recyclerShimmerShadowTravel.hideShimmerAdapter();
            List<CatogoryList> filteredList = new ArrayList<>();
            if (getOtherServicesResponseObj.getResponse().getCategories() != null && !getOtherServicesResponseObj.getResponse().getCategories().isEmpty()) {
                for (int i = 0; i < getOtherServicesResponseObj.getResponse().getCategories().size(); i++) {
                    if (getOtherServicesResponseObj.getResponse().getCategories().get(i).getCircleId() == Selectedcircle) {
                        filteredList.add(getOtherServicesResponseObj.getResponse().getCategories().get(i));
                    }
                }
                for (int i = 0; i < filteredList.size(); i++) {
                    Log.d("ShadowCategory", "" + filteredList.get(i).getCircleId());
                }
                try {
                    if (filteredList.size() <= 0) {
                        relativeCategoriesShadow.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    relativeCategoriesShadow.setVisibility(View.GONE);
                }
                recyclerShimmerShadowTravel.hideShimmerAdapter();
                recyclerShimmerShadowTravel.setVisibility(View.GONE);
                if (!filteredList.isEmpty()) {
                    int elements = filteredList.size();
                    try {
                        // Same ceiling division as the telecom panel, so 4 categories give 2
                        // pages.
                        int totalPages = elements / 3;
                        if (elements % 3 > 0) {
                            totalPages++;
                        }
                        List<List<CatogoryList>> result = ListUtils.partition(filteredList, 3);
                        ArrayList<List<CatogoryList>> dataset = new ArrayList<>(result.size());
                        dataset.addAll(result);
                        CategoryAutoScrolPagerAdapter categoryAutoScrolPagerAdapter = new CategoryAutoScrolPagerAdapter(getSupportFragmentManager(), dataset, totalPages);
                        view_pagercategoryShadowTravel.setAdapter(categoryAutoScrolPagerAdapter);
                        categoryAutoScrolPagerAdapter.notifyDataSetChanged();
                        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabsCategoryShadowTravel);
                        tabLayout.setupWithViewPager(view_pagercategoryShadowTravel);
                        view_pagercategoryShadowTravel.setInterval(5000);
                        view_pagercategoryShadowTravel.setCycle(true);
                        view_pagercategoryShadowTravel.setVisibility(View.VISIBLE);
                        if (totalPages > 1) {
                            tabLayout.setVisibility(View.VISIBLE);
                        } else {
                            tabLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                relativeCategoriesShadow.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Same flow as the telecom setup, but for the services panel, pager and tabs.
     */
    public void setUpShadowCatogoryServices(int Selectedcircle) {
        try {
            recyclerShimmerShadowServices.hideShimmerAdapter();
            relativeCategoriesShadowTelecom.setVisibility(View.GONE);
            relativeCategoriesShadowTravel.setVisibility(View.GONE);
            relativeCategoriesShadowDeals.setVisibility(View.GONE);
            relativeCategoriesShadowServices.setVisibility(View.VISIBLE);
            relativeCategoriesShadow.setVisibility(View.VISIBLE);
            List<CatogoryList> filteredList = new ArrayList<>();
            if (getOtherServicesResponseObj.getResponse().getCategories() != null && !getOtherServicesResponseObj.getResponse().getCategories().isEmpty()) {
                for (int i = 0; i < getOtherServicesResponseObj.getResponse().getCategories().size(); i++) {
                    if (getOtherServicesResponseObj.getResponse().getCategories().get(i).getCircleId() == Selectedcircle) {
                        filteredList.add(getOtherServicesResponseObj.getResponse().getCategories().get(i));
                    }
                }
                for (int i = 0; i < filteredList.size(); i++) {
                    Log.d("ShadowCategory", "" + filteredList.get(i).getCircleId());
                }
                try {
                    if (filteredList.size() <= 0) {
                        relativeCategoriesShadow.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    relativeCategoriesShadow.setVisibility(View.GONE);
                }
                recyclerShimmerShadowServices.hideShimmerAdapter();
                recyclerShimmerShadowServices.setVisibility(View.GONE);
                if (!filteredList.isEmpty()) {
                    int elements = filteredList.size();
                    try {
                        // Same ceiling division, so 3 categories give exactly 1 page and the tabs
                        // stay hidden.
                        int totalPages = elements / 3;
                        if (elements % 3 > 0) {
                            totalPages++;
                        }
                        List<List<CatogoryList>> result = ListUtils.partition(filteredList, 3);
                        ArrayList<List<CatogoryList>> dataset = new ArrayList<>(result.size());
                        dataset.addAll(result);
                        CategoryAutoScrolPagerAdapter categoryAutoScrolPagerAdapter = new CategoryAutoScrolPagerAdapter(getSupportFragmentManager(), dataset, totalPages);
                        view_pagercategoryShadowServices.setAdapter(categoryAutoScrolPagerAdapter);
                        categoryAutoScrolPagerAdapter.notifyDataSetChanged();
                        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabsCategoryShadowServices);
                        tabLayout.setupWithViewPager(view_pagercategoryShadowServices);
                        view_pagercategoryShadowServices.setInterval(5000);
                        view_pagercategoryShadowServices.setCycle(true);
                        view_pagercategoryShadowServices.setVisibility(View.VISIBLE);
                        if (totalPages > 1) {
                            tabLayout.setVisibility(View.VISIBLE);
                        } else {
                            tabLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {

                relativeCategoriesShadow.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Same flow as the telecom setup, but for the deals panel, pager and tabs. Matching circle ids
     * are not logged here.
     */
    public void setUpShadowCatogoryDeals(int Selectedcircle) {
        try {
            recyclerShimmerShadowDeals.hideShimmerAdapter();
            relativeCategoriesShadowTelecom.setVisibility(View.GONE);
            relativeCategoriesShadowTravel.setVisibility(View.GONE);
            relativeCategoriesShadowServices.setVisibility(View.GONE);
            relativeCategoriesShadowDeals.setVisibility(View.VISIBLE);
            relativeCategoriesShadow.setVisibility(View.VISIBLE);
            List<CatogoryList> filteredList = new ArrayList<>();
            if (getOtherServicesResponseObj.getResponse().getCategories() != null && !getOtherServicesResponseObj.getResponse().getCategories().isEmpty()) {
                for (int i = 0; i < getOtherServicesResponseObj.getResponse().getCategories().size(); i++) {
                    if (getOtherServicesResponseObj.getResponse().getCategories().get(i).getCircleId() == Selectedcircle) {
                        filteredList.add(getOtherServicesResponseObj.getResponse().getCategories().get(i));
                    }
                }
                try {
                    if (filteredList.size() <= 0) {
                        relativeCategoriesShadow.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    relativeCategoriesShadow.setVisibility(View.GONE);
                }
                recyclerShimmerShadowDeals.hideShimmerAdapter();
                recyclerShimmerShadowDeals.setVisibility(View.GONE);
                if (!filteredList.isEmpty()) {
                    int elements = filteredList.size();
                    try {
                        // Same ceiling division, so 6 categories give 2 full pages.
                        int totalPages = elements / 3;
                        if (elements % 3 > 0) {
                            totalPages++;
                        }
                        List<List<CatogoryList>> result = ListUtils.partition(filteredList, 3);
                        ArrayList<List<CatogoryList>> dataset = new ArrayList<>(result.size());
                        dataset.addAll(result);
                        CategoryAutoScrolPagerAdapter categoryAutoScrolPagerAdapter = new CategoryAutoScrolPagerAdapter(getSupportFragmentManager(), dataset, totalPages);
                        view_pagercategoryShadowDeals.setAdapter(categoryAutoScrolPagerAdapter);
                        categoryAutoScrolPagerAdapter.notifyDataSetChanged();
                        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabsCategoryShadowDeals);
                        tabLayout.setupWithViewPager(view_pagercategoryShadowDeals);
                        view_pagercategoryShadowDeals.setInterval(5000);
                        view_pagercategoryShadowDeals.setCycle(true);
                        view_pagercategoryShadowDeals.setVisibility(View.VISIBLE);
                        if (totalPages > 1) {
                            tabLayout.setVisibility(View.VISIBLE);
                        } else {
                            tabLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {

                relativeCategoriesShadow.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Builds and shows the promotional popup described by the configuration. Flag fields are
     * strings compared case-insensitively against "true" or a type number. A null flag throws
     * before show(), and the catch only prints the trace, so no dialog appears. mContext, gs and
     * securePreferences must already be set.
     */
    public void winnerdialogue(CheckForUpdatespopUpConfigurations checkForUpdatespopUpConfigurations) {


        try {
            settingsDialog = new Dialog(mContext, R.style.CustomDialog);

            // requestFeature must be called before any content is added to the window, or Android
            // throws. The content view is set only near the end of this method.
            settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            settingsDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            // Popup type "7" cannot be dismissed with back or an outside touch. Its button click
            // below does not cancel it, so only the close icon or the link text can dismiss it.
            if (checkForUpdatespopUpConfigurations.getPopupType().equalsIgnoreCase("7")) {
                settingsDialog.setCancelable(false);
            }
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.layout_popup, null, false);

            ImageView imgPromo = view.findViewById(R.id.imgPromo);
            Button button_one = view.findViewById(R.id.btn_one);
            TextView textview_popup = view.findViewById(R.id.text_popup);
            View view_diloge = view.findViewById(R.id.viewdialogue);
            RelativeLayout sheetCloseNew = view.findViewById(R.id.sheetCloseNew);
            RelativeLayout popupadvertisedialog = view.findViewById(R.id.popupadvertisedialogue);

            if (checkForUpdatespopUpConfigurations != null) {
                popupadvertisedialog.setVisibility(View.VISIBLE);
            } else {
                popupadvertisedialog.setVisibility(View.GONE);
            }

            if (checkForUpdatespopUpConfigurations.getAllowClose().equalsIgnoreCase("true")) {
                sheetCloseNew.setVisibility(View.VISIBLE);
            } else {
                sheetCloseNew.setVisibility(View.GONE);
            }

            if (checkForUpdatespopUpConfigurations.getShowButton().equalsIgnoreCase("true")) {
                button_one.setVisibility(View.VISIBLE);
                // If the button text is null or empty, the button stays visible but gets no text
                // from the configuration and no click listener.
                if (checkForUpdatespopUpConfigurations.getButtonText() != null && !checkForUpdatespopUpConfigurations.getButtonText().isEmpty()) {
                    button_one.setText(gs.getString(mContext, checkForUpdatespopUpConfigurations.getButtonText(), checkForUpdatespopUpConfigurations.getTranslations()));

                    button_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gs.popupButton(MainActivity.this);

                            // Types "1" to "3" run their action and then dismiss the popup. Types
                            // "4" to "6" do nothing on click and leave it open. Type "7" runs the
                            // general action but keeps the popup showing.
                            if (checkForUpdatespopUpConfigurations.getPopupType().equalsIgnoreCase("1")) {
                                popGeneralButtojnClicked(checkForUpdatespopUpConfigurations);
                                settingsDialog.cancel();
                            } else if (checkForUpdatespopUpConfigurations.getPopupType().equalsIgnoreCase("2")) {
                                setServiceClick(checkForUpdatespopUpConfigurations);
                                settingsDialog.cancel();
                            } else if (checkForUpdatespopUpConfigurations.getPopupType().equalsIgnoreCase("3")) {
                                catClicked(checkForUpdatespopUpConfigurations);
                                settingsDialog.cancel();
                            } else if (checkForUpdatespopUpConfigurations.getPopupType().equalsIgnoreCase("4")) {

                            } else if (checkForUpdatespopUpConfigurations.getPopupType().equalsIgnoreCase("5")) {

                            } else if (checkForUpdatespopUpConfigurations.getPopupType().equalsIgnoreCase("6")) {

                            } else if (checkForUpdatespopUpConfigurations.getPopupType().equalsIgnoreCase("7")) {
                                popGeneralButtojnClicked(checkForUpdatespopUpConfigurations);
                            }

                        }
                    });
                }
            } else {
                button_one.setVisibility(View.GONE);
            }


            // Display type "1" hides the viewdialogue view. Any other value shows it.
            if (checkForUpdatespopUpConfigurations.getPopupDisplayType().equalsIgnoreCase("1")) {
                view_diloge.setVisibility(View.GONE);
            } else {
                view_diloge.setVisibility(View.VISIBLE);
            }

            if (checkForUpdatespopUpConfigurations.getShowLinkButton().equalsIgnoreCase("true")) {
                textview_popup.setVisibility(View.VISIBLE);
                // As with the button, a null or empty link text leaves the link visible with no
                // configured text and no click listener.
                if (checkForUpdatespopUpConfigurations.getLinkButtonText() != null && !checkForUpdatespopUpConfigurations.getLinkButtonText().isEmpty()) {
                    textview_popup.setText(gs.getString(mContext, checkForUpdatespopUpConfigurations.getLinkButtonText(), checkForUpdatespopUpConfigurations.getTranslations()));
                    textview_popup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gs.popupSkip(MainActivity.this);

                            settingsDialog.cancel();
                        }
                    });
                }
            } else {
                textview_popup.setVisibility(View.GONE);
            }

            // An Arabic UI language loads the Arabic image URL, and every other language loads the
            // English one. A null or empty URL falls back to the grey_m drawable instead of
            // calling Picasso.
            if (securePreferences.getString(Constant.Language).equalsIgnoreCase("ar")) {

                if (checkForUpdatespopUpConfigurations.getImageArURL() != null && !checkForUpdatespopUpConfigurations.getImageArURL().isEmpty()) {
                    Picasso.get().load(checkForUpdatespopUpConfigurations.getImageArURL()).into(imgPromo);
                } else {
                    imgPromo.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
                }
            } else {
                if (checkForUpdatespopUpConfigurations.getImageEnURL() != null && !checkForUpdatespopUpConfigurations.getImageEnURL().isEmpty()) {
                    Picasso.get().load(checkForUpdatespopUpConfigurations.getImageEnURL()).into(imgPromo);
                } else {
                    imgPromo.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
                }
            }
            // The view is fully configured before it becomes the dialog content, so it is shown in
            // its final state.
            settingsDialog.setContentView(view);

            // The display event is reported just before show(). It runs only when every earlier
            // step succeeded.
            gs.popUpDisplayed(MainActivity.this);

            settingsDialog.show();

            // This listener is attached after show(). Clicks are delivered on the main thread only
            // after this method returns, so none can be missed.
            sheetCloseNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing through the icon reports popupClosed. The link text reports
                    // popupSkip instead, and the button reports popupButton.
                    gs.popupClosed(MainActivity.this);

                    settingsDialog.cancel();
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


}
