package com.Fenrero.Payitv2.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.deal.CircleTransform;
import com.Fenrero.Payitv2.fcm.SubscribeCountryService;
import com.Fenrero.Payitv2.model.response.AdData;
import com.Fenrero.Payitv2.model.response.CheckForUpdatespopUpConfigurations;
import com.Fenrero.Payitv2.model.response.ContactUsModel;
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
import com.Fenrero.Payitv2.model.response.PBInfo;
import com.Fenrero.Payitv2.model.response.Translations;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.AnimFrames;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.NotificationHelper;
import com.Fenrero.Payitv2.wallet.WalletSimpleScannerFragmentActivity;
import com.Fenrero.Payitv2.wallet.WalletV2Activity;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * This is the home screen view for MainContract. It builds the home sections, rate and social
 * links, the update and profile-building popups, and the country and language indicators from
 * stored preferences.
 */
public class MainActivity extends AppCompatActivity implements MainContract.View {
    GlobalState gs;
    SecurePreferences securePreferences;
    Context mContext;
    AnimFrames aF;
    TextView versionname, txtOneglobal;

    RelativeLayout relativeratingbar;
    TextView tv_rateus;
    ScrollView scrollView;
    LoginReponseModel loginReponseModel = new LoginReponseModel();
    /**
     * This holds the "link" extra of the launching intent. It is empty when there is none or when
     * reading it fails.
     */
    String exampleLink = "";
    CountryData secretKeyCountry;
    CheckForUpdatespopUpConfigurations checkForUpdatespopUpConfigurations;
    PBInfo pbInfo;
    TextView languageFlag, languageFlag1;
    ImageView imgFlag, facebook, instagram, twitter, simpleRatingBar;
    ShimmerRecyclerView  recyclerShimmerPromo, recyclerMyPayment, recyclerRecent, recyclerRecomemnded, recyclerVoucher, shimmerTtravel,
            recyclerDeal, recyclerTelecom;
    CountryData countryData;
    private MainContract.presenter presenter;

    /**
     * This opens the scan flow. Users without a token go to the wallet screen. Users with a token
     * go to the scanner only when the stored country requires an order scan.
     */
    private void CallQR() {

        try {
            // A failure in scanClicked is ignored so that navigation below still runs.
            gs.scanClicked(this);
        } catch (Exception e) {

        }

        try {
            // An empty JWT token sends the user to the wallet screen with feature type "home"
            // instead of the scanner.
            if (gs.getJWTToken(mContext).isEmpty()) {
                Intent intent1 = new Intent(this, WalletV2Activity.class);
                intent1.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                startActivity(intent1);
            } else {
                try {
                    Gson gson = new Gson();
                    CountryData scanCountry = gson.fromJson(securePreferences.getString(Constant.SECURECOUNTRRY), CountryData.class);

                    // When a token exists but the country does not require an order scan, nothing
                    // is started. A missing or unparsable country falls into the empty catch the
                    // same way.
                    if (scanCountry.isOrderScanRequired()) {
                        Intent intent = new Intent(this, WalletSimpleScannerFragmentActivity.class);
                        intent.putExtra(Constant.WALLET_FEATURE_TYPE, "homeOrder");
                        intent.putExtra("scanType", "home");
                        intent.putExtra("scanPlace", "home");
                        startActivity(intent);
                    }
                } catch (Exception e) {

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 102 with the first permission granted reopens the scan flow. Denial or
        // an empty result array does nothing here.
        if (requestCode == 102 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            CallQR();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * This sets up the home screen. It reads stored configuration, decides which popups to show,
     * wires click listeners, and starts the home requests.
     */
    public void defaultLoad() {
        NotificationHelper notificationHelper = new NotificationHelper();
        notificationHelper.enableFirebase(this);
        // The presenter, gs, mContext and securePreferences must be set in this order before
        // anything below reads preferences or calls the presenter. The view fields used here,
        // apart from the social icons, must already be bound.
        presenter = new MainPresenter(this, this);
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(this);
        mContext = this;
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        aF = AnimFrames.GetAnimFrames();
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            versionname.setText(getResources().getString(R.string.vers) + " " + version);
            String COPYRIGHT = securePreferences.getString(Constant.COPYRIGHT);
            String COPYRIGHTTRANS = securePreferences.getString(Constant.COPYRIGHTTRANS);
            Gson gson = new Gson();
            Type type3 = new TypeToken<ArrayList<Translations>>() {
            }.getType();
            ArrayList<Translations> admodel = gson.fromJson(COPYRIGHTTRANS, type3);
            // admodel is null when no translations are stored, because Gson returns null for empty
            // input. gs.getString receives it as is.
            txtOneglobal.setText(gs.getString(mContext, COPYRIGHT, admodel));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Gson gson = new Gson();
        secretKeyCountry = gson.fromJson(securePreferences.getString(Constant.SECURECOUNTRRY), CountryData.class);
        String LoginInfo = securePreferences.getString(Constant.LoginInfo);
        // loginReponseModel is replaced by null when no login info is stored. checkLogin runs
        // after this assignment.
        loginReponseModel = new GsonBuilder().create().fromJson(LoginInfo, LoginReponseModel.class);
        checkLogin();






        // The rating bar, the star image and the rate-us text all open the same store page.
        relativeratingbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.Fenrero.Payitv2&hl=en"));
                startActivity(intent);
            }
        });

        // Occurrence type "1" limits how often the popup shows per day, type "2" limits it in total
        try {
            String POPUPCONFIGURATIONS = securePreferences.getString(Constant.POPUPCONFIGURATIONS);
            checkForUpdatespopUpConfigurations = new GsonBuilder().create().fromJson(POPUPCONFIGURATIONS, CheckForUpdatespopUpConfigurations.class);
            // The popup logic runs only when the launching intent carries "display" equal to
            // "true" in any case. A missing or empty extra skips it.
            if (getIntent().getStringExtra("display") == null || getIntent().getStringExtra("display").isEmpty()) {

            } else if (getIntent().getStringExtra("display").equalsIgnoreCase("true")){

                if (checkForUpdatespopUpConfigurations != null) {
                    if (checkForUpdatespopUpConfigurations.getConfigurationId() == null || checkForUpdatespopUpConfigurations.getConfigurationId().isEmpty()) {

                    } else {
                        // Dates outside the start and end range skip all counter reads and writes.
                        // The stored row is left as it was.
                        boolean ExpCheck = isTodayBetweenDates(checkForUpdatespopUpConfigurations.getStartDate(), checkForUpdatespopUpConfigurations.getEndDate());

                        if (ExpCheck) {
                            MySQLiteHelper db = new MySQLiteHelper(this);
                            // An existing row for this configuration id keeps its counter across
                            // launches. Only a missing row leads to a new insert with a zero
                            // counter.
                            if (db.readCourses(Integer.parseInt(checkForUpdatespopUpConfigurations.getConfigurationId())) != null) {

                                Date currentTime = Calendar.getInstance().getTime();
                                String dt = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(currentTime);

                                AdData model = db.readCourses(Integer.parseInt(checkForUpdatespopUpConfigurations.getConfigurationId()));
                                if (checkForUpdatespopUpConfigurations.getOccuranceType().equalsIgnoreCase("1")) {

                                    // A non-numeric occurrence count or configuration id throws
                                    // NumberFormatException. The outer catch then skips the popup
                                    // for this launch.
                                    int occscount = Integer.parseInt(checkForUpdatespopUpConfigurations.getOccurrenceCount());
                                    int showncount = model.getShowncount();

                                    // The stored date and today are both formatted as MM/dd/yyyy
                                    // strings, so this equality is what separates "same day" from
                                    // "new day". Changing the pattern or locale here without
                                    // changing the write in updateData makes every open look like
                                    // a new day.
                                    if (dt.equalsIgnoreCase(model.getCurrentDate())) {
                                        if (showncount < occscount) {
                                            winnerdialogue(checkForUpdatespopUpConfigurations);
                                            db.updateData(model.getAddid(), dt, showncount + 1);
                                        }


                                    } else {
                                        // On a new day the counter restarts at 1 for this showing.
                                        // For example, with occurrence count 3, the popup shows
                                        // three times on one day, then once on the next open the
                                        // following day with the counter back at 1.
                                        winnerdialogue(checkForUpdatespopUpConfigurations);
                                        db.updateData(model.getAddid(), dt, 1);
                                    }
                                } else if (checkForUpdatespopUpConfigurations.getOccuranceType().equalsIgnoreCase("2")) {
                                    int occscount = Integer.parseInt(checkForUpdatespopUpConfigurations.getOccurrenceCount());
                                    int showncount = model.getShowncount();
                                    if (showncount < occscount) {
                                        winnerdialogue(checkForUpdatespopUpConfigurations);
                                        db.updateData(model.getAddid(), dt, showncount + 1);
                                    }
                                }

                            } else {

                                Date currentTime = Calendar.getInstance().getTime();
                                String dt = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(currentTime);

                                try {
                                    // A failure in deleteData is printed only when GlobalState.LOG
                                    // is set, and it never stops the insert below.
                                    db.deleteData();
                                } catch (Exception ignore) {
                                    if (GlobalState.LOG) {
                                        ignore.printStackTrace();
                                    }
                                }

                                // The row is created with showncount 0 and today's date, so the
                                // read below always matches dt. With type "1" or "2" the first
                                // open then shows the popup if the occurrence count is above 0.
                                boolean insert = db.insertData(Integer.parseInt(checkForUpdatespopUpConfigurations.getConfigurationId()), checkForUpdatespopUpConfigurations.getStartDate(), checkForUpdatespopUpConfigurations.getEndDate(), dt, Integer.parseInt(checkForUpdatespopUpConfigurations.getOccuranceType()), Integer.parseInt(checkForUpdatespopUpConfigurations.getOccurrenceCount()), 0);
                                if (insert) {

                                    AdData model = db.readCourses(Integer.parseInt(checkForUpdatespopUpConfigurations.getConfigurationId()));
                                    if (checkForUpdatespopUpConfigurations.getOccuranceType().equalsIgnoreCase("1")) {

                                        int occscount = Integer.parseInt(checkForUpdatespopUpConfigurations.getOccurrenceCount());
                                        int showncount = model.getShowncount();

                                        if (dt.equalsIgnoreCase(model.getCurrentDate())) {
                                            if (showncount < occscount) {

                                                winnerdialogue(checkForUpdatespopUpConfigurations);
                                                db.updateData(model.getAddid(), dt, showncount + 1);
                                            }

                                        }
                                    } else if (checkForUpdatespopUpConfigurations.getOccuranceType().equalsIgnoreCase("2")) {
                                        int occscount = Integer.parseInt(checkForUpdatespopUpConfigurations.getOccurrenceCount());
                                        int showncount = model.getShowncount();
                                        if (showncount < occscount) {
                                            winnerdialogue(checkForUpdatespopUpConfigurations);
                                            db.updateData(model.getAddid(), dt, showncount + 1);
                                        }
                                    }

                                }

                            }
                        }

                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        try {
            // Profile building is shown only when the flag is set and both dates are present and
            // include today. The counters then follow the same occurrence rules as the update
            // popup.
            String PBINFO = securePreferences.getString(Constant.PBINFO);
            pbInfo = new GsonBuilder().create().fromJson(PBINFO, PBInfo.class);
            if (pbInfo != null) {

                if (pbInfo.isShowProfileBuilding()) {
                    if (pbInfo.getPbParams() != null && pbInfo.getPbParams().getStartDate() != null && !pbInfo.getPbParams().getStartDate().isEmpty() && pbInfo.getPbParams().getEndDate() != null && !pbInfo.getPbParams().getEndDate().isEmpty()) {
                        boolean ExpCheck = isTodayBetweenDates(pbInfo.getPbParams().getStartDate(), pbInfo.getPbParams().getEndDate());
                        if (ExpCheck) {

                            MySQLiteHelper db = new MySQLiteHelper(this);
                            // Profile building always uses the fixed id 1044 with the same
                            // MySQLiteHelper that the update popup uses. A popup configuration id
                            // of 1044 would read and write the same row.
                            if (db.readCourses(Integer.parseInt("1044")) != null) {


                                Date currentTime = Calendar.getInstance().getTime();
                                String dt = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(currentTime);

                                AdData model = db.readCourses(Integer.parseInt("1044"));
                                if (pbInfo.getPbParams().getOccuranceType().equalsIgnoreCase("1")) {

                                    int occscount = Integer.parseInt(pbInfo.getPbParams().getOccurrenceCount());
                                    int showncount = model.getShowncount();

                                    if (dt.equalsIgnoreCase(model.getCurrentDate())) {
                                        if (showncount < occscount) {
                                            bottomDialogue();
                                            db.updateData(model.getAddid(), dt, showncount + 1);
                                        }


                                    } else {
                                        bottomDialogue();
                                        db.updateData(model.getAddid(), dt, 1);
                                    }
                                } else if (pbInfo.getPbParams().getOccuranceType().equalsIgnoreCase("2")) {
                                    int occscount = Integer.parseInt(pbInfo.getPbParams().getOccurrenceCount());
                                    int showncount = model.getShowncount();
                                    if (showncount < occscount) {
                                        bottomDialogue();
                                        db.updateData(model.getAddid(), dt, showncount + 1);
                                    }
                                }

                            } else {

                                Date currentTime = Calendar.getInstance().getTime();
                                String dt = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(currentTime);

                                try {
                                    db.deleteData();
                                } catch (Exception ignore) {
                                    if (GlobalState.LOG) {
                                        ignore.printStackTrace();
                                    }
                                }

                                boolean insert = db.insertData(Integer.parseInt("1044"), pbInfo.getPbParams().getStartDate(), pbInfo.getPbParams().getEndDate(), dt, Integer.parseInt(pbInfo.getPbParams().getOccuranceType()), Integer.parseInt(pbInfo.getPbParams().getOccurrenceCount()), 0);
                                if (insert) {
                                    AdData model = db.readCourses(Integer.parseInt("1044"));
                                    if (pbInfo.getPbParams().getOccuranceType().equalsIgnoreCase("1")) {

                                        int occscount = Integer.parseInt(pbInfo.getPbParams().getOccurrenceCount());
                                        int showncount = model.getShowncount();

                                        if (dt.equalsIgnoreCase(model.getCurrentDate())) {
                                            if (showncount < occscount) {
                                                bottomDialogue();
                                                db.updateData(model.getAddid(), dt, showncount + 1);
                                            }
                                        }
                                    } else if (pbInfo.getPbParams().getOccuranceType().equalsIgnoreCase("2")) {
                                        int occscount = Integer.parseInt(pbInfo.getPbParams().getOccurrenceCount());
                                        int showncount = model.getShowncount();
                                        if (showncount < occscount) {
                                            bottomDialogue();
                                            db.updateData(model.getAddid(), dt, showncount + 1);
                                        }
                                    }
                                }

                            }






                        }
                    }
                }
            }
            // PBINFO is cleared only after the block above finishes without throwing, so the
            // stored info is evaluated once. An exception leaves it stored for the next call.
            securePreferences.put(Constant.PBINFO, "");
        } catch (Exception e) {

        }


        simpleRatingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.Fenrero.Payitv2&hl=en"));
                startActivity(intent);
            }
        });


        tv_rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.Fenrero.Payitv2&hl=en"));
                startActivity(intent);
            }
        });

        facebook = findViewById(R.id.facebook);
        instagram = findViewById(R.id.instagram);
        twitter = findViewById(R.id.twitter);

        // When contactUsModel is null, the checks below throw into the empty catch and all three
        // icons stay enabled.
        String contactuss = securePreferences.getString(Constant.CONTACTUS).trim();
        ContactUsModel contactUsModel = new GsonBuilder().create().fromJson(contactuss, ContactUsModel.class);
        try {
            if (contactUsModel.getFacebookUrl() == null || contactUsModel.getFacebookUrl().isEmpty()) {
                facebook.setEnabled(false);
                facebook.setAlpha(.5f);
            }

            if (contactUsModel.getInstagramUrl() == null || contactUsModel.getInstagramUrl().isEmpty()) {
                instagram.setEnabled(false);
                instagram.setAlpha(.5f);

            }
            if (contactUsModel.getTwitterUrl() == null || contactUsModel.getTwitterUrl().isEmpty()) {
                twitter.setEnabled(false);
                twitter.setAlpha(.5f);

            }
        } catch (Exception e) {

        }

        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    PackageManager packageManager = getPackageManager();
                    // getPackageInfo throws when the Facebook app is not installed. That
                    // exception, or a failure to open the app link, falls back to the web URL.
                    packageManager.getPackageInfo("com.facebook.katana", 0);
                    Intent facebookAppIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(contactUsModel.getFacebookAppLink()));
                    mContext.startActivity(facebookAppIntent);
                } catch (Exception e) {

                    // With no web URL there is nothing to open, so the click does nothing.
                    if (contactUsModel.getFacebookUrl() == null || contactUsModel.getFacebookUrl().isEmpty()) {

                    } else {


                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contactUsModel.getFacebookUrl()));
                        mContext.startActivity(intent);
                    }

                }
            }
        });

        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent insta = null;

                try {
                    PackageManager packageManager = getPackageManager();
                    packageManager.getPackageInfo("com.instagram.android", 0);
                    Uri uri = Uri.parse(contactUsModel.getInstagramAppLink());

                    insta = new Intent(Intent.ACTION_VIEW, uri);
                    // setPackage limits the intent to the Instagram app, so the app link is not
                    // handed to another handler.
                    insta.setPackage("com.instagram.android");
                    Log.i("InstagramAppurl", contactUsModel.getInstagramAppLink());
                } catch (Exception e) {

                    if (contactUsModel.getInstagramUrl() == null || contactUsModel.getInstagramUrl().isEmpty()) {
                    } else {
                        insta = new Intent(Intent.ACTION_VIEW, Uri.parse(contactUsModel.getInstagramUrl()));
                    }

                }
                try {
                    // insta is still null when the app is missing and no web URL is set. The
                    // resulting exception is only printed.
                    startActivity(insta);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = null;
                try {
                    PackageManager packageManager = getPackageManager();
                    packageManager.getPackageInfo("com.twitter.android", 0);
                    String fullUrl = contactUsModel.getTwitterAppLink();

                    i = new Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl));

                } catch (Exception e) {

                    if (contactUsModel.getTwitterUrl() == null || contactUsModel.getTwitterUrl().isEmpty()) {
                    } else {
                        i = new Intent(Intent.ACTION_VIEW, Uri.parse(contactUsModel.getTwitterUrl()));
                    }
                }
                try {
                    // As with Instagram, i may be null here. Any failure to start is only printed.
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            presenter.getHomeServices();
        }catch (Exception e){

        }

        // Each shimmer is shown before its request so that placeholders appear until the presenter
        // responds.
        recyclerShimmerPromo.showShimmerAdapter();
        try {
            // Every request checks the network on its own, so offline each request can show its
            // own error dialog.
            if (gs.isNetworkAvailable(mContext)) {
                presenter.getPromosApiCall();
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }

            if (gs.isNetworkAvailable(mContext)) {
                presenter.getServicesv2();
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
        } catch (Exception e) {

        }

        if (gs.isNetworkAvailable(mContext))
            presenter.getWallet();
        else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);


        recyclerMyPayment.showShimmerAdapter();
        try {
            if (gs.isNetworkAvailable(mContext)) {
                presenter.getCustomerOrdersApiCall("ispending");
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
        } catch (Exception e) {

        }

        recyclerRecent.showShimmerAdapter();
        try {
            if (gs.isNetworkAvailable(mContext)) {
                presenter.getRecentTransactionApiCall();
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
        } catch (Exception e) {

        }


        recyclerRecomemnded.showShimmerAdapter();
        recyclerVoucher.showShimmerAdapter();
        shimmerTtravel.showShimmerAdapter();
        recyclerDeal.showShimmerAdapter();
        recyclerTelecom.showShimmerAdapter();
        try {
            if (gs.isNetworkAvailable(mContext)) {
                presenter.getRecommendedApiCall();
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
        } catch (Exception e) {

        }

        // This resets the scroll position after the shimmer lists are populated.
        scrollView.scrollTo(0, 0);
        try {
            // A "link" extra is passed to verifyDetails only when it is non-empty. Any exception
            // resets exampleLink to empty.
            exampleLink = getIntent().getStringExtra("link");
            if (exampleLink != null && !exampleLink.isEmpty()) {
                verifyDetails(exampleLink);
            }
        } catch (Exception e) {
            exampleLink = "";
        }
        // An "ar" language shows the "En" toggle. Any other value, including empty, shows the
        // Arabic toggle.
        if (securePreferences.getString(Constant.Language).equalsIgnoreCase("ar")) {
            languageFlag1.setText("En");
            languageFlag1.setTextSize(14);
            languageFlag1.setVisibility(View.VISIBLE);
            languageFlag.setVisibility(View.GONE);
        } else {
            languageFlag.setText("ع");
            languageFlag1.setTextSize(18);
            languageFlag1.setVisibility(View.GONE);
            languageFlag.setVisibility(View.VISIBLE);
        }


        countryData = new CountryData();

        // On first use the country defaults to KW, is saved, and the subscription service is
        // started. Later launches take the saved branch.
        if (securePreferences.getString(Constant.CountryCodeSNew).isEmpty()) {
            countryData.setCountryCode("KW");
            countryData.setCountryName("Kuwait");
            countryData.setCurrencyCode("KWD");
            countryData.setCurrencyName("Kuwait Dinams");
            // This uses the gson created earlier in this method.
            String CountryCodes = gson.toJson(countryData);
            securePreferences.put(Constant.CountryCodeSNew, CountryCodes);
            SubscribeCountryService.start(mContext);
            Picasso.get().load(R.mipmap.country_icon)
                    .placeholder(R.mipmap.country_icon).error(R.mipmap.country_icon)
                    .transform(new CircleTransform()).into(imgFlag);
        } else {
            try {
                countryData = gson.fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
                countryData.setCountryCode(countryData.getCountryCode());
                Picasso.get().load(countryData.getFlagPath())
                        .placeholder(R.mipmap.country_icon).error(R.mipmap.country_icon)
                        .transform(new CircleTransform()).into(imgFlag);

            } catch (Exception e) {
                // A stored country that cannot be parsed or loaded falls back to KW in memory
                // only. The stored value is left unchanged.
                countryData.setCountryCode("KW");
                Picasso.get().load(R.mipmap.country_icon)
                        .placeholder(R.mipmap.country_icon).error(R.mipmap.country_icon)
                        .transform(new CircleTransform()).into(imgFlag);
                e.printStackTrace();
            }
        }
    }


}
