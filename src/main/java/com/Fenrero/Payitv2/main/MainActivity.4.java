package com.Fenrero.Payitv2.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.ArrayListOffersGreetings;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponse;
import com.Fenrero.Payitv2.model.response.PromoDetails;
import com.Fenrero.Payitv2.model.response.Promos;
import com.Fenrero.Payitv2.model.response.PromosResponse;
import com.Fenrero.Payitv2.ogsupport.OgSupportMulticountryActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.slidemenu.AboutusActivity;
import com.Fenrero.Payitv2.slidemenu.ContactUsActivity;
import com.Fenrero.Payitv2.slidemenu.FAQActivity;
import com.Fenrero.Payitv2.slidemenu.TermsandConditionsActivity;
import com.Fenrero.Payitv2.slidemenu.mypaymemntsreminders.MyPaymentsRemaindersTab;
import com.Fenrero.Payitv2.slidemenu.transaction.TransactionActivity;
import com.Fenrero.Payitv2.utility.AutoScrollViewPager;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;

/**
 * Home screen view for MainContract. The presenter fills each section through the setters below,
 * and each setter replaces its shimmer placeholder with the real content.
 */
public class MainActivity extends AppCompatActivity implements MainContract.View {

    private MainContract.presenter presenter;
    SecurePreferences securePreferences;
    ShimmerRecyclerView recyclerRecomemnded;
    ShimmerRecyclerView recyclerRecent;
    RelativeLayout relativeRecommended;
    RelativeLayout relativeRecent;
    GlobalState gs;
    DrawerLayout drawer_layout;
    RecyclerView recyclerSlide;
    RecyclerView recyclerSlidewithoutLogin;
    Drawable voucherDrawable;
    TextView txtclose;
    TextView txtclosePromo;
    AutoScrollViewPager pager;
    AutoScrollViewPager pagernew;
    TabLayout indicator;
    AutoScrollViewPager pagershadow;
    TabLayout indicatorshadow;
    ArrayListOffersGreetings alog;
    Context mContext;

    ArrayList<Promos> promos1, promos2, promos3, promos4, promos5;
    ArrayList<ArrayListOffersGreetings> ars1, ars2, ars3, ars4;
    ArrayList<ArrayListOffersGreetings> ars5;
    RelativeLayout relMyPayment;
    RelativeLayout linearMyPayment;
    ShimmerRecyclerView recyclerMyPayment;
    ShimmerRecyclerView recyclerShimmerPromo;
    ShimmerRecyclerView recyclerShimmerPromoshadow;


    @Override
    public void setUpRecommendationsList(MainRecommendationAdapter recommendationAdapter) {
        recyclerRecomemnded.hideShimmerAdapter();
        relativeRecommended.setVisibility(View.VISIBLE);
        recyclerRecomemnded.setVisibility(View.VISIBLE);
        // For Arabic, reverseLayout starts the list from the right end. Forcing LTR stops the view
        // from mirroring it a second time.
        if (securePreferences.getString(Constant.Language).equalsIgnoreCase("ar")) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true);
            recyclerRecomemnded.setLayoutManager(layoutManager);
            recyclerRecomemnded.setAdapter(recommendationAdapter);
            recyclerRecomemnded.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            recyclerRecomemnded.setLayoutManager(layoutManager);
            recyclerRecomemnded.setAdapter(recommendationAdapter);
        }
        recyclerRecomemnded.addOnItemTouchListener(
                new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Analytics and the presenter call share one try block. If either
                        // analytics call throws, the click is not passed to the presenter.
                        try {
                            gs.segmentClicked(mContext, "Recommended");
                            gs.homeClicked("Recommended clicked", mContext);
                            presenter.recommendedsetClickedService(position);
                        } catch (Exception e) {
                        }
                    }

                })
        );
        // Nested scrolling is enabled only for this list; the recent list and both slide menus
        // disable it.
        ViewCompat.setNestedScrollingEnabled(recyclerRecomemnded, true);
    }

    @Override
    public void setUpRepeatRecentList(MainRecentAdapter recentAdapter) {
        recyclerRecent.hideShimmerAdapter();
        relativeRecent.setVisibility(View.VISIBLE);
        recyclerRecent.setVisibility(View.VISIBLE);
        if (securePreferences.getString(Constant.Language).equalsIgnoreCase("ar")) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true);
            recyclerRecent.setLayoutManager(layoutManager);
            recyclerRecent.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            recyclerRecent.setLayoutManager(layoutManager);
        }
        recyclerRecent.setAdapter(recentAdapter);
        recyclerRecent.addOnItemTouchListener(
                new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Analytics runs in its own try block, so a failure there does not stop
                        // the presenter from handling the click.
                        try {
                            gs.segmentClicked(mContext, "Repeat Recent");
                            gs.homeClicked("Recent Repeat clicked", mContext);
                        } catch (Exception e) {
                        }
                        try {
                            presenter.recentsetClickedService(position);
                        } catch (Exception e) {
                        }
                    }

                })
        );
        ViewCompat.setNestedScrollingEnabled(recyclerRecent, false);
    }


    @Override
    public void setSlideMenuAdapter(MainSlideMenuAdapter mainslideMenuAdapter) {
        // Shows the logged-in menu and hides the guest menu. Only one of the two menus is visible
        // at a time.
        recyclerSlide.setVisibility(View.VISIBLE);
        recyclerSlidewithoutLogin.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerSlide.setLayoutManager(layoutManager);
        recyclerSlide.setAdapter(mainslideMenuAdapter);
        recyclerSlide.addOnItemTouchListener(
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // Positions must match the row order of MainSlideMenuAdapter. Reordering
                        // the adapter's rows without updating these branches opens the wrong
                        // screen.
                        if (position == 0) {
                            try {
                                gs.transactionClicked(mContext);
                            } catch (Exception e) {
                            }
                            Intent transactionsIntent = new Intent(MainActivity.this, TransactionActivity.class);
                            startActivity(transactionsIntent);
                        } else if (position == 1) {
                            Intent transactionsIntent = new Intent(MainActivity.this, MyPaymentsRemaindersTab.class);
                            startActivity(transactionsIntent);
                        } else if (position == 2) {
                            // The country list is requested only when the network is available;
                            // otherwise an internet error dialog is shown and nothing is
                            // requested.
                            if (gs.isNetworkAvailable(mContext)) {
                                presenter.getCountries();
                            } else {
                                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                            }
                        } else if (position == 3) {
                            Intent chat = new Intent(MainActivity.this, OgSupportMulticountryActivity.class);
                            startActivity(chat);
                        } else if (position == 4) {
                            Intent faq = new Intent(MainActivity.this, FAQActivity.class);
                            startActivity(faq);
                        } else if (position == 5) {
                            // A chatbot launch failure is caught here, so the drawer still closes
                            // below.
                            try {
                                gs.openChatBot(mContext);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (position == 6) {
                            Intent tnc = new Intent(MainActivity.this, TermsandConditionsActivity.class);
                            startActivity(tnc);
                        } else if (position == 7) {
                            Intent aboutus = new Intent(MainActivity.this, AboutusActivity.class);
                            startActivity(aboutus);
                        } else if (position == 8) {
                            Intent contactus = new Intent(MainActivity.this, ContactUsActivity.class);
                            startActivity(contactus);
                        } else if (position == 9) {
                            // Position 9 exists only in the logged-in menu; the guest menu has no
                            // branch for it.
                            confirmDialog();
                        }
                        // Runs after every tap, including positions with no branch, so the drawer
                        // always closes.
                        drawer_layout.closeDrawers();
                    }

                })
        );
        ViewCompat.setNestedScrollingEnabled(recyclerSlide, false);
    }

    @Override
    public void setSlideMenuAdapterWithoutLogin(MainSlidemenuAdapterWithoutLogin mainslidemenuAdapterWithoutLogin) {
        // Guest counterpart of setSlideMenuAdapter, with the same branches for positions 0 to 8.
        recyclerSlidewithoutLogin.setVisibility(View.VISIBLE);
        recyclerSlide.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerSlidewithoutLogin.setLayoutManager(layoutManager);
        recyclerSlidewithoutLogin.setAdapter(mainslidemenuAdapterWithoutLogin);
        recyclerSlidewithoutLogin.addOnItemTouchListener(
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // Positions must match the row order of MainSlidemenuAdapterWithoutLogin.
                        if (position == 0) {
                            try {
                                gs.transactionClicked(mContext);
                            } catch (Exception e) {
                            }
                            Intent transactionsIntent = new Intent(MainActivity.this, TransactionActivity.class);
                            startActivity(transactionsIntent);
                        } else if (position == 1) {
                            Intent transactionsIntent = new Intent(MainActivity.this, MyPaymentsRemaindersTab.class);
                            startActivity(transactionsIntent);
                        } else if (position == 2) {
                            if (gs.isNetworkAvailable(mContext)) {
                                presenter.getCountries();
                            } else {
                                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                            }
                        } else if (position == 3) {
                            Intent chat = new Intent(MainActivity.this, OgSupportMulticountryActivity.class);
                            startActivity(chat);
                        } else if (position == 4) {
                            Intent faq = new Intent(MainActivity.this, FAQActivity.class);
                            startActivity(faq);
                        } else if (position == 5) {
                            try {
                                gs.openChatBot(mContext);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (position == 6) {
                            Intent tnc = new Intent(MainActivity.this, TermsandConditionsActivity.class);
                            startActivity(tnc);
                        } else if (position == 7) {
                            Intent aboutus = new Intent(MainActivity.this, AboutusActivity.class);
                            startActivity(aboutus);
                        } else if (position == 8) {
                            Intent contactus = new Intent(MainActivity.this, ContactUsActivity.class);
                            startActivity(contactus);
                        }
                        drawer_layout.closeDrawers();
                    }

                })
        );
        ViewCompat.setNestedScrollingEnabled(recyclerSlidewithoutLogin, false);
    }




    @Override
    public void setVoucherDrawable(Drawable voucherDrawable) {
        // Fall back to the bundled voucher icon when no drawable is given
        if (voucherDrawable != null) {
            this.voucherDrawable = voucherDrawable;
        } else {
            this.voucherDrawable = getResources().getDrawable(R.mipmap.vouchers_icon);
        }
    }

    @Override
    public void setErrorDialogue(String errorDialogue) {
        // If showing the given message throws, a generic error dialog is shown instead.
        try {
            gs.ShowErrorDialogString(errorDialogue, mContext);
        } catch (Exception e) {
            // Stack traces are printed only when the GlobalState.printStackTrace flag is on.
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void setErrorDialogueLogout(String errorDialogue) {
        try {
            // Same fallback as setErrorDialogue, but the first attempt uses the logout variant of
            // the dialog.
            GlobalState.ShowErrorDialogLogOut(errorDialogue, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void setPromos(PromosResponse response) {
        recyclerShimmerPromo.hideShimmerAdapter();
        recyclerShimmerPromo.setVisibility(View.GONE);
        // The lists are only rebuilt when the response has at least one promo. Otherwise the
        // checks below see whatever promos1 and ars1 held from an earlier call, or null on the
        // first call.
        if (response.getResponse().getPromos().size() > 0) {
            ars1 = new ArrayList<ArrayListOffersGreetings>();
            ars2 = new ArrayList<ArrayListOffersGreetings>();
            ars3 = new ArrayList<ArrayListOffersGreetings>();
            ars4 = new ArrayList<ArrayListOffersGreetings>();
            ars5 = new ArrayList<ArrayListOffersGreetings>();
            promos1 = new ArrayList<Promos>();
            promos2 = new ArrayList<Promos>();
            promos3 = new ArrayList<Promos>();
            promos4 = new ArrayList<Promos>();
            promos5 = new ArrayList<Promos>();
            // Group promos by their placeholder slot
            for (int i = 0; i < response.getResponse().getPromos().size(); i++) {
                // Placeholder codes do not map to list numbers in order: "0" goes to promos1, "1"
                // to promos5, "2" to promos2, "3" to promos4 and "4" to promos3. Any other code is
                // not collected.
                if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("0")) {
                    promos1.add(response.getResponse().getPromos().get(i));
                } else if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("2")) {
                    promos2.add(response.getResponse().getPromos().get(i));
                } else if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("4")) {
                    promos3.add(response.getResponse().getPromos().get(i));
                } else if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("3")) {
                    promos4.add(response.getResponse().getPromos().get(i));
                } else if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("1")) {
                    promos5.add(response.getResponse().getPromos().get(i));
                }
            }
            // Builds one ArrayListOffersGreetings per promo, taken from its last detail entry. A
            // promo with null details gets no entry, so each ars list can end up shorter than its
            // promos list.
            for (int i = 0; i < response.getResponse().getPromos().size(); i++) {
                if (response.getResponse().getPromos().get(i).getPromoDetails() != null) {
                    for (int j = 0; j < response.getResponse().getPromos().get(i).getPromoDetails().size(); j++) {
                        alog = new ArrayListOffersGreetings();
                        alog.PromoID = response.getResponse().getPromos().get(i).getPromoID();
                        alog.Title = response.getResponse().getPromos().get(i).getTitle();
                        alog.Desc = response.getResponse().getPromos().get(i).getService().getServiceDesc();
                        alog.ServiceType = response.getResponse().getPromos().get(i).getServiceType();
                        alog.ServiceName = response.getResponse().getPromos().get(i).getService().getServiceName();
                        alog.ContentType = response.getResponse().getPromos().get(i).getContentType();
                        alog.ServiceCode = response.getResponse().getPromos().get(i).getService().getServiceCode();
                        alog.ImageURL = response.getResponse().getPromos().get(i).getService().getServiceLogo();
                        alog.ServiceLogo = response.getResponse().getPromos().get(i).getService().getServiceLogo();
                        alog.ServiceDesc = response.getResponse().getPromos().get(i).getService().getServiceDesc();
                        alog.translations = response.getResponse().getPromos().get(i).getTranslations();
                        alog.service = response.getResponse().getPromos().get(i).getService();
                        alog.isSingleOffer = response.getResponse().getPromos().get(i).getIsSingleOffer();
                        alog.DisplayAmount = response.getResponse().getPromos().get(i).getPromoDetails().get(j).getDisplayAmount();
                        alog.PromoDetailOriginalValue = response.getResponse().getPromos().get(i).getPromoDetails().get(j).getOriginalValue();
                        alog.PromoDetailOfferValue = response.getResponse().getPromos().get(i).getPromoDetails().get(j).getOfferValue();
                        alog.PromoDetailQuantity = response.getResponse().getPromos().get(i).getPromoDetails().get(j).getQuantity();
                        alog.PromoDetailInfo1 = response.getResponse().getPromos().get(i).getPromoDetails().get(j).getInfo1();
                        alog.PromoDetailInfo2 = response.getResponse().getPromos().get(i).getPromoDetails().get(j).getInfo2();
                        alog.PromoDetailInfo3 = response.getResponse().getPromos().get(i).getPromoDetails().get(j).getInfo3();
                        // Only the last detail entry of each promo is kept
                        if (j == response.getResponse().getPromos().get(i).getPromoDetails().size() - 1) {
                            // Must use the same placeholder-to-list mapping as the grouping loop
                            // above, so that ars1 pairs with promos1 and so on.
                            if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("0")) {
                                ars1.add(alog);
                            } else if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("2")) {
                                ars2.add(alog);
                            } else if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("4")) {
                                ars3.add(alog);
                            } else if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("3")) {
                                ars4.add(alog);
                            } else if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("1")) {
                                ars5.add(alog);
                            }
                        }
                    }
                }
            }
        }
        // Only the placeholder "0" group (promos1 and ars1) is shown in the main promo pager here.
        if (promos1 != null && promos1.size() > 0) {
            pager.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.VISIBLE);
            txtclosePromo.setVisibility(View.VISIBLE);
            PagerAdapter adapter = new PromoSliderAdapter(this, promos1, ars1);
            pager.setAdapter(adapter);
            // One tab is added per page, after clearing tabs left from an earlier call, so the
            // dots match the page count.
            indicator.removeAllTabs();
            for (int i = 0; i < adapter.getCount(); i++)
                indicator.addTab(indicator.newTab());
            indicator.setupWithViewPager(pager);
            pager.startAutoScroll();
            // The interval is in milliseconds, so each slide advances every 5 seconds and cycles
            // back to the first.
            pager.setInterval(5000);
            pager.setCycle(true);
            // A single promo needs no page dots, so the indicator is hidden. The pager itself
            // stays visible.
            if (promos1.size() == 1) {
                indicator.setVisibility(View.GONE);
            }
        } else {
            pager.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            txtclosePromo.setVisibility(View.GONE);
        }
        // The secondary shimmer is cleared on every call, whether or not there are promos.
        recyclerShimmerPromoshadow.hideShimmerAdapter();
        recyclerShimmerPromoshadow.setVisibility(View.GONE);

    }

    /**
     * Shows a promo group in the secondary pager. Unlike setPromos, this method never calls
     * setupWithViewPager, and it never hides the indicator for a single page.
     */
    public void shadow(ArrayList<Promos> promos2, ArrayList<ArrayListOffersGreetings> offersGreetingsList2){
        if (promos2 != null && promos2.size() > 0) {
            pagershadow.setVisibility(View.VISIBLE);
            indicatorshadow.setVisibility(View.VISIBLE);
            PagerAdapter adapter = new PromoSliderAdapter(this, promos2, offersGreetingsList2);
            pagershadow.setAdapter(adapter);
            indicatorshadow.removeAllTabs();
            for (int i = 0; i < adapter.getCount(); i++)
                indicatorshadow.addTab(indicatorshadow.newTab());
            pagershadow.startAutoScroll();
            pagershadow.setInterval(5000);
            pagershadow.setCycle(true);
        } else {
            pagershadow.setVisibility(View.GONE);
            indicatorshadow.setVisibility(View.GONE);
            // With nothing to show, both promo shimmers are stopped so no placeholder is left
            // running.
            recyclerShimmerPromo.hideShimmerAdapter();
            recyclerShimmerPromoshadow.hideShimmerAdapter();
            recyclerShimmerPromoshadow.setVisibility(View.GONE);
        }

    }

    @Override
    public void setOrders(GetCustomerOrderResponse customerOrder) {
        // The payments pager and its section are made visible before the order count is checked.
        recyclerMyPayment.hideShimmerAdapter();
        recyclerMyPayment.setVisibility(View.GONE);
        pagernew.setVisibility(View.VISIBLE);
        relMyPayment.setVisibility(View.VISIBLE);
        // With no orders, linearMyPayment and txtclose are hidden, but pagernew stays visible with
        // no adapter set.
        if (customerOrder.getResponse().getOrderDetails().size() > 0) {
            MyPaymentSliderAdapter adapter = new MyPaymentSliderAdapter(this, customerOrder);
            pagernew.setAdapter(adapter);
        } else {
            recyclerMyPayment.hideShimmerAdapter();
            linearMyPayment.setVisibility(View.GONE);
            txtclose.setVisibility(View.GONE);
        }
        // Auto-scroll starts in both branches, with a 5000 ms interval and cycling on.
        pagernew.startAutoScroll();
        pagernew.setInterval(5000);
        pagernew.setCycle(true);
    }

}
