/*
 * Acts as the launch screen that decides where the app opens. It clears stored login on a fresh
 * install, keeps the push token registered with several services, and then routes the launch. Each
 * onResume calls defaultLoad, which builds a SplashPresenter and runs payorder. payorder either
 * sends a deep link to navigation or starts the default chain: getDeviceIdNew, then
 * getSecureKeyCall, setSecureKey, checkForUpdateApiCall and setcheckForUpdateResponse. The
 * presenter answers through the SplashContract.View callbacks here, and the last step opens
 * MainActivity and then acts on notification extras. Most targets start as a two-intent stack with
 * MainActivity beneath them, and SecurePreferences is the store every step reads and writes.
 */
package com.Fenrero.Payitv2.splash;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.ActivitySplashBinding;
import com.Fenrero.Payitv2.deal.moredeals.MoreDealsActivity;
import com.Fenrero.Payitv2.fcm.SubscribeService;
import com.Fenrero.Payitv2.fcm.UnSubscribeService;
import com.Fenrero.Payitv2.insurance.InsuranceActivity;
import com.Fenrero.Payitv2.main.DealWebActivity;
import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.main.MySQLiteHelper;
import com.Fenrero.Payitv2.main.PromoWebActivity;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.ReceiptRequest;
import com.Fenrero.Payitv2.model.request.ReceiptRequestInput;
import com.Fenrero.Payitv2.model.response.ArrayListOffersGreetings;
import com.Fenrero.Payitv2.model.response.CheckForUpdateResponse;
import com.Fenrero.Payitv2.model.response.ContactUsModel;
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponseObj;
import com.Fenrero.Payitv2.model.response.GetDeepLinkInfoResponseObj;
import com.Fenrero.Payitv2.model.response.GetSecureResponseObj;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
import com.Fenrero.Payitv2.model.response.ReceiptResponse;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.ServiceUrl;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.payment.ReceiptActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.quickpay.QuickPayTab;
import com.Fenrero.Payitv2.services.ServicesActivity;
import com.Fenrero.Payitv2.services.exchange.ExchangeActivity;
import com.Fenrero.Payitv2.services.exchange.OgCardsActivity;
import com.Fenrero.Payitv2.services.exchange.WebViewActivity;
import com.Fenrero.Payitv2.services.fawryservices.FawryServiceActivity;
import com.Fenrero.Payitv2.services.gift.GiftingActivity;
import com.Fenrero.Payitv2.services.gift.servicegift.GiftServiceActivity;
import com.Fenrero.Payitv2.services.intl.InternationalRechargeActivity;
import com.Fenrero.Payitv2.services.mintroute.MintRootServiceActivity;
import com.Fenrero.Payitv2.services.noor.NoorActivity;
import com.Fenrero.Payitv2.services.otherinternational.OtherInternationalRechargeActivity;
import com.Fenrero.Payitv2.services.paymentspecial.PaymentSpecialActivity;
import com.Fenrero.Payitv2.services.rechargepayment.RechargePaymentActivity;
import com.Fenrero.Payitv2.services.rechargespecial.RechargeSpecialActivity;
import com.Fenrero.Payitv2.services.voucher.VoucherActivity;
import com.Fenrero.Payitv2.services.zakat.ZakatActivity;
import com.Fenrero.Payitv2.slidemenu.mypaymemntsreminders.MyPaymentsRemaindersTab;
import com.Fenrero.Payitv2.slidemenu.transaction.TransactionActivity;
import com.Fenrero.Payitv2.telecom.TelecomActivity;
import com.Fenrero.Payitv2.telecom.TelecomTabActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.wallet.WalletSimpleScannerFragmentActivity;
import com.Fenrero.Payitv2.wallet.WalletV2Activity;
import com.adjust.sdk.Adjust;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.webengage.sdk.android.WebEngage;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Implements SplashContract.View, so the presenter's answers arrive in the set* methods and
 * trackIdSuccess below. The fields hold link parameters and login data that those later callbacks
 * read back.
 */
public class SplashActivity extends AppCompatActivity implements SplashContract.View {
    SecurePreferences securePreferences;
    ActivitySplashBinding binding;
    SplashContract.presenter mPresenter;
    /**
     * Filled from a deep link's query: assetServiceCode from sc, assetServiceType from st,
     * assetCountryCode from cc. setUpServices reads assetServiceType again to choose between the
     * wallet and the service route. It must therefore still hold the link's value when the
     * presenter answers.
     */
    String assetServiceCode, assetServiceType, assetCountryCode;
    /**
     * Taken from the wallet link's sc and ft query values in navigation and read again by sample.
     * If ft is null, its first equalsIgnoreCase throws.
     */
    String sc,ft;
    /**
     * Holds the device's Settings.Secure ANDROID_ID, read in getDeviceIdNew and also saved under
     * Constant.UUID.
     */
    String DEVICEID;
    /**
     * The installed package's versionName, read in defaultLoad and saved under Constant.VERSION.
     */
    String version;
    String LANGUAGE;
    Context mContext;
    GlobalState globalState;
    /**
     * Starts as an empty model and is replaced whenever CallQR, CallQRDeeplink or decoded parse
     * login JSON. Gson can return null for an empty stored string, so readers check for null
     * first.
     */
    LoginReponseModel loginReponseModel = new LoginReponseModel();
    final int REQUEST_READ_PHONE_STATE = 1;
    /**
     * Guards goToMainActivity so MainActivity starts at most once per instance. This holds even
     * when both the update dialog's Cancel and the normal response path reach that method.
     */
    boolean first = true;
    ImageView img;

    /**
     * Applies the fixed font scale before inflating, so the layout is measured with it. It then
     * clears saved login on a new install, refreshes push tokens and opens the install referrer
     * connection. Routing does not start here; it waits for onResume, which calls defaultLoad
     * after this method returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration configuration = getResources().getConfiguration();
        // Must run before inflate so that sp sizes in the layout use the pinned scale from
        // adjustFontScale.
        adjustFontScale(configuration);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        img = binding.imagelogo;
        mContext = this;
        // This local GlobalState shadows the field, which stays null until defaultLoad assigns it.
        // The referrer callback below captures this local copy, not the field.
        GlobalState globalState = GlobalState.GetGlobalState();
        // Preferences are opened with the name and keys held by GlobalState. Logout builds its own
        // instance the same way, so both read and write the same store.
        securePreferences = new SecurePreferences(mContext, globalState.PREF_NAME, globalState.SHAREDKEY, globalState.KEYSEC);
        try {
            // Clear any saved login on the first launch after install
            if (!securePreferences.getString(Constant.FIRST_TIME_INSTALL).equalsIgnoreCase("TRUE")) {
                Logout(mContext);
                securePreferences.put(Constant.FIRST_TIME_INSTALL, "TRUE");
            }
        } catch (Exception e) {
            Logout(mContext);
            securePreferences.put(Constant.FIRST_TIME_INSTALL, "TRUE");
        }
        try {
            String temp = securePreferences.getString(Constant.Password);
            if (temp.isEmpty() && temp == null && !temp.equals("")) {
                Logout(mContext);
                securePreferences.put(Constant.Password, "");
            } else {
                if (GlobalState.LOG) {
                    Log.d("", "Password loaded");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fetches the current Firebase messaging token asynchronously. subscribeListner repeats
        // the same steps once setSecureKey has stored the API link.
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            String token = "";
                            try {
                                token = task.getResult();
                                // WebEngage receives the token on every completion. The other
                                // services below are updated only when the token differs from the
                                // cached value.
                                WebEngage.get().setRegistrationID(token);
                                String cached_token = securePreferences.getString(Constant.FCMTOKEN);
                                // Compares case-insensitively with the token cached under
                                // Constant.FCMTOKEN. A match means the other services were already
                                // given this token, so the method returns without sending anything
                                // more.
                                if (cached_token.equalsIgnoreCase(token)) {
                                    return;
                                } else {
                                    try {
                                        Freshchat freshchat = Freshchat.getInstance(SplashActivity.this);
                                        freshchat.setPushRegistrationToken(token);
                                        // The token is cached only after Freshchat has accepted
                                        // it. If that call throws, the cache keeps the old value
                                        // and the next run retries the whole registration.
                                        securePreferences.put(Constant.FCMTOKEN, token);
                                        Adjust.setPushToken(token, mContext);
                                        SubscribeService.start(SplashActivity.this);
                                    } catch (Exception e) {

                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {}
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        // Connects to the Play install referrer service. The client is kept in a field so
        // onDestroy can end the connection.
        referrerClient = InstallReferrerClient.newBuilder(this).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    // Only an OK setup reads the referrer. FEATURE_NOT_SUPPORTED and
                    // SERVICE_UNAVAILABLE do nothing, and the launch continues either way.
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            String referrerString = response.getInstallReferrer();
                            // Both timestamps are seconds values from ReferrerDetails. They are
                            // passed unchanged to referrelMatomo together with the referrer
                            // string.
                            long referrerClickTime = response.getReferrerClickTimestampSeconds();
                            long appInstallTime = response.getInstallBeginTimestampSeconds();
                            boolean instantExperienceLaunched = response.getGooglePlayInstantParam();
                            // Keeps the raw referrer text in the referrer field. The failure case,
                            // a RemoteException, is only printed.
                            referrer = response.getInstallReferrer();
                            globalState.referrelMatomo(mContext, referrerString, referrerClickTime, appInstallTime);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    /**
     * Handles the presenter's secure-key answer, the first response in the default flow started by
     * getDeviceIdNew. It stores the key, wallet endpoints, contact details and the country record,
     * then requests the update check. That answer arrives in setcheckForUpdateResponse.
     */
    @Override
    public void setSecureKey(GetSecureResponseObj object) {
        try {
            securePreferences.put(Constant.Key, object.getSecurekey());
            securePreferences.put(Constant.LOGIN_WALLET, object.getWalletUrl());
            securePreferences.put(Constant.WALLET_API, object.getWalletApiUrl());
            // The contact-us value written here is parsed as ContactUsModel JSON in
            // setcheckForUpdateResponse, so that method relies on this write having come first.
            securePreferences.put(Constant.CONTACTUS, object.getCountry().getContactUs());
            Gson gson = new GsonBuilder().create();
            // The country object is serialised once and written under two keys. The
            // CountryCodeSNew write replaces any bare country that payorder saved from EXTRA_TEXT
            // earlier in the same launch.
            String json = gson.toJson(object.getCountry(), CountryData.class);
            securePreferences.put(Constant.SECURECOUNTRRY, json);
            securePreferences.put(Constant.CountryCodeSNew, json);
            try {
                // Sorts each URL entry by its type: "api" becomes MAIN_LINK and triggers
                // subscribeListner, and "pages" becomes PAYMENT_PAGES. Other types are ignored. If
                // there are two "api" entries, the later one wins and push registration runs
                // twice.
                for (int i = 0; i < object.getCountry().getApiUrls().size(); i++) {
                    // A bad entry is skipped on its own, so one malformed URL record does not stop
                    // the rest of the list from being read.
                    try {
                        if (object.getCountry().getApiUrls().get(i).getType().equalsIgnoreCase("api")) {
                            securePreferences.put(Constant.MAIN_LINK, object.getCountry().getApiUrls().get(i).getApi());
                            subscribeListner();
                        } else if (object.getCountry().getApiUrls().get(i).getType().equalsIgnoreCase("pages")) {
                            securePreferences.put(Constant.PAYMENT_PAGES, object.getCountry().getApiUrls().get(i).getApi());
                        }
                    } catch (Exception es) {
                    }
                }
            } catch (Exception e) {
            }
            // Offline, the flow stops at an error dialog. Nothing retries until the activity
            // resumes and defaultLoad runs again.
            if (globalState.isNetworkAvailable(mContext)) {
                mPresenter.checkForUpdateApiCall();
            }else{
                globalState.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
        } catch (Exception e) {
            // Any failure here, such as a null country in the response, shows the generic error,
            // and the update check is never requested.
            e.printStackTrace();
            globalState.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Shows the presenter's error text unchanged. The generic message is used only if showing the
     * first dialog throws.
     */
    @Override
    public void setErrorDialogue(String message) {
        try {
            globalState.ShowErrorDialogString(message, mContext);
        } catch (Exception e) {
            e.printStackTrace();
            globalState.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }
    /**
     * Used when the presenter reports an error that calls for a logout. Stored login is cleared
     * and routing starts over through defaultLoad, which also builds a new presenter.
     */
    @Override
    public void setErrorDialogueLogout(String message) {
        try {
            Logout(this);
            defaultLoad();
        } catch (Exception e) {
            e.printStackTrace();
            globalState.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Called when the presenter reports no data. The secure-key request is made again through
     * getDeviceIdNew.
     */
    @Override
    public void setNoData(String message) {
        try {
            getDeviceIdNew();
        } catch (Exception e) {
            e.printStackTrace();
            globalState.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Static, so it can run with any Context rather than only this activity. It builds its own
     * SecurePreferences from the GlobalState names and starts UnSubscribeService for the current
     * user id. It then blanks the JWT, LoginInfo, Password, CSASD and ASASD entries. Any failure
     * is printed and ignored.
     */
    public static void Logout(Context context) {
        try {
            GlobalState globalState1 = GlobalState.GetGlobalState();
            SecurePreferences securePreferences = new SecurePreferences(context, globalState1.PREF_NAME, globalState1.SHAREDKEY, globalState1.KEYSEC);
            try {
                    // The unsubscribe service is started with the user id before any of the stored
                    // login values below are blanked.
                    UnSubscribeService.start(context, globalState1.getUserId(context));
                    securePreferences.put(Constant.JWTTOKEN, "");
                    securePreferences.put(Constant.LoginInfo, "");
                    securePreferences.put(Constant.Password, "");
                    securePreferences.put(Constant.CSASD, "");
                    securePreferences.put(Constant.ASASD, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of the default flow. If an update is offered, it only shows the dialog. Otherwise
     * it saves the server configuration, applies wallet token changes, opens MainActivity and sets
     * the language. Finally it acts on any notification extras carried by the launch intent.
     */
    @Override
    public void setcheckForUpdateResponse(CheckForUpdateResponse checkForUpdateResponse) {
        try {
            // Only the text "True", in any case, counts as an available update; any other value
            // takes the configuration branch. A null value throws and ends in the generic error
            // dialog at the bottom.
            if(checkForUpdateResponse.getResponse().getIsUpdateAvailable().equalsIgnoreCase("True")) {
                isUpdate(checkForUpdateResponse);
            } else {
                String con_us = securePreferences.getString(Constant.CONTACTUS).trim();
                // AllowMotomo is a static on GlobalState, so the flag is visible to every screen
                // for as long as the process lives.
                GlobalState.AllowMotomo = checkForUpdateResponse.getResponse().getAllowMotomo();
                // CONTACTUS holds the JSON written by setSecureKey. trim strips surrounding
                // whitespace before Gson parses it into support phone, WhatsApp number and email.
                ContactUsModel contactUsModel = new GsonBuilder().create().fromJson(con_us, ContactUsModel.class);
                securePreferences.put(Constant.SUPPORT, contactUsModel.getSupportNumber());
                securePreferences.put(Constant.WHATSAPPSUPPORT, contactUsModel.getWhatsAppNo());
                securePreferences.put(Constant.SUPPORTEMAIL, contactUsModel.getSupportEmail());
                securePreferences.put(Constant.COPYRIGHT, checkForUpdateResponse.getResponse().getCompanyName());
                try {
                    String copyright = new Gson().toJson(checkForUpdateResponse.getResponse().getTranslations());
                    securePreferences.put(Constant.COPYRIGHTTRANS, copyright);
                } catch (Exception e) {

                }
                // The server's UDID value is stored under the key name that GlobalState itself
                // supplies, not under a Constant key.
                securePreferences.put(globalState.APPUSERNAME, checkForUpdateResponse.getResponse().getUdiD_ID());
                securePreferences.put(Constant.AdImage, checkForUpdateResponse.getResponse().getAdImage());
                securePreferences.put(Constant.AdURL, checkForUpdateResponse.getResponse().getAdURL());
                try {
                    // Cleared first, so a popup saved by an earlier launch never survives once the
                    // server stops sending one.
                    securePreferences.put(Constant.POPUPCONFIGURATIONS, "");
                    if (checkForUpdateResponse.getResponse() != null) {
                        // Only the first popup configuration is kept. When the list is null or
                        // empty, the stored popup is blank and the local MySQLiteHelper data is
                        // deleted as well.
                        if (checkForUpdateResponse.getResponse().getPopupConfigurations() != null && !checkForUpdateResponse.getResponse().getPopupConfigurations().isEmpty() && checkForUpdateResponse.getResponse().getPopupConfigurations().size() > 0) {
                            securePreferences.put(Constant.POPUPCONFIGURATIONS, new GsonBuilder().create().toJson(checkForUpdateResponse.getResponse().getPopupConfigurations().get(0)));
                        } else {
                            securePreferences.put(Constant.POPUPCONFIGURATIONS, "");
                            try {
                                MySQLiteHelper helper = new MySQLiteHelper(this);
                                helper.deleteData();
                            } catch (Exception e) {
                                if(GlobalState.LOG) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // PBINFO is written only when both the popup list and pbInfo are present;
                        // otherwise the value stored earlier is kept.
                        if (checkForUpdateResponse.getResponse().getPopupConfigurations() != null && checkForUpdateResponse.getResponse().getPbInfo() != null) {
                            securePreferences.put(Constant.PBINFO, new GsonBuilder().create().toJson(checkForUpdateResponse.getResponse().getPbInfo()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // ISUPDATE takes the server value when it is non-empty and "true" when it is
                    // missing or empty. It becomes "false" only if reading it throws.
                    if(checkForUpdateResponse.getResponse() != null && checkForUpdateResponse.getResponse().getIsUpdate() != null && !checkForUpdateResponse.getResponse().getIsUpdate().isEmpty()) {
                        securePreferences.put(Constant.ISUPDATE, checkForUpdateResponse.getResponse().getIsUpdate());
                    } else {
                        securePreferences.put(Constant.ISUPDATE, "true");
                    }
                } catch(Exception e) {
                    securePreferences.put(Constant.ISUPDATE, "false");
                }
                // Each optional block writes only when the server sends a value, so an absent
                // field leaves the earlier stored value in place.
                if (checkForUpdateResponse.getResponse().getOtherAds() != null) {
                    securePreferences.put(Constant.OTHERADDS, new GsonBuilder().create().toJson(checkForUpdateResponse.getResponse().getOtherAds()));
                }
                if (checkForUpdateResponse.getResponse().getIsChatBootEnabled() != null && !checkForUpdateResponse.getResponse().getIsChatBootEnabled().isEmpty()) {
                    securePreferences.put(Constant.IsChatBootEnabled,checkForUpdateResponse.getResponse().getIsChatBootEnabled());
                }
                // The mobiles list is kept in memory on GlobalState rather than in preferences, so
                // it lasts only as long as that object does.
                if (checkForUpdateResponse.getResponse().getUserMobilesList() != null) {
                    globalState.userMobilesList = checkForUpdateResponse.getResponse().getUserMobilesList();
                }
                try {
                    // A new auth token is accepted only when isUpdated is "true" in any case and
                    // the token is non-empty. Example: isUpdated "TRUE" with token "a.b.c" stores
                    // the token under JWTTOKEN, and decoded rebuilds LoginInfo from segment "b".
                    if (checkForUpdateResponse.getResponse().getWalletTokens() != null) {
                        if (checkForUpdateResponse.getResponse().getWalletTokens().getIsUpdated() != null && checkForUpdateResponse.getResponse().getWalletTokens().getIsUpdated().equalsIgnoreCase("true")) {
                            if (checkForUpdateResponse.getResponse().getWalletTokens().getAuth_token() != null && !checkForUpdateResponse.getResponse().getWalletTokens().getAuth_token().isEmpty()) {
                                String token = checkForUpdateResponse.getResponse().getWalletTokens().getAuth_token();
                                try {
                                    if (!token.isEmpty() && token != null) {
                                        securePreferences.put(Constant.JWTTOKEN, token);
                                        // decoded can throw for a token without a dot; the catch
                                        // below prints the error, and the JWT already stored above
                                        // stays in place.
                                        decoded(token);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if(checkForUpdateResponse.getResponse().getWalletTokens().getExpires_in() != null && !checkForUpdateResponse.getResponse().getWalletTokens().getExpires_in().isEmpty()) {
                                String exin = checkForUpdateResponse.getResponse().getWalletTokens().getExpires_in();
                            }
                        }
                        // A message token matching either of the two session-ended texts,
                        // case-insensitively, clears the same stored values as Logout. It then
                        // restarts routing through defaultLoad before the main screen is opened
                        // below.
                        if(checkForUpdateResponse.getResponse().getWalletTokens().getMessagetoken() != null && !checkForUpdateResponse.getResponse().getWalletTokens().getMessagetoken().isEmpty()) {
                            String msg_token = checkForUpdateResponse.getResponse().getWalletTokens().getMessagetoken();
                            if(msg_token.equalsIgnoreCase("Password changed.Please login again") || msg_token.equalsIgnoreCase("Invalid token")) {
                                try {
                                    UnSubscribeService.start(this, globalState.getUserId(mContext));
                                    securePreferences.put(Constant.JWTTOKEN, "");
                                    securePreferences.put(Constant.LoginInfo, "");
                                    securePreferences.put(Constant.Password, "");
                                    securePreferences.put(Constant.CSASD, "");
                                    securePreferences.put(Constant.ASASD, "");
                                    defaultLoad();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }
                // MainActivity is opened before the language is set and before the extras are
                // read. finish does not stop this method, so any target screen chosen below is
                // started after it.
                goToMainActivity();
                try {
                    // The saved language is applied and stored again; "en" is used when none has
                    // been stored.
                    if (securePreferences.containsKey(Constant.Language)) {
                        LANGUAGE = securePreferences.getString(Constant.Language);
                        setLanguage(LANGUAGE);
                    } else {
                        setLanguage("en");
                    }
                    if (getIntent() != null) {
                        if (getIntent().getExtras() != null) {
                            // Handles notification payloads. Each known key holds JSON that is
                            // parsed into a model and removed from the intent, so it is not acted
                            // on again if this response comes back for the same intent. getExtras
                            // returns a copy, so removing keys does not disturb this iteration.
                            Set<String> key = getIntent().getExtras().keySet();
                            Iterator<String> it = key.iterator();
                            while (it.hasNext()) {
                                String extraKey = it.next();
                                // A reminder payload becomes a ServiceData whose service code is
                                // the order's merchant name. A screen opens only when isreminder
                                // is "True" in any case.
                                if (extraKey.equalsIgnoreCase("reminder")) {
                                    try {
                                        String str = getIntent().getExtras().getString(extraKey);
                                        getIntent().removeExtra(extraKey);
                                        GetCustomerOrderResponseObj.OrderDetails orderDetails = new GsonBuilder().create().fromJson(str, GetCustomerOrderResponseObj.OrderDetails.class);
                                        if (orderDetails.getIsreminder() != null) {
                                            if (orderDetails.getIsreminder().equalsIgnoreCase("True")) {
                                                ServiceData dataObj = new ServiceData();
                                                dataObj.setServiceType(orderDetails.getServiceType());
                                                dataObj.setServiceDesc(orderDetails.getServiceDesc());
                                                dataObj.setServiceLogo(orderDetails.getServiceLogo());
                                                dataObj.setServiceName(orderDetails.getServiceName());
                                                dataObj.setServiceCode(orderDetails.getMerchantName());
                                                dataObj.setMobilenumber(orderDetails.getCustomerMobile());
                                                // The three exact codes are checked before the
                                                // suffix test so that they get the tabbed screen.
                                                // For example, "Viva-P" opens TelecomTabActivity
                                                // with TELTYPE 2, while "Other-P" falls through to
                                                // the generic TelecomActivity branch.
                                                if (dataObj.getServiceCode().equalsIgnoreCase("ZAIN-P")) {
                                                    Intent i = new Intent(mContext, TelecomTabActivity.class);
                                                    i.putExtra(Constant.TELTYPE, 0);
                                                    i.putExtra(Constant.SERVICECODE, "ZAIN-P");
                                                    i.putExtra(Constant.MOBILE, orderDetails.getCustomerMobile());
                                                    Intent i1 = new Intent(mContext, MainActivity.class);
                                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    // MainActivity is first in the array and the target
                                                    // second, so the target appears on top and Back
                                                    // returns to the main screen; every stacked launch
                                                    // in this class follows the same order.
                                                    Intent[] intents1 = {i1, i};
                                                    ContextCompat.startActivities(mContext, intents1);
                                                } else if (dataObj.getServiceCode().equalsIgnoreCase("Wataniya-P")) {
                                                    Intent i = new Intent(mContext, TelecomTabActivity.class);
                                                    i.putExtra(Constant.TELTYPE, 1);
                                                    i.putExtra(Constant.SERVICECODE, "Wataniya-P");
                                                    i.putExtra(Constant.MOBILE, orderDetails.getCustomerMobile());
                                                    Intent i1 = new Intent(mContext, MainActivity.class);
                                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    Intent[] intents1 = {i1, i};
                                                    ContextCompat.startActivities(mContext, intents1);
                                                } else if (dataObj.getServiceCode().equalsIgnoreCase("Viva-P")) {
                                                    Intent i = new Intent(mContext, TelecomTabActivity.class);
                                                    i.putExtra(Constant.TELTYPE, 2);
                                                    i.putExtra(Constant.SERVICECODE, "Viva-P");
                                                    i.putExtra(Constant.MOBILE, orderDetails.getCustomerMobile());
                                                    Intent i1 = new Intent(mContext, MainActivity.class);
                                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    Intent[] intents1 = {i1, i};
                                                    ContextCompat.startActivities(mContext, intents1);
                                                } else if ((dataObj.getServiceCode().endsWith("-X") || dataObj.getServiceCode().endsWith("-P"))) {
                                                    Intent i = new Intent(mContext, TelecomActivity.class);
                                                    Intent i1 = new Intent(mContext, MainActivity.class);
                                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    Intent[] intents1 = {i1, i};
                                                    ContextCompat.startActivities(mContext, intents1);
                                                } else if (dataObj.getServiceType().equalsIgnoreCase("PIN")) {
                                                    Intent voucherActivity = new Intent(mContext, VoucherActivity.class);
                                                    voucherActivity.putExtra(Constant.CategoryServiceEntity, dataObj);
                                                    Intent main = new Intent(mContext, MainActivity.class);
                                                    voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    Intent[] intents = {main, voucherActivity};
                                                    ContextCompat.startActivities(mContext, intents);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // A failing reminder payload ends the whole extras loop,
                                        // so keys that would have come after it are not handled.
                                        break;
                                    }
                                } else if (extraKey.equalsIgnoreCase("Service")) {
                                    String str = getIntent().getExtras().getString(extraKey);
                                    getIntent().removeExtra(extraKey);
                                    ServiceData dataObj = new Gson().fromJson(str, ServiceData.class);
                                    setClickedService(dataObj);
                                } else if (extraKey.equalsIgnoreCase("Offer")) {
                                    String str = getIntent().getExtras().getString(extraKey);
                                    getIntent().removeExtra(extraKey);
                                    ArrayListOffersGreetings greetings = new Gson().fromJson(str, ArrayListOffersGreetings.class);
                                    // Only an offer of type exactly "Offer" whose service type is
                                    // "PIN" in any case opens a screen; other offers are removed
                                    // without navigation.
                                    if (greetings.ServiceType.equals("Offer")) {
                                        if (greetings.service.getServiceType().equalsIgnoreCase("PIN")) {
                                            Intent voucherActivity = new Intent(mContext, VoucherActivity.class);
                                            voucherActivity.putExtra(Constant.CategoryServiceEntity, greetings.service);
                                            voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            Intent main = new Intent(mContext, MainActivity.class);
                                            voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            Intent[] intents = {main, voucherActivity};
                                            ContextCompat.startActivities(mContext, intents);
                                        }
                                    }
                                } else if (extraKey.equalsIgnoreCase("Deal")) {
                                    String str = getIntent().getExtras().getString(extraKey);
                                    getIntent().removeExtra(extraKey);
                                    Gson gson = new Gson();
                                } else if (extraKey.equalsIgnoreCase("External")) {
                                    // The URL is resolved with its translations through
                                    // globalState.getString and passed to openUrlInChrome, which
                                    // opens it outside the app.
                                    String str = getIntent().getExtras().getString(extraKey);
                                    getIntent().removeExtra(extraKey);
                                    Gson gson = new GsonBuilder().create();
                                    ServiceUrl serviceUrl = gson.fromJson(str, ServiceUrl.class);
                                    if (serviceUrl.getServiceURL() != null && !serviceUrl.getServiceURL().isEmpty()) {
                                        String url = globalState.getString(mContext, serviceUrl.getServiceURL(), serviceUrl.getTranslations());
                                        openUrlInChrome(url);
                                    }
                                } else if (extraKey.equalsIgnoreCase("Internal")) {
                                    // An internal link opens in PromoWebActivity with an empty
                                    // title, stacked above MainActivity.
                                    String str = getIntent().getExtras().getString(extraKey);
                                    getIntent().removeExtra(extraKey);
                                    Gson gson = new GsonBuilder().create();
                                    ServiceUrl serviceUrl = gson.fromJson(str, ServiceUrl.class);
                                    if (serviceUrl.getServiceURL() != null && !serviceUrl.getServiceURL().isEmpty()) {
                                        String url = globalState.getString(mContext, serviceUrl.getServiceURL(), serviceUrl.getTranslations());
                                        Intent promoActivityIntent = new Intent(this, PromoWebActivity.class);
                                        promoActivityIntent.putExtra(Constant.AdURL, url);
                                        promoActivityIntent.putExtra(Constant.TITTLE, "");
                                        Intent main = new Intent(mContext, MainActivity.class);
                                        promoActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        Intent[] intents = {main, promoActivityIntent};
                                        ContextCompat.startActivities(mContext, intents);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Failures while setting the language or reading extras are only printed;
                    // MainActivity has already been started by then.
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {

                    }
                }
            }
        } catch (Exception e) {
            // Any uncaught failure in the configuration branch, such as unparsable contact-us
            // JSON, shows the generic error before MainActivity is opened.
            e.printStackTrace();
            globalState.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Answer to presenter.getServices. The stored link type picks the target: "wallet" links go to
     * sample, which checks which wallet features are enabled, and every other type goes to
     * setClickedService.
     */
    @Override
    public void setUpServices(GetDeepLinkInfoResponseObj obj) {
        if (assetServiceType.equalsIgnoreCase("wallet")) {
            sample(obj.getResponse());
        } else {
            setClickedService(obj.getResponse());
        }
    }

    /**
     * referrer keeps the raw install referrer. uri is the last deep link parsed by payorder, read
     * again by navigation and sample. lang is refreshed on each defaultLoad.
     */
    String referrer = "";
    Uri uri;
    String lang;
    InstallReferrerClient referrerClient;

    /**
     * Runs on every onResume and after a forced logout, so routing repeats each time the activity
     * returns to the front. It has to run before any callback that uses mPresenter or the
     * globalState field, because both are assigned only here.
     */
    public void defaultLoad() {
        mContext = this;
        mPresenter = new SplashPresenter(this, mContext);
        globalState = GlobalState.GetGlobalState();
        // FLAG_LAYOUT_NO_LIMITS lets the splash window extend past the usual screen decor bounds.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        lang = securePreferences.getString(Constant.Language);
        try {
            // Stores the app's versionName for later use. If the lookup fails, the value stored
            // before is kept.
            PackageInfo pInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            version = pInfo.versionName;
            securePreferences.put(Constant.VERSION, version);
        } catch (Exception ex) {
        }
        // Routing starts only after the presenter, globalState and version are ready, since every
        // route may call the presenter or read GlobalState.
        payorder();
    }

    /**
     * Entry point of the default flow and the fallback for most routing branches. It saves
     * ANDROID_ID under UUID and asks the presenter for the secure key, whose answer arrives in
     * setSecureKey. Offline, it only shows the internet error.
     */
    private void getDeviceIdNew() {
        try {
            DEVICEID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            securePreferences.put(Constant.UUID, DEVICEID);
            if (globalState.isNetworkAvailable(mContext)) {
                mPresenter.getSecureKeyCall();
            } else {
                globalState.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the launch route from the intent. A link in the intent data is checked against known
     * hosts; a link in the "link" extra is checked only for country; a launch with neither goes to
     * the default flow. Any exception here falls back to getDeviceIdNew.
     */
    public void payorder() {
        try {
            Intent intent = getIntent();
            String action = intent.getAction();
            Bundle bundle = getIntent().getExtras();
            Uri data = intent.getData();
            String selectedCountry = "";
            // A country code passed as EXTRA_TEXT is saved as a minimal CountryData JSON.
            // setSecureKey later overwrites this key with the full country record.
            selectedCountry = intent.getStringExtra(Intent.EXTRA_TEXT);
            if (selectedCountry != null && !selectedCountry.isEmpty()) {
                CountryData countryData = new CountryData();
                countryData.setCountryCode(selectedCountry);
                Gson gson = new GsonBuilder().create();
                String json = gson.toJson(countryData, CountryData.class);
                securePreferences.put(Constant.CountryCodeSNew, json);
            }
            if (data != null) {
                // Until a secure key has been stored, deep links are not followed. The default
                // flow runs first, and that flow stores the key.
                if (securePreferences.getString(Constant.Key).isEmpty()) {
                    getDeviceIdNew();
                } else {
                    // Matching uses contains on the whole link string, so the first pattern that
                    // matches, in this order, wins, and text in the query can match as well.
                    String payPage = data.toString();
                    if (payPage.contains("https://portal.example")) {
                        getDeviceIdNew();
                    } else if (payPage.contains("https://support.example/livechat")) {
                        try {
                            globalState.openChatBot(mContext);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (payPage.contains("https://staging.example/service") || payPage.contains("wallet.example")) {
                        // Service and wallet links carry st, read as the link type, cc, read as
                        // the country, and an optional linktype.
                        uri = Uri.parse(payPage);
                        assetServiceType = uri.getQueryParameter("st");
                        assetCountryCode = uri.getQueryParameter("cc");
                        String linktype = uri.getQueryParameter("linktype");
                        // A "pay" link skips the country check and asks the presenter about the ti
                        // value; the answer arrives in trackIdSuccess.
                        if (linktype != null && linktype.equalsIgnoreCase("pay")) {
                            String trackid = uri.getQueryParameter("ti");
                            mPresenter.gettrackID(trackid);
                        } else if (assetCountryCode != null && !assetCountryCode.isEmpty()) {
                            // Followed only when cc equals the selected country, or for a wallet
                            // link, the logged-in user's country. Example: cc "KW" with "KW"
                            // selected navigates. cc "SA" with "KW" selected and a non-wallet type
                            // goes to the default flow.
                            if (assetCountryCode.equalsIgnoreCase(globalState.getCountryCode(mContext))) {
                                navigation(uri);
                            } else if (assetServiceType.equalsIgnoreCase("wallet") && assetCountryCode.equalsIgnoreCase(globalState.getLoginCountryCode(mContext))) {
                                navigation(uri);
                            } else {
                                getDeviceIdNew();
                            }
                        } else {
                            // A link with no cc skips the country check entirely and is dispatched
                            // as it is.
                            navigation(uri);
                        }
                    } else {
                        getDeviceIdNew();
                    }
                }
            } else if (bundle != null) {
                // Extras without data are read as a link in the "link" entry. If that entry is
                // missing, the parse throws and the catch starts the default flow, which later
                // handles the other notification keys in setcheckForUpdateResponse.
                uri = Uri.parse(bundle.getString("link"));
                assetServiceType = uri.getQueryParameter("st");
                assetCountryCode = uri.getQueryParameter("cc");
                if (assetCountryCode != null && !assetCountryCode.isEmpty()) {
                    if (assetCountryCode.equalsIgnoreCase(globalState.getCountryCode(mContext))) {
                        navigation(uri);
                    } else if (assetServiceType.equalsIgnoreCase("wallet") && assetCountryCode.equalsIgnoreCase(globalState.getLoginCountryCode(mContext))) {
                        navigation(uri);
                    } else {
                        getDeviceIdNew();
                    }
                } else {
                    navigation(uri);
                }
            } else {
                getDeviceIdNew();
            }
        } catch (Exception e) {
            getDeviceIdNew();
        }
    }

    /**
     * Builds a receipt request for one track id and sends it through the presenter; the result
     * comes back in setReceipt.
     */
    public void receiptSet(FinalTelecomEntity entity) {
        ReceiptRequestInput receiptInput = new ReceiptRequestInput();
        receiptInput.setTrackid(entity.TrackID);
        ReceiptRequest request = new ReceiptRequest();
        request.setInput(receiptInput);
        request.setParam(globalState.getGlobalParamObject(mContext));
        // The secure value is computed from the request only after its input and param have been
        // set.
        request.setSecure(globalState.getSecure(request, mContext));
        mPresenter.ReceiptCall(request);
    }

    /**
     * Opens the receipt screen through ReceiptActivity.startIntentDeep, with payCaptureData set to
     * true and "Default" as the source.
     */
    @Override
    public void setReceipt(ReceiptResponse receipt) {
        FinalTelecomEntity entity = new FinalTelecomEntity();
        entity.payCaptureData = true;
        ReceiptActivity.startIntentDeep(receipt, mContext, "Default", entity);
    }

    /**
     * Dispatches a deep link on assetServiceType, which payorder set from st just before. A link
     * without st makes the first equalsIgnoreCase throw, and payorder's catch then starts the
     * default flow. Unknown types also go to the default flow.
     */
    public void navigation(Uri uri) {
        if ((assetServiceType.equalsIgnoreCase("service")) || (assetServiceType.equalsIgnoreCase("url"))) {
            // service and url links need a server lookup by sc. The answer arrives in
            // setUpServices, which sends non-wallet types to setClickedService.
            assetServiceCode = uri.getQueryParameter("sc");
            if (globalState.isNetworkAvailable(mContext)) {
                mPresenter.getServices(assetServiceCode, assetServiceType);
            } else {
                globalState.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
        } else if (assetServiceType.equalsIgnoreCase("chat")) {
            try {
                globalState.openChatBot(mContext);
                // The splash finishes only if openChatBot returns normally; if it throws, the
                // default flow runs instead.
                finish();
            } catch (Exception e) {
                getDeviceIdNew();
            }
        } else if (assetServiceType.equalsIgnoreCase("myPayments")) {
            // myPayments, transactions, quickpay and deals each open one fixed screen above
            // MainActivity and finish the splash.
            try {
                Intent dealIntent = new Intent(mContext, MyPaymentsRemaindersTab.class);
                dealIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent main = new Intent(mContext, MainActivity.class);
                dealIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, dealIntent};
                ContextCompat.startActivities(mContext, intents);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (assetServiceType.equalsIgnoreCase("transactions")) {
            try {
                Intent dealIntent = new Intent(mContext, TransactionActivity.class);
                dealIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent main = new Intent(mContext, MainActivity.class);
                dealIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, dealIntent};
                ContextCompat.startActivities(mContext, intents);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (assetServiceType.equalsIgnoreCase("receipt")) {
            // The receipt link's tid goes to the presenter, and the activity finishes at once
            // without waiting for setReceipt.
            try {
                String trackId = uri.getQueryParameter("tid");
                FinalTelecomEntity entity = new FinalTelecomEntity();
                entity.payCaptureData = false;
                entity.TrackID = trackId;
                receiptSet(entity);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (assetServiceType.equalsIgnoreCase("wallet")) {
            try {
                ft = uri.getQueryParameter("ft");
                sc = uri.getQueryParameter("sc");
                assetServiceCode = uri.getQueryParameter("sc");
                String token = securePreferences.getString(Constant.JWTTOKEN);
                if (token != null && !token.isEmpty()) {
                    if (globalState.getLoginCountryCode(mContext).equalsIgnoreCase(assetCountryCode)) {
                        // profile maps to the "userprofile" feature, and kyc is passed on
                        // unchanged.
                        if (ft.equalsIgnoreCase("profile")) {
                            try {
                                Intent i = new Intent(mContext, WalletV2Activity.class);
                                i.putExtra(Constant.WALLET_FEATURE_TYPE, "userprofile");
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                Intent i1 = new Intent(mContext, MainActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                Intent[] intents1 = {i1, i};
                                ContextCompat.startActivities(mContext, intents1);
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (ft.equalsIgnoreCase("login")) {
                            // login and register open only when globalState.getJWTToken returns an
                            // empty token; otherwise the default flow runs.
                            try {
                                String token2 = globalState.getJWTToken(mContext);
                                if (token2.isEmpty()) {
                                    Intent i = new Intent(mContext, WalletV2Activity.class);
                                    i.putExtra(Constant.WALLET_FEATURE_TYPE, ft);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    Intent i1 = new Intent(mContext, MainActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    Intent[] intents1 = {i1, i};
                                    ContextCompat.startActivities(mContext, intents1);
                                    finish();
                                } else {
                                    getDeviceIdNew();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (ft.equalsIgnoreCase("kyc")) {
                            try {
                                Intent i = new Intent(mContext, WalletV2Activity.class);
                                i.putExtra(Constant.WALLET_FEATURE_TYPE, ft);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                Intent i1 = new Intent(mContext, MainActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                Intent[] intents1 = {i1, i};
                                ContextCompat.startActivities(mContext, intents1);
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (ft.equalsIgnoreCase("register")) {
                            try {
                                String token2 = globalState.getJWTToken(mContext);
                                if (token2.isEmpty()) {
                                    Intent i = new Intent(mContext, WalletV2Activity.class);
                                    i.putExtra(Constant.WALLET_FEATURE_TYPE, ft);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    Intent i1 = new Intent(mContext, MainActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    Intent[] intents1 = {i1, i};
                                    ContextCompat.startActivities(mContext, intents1);
                                    finish();
                                } else {
                                    getDeviceIdNew();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any other feature asks the presenter for the wallet service by sc.
                            // Because assetServiceType is still "wallet", setUpServices passes the
                            // answer to sample.
                            if (globalState.isNetworkAvailable(mContext)) {
                                mPresenter.getServices(sc, "service");
                            } else {
                                globalState.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                            }
                        }
                    } else {
                        getDeviceIdNew();
                    }
                } else {
                    if (ft.equalsIgnoreCase("login")) {
                        try {
                            Intent i = new Intent(mContext, WalletV2Activity.class);
                            i.putExtra(Constant.WALLET_FEATURE_TYPE, ft);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            Intent i1 = new Intent(mContext, MainActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            Intent[] intents1 = {i1, i};
                            ContextCompat.startActivities(mContext, intents1);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (ft.equalsIgnoreCase("register")) {
                        try {
                            Intent i = new Intent(mContext, WalletV2Activity.class);
                            i.putExtra(Constant.WALLET_FEATURE_TYPE, ft);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            Intent i1 = new Intent(mContext, MainActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            Intent[] intents1 = {i1, i};
                            ContextCompat.startActivities(mContext, intents1);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Without a stored JWT, any feature other than login and register opens
                        // the wallet "Home" feature.
                        try {
                            Intent i = new Intent(mContext, WalletV2Activity.class);
                            i.putExtra(Constant.WALLET_FEATURE_TYPE, "Home");
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            Intent i1 = new Intent(mContext, MainActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            Intent[] intents1 = {i1, i};
                            ContextCompat.startActivities(mContext, intents1);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                // A missing ft makes its equalsIgnoreCase throw, and this catch then starts the
                // default flow.
                e.printStackTrace();
                getDeviceIdNew();
            }
        } else if (assetServiceType.equalsIgnoreCase("home")) {
            try {
                getDeviceIdNew();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (assetServiceType.equalsIgnoreCase("quickpay")) {
            try {
                Intent dealIntent = new Intent(mContext, QuickPayTab.class);
                dealIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent main = new Intent(mContext, MainActivity.class);
                dealIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, dealIntent};
                ContextCompat.startActivities(mContext, intents);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (assetServiceType.equalsIgnoreCase("rateapp")) {
            // Opens the app's store listing with a view intent, then finishes the splash.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Fenrero.Payitv2&hl=en")));
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (assetServiceType.equalsIgnoreCase("scan")) {
            try {
                int hasReadPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                String[] permissions = {Manifest.permission.CAMERA};
                if (hasReadPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissions, 102);
                } else {
                    CallQR();
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else if (assetServiceType.equalsIgnoreCase("deals")) {
            try {
                Intent dealIntent = new Intent(mContext, MoreDealsActivity.class);
                dealIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent main = new Intent(mContext, MainActivity.class);
                dealIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, dealIntent};
                ContextCompat.startActivities(mContext, intents);
                finish();
            } catch (Exception e) {
                getDeviceIdNew();
            }
        } else if (assetServiceType.equalsIgnoreCase("category")) {
            try {
                String catName = uri.getQueryParameter("cn");
                Intent intent1 = new Intent(mContext, ServicesActivity.class);
                intent1.putExtra("from", "otherHome");
                intent1.putExtra("catName", catName);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent main = new Intent(mContext, MainActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, intent1};
                ContextCompat.startActivities(mContext, intents);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Unrecognised link types fall back to the default flow.
            getDeviceIdNew();
        }
    }

    /**
     * Resumes a scan route after the camera prompt. Code 102 came from navigation's scan link and
     * leads to CallQR; code 103 came from sample's wallet scan and leads to CallQRDeeplink. A
     * denial or an empty result array starts neither.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 102: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallQR();
                }
                break;
            }
            case 103: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallQRDeeplink();
                }
                break;
            }
            default: {
                break;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Without a JWT, it opens the wallet "home" feature. With one, the stored LoginInfo and
     * SECURECOUNTRRY are parsed. The home order scanner opens only when the login has an ISD code,
     * the country requires order scanning and that code is not "20"; every other case goes to the
     * default flow.
     */
    private void CallQR() {
        try {
            if (globalState.getJWTToken(mContext).isEmpty()) {
                Intent intent1 = new Intent(mContext, WalletV2Activity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                Intent main = new Intent(mContext, MainActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, intent1};
                ContextCompat.startActivities(mContext, intents);
                finish();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If reading the token throws, nothing further happens here and the splash stays open.
            return;
        }
        try {
            String response1 = securePreferences.getString(Constant.LoginInfo);
            Gson gson1 = new GsonBuilder().create();
            loginReponseModel = gson1.fromJson(response1, LoginReponseModel.class);
            String token = securePreferences.getString(Constant.JWTTOKEN);
            if (loginReponseModel != null && loginReponseModel.getCountryisdcode() != null && !loginReponseModel.getCountryisdcode().isEmpty()) {
                Gson gson = new Gson();
                CountryData data = gson.fromJson(securePreferences.getString(Constant.SECURECOUNTRRY), CountryData.class);
                // SECURECOUNTRRY is the country JSON written by setSecureKey; isOrderScanRequired
                // on it decides whether the scanner may open at all.
                if (data.isOrderScanRequired()) {
                    if (!loginReponseModel.getCountryisdcode().equalsIgnoreCase("20")) {
                        Intent intent1 = new Intent(mContext, WalletSimpleScannerFragmentActivity.class);
                        intent1.putExtra(Constant.WALLET_FEATURE_TYPE, "homeOrder");
                        intent1.putExtra("scanType", "home");
                        intent1.putExtra("scanPlace", "home");
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Intent main = new Intent(mContext, MainActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Intent[] intents = {main, intent1};
                        ContextCompat.startActivities(mContext, intents);
                        finish();
                    } else {
                        getDeviceIdNew();
                    }
                } else {
                    getDeviceIdNew();
                }
            } else {
                getDeviceIdNew();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows a non-cancellable update dialog with the offered version number appended to the
     * description. OK opens the app link; the dialog closes but the splash stays, so returning
     * runs defaultLoad and the update check again. Cancel leads to goToMainActivity.
     */
    void isUpdate(CheckForUpdateResponse checkForUpdateResponse) {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
            alertDialog.setTitle(getResources().getString(R.string.UpdateAvailable));
            alertDialog.setMessage(getResources().getString(R.string.UpdateAvailableDesc) + checkForUpdateResponse.getResponse().getUpdates().getVersionNo());
            alertDialog.setPositiveButton(getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(checkForUpdateResponse.getResponse().getUpdates().getAppLink()));
                    startActivity(i);
                }
            });
            // Cancel is added only when isMandatory is exactly "No". The comparison is
            // case-sensitive, so "no" makes the update mandatory and hides Cancel.
            if (checkForUpdateResponse.getResponse().getUpdates().getIsMandatory().equals("No")) {
                alertDialog.setNegativeButton(getResources().getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        goToMainActivity();
                    }
                });
            }
            // With no Cancel and cancellation off, a mandatory update leaves OK as the only way
            // out of the dialog.
            alertDialog.setCancelable(false);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts MainActivity with display set to "true" and finishes the splash, at most once per
     * instance because of first. If starting throws, first stays true and a later call can try
     * again.
     */
    void goToMainActivity() {
        try {
            if (first) {
                Intent i = new Intent(SplashActivity.this, MainActivity.class);
                i.putExtra("display", "true");
                startActivity(i);
                finish();
                first = false;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Every resume restarts routing through defaultLoad. onNewIntent has already replaced the
     * intent by then, so a newly delivered link is the one routed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        defaultLoad();
    }

    /**
     * Reports whether any running task has the given class as its base activity, comparing
     * canonical class names without regard to case.
     */
    protected Boolean isActivityRunning(Class activityClass) {
        ActivityManager activityManager = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every task the system is willing to report to this caller.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (activityClass.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName()))
                return true;
        }
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Closes the install referrer connection opened in onCreate before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (referrerClient != null) {
            referrerClient.endConnection();
        }
        super.onDestroy();
    }

    /**
     * setIntent makes getIntent return the new intent, which payorder and the extras handling read
     * on the next defaultLoad.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
    }

    /**
     * Sets the resource locale and the matching layout direction for lang, and stores lang under
     * Constant.Language. Example: "ar" gives a right-to-left direction, while "en" stays
     * left-to-right. Failures are printed and the previous locale stays.
     */
    private void setLanguage(String lang) {
        try {
            Resources res = mContext.getResources();
            // Change locale settings in the app.
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = new Locale(lang);
            conf.setLayoutDirection(conf.locale);
            securePreferences.put(Constant.Language, lang);
            res.updateConfiguration(conf, dm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps a JWT and derives LoginInfo from it. The raw token goes to TokenInfo, and the segment
     * between the first and second dots is Base64URL-decoded to JSON, parsed into
     * LoginReponseModel and saved again as JSON. Example: "h.p.s" decodes "p".
     */
    public void decoded(String JWTEncoded) throws Exception {
        try {
            // SubscribeService is started before parsing, so it runs even if the token turns out
            // to be malformed.
            SubscribeService.start(mContext);
            securePreferences.put(Constant.TokenInfo, JWTEncoded);
            // A token with no dot makes split[1] throw ArrayIndexOutOfBoundsException, which this
            // catch does not handle, so it propagates to the caller.
            String[] split = JWTEncoded.split("\\.");
            String data = getJson(split[1]);
            Gson gson1 = new GsonBuilder().create();
            loginReponseModel = gson1.fromJson(data, LoginReponseModel.class);
            Gson gson = new GsonBuilder().create();
            // Re-serialising through the model keeps only the fields LoginReponseModel defines,
            // since Gson ignores unknown JSON names.
            String json = gson.toJson(loginReponseModel);
            securePreferences.put(Constant.LoginInfo, json);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes with the URL-safe Base64 alphabet, which uses - and _ where standard Base64 has +
     * and /, and reads the bytes as UTF-8 text.
     */
    private String getJson(String strEncoded) throws UnsupportedEncodingException {
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }

    /**
     * Pins fontScale to 1.0 and sets scaledDensity equal to density, so sp sizes render like dp
     * and the system font-size setting has no effect. Example: density 3.0 gives scaledDensity 3.0
     * whatever scale the user chose.
     */
    public void adjustFontScale(Configuration configuration) {
        configuration.fontScale = (float) 1.0;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    /**
     * First tries the googlechrome navigate scheme with the URL appended. If no app handles that,
     * the plain URL opens with a view intent. NEW_TASK is set on both; any other failure is
     * ignored and nothing opens.
     */
    void openUrlInChrome(String url) {
        try {
            try {
                Uri uri = Uri.parse("googlechrome://navigate?url=" + url);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                Uri uri = Uri.parse(url);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Repeats the push registration from onCreate and is called from setSecureKey after MAIN_LINK
     * is stored. Because of the cache check, a second call with an unchanged token only updates
     * WebEngage.
     */
    public void subscribeListner() {
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            String token = "";
                            try {
                                token = task.getResult();
                                WebEngage.get().setRegistrationID(token);
                                String cached_token = securePreferences.getString(Constant.FCMTOKEN);
                                if (cached_token.equalsIgnoreCase(token)) {
                                    return;
                                } else {
                                    try {
                                        Freshchat freshchat = Freshchat.getInstance(SplashActivity.this);
                                        freshchat.setPushRegistrationToken(token);
                                        securePreferences.put(Constant.FCMTOKEN, token);
                                        Adjust.setPushToken(token, mContext);
                                        SubscribeService.start(SplashActivity.this);
                                    } catch (Exception e) {

                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Maps a service to its screen by service type, checked top to bottom, and starts it above
     * MainActivity. Most types compare case-insensitively, but ZakatProject, FawryEG and
     * IntegratedPayments must match exactly. No branch finishes the splash. Unknown types and any
     * exception fall back to getDeviceIdNew.
     */
    public void setClickedService(ServiceData objClickedService) {
        if (GlobalState.LOG) {
            Log.d("ClickServiceType", "" + objClickedService.getServiceType());
        }
        try {
            // Gifting PIN services are checked before plain PIN, so they never reach
            // VoucherActivity. isOgMoneyVoucher then picks between the two gifting screens.
            if (objClickedService.getServiceType().equalsIgnoreCase("PIN") && objClickedService.isGiftingService()) {
                if (objClickedService.isOgMoneyVoucher()) {
                    Intent voucherActivity = new Intent(mContext, GiftingActivity.class);
                    voucherActivity.putExtra(Constant.CategoryServiceEntity, objClickedService);
                    Intent main = new Intent(mContext, MainActivity.class);
                    voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Intent[] intents = {main, voucherActivity};
                    ContextCompat.startActivities(mContext, intents);
                } else {
                    Intent voucherActivity = new Intent(mContext, GiftServiceActivity.class);
                    voucherActivity.putExtra(Constant.CategoryServiceEntity, objClickedService);
                    Intent main = new Intent(mContext, MainActivity.class);
                    voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Intent[] intents = {main, voucherActivity};
                    ContextCompat.startActivities(mContext, intents);
                }
            } else if (objClickedService.getServiceType().equalsIgnoreCase("PIN")) {
                Intent voucherActivity = new Intent(mContext, VoucherActivity.class);
                voucherActivity.putExtra(Constant.CategoryServiceEntity, objClickedService);
                Intent main = new Intent(mContext, MainActivity.class);
                voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, voucherActivity};
                ContextCompat.startActivities(mContext, intents);
            } else if (objClickedService.getServiceType().equalsIgnoreCase("Payment") || objClickedService.getServiceType().equalsIgnoreCase("Recharge")) {
                Intent voucherActivity = new Intent(mContext, RechargePaymentActivity.class);
                voucherActivity.putExtra(Constant.CategoryServiceEntity, objClickedService);
                Intent main = new Intent(mContext, MainActivity.class);
                voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, voucherActivity};
                ContextCompat.startActivities(mContext, intents);
            } else if (objClickedService.getServiceType().equalsIgnoreCase("PaymentSpecial")) {
                Intent voucherActivity = new Intent(mContext, PaymentSpecialActivity.class);
                voucherActivity.putExtra(Constant.CategoryServiceEntity, objClickedService);
                Intent main = new Intent(mContext, MainActivity.class);
                voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, voucherActivity};
                ContextCompat.startActivities(mContext, intents);
            } else if (objClickedService.getServiceType().equalsIgnoreCase("Intl")) {
                Intent voucherActivity = new Intent(mContext, InternationalRechargeActivity.class);
                voucherActivity.putExtra(Constant.CategoryServiceEntity, objClickedService);
                Intent main = new Intent(mContext, MainActivity.class);
                voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, voucherActivity};
                ContextCompat.startActivities(mContext, intents);
            } else if (objClickedService.getServiceType().equals("ZakatProject")) {
                Intent voucherActivity = new Intent(mContext, ZakatActivity.class);
                voucherActivity.putExtra(Constant.CategoryServiceEntity, objClickedService);
                Intent main = new Intent(mContext, MainActivity.class);
                voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, voucherActivity};
                ContextCompat.startActivities(mContext, intents);
            } else if (objClickedService.getServiceType().equalsIgnoreCase("Exchange")) {
                // If isLoginRequired=true appears anywhere in the help text, the service goes to
                // ExchangeActivity before the OgCards-E code is considered. Any other code opens
                // WebViewActivity.
                if (objClickedService.getServiceHelp().contains("isLoginRequired=true")) {
                    Intent exchangeIntent = new Intent(mContext, ExchangeActivity.class);
                    exchangeIntent.putExtra(Constant.CategoryServiceEntity, objClickedService);
                    exchangeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Intent main = new Intent(mContext, MainActivity.class);
                    exchangeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Intent[] intents = {main, exchangeIntent};
                    ContextCompat.startActivities(mContext, intents);
                } else if (objClickedService.getServiceCode().equalsIgnoreCase("OgCards-E")) {
                    Intent exchangeIntent = new Intent(mContext, OgCardsActivity.class);
                    exchangeIntent.putExtra(Constant.CategoryServiceEntity, objClickedService);
                    exchangeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Intent main = new Intent(mContext, MainActivity.class);
                    exchangeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Intent[] intents = {main, exchangeIntent};
                    ContextCompat.startActivities(mContext, intents);
                } else {
                    Intent exchangeIntent = new Intent(mContext, WebViewActivity.class);
                    exchangeIntent.putExtra(Constant.CategoryServiceEntity, objClickedService);
                    exchangeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Intent main = new Intent(mContext, MainActivity.class);
                    exchangeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Intent[] intents = {main, exchangeIntent};
                    ContextCompat.startActivities(mContext, intents);
                }
            } else if (objClickedService.getServiceType().equalsIgnoreCase("Intl Recharge")) {
                Intent voucherActivity = new Intent(mContext, OtherInternationalRechargeActivity.class);
                voucherActivity.putExtra(Constant.CategoryServiceEntity, objClickedService);
                voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent main = new Intent(mContext, MainActivity.class);
                voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, voucherActivity};
                ContextCompat.startActivities(mContext, intents);
            } else if (objClickedService.getServiceType().equals("FawryEG") && objClickedService.getServiceCode().endsWith("-FEG")) {
                Intent voucherActivity = new Intent(mContext, FawryServiceActivity.class);
                voucherActivity.putExtra(Constant.CategoryServiceEntity, objClickedService);
                voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent main = new Intent(mContext, MainActivity.class);
                voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, voucherActivity};
                ContextCompat.startActivities(mContext, intents);
            } else if (objClickedService.getServiceType().equalsIgnoreCase("Mintroute")) {
                Intent voucherActivity = new Intent(mContext, MintRootServiceActivity.class);
                voucherActivity.putExtra(Constant.CategoryServiceEntity, objClickedService);
                voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent main = new Intent(mContext, MainActivity.class);
                voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, voucherActivity};
                ContextCompat.startActivities(mContext, intents);
            } else if (objClickedService.getServiceType().equalsIgnoreCase("RechargeSpecial")) {
                Intent voucherActivity = new Intent(mContext, RechargeSpecialActivity.class);
                voucherActivity.putExtra(Constant.CategoryServiceEntity, objClickedService);
                Intent main = new Intent(mContext, MainActivity.class);
                voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, voucherActivity};
                ContextCompat.startActivities(mContext, intents);
            } else if (objClickedService.getServiceType().equalsIgnoreCase("insurance")) {
                Intent voucherActivity = new Intent(mContext, InsuranceActivity.class);
                voucherActivity.putExtra(Constant.CategoryServiceEntity, objClickedService);
                Intent main = new Intent(mContext, MainActivity.class);
                voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, voucherActivity};
                ContextCompat.startActivities(mContext, intents);
            } else if (objClickedService.getServiceType().equals("IntegratedPayments") && objClickedService.getServiceCode().equalsIgnoreCase("Noor-IP")) {
                Intent voucherActivity = new Intent(mContext, NoorActivity.class);
                voucherActivity.putExtra(Constant.CategoryServiceEntity, objClickedService);
                Intent main = new Intent(mContext, MainActivity.class);
                voucherActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, voucherActivity};
                ContextCompat.startActivities(mContext, intents);
            } else if (objClickedService.getServiceType().equalsIgnoreCase("Telecom") && objClickedService.getServiceCode().equalsIgnoreCase("Zain") && globalState.getCountryCode(mContext).equalsIgnoreCase("KW")) {
                Intent i = new Intent(mContext, TelecomTabActivity.class);
                i.putExtra(Constant.CategoryServiceEntity, objClickedService);
                i.putExtra(Constant.TELTYPE, 0);
                i.putExtra(Constant.SERVICECODE, "ZAIN-P");
                Intent i1 = new Intent(mContext, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents1 = {i1, i};
                ContextCompat.startActivities(mContext, intents1);
            } else if (objClickedService.getServiceType().equalsIgnoreCase("Telecom") && objClickedService.getServiceCode().equalsIgnoreCase("Ooredo") && globalState.getCountryCode(mContext).equalsIgnoreCase("KW")) {
                Intent i = new Intent(mContext, TelecomTabActivity.class);
                i.putExtra(Constant.CategoryServiceEntity, objClickedService);
                i.putExtra(Constant.TELTYPE, 1);
                i.putExtra(Constant.SERVICECODE, "Wataniya-P");
                Intent i1 = new Intent(mContext, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents1 = {i1, i};
                ContextCompat.startActivities(mContext, intents1);
            } else if (objClickedService.getServiceType().equalsIgnoreCase("Telecom") && objClickedService.getServiceCode().equalsIgnoreCase("Viva") && globalState.getCountryCode(mContext).equalsIgnoreCase("KW")) {
                Intent i = new Intent(mContext, TelecomTabActivity.class);
                i.putExtra(Constant.CategoryServiceEntity, objClickedService);
                i.putExtra(Constant.TELTYPE, 2);
                i.putExtra(Constant.SERVICECODE, "Viva-P");
                Intent i1 = new Intent(mContext, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents1 = {i1, i};
                ContextCompat.startActivities(mContext, intents1);
            } else if (objClickedService.getServiceType().equalsIgnoreCase("Telecom") && objClickedService.getServiceType().equalsIgnoreCase("Telecom")) {
                Intent intent1 = new Intent(mContext, TelecomActivity.class);
                intent1.putExtra(Constant.CategoryServiceEntity, objClickedService);
                Intent main = new Intent(mContext, MainActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, intent1};
                ContextCompat.startActivities(mContext, intents);
            } else if (objClickedService.getServiceType().equalsIgnoreCase("3")) {
                if (objClickedService.getServiceURL().contains("isLoginRequired=true")) {
                    ServiceData exchangeData = new ServiceData();
                    exchangeData.setServiceHelp(objClickedService.getServiceURL());
                    exchangeData.setTranslations(objClickedService.getTranslations());
                    exchangeData.setServiceName(objClickedService.getServiceName());
                    Intent exchangeIntent = new Intent(mContext, ExchangeActivity.class);
                    exchangeIntent.putExtra(Constant.CategoryServiceEntity, exchangeData);
                    Intent main = new Intent(mContext, MainActivity.class);
                    exchangeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Intent[] intents = {main, exchangeIntent};
                    ContextCompat.startActivities(mContext, intents);
                } else {
                    ServiceData exchangeData = new ServiceData();
                    exchangeData.setServiceCode(objClickedService.getServiceCode());
                    exchangeData.setServiceURL(objClickedService.getServiceURL());
                    exchangeData.setTranslations(objClickedService.getTranslations());
                    exchangeData.setServiceName(objClickedService.getServiceName());
                    Intent dealIntent = new Intent(mContext, DealWebActivity.class);
                    dealIntent.putExtra("CLICKED_DEAL_OBJECT_INFO", exchangeData);
                    dealIntent.putExtra("FromScreen", "Other");
                    Intent main = new Intent(mContext, MainActivity.class);
                    dealIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Intent[] intents = {main, dealIntent};
                    ContextCompat.startActivities(mContext, intents);
                }
            } else if (objClickedService.getServiceType().equalsIgnoreCase("2")) {
                if (objClickedService.getServiceURL() != null) {
                    if (globalState.getLanguage(mContext).equalsIgnoreCase("ar")) {
                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(objClickedService.getServiceURL() + "ar")));
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(objClickedService.getServiceURL() + "en")));
                    }
                }
            } else {
                getDeviceIdNew();
            }
        } catch (Exception e) {
            getDeviceIdNew();
        }
    }

    /**
     * Handles a wallet deep link once the wallet service data arrives. It first records which
     * features are enabled in configs, then opens the feature named by ft only if its flag is on.
     * addfund, payme and history go to WalletV2Activity with sc; scan goes through the camera
     * check; transfer opens the scan feature with the link's mb.
     */
    public void sample(ServiceData data) {
        boolean isAddMoney = false, isScanPay = false, isPayMe = false, isTransfer = false, isHistory = false;
        // A config with a null code or status throws inside the loop and is skipped on its own,
        // leaving its feature off. Example: AddMoney true and History false give isAddMoney true
        // and isHistory false, so ft "history" falls to getDeviceIdNew.
        if (data.getConfigs() != null) {
            for (int i = 0; i < data.getConfigs().size(); i++) {
                try {
                    if (data.getConfigs().get(i).getFeatureCode().equalsIgnoreCase("AddMoney")) {
                        if (data.getConfigs().get(i).getStatus()) {
                            isAddMoney = true;
                        }
                    } else if (data.getConfigs().get(i).getFeatureCode().equalsIgnoreCase("Transfer")) {
                        if (data.getConfigs().get(i).getStatus()) {
                            isTransfer = true;
                        }
                    } else if (data.getConfigs().get(i).getFeatureCode().equalsIgnoreCase("ScanPay")) {
                        if (data.getConfigs().get(i).getStatus()) {
                            isScanPay = true;
                        }
                    } else if (data.getConfigs().get(i).getFeatureCode().equalsIgnoreCase("PayMe")) {
                        if (data.getConfigs().get(i).getStatus()) {
                            isPayMe = true;
                        }
                    } else if (data.getConfigs().get(i).getFeatureCode().equalsIgnoreCase("History")) {
                        if (data.getConfigs().get(i).getStatus()) {
                            isHistory = true;
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
        if (ft.equalsIgnoreCase("addfund") && isAddMoney) {
            Intent intent = new Intent(mContext, WalletV2Activity.class);
            intent.putExtra(Constant.WALLET_FEATURE_TYPE, ft);
            intent.putExtra(Constant.WALLET_WALLET, sc);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intent main = new Intent(mContext, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intent[] intents = {main, intent};
            ContextCompat.startActivities(mContext, intents);
            finish();
        } else {
            if (ft.equalsIgnoreCase("payme") && isPayMe) {
                Intent intent = new Intent(mContext, WalletV2Activity.class);
                intent.putExtra(Constant.WALLET_FEATURE_TYPE, ft);
                intent.putExtra(Constant.WALLET_WALLET, sc);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent main = new Intent(mContext, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Intent[] intents = {main, intent};
                ContextCompat.startActivities(mContext, intents);
                finish();
            } else {
                if (ft.equalsIgnoreCase("scan") && isScanPay) {
                    try {
                        int hasReadPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                        String[] permissions = {Manifest.permission.CAMERA};
                        if (hasReadPermission != PackageManager.PERMISSION_GRANTED) {
                            // Code 103 tells onRequestPermissionsResult to continue with
                            // CallQRDeeplink rather than CallQR.
                            ActivityCompat.requestPermissions(this, permissions, 103);
                        } else {
                            CallQRDeeplink();
                        }
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } else {
                    if (ft.equalsIgnoreCase("transfer") && isTransfer) {
                        try {
                            // uri is the wallet link kept by payorder. Its st is the value that
                            // selected this wallet route, and that value is passed on as
                            // SCAN_TYPE.
                            String walletMobile = uri.getQueryParameter("mb");
                            String scanType = uri.getQueryParameter("st");
                            Intent intentScan = new Intent(mContext, WalletV2Activity.class);
                            intentScan.putExtra(Constant.WALLET_FEATURE_TYPE, "scan");
                            intentScan.putExtra(Constant.WALLET_MOBILE, walletMobile);
                            intentScan.putExtra(Constant.WALLET_WALLET, sc);
                            intentScan.putExtra(Constant.SCAN_TYPE, scanType);
                            intentScan.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            Intent main = new Intent(mContext, MainActivity.class);
                            intentScan.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            Intent[] intents = {main, intentScan};
                            ContextCompat.startActivities(mContext, intents);
                            finish();
                        } catch (Exception e) {
                            getDeviceIdNew();
                        }
                    } else {
                        if (ft.equalsIgnoreCase("history") && isHistory) {
                            try {
                                Intent historyIntent = new Intent(mContext, WalletV2Activity.class);
                                historyIntent.putExtra(Constant.WALLET_FEATURE_TYPE, ft);
                                historyIntent.putExtra(Constant.WALLET_WALLET, sc);
                                historyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                Intent main = new Intent(mContext, MainActivity.class);
                                historyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                Intent[] intents = {main, historyIntent};
                                ContextCompat.startActivities(mContext, intents);
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A disabled feature or an ft with no branch here ends in the default
                            // flow.
                            getDeviceIdNew();
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the same checks as the second half of CallQR, without the JWT test. The transfer
     * scanner opens from the wallet page only when LoginInfo has an ISD code, the stored country
     * requires order scanning and the code is not "20"; otherwise the default flow runs.
     */
    private void CallQRDeeplink() {
        try {
            String response1 = securePreferences.getString(Constant.LoginInfo);
            Gson gson1 = new GsonBuilder().create();
            loginReponseModel = gson1.fromJson(response1, LoginReponseModel.class);
            String token = securePreferences.getString(Constant.JWTTOKEN);
            if (loginReponseModel != null && loginReponseModel.getCountryisdcode() != null && !loginReponseModel.getCountryisdcode().isEmpty()) {
                Gson gson = new Gson();
                CountryData data = gson.fromJson(securePreferences.getString(Constant.SECURECOUNTRRY), CountryData.class);
                if (data.isOrderScanRequired()) {
                    if (!loginReponseModel.getCountryisdcode().equalsIgnoreCase("20")) {
                        Intent intent1 = new Intent(mContext, WalletSimpleScannerFragmentActivity.class);
                        intent1.putExtra("scanType", "transfer");
                        intent1.putExtra("scanPlace", "walletpage");
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Intent main = new Intent(mContext, MainActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Intent[] intents = {main, intent1};
                        ContextCompat.startActivities(mContext, intents);
                        finish();
                    } else {
                        getDeviceIdNew();
                    }
                } else {
                    getDeviceIdNew();
                }
            } else {
                getDeviceIdNew();
            }
        } catch (Exception e) {
            // A parse failure, such as missing country JSON, is only printed, and the splash stays
            // open.
            e.printStackTrace();
        }
    }

    /**
     * Answer to gettrackID for a pay link. The returned track id is wrapped in a
     * FinalTelecomEntity, and PaymentWebActivity opens above MainActivity before the splash
     * finishes.
     */
    @Override
    public void trackIdSuccess(TrackIdResponse response) {
        FinalTelecomEntity entity = new FinalTelecomEntity();
        entity.TrackID = response.getResponse().getTrackid();
        try {
            Intent i = new Intent(mContext, PaymentWebActivity.class);
            i.putExtra(Constant.FTE, entity);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intent i1 = new Intent(mContext, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intent[] intents1 = {i1, i};
            ContextCompat.startActivities(mContext, intents1);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
