package com.Fenrero.Payitv2.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.main.mainwallet.CategoryAutoScrolPagerAdapter;
import com.Fenrero.Payitv2.main.mainwallet.EnhancedWrapContentViewPager;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.CatogoryList;
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.model.response.GetOtherServicesResponseObj;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.OrderPaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.wallet.WalletV2Activity;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.apache.commons.collections4.ListUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends AppCompatActivity implements MainContract.View {
    SecurePreferences securePreferences;
    Context mContext;
    GlobalState gs;
    private MainContract.presenter presenter;

    FrameLayout ftmQr;
    TextView txtQr;
    AllAngleExpandableButton allButtons;
    FrameLayout ftmTelecom;
    FrameLayout ftmTravelmate;
    FrameLayout ftmWallet;
    FrameLayout ftmvouchers;
    ImageView imgWhiteProfile;

    RelativeLayout relSignBack;
    RelativeLayout shadowView;
    TextView txtLoginName;
    TextView txtLoginMobileNumber;
    TextView txtLoginEmail;
    RelativeLayout relkycStarted;
    RelativeLayout relLogin;
    RelativeLayout relkycCompleted;
    ImageView imgloginProfile;
    CountryData secretKeyCountry;
    LoginReponseModel loginReponseModel = new LoginReponseModel();
    DrawerLayout drawer_layout;
    CircleImageView imgProfileLogo;
    TextView txtName;
    boolean openClose = false;
    View view;
    EnhancedWrapContentViewPager view_pagercategory;
    ShimmerRecyclerView recyclerShimmerCatogory;
    RelativeLayout relativeCategories;


    GetOtherServicesResponseObj getOtherServicesResponseObj = new GetOtherServicesResponseObj();



    /**
     * A non-empty JWT token selects the signed-in branch. Within it, a non-empty profile id
     * decides whether the drawer shows the user; with a token but no profile id, the wallet home
     * screen opens instead.
     */
    public void checkLogin() {
        imgProfileLogo.setVisibility(View.GONE);
        String strres = securePreferences.getString(Constant.LoginInfo);
        Gson gsonres = new GsonBuilder().create();
        // Gson returns null when the stored string is null, so every later use of
        // loginReponseModel is null-checked.
        loginReponseModel = gsonres.fromJson(strres,
                LoginReponseModel.class);
        String ApiToken = securePreferences.getString(Constant.JWTTOKEN);
        if (ApiToken != null && !ApiToken.isEmpty()) {
            secretKeyCountry = new Gson().fromJson(securePreferences.getString(Constant.SECURECOUNTRRY), CountryData.class);
            if (loginReponseModel != null && loginReponseModel.getCountryisdcode() != null && !loginReponseModel.getCountryisdcode().isEmpty()) {
                // Users whose ISD code is "20" always get QR scanning disabled, whatever the
                // stored country's isOrderScanRequired says.
                if (loginReponseModel.getCountryisdcode().equalsIgnoreCase("20")) {
                    ftmQr.setEnabled(false);
                    // Half alpha marks the QR entry as disabled. The frame and its label are
                    // always switched together so they look the same.
                    ftmQr.setAlpha(.5f);
                    txtQr.setEnabled(false);
                    txtQr.setAlpha(.5f);
                } else {
                    if (secretKeyCountry.isOrderScanRequired()) {
                        ftmQr.setEnabled(true);
                        ftmQr.setAlpha(1f);
                        txtQr.setEnabled(true);
                        txtQr.setAlpha(1f);
                    } else {
                        ftmQr.setEnabled(false);
                        ftmQr.setAlpha(.5f);
                        txtQr.setEnabled(false);
                        txtQr.setAlpha(.5f);
                    }
                }
            }
            if (loginReponseModel != null && loginReponseModel.getProfileid() != null && !loginReponseModel.getProfileid().isEmpty()) {
                relSignBack.setVisibility(View.GONE);
                relLogin.setVisibility(View.VISIBLE);
                if (loginReponseModel.getProfileImage() != null && !loginReponseModel.getProfileImage().isEmpty()) {
                    imgWhiteProfile.setVisibility(View.GONE);
                    txtName.setVisibility(View.GONE);
                    imgProfileLogo.setVisibility(View.VISIBLE);
                    ImageView imageView = imgProfileLogo;
                    Picasso.get().load(loginReponseModel.getProfileImage())
                            .placeholder(R.mipmap.profile_icon)
                            .error(R.mipmap.profile_icon)
                            .into(imageView);
                } else if (loginReponseModel.getFullname() != null && !loginReponseModel.getFullname().isEmpty()) {
                    imgWhiteProfile.setVisibility(View.GONE);
                    txtName.setVisibility(View.VISIBLE);
                    imgProfileLogo.setVisibility(View.GONE);
                    StringBuilder strBuilder = new StringBuilder(loginReponseModel.getFullname());
                    // Only the first character is upper-cased, e.g. "abc" becomes "Abc". The
                    // isEmpty check above guarantees that charAt(0) exists.
                    strBuilder.setCharAt(0, Character.toUpperCase(strBuilder.charAt(0)));
                    txtName.setText(strBuilder);
                } else {
                    txtName.setVisibility(View.GONE);
                    imgWhiteProfile.setVisibility(View.VISIBLE);
                    imgProfileLogo.setVisibility(View.GONE);
                }
                // KYC is treated as completed only for the string "true", in any case. Null or any
                // other value shows the KYC-started row.
                if (loginReponseModel.getKyccompleted() != null && loginReponseModel.getKyccompleted().equalsIgnoreCase("true")) {
                    relkycCompleted.setVisibility(View.VISIBLE);
                    relkycStarted.setVisibility(View.GONE);
                } else {
                    relkycCompleted.setVisibility(View.GONE);
                    relkycStarted.setVisibility(View.VISIBLE);
                }
                txtLoginName.setText(loginReponseModel.getFullname());
                txtLoginMobileNumber.setText(loginReponseModel.getMobile());
                txtLoginEmail.setText(loginReponseModel.getEmail());

                // This is a second load of the same image for the drawer avatar. fit() sizes it to
                // the view bounds and the corners are rounded at 40dp.
                if (loginReponseModel != null && loginReponseModel.getProfileImage() != null && !loginReponseModel.getProfileImage().isEmpty()) {
                    Transformation transformation = new RoundedTransformationBuilder()
                            .borderColor(Color.WHITE)
                            .borderWidthDp(0)
                            .cornerRadiusDp(40)
                            .oval(false)
                            .build();
                    Picasso.get()
                            .load(loginReponseModel.getProfileImage())
                            .fit()
                            .transform(transformation)
                            .placeholder(R.mipmap.profile_icon)
                            .error(R.mipmap.profile_icon)
                            .into(imgloginProfile);
                } else {
                    imgloginProfile.setImageDrawable(getResources().getDrawable(R.mipmap.profile_icon));
                }
                // These listeners are set again on every checkLogin call, replacing the earlier
                // ones. Each one closes the drawer after starting WalletV2Activity.
                imgloginProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mInt = new Intent(MainActivity.this, WalletV2Activity.class);
                        mInt.putExtra(Constant.WALLET_FEATURE_TYPE, "userprofile");
                        startActivity(mInt);
                        drawer_layout.closeDrawers();
                    }

                });
                relkycStarted.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mInt = new Intent(MainActivity.this, WalletV2Activity.class);
                        mInt.putExtra(Constant.WALLET_FEATURE_TYPE, "kyc");
                        startActivity(mInt);
                        drawer_layout.closeDrawers();
                    }
                });
                relkycCompleted.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mInt = new Intent(MainActivity.this, WalletV2Activity.class);
                        mInt.putExtra(Constant.WALLET_FEATURE_TYPE, "kyc");
                        startActivity(mInt);
                        drawer_layout.closeDrawers();
                    }
                });
                presenter.setSlideDataWithLogin();


            } else {
                Intent mInt = new Intent(this, WalletV2Activity.class);
                mInt.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                startActivity(mInt);
                drawer_layout.closeDrawers();
            }
        } else {
            // If the stored country cannot be parsed or is null, the exception is swallowed and
            // the QR views keep their previous enabled state.
            try {
                secretKeyCountry = new Gson().fromJson(securePreferences.getString(Constant.SECURECOUNTRRY), CountryData.class);
                if (secretKeyCountry.isOrderScanRequired()) {
                    ftmQr.setEnabled(true);
                    ftmQr.setAlpha(1f);
                    txtQr.setEnabled(true);
                    txtQr.setAlpha(1f);
                } else {
                    ftmQr.setEnabled(false);
                    ftmQr.setAlpha(.5f);
                    txtQr.setEnabled(false);
                    txtQr.setAlpha(.5f);
                }

            } catch (Exception ex) {
            }
            // This is the guest state: the sign-in row is visible, the profile block is hidden,
            // and the slides without login are requested.
            relSignBack.setVisibility(View.VISIBLE);
            relLogin.setVisibility(View.GONE);
            imgWhiteProfile.setVisibility(View.VISIBLE);
            txtName.setVisibility(View.GONE);
            presenter.setSlideDataWithOutLogin();
            relSignBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent mInt = new Intent(MainActivity.this, WalletV2Activity.class);
                    mInt.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                    startActivity(mInt);
                    drawer_layout.closeDrawers();
                }
            });

        }
    }



    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // openClose is true while the expandable button menu is open. In that case back collapses
        // the menu, restores click handling and clears the selection instead of counting toward
        // exit.
        if (openClose) {
            shadowView.setVisibility(View.GONE);
            allButtons.collapse();
            presenter.setClickableTrue(ftmTelecom, ftmvouchers, ftmWallet);
            // Two calls are needed to cover all four frames: telecom, vouchers, wallet and
            // travelmate.
            presenter.setClickableTrue(ftmTelecom, ftmTravelmate, ftmWallet);
            if (view != null)
                view.setSelected(!view.isSelected());
            openClose = false;
            return;
        }
        // The first back press only arms the flag and shows a toast; a later press calls finish.
        if (doubleBackToExitPressedOnce) {
            try {
                finish();
            } catch (Exception e) {
            }
        } else {
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        }
    }

    boolean doubleBackToExitPressedOnce = false;

    /**
     * Builds an order verification request from a scanned QR code. The code travels in info1,
     * servicecode is "order" and quantity is "1", and unused fields are sent as empty strings
     * rather than null.
     */
    public void verifyDetails(String qrCode) {
        VerifyServiceDetailsInput input = new VerifyServiceDetailsInput();
        input.setAmount("");
        input.setCid("");
        input.setCountrycode(gs.getCountryCode(mContext));
        input.setCurrency(gs.getCurrencyCode(mContext));
        input.setDenomination("");
        input.setInfo1(qrCode);
        input.setInfo2("");
        input.setLocalmobileno("");
        input.setMobileno(gs.getMobileNumber(mContext));
        input.setPaymentchannelcode("");
        input.setPromotionid("");
        input.setQuantity("1");
        input.setRlink(gs.FakeLink);
        input.setServicecode("order");
        input.setTrackid("");
        input.setUseridentifier(gs.getUserId(mContext));
        input.setWithdiscountamount("");
        input.setWalletAppUsername(gs.getCsasd(mContext));
        input.setWalletAppPassword(gs.getAsasd(mContext));
        input.setServicetype("");
        VerifyServiceDetailsRequest request = new VerifyServiceDetailsRequest();
        request.setInput(input);
        request.setParam(gs.getGlobalParamObject(mContext));
        // getSecure receives the whole request, so it must run after setInput and setParam. Fields
        // changed after this line would not be reflected in the secure value.
        request.setSecure(gs.getSecure(request, mContext));
        // When offline, an error dialog is shown and no request is sent.
        if (gs.isNetworkAvailable(mContext)) {
            verifyServiceDetails(request);
        } else {
            gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRInternet), mContext);
        }
    }

    /**
     * A new Retrofit instance is built for every call, using the client and base URL from gs.
     */
    public void verifyServiceDetails(VerifyServiceDetailsRequest request) {
        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient client = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        retrofit
                .create(ProductApi.class)
                .verifyServiceDetails(request)
                .enqueue(new Callback<TrackIdResponse>() {
                    @Override
                    public void onResponse(Call<TrackIdResponse> call, Response<TrackIdResponse> response) {
                        // The progress dialog is cancelled first in both callbacks, so it closes
                        // on every outcome.
                        dialog.cancel();
                        // Only HTTP 200 with a body is parsed. A 500 uses the finishing variant of
                        // the error dialog, and any other code gets the generic message.
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                try {
                                    TrackIdResponse cr = response.body();
                                    // Status code "0" means success. Any other code shows its
                                    // translated description.
                                    if (cr.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                        trackIdSuccess(cr);
                                    } else {
                                        // For codes other than sign-out, inactive and
                                        // consecutive-error, a failed translation falls back to
                                        // the generic message. The three listed codes show the
                                        // translated description without that fallback.
                                        if (!cr.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) && !cr.getStatus().getStatuscode().equals(gs.INACTIVECODE) && !cr.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                            try {
                                                String statusCode = cr.getStatus().getStatusdescription();
                                                // The status description is used as a lookup key,
                                                // together with the response's translations.
                                                String message = gs.getString(mContext, statusCode, cr.getStatus().getTranslations());
                                                gs.ShowErrorDialogString(message, mContext);
                                            } catch (Exception e) {
                                                if (GlobalState.printStackTrace) {
                                                    e.printStackTrace();
                                                }
                                                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                                            }
                                        } else {
                                            String statusCode = cr.getStatus().getStatusdescription();
                                            String message = gs.getString(mContext, statusCode, cr.getStatus().getTranslations());
                                            gs.ShowErrorDialogString(message, mContext);
                                        }
                                    }

                                } catch (Exception e) {
                                    if (GlobalState.printStackTrace) {
                                        e.printStackTrace();
                                    }
                                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                                }
                            } else {
                                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                            }
                        } else if (response.code() == 500) {
                            gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                        } else {
                            gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                        }
                    }

                    @Override
                    public void onFailure(Call<TrackIdResponse> call, Throwable t) {
                        dialog.cancel();
                        if (GlobalState.printStackTrace) {
                            Log.d("qrverify", t.getMessage() + "");
                        }
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                    }
                });
    }

    public void trackIdSuccess(TrackIdResponse cr) {
        FinalTelecomEntity ft = new FinalTelecomEntity();
        // Only the track id is passed on to the payment web screen.
        ft.TrackID = cr.getResponse().getTrackid();
        OrderPaymentWebActivity.startIntent(ft,mContext);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Keep the app's font scale fixed at 1.0 regardless of system settings
        Configuration fixedConfig = new Configuration(newConfig);

        // The configuration is copied so that newConfig itself is not modified. The static
        // overload does nothing when the font scale is already 1.0.
        adjustFontScale(getApplicationContext(), fixedConfig);

    }

    /**
     * Unlike the static overload, this one always applies the configuration, and to the base
     * context's resources.
     */
    public void adjustFontScale(Configuration configuration) {
        configuration.fontScale = (float) 1.0;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // With fontScale forced to 1.0, scaledDensity equals density, e.g. 2.75 gives 2.75, so sp
        // text ignores the system font size.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

    }

    /**
     * Pins fontScale to 1.0 and recomputes scaledDensity on the given context's resources.
     */
    public static void adjustFontScale(Context context, Configuration configuration) {
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            context.getResources().updateConfiguration(configuration, metrics);
        }
    }

    @Override
    public void setUpServices(GetOtherServicesResponseObj response) {
        // Any failure in this method leaves the views in whatever state they had reached.
        try {
            // The response is stored before any view work, so it is kept even if the UI steps
            // below throw.
            getOtherServicesResponseObj = response;
            // The shimmer placeholder is hidden whether or not any categories arrive.
            recyclerShimmerCatogory.hideShimmerAdapter();
            recyclerShimmerCatogory.setVisibility(View.GONE);
            if (response.getResponse().getCategories() != null && !response.getResponse().getCategories().isEmpty()) {
                ArrayList<CatogoryList> servicesLists = new ArrayList<>();
                for (int i = 0; i < response.getResponse().getCategories().size(); i++) {
                    // Only categories with circleId 0 are shown in the pager.
                    if (response.getResponse().getCategories().get(i).getCircleId() == 0) {
                        servicesLists.add(response.getResponse().getCategories().get(i));
                    }
                }
                final int size = servicesLists.size();
                try {
                    // An empty list hides the section, but the pager is still built with zero
                    // pages.
                    if (servicesLists.size() <= 0) {
                        relativeCategories.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    relativeCategories.setVisibility(View.GONE);

                }
                try {
                    // number of pages, six categories per page
                    int count = servicesLists.size() / 6;
                    // This rounds the page count up, e.g. 13 categories give 2 full pages plus 1,
                    // so 3 pages; 12 give exactly 2.
                    if (size % 6 > 0) {
                        count = count + 1;
                    }
                    // partition leaves the last page shorter, e.g. 13 becomes pages of 6, 6 and 1.
                    // Its size always matches count.
                    List<List<CatogoryList>> sublist = ListUtils.partition(servicesLists, 6);
                    ArrayList<List<CatogoryList>> serviceListChanged = new ArrayList<>(sublist.size());
                    serviceListChanged.addAll(sublist);
                    CategoryAutoScrolPagerAdapter mCategoryAutoScrolPagerAdapter = new CategoryAutoScrolPagerAdapter(getSupportFragmentManager(), serviceListChanged, count);
                    view_pagercategory.setAdapter(mCategoryAutoScrolPagerAdapter);
                    TabLayout servicetabs = findViewById(R.id.tabsCategory);
                    servicetabs.setupWithViewPager(view_pagercategory);
                    // The pager auto-scrolls every 5000 ms and wraps from the last page back to
                    // the first.
                    view_pagercategory.setInterval(5000);
                    view_pagercategory.setCycle(true);
                    view_pagercategory.setVisibility(View.VISIBLE);
                    // Tabs are shown only when there is more than one page.
                    if (count > 1) {
                        servicetabs.setVisibility(View.VISIBLE);
                    } else {
                        servicetabs.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                relativeCategories.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }
    }
}
