package com.Fenrero.Payitv2.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.ActivityMainBinding;
import com.Fenrero.Payitv2.fcm.UnSubscribeService;
import com.Fenrero.Payitv2.main.mainwallet.HomeDealSlider;
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.model.response.GetHomeServicesResponse;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.AutoScrollViewPager;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.yariksoffice.lingver.Lingver;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;

/**
 * Home screen. Fills the voucher, telecom, travel and deal sections from the home services
 * response and handles logout.
 */
public class MainActivity extends AppCompatActivity implements MainContract.View {

    private MainContract.presenter presenter;
    Context mContext;
    private ActivityMainBinding binding;
    SecurePreferences securePreferences;
    View view;
    GlobalState gs;

    //Services

    ShimmerRecyclerView recyclerVoucher, shimmerTtravel, recyclerTelecom, recyclerDeal;

    RelativeLayout shadowView;

    FrameLayout ftmvouchers, ftmTravelmate, ftmDeal, ftmDealExpand, ftmTelecom, ftmWallet;

    AllAngleExpandableButton ftmvoucherstrans, allButtons, ftmDealTrans, ftmTravelmateTrans, ftmTelecomtran;

    DrawerLayout drawer_layout;

    TextView txtVoucher, txtTravelmate, txtDeal, txtTelecom;
    CircleImageView imgVoucher1, imgVoucher2, imgVoucher3, imgVoucher4;
    CircleImageView imgtelecom1, imgtelecom2, imgtelecom3, imgTraIcon;
    CircleImageView imgtelecom11, imgtelecom21, imgtelecom31, imgtelecom41;
    CircleImageView imgDeal1, imgDeal2, imgDeal3;
    AutoScrollViewPager pagerDeal;

    @Override
    public void setServiceData(GetHomeServicesResponse serviceResponse) {
        // Placeholders are hidden before the real sections are made visible and filled.
        recyclerVoucher.hideShimmerAdapter();
        shimmerTtravel.hideShimmerAdapter();
        recyclerDeal.hideShimmerAdapter();
        recyclerTelecom.hideShimmerAdapter();
        ftmvouchers.setVisibility(View.VISIBLE);
        ftmTravelmate.setVisibility(View.VISIBLE);
        ftmTelecom.setVisibility(View.VISIBLE);
        presenter.setVoucher(ftmvoucherstrans, shadowView, serviceResponse);
        presenter.setTelecom(ftmTelecomtran, shadowView, serviceResponse);
        presenter.setTravelMate(ftmTravelmateTrans, shadowView, serviceResponse);
        // Circle ids map to sections: 4 is vouchers, 2 telecom, 3 travel, 1 deals. Other ids are
        // ignored. A repeated id writes into the same views again, so the later circle wins.
        for (int i = 0; i < serviceResponse.getResponse().size(); i++) {
            if (serviceResponse.getResponse().get(i).getCircleId() == 4) {
                for (int j = 0; j < serviceResponse.getResponse().get(i).getServices().size(); j++) {
                    // Slots exist only for the first four services. Index 4 and above keep this
                    // detached ImageView, so an image is loaded but never shown; for example, six
                    // voucher services fill four slots and load two unseen images.
                    ImageView img = new ImageView(mContext);

                    if (j == 0) {
                        img = imgVoucher1;
                    } else if (j == 1) {
                        img = imgVoucher2;
                    } else if (j == 2) {
                        img = imgVoucher3;
                    } else if (j == 3) {
                        img = imgVoucher4;
                    }
                    // A null or empty logo shows the grey placeholder without a request. A failed
                    // load also ends on the same placeholder.
                    if (serviceResponse.getResponse().get(i).getServices().get(j).getServiceLogo() != null && !serviceResponse.getResponse().get(i).getServices().get(j).getServiceLogo().isEmpty())
                        Picasso.get().load(gs.getString(mContext, serviceResponse.getResponse().get(i).getServices().get(j).getServiceLogo(),serviceResponse.getResponse().get(i).getServices().get(j).getTranslations())).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(img);
                    else
                        img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
                }
                txtVoucher.setText(gs.getString(mContext, serviceResponse.getResponse().get(i).getName(),serviceResponse.getResponse().get(i).getTranslations()));
            } else if (serviceResponse.getResponse().get(i).getCircleId() == 2) {

                // Exactly four telecom services switch to the telId2 layout with four slots. Any
                // other count uses telId, which has three slots, so a fourth or later service
                // there falls back to a detached view.
                if (serviceResponse.getResponse().get(i).getServices().size() == 4) {

                    binding.main.includeMain.telId.setVisibility(View.GONE);
                    binding.main.includeMain.telId2.setVisibility(View.VISIBLE);

                    for (int f = 0; f < serviceResponse.getResponse().get(i).getServices().size(); f++) {
                        ImageView img = new ImageView(mContext);

                        if (f == 0) {
                            img = imgtelecom11;
                        } else if (f == 1) {
                            img = imgtelecom21;
                        } else if (f == 2) {
                            img = imgtelecom31;
                        } else if (f == 3) {
                            img = imgtelecom41;
                        }

                        if (serviceResponse.getResponse().get(i).getServices().get(f).getServiceLogo() != null && !serviceResponse.getResponse().get(i).getServices().get(f).getServiceLogo().isEmpty())
                            Picasso.get().load(gs.getString(mContext, serviceResponse.getResponse().get(i).getServices().get(f).getServiceLogo(),serviceResponse.getResponse().get(i).getServices().get(f).getTranslations())).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(img);
                        else
                            img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));

                    }

                } else {

                    binding.main.includeMain.telId.setVisibility(View.VISIBLE);
                    binding.main.includeMain.telId2.setVisibility(View.GONE);

                    for (int j = 0; j < serviceResponse.getResponse().get(i).getServices().size(); j++) {
                        ImageView img = new ImageView(mContext);

                        if (j == 0) {
                            img = imgtelecom1;
                        } else if (j == 1) {
                            img = imgtelecom2;
                        } else if (j == 2) {
                            img = imgtelecom3;
                        }

                        if (serviceResponse.getResponse().get(i).getServices().get(j).getServiceLogo() != null && !serviceResponse.getResponse().get(i).getServices().get(j).getServiceLogo().isEmpty())
                            Picasso.get().load(gs.getString(mContext, serviceResponse.getResponse().get(i).getServices().get(j).getServiceLogo(),serviceResponse.getResponse().get(i).getServices().get(j).getTranslations())).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(img);
                        else
                            img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));

                    }
                }

                txtTelecom.setText(gs.getString(mContext, serviceResponse.getResponse().get(i).getName(),serviceResponse.getResponse().get(i).getTranslations()));
            } else if (serviceResponse.getResponse().get(i).getCircleId() == 3) {

                for (int j = 0; j < serviceResponse.getResponse().get(i).getServices().size(); j++) {
                    ImageView img = new ImageView(mContext);

                    if (j == 0) {
                        img = imgTraIcon;
                    }
                    // Travel shows the circle's route image, not per-service logos. Only the first
                    // service reaches imgTraIcon, and the same route image is loaded once per
                    // service.
                    if (serviceResponse.getResponse().get(i).getRouteImage() != null && !serviceResponse.getResponse().get(i).getRouteImage().isEmpty())
                        Picasso.get().load(serviceResponse.getResponse().get(i).getRouteImage()).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(img);
                    else
                        img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));


                }
                txtTravelmate.setText(gs.getString(mContext, serviceResponse.getResponse().get(i).getName(),serviceResponse.getResponse().get(i).getTranslations()));
            } else if (serviceResponse.getResponse().get(i).getCircleId() == 1) {
                // A deal circle with slider off uses the expandable button and three icon slots.
                // With slider on, the button is hidden and the services feed the auto-scrolling
                // pager instead.
                if (!serviceResponse.getResponse().get(i).getSlider()) {
                    ftmDealTrans.setVisibility(View.VISIBLE);
                    ftmDealExpand.setVisibility(View.VISIBLE);
                    ftmDeal.setVisibility(View.INVISIBLE);
                    presenter.setDeal(ftmDealTrans, shadowView, serviceResponse);
                    for (int j = 0; j < serviceResponse.getResponse().get(i).getServices().size(); j++) {
                        ImageView img = new ImageView(mContext);

                        if (j == 0) {
                            img = imgDeal1;
                        } else if (j == 1) {
                            img = imgDeal2;
                        } else if (j == 2) {
                            img = imgDeal3;
                        }

                        if (serviceResponse.getResponse().get(i).getServices().get(j).getServiceLogo() != null && !serviceResponse.getResponse().get(i).getServices().get(j).getServiceLogo().isEmpty())
                            Picasso.get().load(gs.getString(mContext, serviceResponse.getResponse().get(i).getServices().get(j).getServiceLogo(),serviceResponse.getResponse().get(i).getServices().get(j).getTranslations())).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(img);
                        else
                            img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));

                    }
                } else {
                    ftmDealTrans.setVisibility(View.GONE);
                    ftmDealExpand.setVisibility(View.GONE);
                    ftmDeal.setVisibility(View.VISIBLE);
                    dealsSet(serviceResponse.getResponse().get(i).getServices(), pagerDeal);
                }

                // DEAL keeps the untranslated circle name. The label below shows the translated
                // one.
                gs.DEAL = serviceResponse.getResponse().get(i).getName();
                txtDeal.setText(gs.getString(mContext, serviceResponse.getResponse().get(i).getName(),serviceResponse.getResponse().get(i).getTranslations()));
            }
        }
    }

    // Shows the deals as an auto-scrolling slider
    public void dealsSet(ArrayList<ServiceData> list, AutoScrollViewPager pager) {
        // A null or empty list leaves the pager untouched, including any adapter it already had.
        if (list != null && list.size() > 0) {
            pager.setAdapter(new HomeDealSlider((Activity) mContext, list));
            pager.startAutoScroll();
            // 5000 ms gives one page every five seconds. setCycle(true) wraps from the last page
            // back to the first.
            pager.setInterval(5000L);
            pager.setCycle(true);
        }
    }

    public void slidemenuWithoutLogin() {
        // START follows layout direction, so the drawer opens from the left in LTR and from the
        // right in RTL.
        drawer_layout.openDrawer(GravityCompat.START);
    }

    @Override
    protected void onResume() {

        // One try covers the whole resume. An exception in any step skips the rest, including
        // checkLogin.
        try {
            super.onResume();
            if (allButtons != null) {
                allButtons.collapse();
                if (view != null)
                    view.setSelected(false);
            }

            // Set back to true on every resume.
            HomeDealSlider.ISCLICK=true;

            presenter.setClickableTrue(ftmvouchers, ftmTravelmate, ftmWallet);
            presenter.setClickableTrue(ftmDeal, ftmvouchers, ftmWallet);

            // The saved language is reapplied each time the screen returns.
            Lingver.getInstance().setLocale(mContext, gs.getLanguage(mContext));

            checkLogin();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void confirmDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setTitle(getResources().getString(R.string.Logout));
        alertDialog.setMessage(getResources().getString(R.string.AreYouSureLogout));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes the dialog before logout starts.
                        dialog.cancel();
                        Logout();
                    }
                });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.Cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alertDialog.show();
    }

    void Logout() {
        try {
            // These use the current user id and run before the stored login data is cleared below.
            Freshchat.resetUser(this);
            UnSubscribeService.start(this, gs.getUserId(mContext));

            // Login data is overwritten with empty strings, not removed, so the keys still exist
            // afterward.
            securePreferences.put(Constant.JWTTOKEN, "");
            securePreferences.put(Constant.LoginInfo, "");
            securePreferences.put(Constant.Password, "");
            securePreferences.put(Constant.CSASD, "");
            securePreferences.put(Constant.ASASD, "");
            securePreferences.getString(Constant.CountryCodeSNew);
            // Missing or unparsable stored country JSON skips the wallet URL update, and logout
            // still reaches defaultLoad.
            try {
                CountryData country = new Gson().fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
                for (int i = 0; i < country.getApiUrls().size(); i++) {
                    // One bad entry is skipped without stopping the loop over the remaining URLs.
                    try {
                        // LOGIN_WALLET is written for each "walletweb" entry, matched
                        // case-insensitively, when the token is empty. If several match, the last
                        // one is kept.
                        if (country.getApiUrls().get(i).getType().equalsIgnoreCase("walletweb") && gs.getJWTToken(mContext).isEmpty())
                            securePreferences.put(Constant.LOGIN_WALLET, country.getApiUrls().get(i).getApi());
                    } catch (Exception ex) {
                    }
                }
            } catch (Exception ex) {

            }
            defaultLoad();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
