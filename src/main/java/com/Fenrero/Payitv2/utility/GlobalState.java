/*
 * Holds the app's shared session and request plumbing as a lazily created singleton. Stored values
 * are read through a new SecurePreferences each call, and the JSON-stored login and country are
 * parsed on demand, with nulls turned into "". These feed the param blocks and the signed Secure
 * block sent with requests. Its state lives in memory: one OkHttpClient, the list of verified
 * numbers and DEAL. The class also builds dialogs, formats and translates text, and reads
 * contacts. Analytics events go to Matomo only when the static AllowMotomo flag is "true".
 */
package com.Fenrero.Payitv2.utility;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.Base64;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.LoadingBinding;
import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;
import com.Fenrero.Payitv2.model.WalletParam;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.response.ArrayListOffersGreetings;
import com.Fenrero.Payitv2.model.response.CheckForUpdateUserMobileList;
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
import com.Fenrero.Payitv2.model.response.Products;
import com.Fenrero.Payitv2.model.response.PromoDetails;
import com.Fenrero.Payitv2.model.response.Promos;
import com.Fenrero.Payitv2.model.response.QuantityStatus;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.Translations;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.splash.SplashActivity;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.webengage.sdk.android.WebEngage;

import org.json.JSONObject;
import org.matomo.sdk.extra.MatomoApplication;
import org.matomo.sdk.extra.TrackHelper;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * App-wide singleton: the app's constants, the request param/secure blocks, the stored session
 * values, dialogs, text helpers and analytics. It keeps no Context; every method takes one.
 */
public class GlobalState {

    /**
     * Static and mutable, so a change applies app-wide at once.
     */
    public static boolean LOG = false;
    /**
     * When true, the exceptions swallowed in getSecure, progress, savedNumbers and track are
     * printed.
     */
    public static boolean printStackTrace = false;
    public static String STAGING_MATOMOLINK = "https://analytics-staging.example/matomo.php";
    public static String Production_MATOMOLINK = "https://analytics.example/matomo.php";
    /** Set from the update check ("true"/"false"); Matomo events are sent only when "true". */
    public static String AllowMotomo;

    /**
     * Every SecurePreferences built by prefs uses these three values together to name and open the
     * store.
     */
    public final String PREF_NAME = "SecurePrefs";
    public final String SHAREDKEY = "V2SharedPrefsKey";
    public final boolean KEYSEC = true;
    /** Identifies the app to its backend; also the preference key of the server's UdiD_ID. */
    public final String APPUSERNAME = "androidapp";
    /**
     * Sent in every param block, and used as the HMAC key in getSecure when no key has been stored
     * yet.
     */
    public final String APPPASSWORD = "PaymentsAndroidApp2024";
    public final int APPENV = 1;

    public final String SIGNOUTERRORCODE = "1010";
    public final String INACTIVECODE = "1020";
    public final String ConsecutiveError = "1030";
    public final String DATAERRCODEWITHOUTLOGIN = "1040";
    public final String DATAERRCODEWITHLOGIN = "1050";

    public final String SEGMENT = "SEGMENT";
    public final String knowmore = "knowmore";
    public final String knowmoreTittle = "knowmoreTittle";
    /** URL markers the pay pages lead to; FakeLink is matched on the lower-cased URL. */
    public final String FakeLink = "paymentreturn";
    public final String FakeLinkwallet = "walletreturn";
    public final String authorise = "authorisepayment";
    public final String QuickPayServiceCode = "QuickPay";
    public final String Zain = "Zain";
    public final String Viva = "Viva";
    public final String Wataniya = "Wataniya";
    public final String virginmobile = "virginmobile";
    public final String friendi = "friendi";
    /** AES-128 key and IV of the wallet QR codes. */
    public final byte[] ivBytes_pay = "AppWalletQrIv000".getBytes(StandardCharsets.UTF_8);
    public final byte[] keyBytes_pay = "AppWalletQrKey00".getBytes(StandardCharsets.UTF_8);

    /**
     * Kept only in memory. setMobileNumber appends to it, and CheckMobileVerification and
     * IsAnyMobileVrified read it. A new process starts with it empty.
     */
    public ArrayList<CheckForUpdateUserMobileList> userMobilesList = new ArrayList<>();
    public String DEAL = "";

    /**
     * Preference key of the JSON map from service code to saved numbers.
     */
    private static final String SAVED_NUMBERS = "SAVEDNUMBERS";
    /**
     * Preference key of the random UUID that getDeviceId stores when no other ID is available.
     */
    private static final String DEVICE_ID = "DEVICEID";
    private static GlobalState globalState;
    /**
     * Created on the first getClient call and shared after that.
     */
    private OkHttpClient client;

    private GlobalState() {
    }

    /**
     * Synchronized so two threads making the first call cannot create two instances.
     */
    public static synchronized GlobalState GetGlobalState() {
        if (globalState == null) {
            globalState = new GlobalState();
        }
        return globalState;
    }

    /**
     * A fresh instance on every call means no value is cached here, so each read sees what was
     * last stored.
     */
    private SecurePreferences prefs(Context context) {
        return new SecurePreferences(context, PREF_NAME, SHAREDKEY, KEYSEC);
    }

    public String getMainLink(Context context) {
        return prefs(context).getString(Constant.MAIN_LINK);
    }

    public String getPaymentPages(Context context) {
        return prefs(context).getString(Constant.PAYMENT_PAGES);
    }

    public String getWalletPages(Context context) {
        return prefs(context).getString(Constant.LOGIN_WALLET);
    }

    /**
     * Synchronized so concurrent first calls build one client. The context argument is not read.
     * The connect, read and write timeouts are each 60 seconds.
     */
    public synchronized OkHttpClient getClient(Context context) {
        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build();
        }
        return client;
    }

    /**
     * For the body-less GET calls: the user, device, language and country go in headers.
     */
    public OkHttpClient getClientRecommendedService(Context context) {
        // The interceptor outlives this call, so it keeps the application context and not the
        // caller's, which may be an Activity.
        final Context app = context.getApplicationContext();
        // newBuilder shares the base client's connection pool and dispatcher but returns a new
        // client with the extra interceptor, one per call.
        return getClient(context).newBuilder().addInterceptor(chain -> {
            // The headers are read when each request is sent, so a later login or language change
            // appears on the next request. header() replaces any existing header with the same
            // name.
            Request request = chain.request().newBuilder()
                    .header("userid", getUserId(app))
                    .header("deviceid", getDeviceId(app))
                    .header("language", getLanguage(app))
                    .header("countrycode", getCountryCode(app))
                    .build();
            return chain.proceed(request);
        }).build();
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public Param getGlobalParamObject(Context context) {
        return fill(new Param(), context);
    }

    /** The wallet's param block carries the same values. */
    public WalletParam getWebGlobalParamObject(Context context) {
        return fill(new WalletParam(), context);
    }

    /**
     * Generic over Param so Param and WalletParam get exactly the same fields from one code path.
     */
    private <T extends Param> T fill(T param, Context context) {
        SecurePreferences preferences = prefs(context);
        // The ID is looked up once so deviceid, deviceuniqueid and udid carry the same value, even
        // on the call that generates a new UUID.
        String deviceId = getDeviceId(context);
        param.setUserid(getUserId(context));
        param.setLanguage(getLanguage(context));
        param.setDeviceinfo(Build.MODEL + " Android " + Build.VERSION.RELEASE);
        param.setFcmtoken(preferences.getString(Constant.FCMTOKEN));
        param.setAppusername(APPUSERNAME);
        param.setApppassword(APPPASSWORD);
        param.setDeviceid(deviceId);
        param.setDeviceuniqueid(deviceId);
        param.setUdid(deviceId);
        param.setUdid_id(preferences.getString(APPUSERNAME));
        param.setCompany(Build.MANUFACTURER);
        param.setAppos("android");
        // Locale.ENGLISH keeps Western digits whatever the UI locale. The time is the device's
        // local time.
        param.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
        param.setCountrycode(getCountryCode(context));
        return param;
    }

    /**
     * data = Base64 (NO_WRAP) of the request's JSON (UTF-8); securehash = lower-case hex
     * HMAC-SHA256 of data, keyed with the secret key from Keys/GetSecretKey or, before there is
     * one, APPPASSWORD.
     */
    public Secure getSecure(Object request, Context context) {
        Secure secure = new Secure();
        try {
            // NO_WRAP keeps the Base64 on one line with no trailing newline. This matters because
            // the hash is computed over exactly this string.
            String data = Base64.encodeToString(new Gson().toJson(request).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            String key = prefs(context).getString(Constant.Key);
            // An empty stored key means no key has been fetched yet, so the fallback key is used.
            if (key.isEmpty()) {
                key = APPPASSWORD;
            }
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hash = new StringBuilder();
            // The digest is taken over the Base64 text, not the raw JSON. Each byte becomes two
            // hex digits, for example 10 → "0a" and -1 → "ff", so the 32-byte digest gives 64
            // characters.
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                hash.append(String.format("%02x", b));
            }
            secure.setData(data);
            secure.setSecurehash(hash.toString());
        } catch (Exception e) {
            if (printStackTrace)
                e.printStackTrace();
        }
        return secure;
    }

    private String getDeviceId(Context context) {
        SecurePreferences preferences = prefs(context);
        // The order is: a stored UUID, then the platform ANDROID_ID, then a previously generated
        // ID, and only then a new random UUID, which is saved so later calls return it.
        String id = preferences.getString(Constant.UUID);
        if (id.isEmpty()) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (id == null || id.isEmpty()) {
            id = preferences.getString(DEVICE_ID);
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString();
                preferences.put(DEVICE_ID, id);
            }
        }
        return id;
    }

    public String getLanguage(Context context) {
        String language = prefs(context).getString(Constant.Language);
        // An empty stored language means "en".
        return language.isEmpty() ? "en" : language;
    }

    private CountryData getCountry(Context context) {
        try {
            // The country is stored as JSON under CountryCodeSNew. A missing value or a parse
            // failure gives an empty CountryData, so the getters below return "" and do not throw.
            CountryData data = new Gson().fromJson(prefs(context).getString(Constant.CountryCodeSNew), CountryData.class);
            return data == null ? new CountryData() : data;
        } catch (Exception e) {
            return new CountryData();
        }
    }

    public String getCountryCode(Context context) {
        return text(getCountry(context).getCountryCode());
    }

    public String getCurrencyCode(Context context) {
        return text(getCountry(context).getCurrencyCode());
    }

    private LoginReponseModel getLogin(Context context) {
        try {
            // The login is stored as JSON. When it is absent or unreadable, an empty model stands
            // in, so every field getter below yields "".
            LoginReponseModel login = new Gson().fromJson(prefs(context).getString(Constant.LoginInfo), LoginReponseModel.class);
            return login == null ? new LoginReponseModel() : login;
        } catch (Exception e) {
            return new LoginReponseModel();
        }
    }

    public String getLoginCountryCode(Context context) {
        return text(getLogin(context).getCountrycode());
    }

    public String getUserId(Context context) {
        return text(getLogin(context).getUserid());
    }

    public String getName(Context context) {
        return text(getLogin(context).getFullname());
    }

    public String getMobileNumber(Context context) {
        return text(getLogin(context).getMobile());
    }

    public String getEmail(Context context) {
        return text(getLogin(context).getEmail());
    }

    public String getJWTToken(Context context) {
        return prefs(context).getString(Constant.JWTTOKEN);
    }

    public String getCsasd(Context context) {
        return prefs(context).getString(Constant.CSASD);
    }

    public String getAsasd(Context context) {
        return prefs(context).getString(Constant.ASASD);
    }

    /** The stored login password, sent as the pay page's "v" after the biometric check. */
    public String getPLogin(Context context) {
        return prefs(context).getString(Constant.Password);
    }

    /**
     * Turns null into "" so callers can use the result directly, for example in headers.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * Ends the wallet session: unsubscribes the user's push and empties the stored login, as the
     * splash's own logout does.
     */
    public static void Logout(Context context) {
        SplashActivity.Logout(context);
    }

    private Dialog progress(Context context, boolean dim) {
        // The dialog uses the CustomDialog style and shows the loading layout with no title.
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LoadingBinding.inflate(LayoutInflater.from(context)).getRoot());
        dialog.setCancelable(false);
        // When dim is false, the window behind stays undarkened; this is the splash variant.
        if (!dim && dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // A failure to show is swallowed and the dialog is still returned, so the caller's later
        // cancel has something to act on.
        try {
            dialog.show();
        } catch (Exception e) {
            if (printStackTrace)
                e.printStackTrace();
        }
        return dialog;
    }

    /** Shows and returns a non-cancelable progress dialog; the caller cancels it. */
    public Dialog showDialog(Context context) {
        return progress(context, true);
    }

    public Dialog showDialogSplash(Context context) {
        return progress(context, false);
    }

    /**
     * Not cancelable, so only OK closes it. A null listener makes OK just dismiss.
     */
    private static void message(String message, Context context, DialogInterface.OnClickListener ok) {
        new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton(context.getString(R.string.OK), ok).show();
    }

    private static DialogInterface.OnClickListener finishing(final Context context) {
        return (dialog, which) -> {
            // Only an Activity context is finished. With any other context, OK simply dismisses.
            if (context instanceof Activity)
                ((Activity) context).finish();
        };
    }

    public void ShowErrorDialogString(String message, Context context) {
        message(message, context, null);
    }

    /** OK closes the screen. */
    public void ShowErrorDialogStringfinish(String message, Context context) {
        message(message, context, finishing(context));
    }

    /** Scanner flow: OK closes the scanning screen. */
    public void qRShowErrorDialogString(String message, Context context) {
        message(message, context, finishing(context));
    }

    /** OK logs out and restarts at the home screen. */
    public static void ShowErrorDialogLogOut(String message, final Context context) {
        // OK first ends the session, then starts MainActivity. NEW_TASK with CLEAR_TASK empties
        // the back stack, so Back cannot return to screens of the ended session.
        message(message, context, (dialog, which) -> {
            Logout(context);
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        });
    }

    /** Contacts permission denied: offers the app's system settings. */
    public void ShowErrorDialogPermission(final Context context) {
        new AlertDialog.Builder(context).setMessage(context.getString(R.string.permissionsettings))
                .setPositiveButton(context.getString(R.string.action_settings), (dialog, which) -> {
                    // The package URI opens this app's own details page in the system settings.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                })
                .setNegativeButton(context.getString(R.string.Cancel), null).show();
    }

    public void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        // Clears translucent and fullscreen modes. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required
        // for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
    }

    /** Shows the chat-bot icon only when the update check enabled the bot. */
    public void isChatBootEnabled(Context context, ImageView botIcon) {
        // Only "true", in any case, shows the icon. Any other stored value hides it.
        boolean enabled = prefs(context).getString(Constant.IsChatBootEnabled).equalsIgnoreCase("true");
        botIcon.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void openChatBot(Context context) {
        // Opens the chat SDK's conversation list.
        Freshchat.showConversations(context);
    }

    /**
     * The translation of text for the current language, else text itself. An entry matches by its
     * langCode and its sourceText (an entry without sourceText matches any text).
     */
    public String getString(Context context, String text, List<Translations> translations) {
        return translate(text, translations, getLanguage(context));
    }

    /** The Arabic translation of text whatever the UI language, else text itself. */
    public String getStringAr(Context context, String text, List<Translations> translations) {
        return translate(text, translations, "ar");
    }

    private String translate(String text, List<Translations> translations, String language) {
        // A null text returns "" even when translations exist.
        if (text == null) {
            return "";
        }
        if (translations != null) {
            // The first matching entry wins, and entries with an empty translatedText are skipped.
            // For example, for "ar" with entries {fr,"Pay","Payer"} and {ar,no source,"X"}, the
            // first fails on langCode and the second matches any text, giving "X".
            for (Translations t : translations) {
                if (t != null && language.equalsIgnoreCase(t.getLangCode())
                        && (t.getSourceText() == null || t.getSourceText().trim().equalsIgnoreCase(text.trim()))
                        && t.getTranslatedText() != null && !t.getTranslatedText().isEmpty()) {
                    return t.getTranslatedText();
                }
            }
        }
        return text;
    }

    /** A resource string in English, whatever the UI language (names stored in requests). */
    public String getResourceString(int resId, Context context) {
        // The configuration is copied so the caller's context keeps its own locale. Only the
        // derived context resolves in English.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.ENGLISH);
        return context.createConfigurationContext(configuration).getResources().getString(resId);
    }

    /** Maps a country display name (default locale or English) to its Arabic name. */
    public String getCountryNameInArabic(String displayCountryName) {
        // Each ISO country is tried against both its default-locale and English names. The first
        // match returns its Arabic name, and no match returns the input unchanged; a null input
        // also comes back as null.
        for (String iso : Locale.getISOCountries()) {
            Locale locale = new Locale("", iso);
            if (locale.getDisplayCountry().equalsIgnoreCase(displayCountryName)
                    || locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(displayCountryName)) {
                return locale.getDisplayCountry(new Locale("ar"));
            }
        }
        return displayCountryName;
    }

    /** Strips spaces, dashes, brackets, "%20" and invisible direction marks from a phone number. */
    public String removeEncodedCharacters(String phone) {
        if (phone == null) {
            return "";
        }
        // "%20" is removed before the character class runs. The class drops whitespace, dashes,
        // parentheses, no-break spaces, zero-width characters and bidi marks, but keeps "+". For
        // example, "(55) 123-456" becomes "55123456".
        return phone.replace("%20", "").replaceAll("[\\s\\-()\\u00A0\\u200B-\\u200F\\u202A-\\u202E\\u2066-\\u2069]", "");
    }

    /** Three decimals with grouping commas, e.g. 1,250.500. */
    public String FormatNumber(double amount) {
        // English symbols keep "," for grouping and "." for decimals in any locale. For example, 0
        // formats as "0.000".
        return new DecimalFormat("#,##0.000", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(amount);
    }

    public static boolean isNullOrEmpty(String s) {
        // A whitespace-only string counts as empty.
        return s == null || s.trim().isEmpty();
    }

    public static boolean isEmailValid(String email) {
        // Null is invalid. Otherwise the platform email pattern must match the whole string.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Dates as MM/dd/yyyy HH:mm:ss; false when either cannot be read. */
    public static boolean isTodayBetweenDates(String startDate, String endDate) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
            Date today = new Date();
            // Both bounds are exclusive. A null or unparsable date, or a start after the end,
            // gives false.
            return format.parse(startDate).before(today) && today.before(format.parse(endDate));
        } catch (Exception e) {
            return false;
        }
    }

    public boolean hasContactsPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    /** The first phone number of a contact picked from ContactsContract.Contacts, or "". */
    public static String getContactPhone(Uri contactUri, Context context) {
        ContentResolver resolver = context.getContentResolver();
        String id = null;
        // The first query resolves the picked URI to a contact _ID. The second finds that
        // contact's phone rows, and the first row is used, in the provider's order since no sort
        // is given. The try-with-resources blocks close each cursor, and a null cursor gives "".
        try (Cursor cursor = resolver.query(contactUri, new String[]{ContactsContract.Contacts._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst())
                id = cursor.getString(0);
        }
        if (id == null) {
            return "";
        }
        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{id}, null)) {
            if (cursor != null && cursor.moveToFirst())
                return text(cursor.getString(0));
        }
        return "";
    }

    public String contactPicked(Intent data, Context context) {
        // Requires a non-null Intent whose data is the picked contact URI.
        return getContactPhone(data.getData(), context);
    }

    private LinkedHashMap<String, ArrayList<String>> savedNumbers(Context context) {
        try {
            // The saved numbers are a JSON map from service code to numbers. LinkedHashMap keeps
            // services in the order they were first saved. Missing or corrupt data gives an empty
            // map.
            LinkedHashMap<String, ArrayList<String>> numbers = new Gson().fromJson(prefs(context).getString(SAVED_NUMBERS),
                    new TypeToken<LinkedHashMap<String, ArrayList<String>>>() {
                    }.getType());
            if (numbers != null)
                return numbers;
        } catch (Exception e) {
            if (printStackTrace)
                e.printStackTrace();
        }
        return new LinkedHashMap<>();
    }

    /** Remembers a number used for a service (most recent first) for the autocomplete lists. */
    public void SaveNumbers(String serviceCode, String number, Context context) {
        // A blank service code or number is ignored.
        if (isNullOrEmpty(serviceCode) || isNullOrEmpty(number)) {
            return;
        }
        LinkedHashMap<String, ArrayList<String>> numbers = savedNumbers(context);
        ArrayList<String> list = numbers.get(serviceCode);
        if (list == null) {
            list = new ArrayList<>();
            numbers.put(serviceCode, list);
        }
        // Removing before inserting at 0 moves an existing number to the front with no duplicate.
        // For example, ["111","222"] saving "222" becomes ["222","111"].
        list.remove(number.trim());
        list.add(0, number.trim());
        // The whole map is rewritten on every save.
        prefs(context).put(SAVED_NUMBERS, new Gson().toJson(numbers));
    }

    public String[] getNumbers(String serviceCode, Context context) {
        ArrayList<String> list = savedNumbers(context).get(serviceCode);
        // An unknown service gives an empty array, not null.
        return list == null ? new String[0] : list.toArray(new String[0]);
    }

    /** The numbers saved for every service, without repeats. */
    public String[] getNumbers(Context context) {
        // LinkedHashSet keeps the first occurrence, so the order follows the services' order and
        // each list's newest-first order.
        LinkedHashSet<String> all = new LinkedHashSet<>();
        for (ArrayList<String> list : savedNumbers(context).values()) {
            all.addAll(list);
        }
        return all.toArray(new String[0]);
    }

    /**
     * Adds a number verified by OTP, given as {"MobileNumber","ServiceCode","ServiceName",
     * "Translations"}, to the verified list the update check delivered.
     */
    public void setMobileNumber(Context context, JSONObject verified) {
        // UPPER_CAMEL_CASE maps keys such as "MobileNumber" onto fields such as mobileNumber.
        // Adding the same number again gives a second entry, and checks still find it.
        CheckForUpdateUserMobileList entry = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                .create().fromJson(verified.toString(), CheckForUpdateUserMobileList.class);
        if (entry != null)
            userMobilesList.add(entry);
    }

    /** "true" when this number is verified for this service, else "false". */
    public String CheckMobileVerification(Context context, String mobile, String serviceCode) {
        for (CheckForUpdateUserMobileList entry : userMobilesList) {
            // Numbers must match exactly after trimming, while service codes match regardless of
            // case. A null mobile never matches.
            if (entry.getMobileNumber() != null && mobile != null && entry.getMobileNumber().trim().equals(mobile.trim())
                    && entry.getServiceCode() != null && entry.getServiceCode().equalsIgnoreCase(serviceCode)) {
                return "true";
            }
        }
        return "false";
    }

    /** "true" when any number has been verified, else "false". */
    public String IsAnyMobileVrified(Context context) {
        // Only the in-memory list is consulted, so this stays "false" until the list is filled.
        return userMobilesList.isEmpty() ? "false" : "true";
    }

    /**
     * Flattens the service's promos into its OfferList, one entry per promo detail (denomination
     * display amount and quantity with their offer value).
     */
    public GetServicesDetailsInfo setOffer(GetServicesDetailsInfo service) {
        // OfferList is replaced before filling, so calling this again does not duplicate offers.
        // When there are no promos, it stays empty.
        service.OfferList = new ArrayList<>();
        if (service.getPromos() == null || service.getPromos().getPromos() == null) {
            return service;
        }
        // Promos without details are skipped. A promo with three details yields three entries,
        // each carrying the promo's fields and one detail's values.
        for (Promos promo : service.getPromos().getPromos()) {
            if (promo.getPromoDetails() == null)
                continue;
            for (PromoDetails detail : promo.getPromoDetails()) {
                ArrayListOffersGreetings offer = new ArrayListOffersGreetings();
                offer.PromoID = promo.getPromoID();
                offer.Title = promo.getTitle();
                offer.Desc = promo.getDesc();
                offer.ServiceType = promo.getServiceType();
                offer.ContentType = promo.getContentType();
                offer.ServiceCode = promo.getServiceCode();
                offer.ImageURL = promo.getImageURL();
                offer.translations = promo.getTranslations();
                offer.service = promo.getService();
                offer.isSingleOffer = promo.getIsSingleOffer();
                offer.DisplayAmount = detail.getDisplayAmount();
                offer.PromoDetailOriginalValue = detail.getOriginalValue();
                offer.PromoDetailOfferValue = detail.getOfferValue();
                offer.PromoDetailQuantity = detail.getQuantity();
                offer.PromoDetailInfo1 = detail.getInfo1();
                offer.PromoDetailInfo2 = detail.getInfo2();
                offer.PromoDetailInfo3 = detail.getInfo3();
                service.OfferList.add(offer);
            }
        }
        return service;
    }

    /**
     * The saving of quantity row index for the selected denomination (its amount times the
     * quantity, less the offer value), or "" when no offer applies.
     */
    public String data(int index, GetServicesDetailsInfo service, Products denomination, ArrayList<QuantityStatus> quantities) {
        // index must be valid for quantities, and setOffer must already have run on service
        // because OfferList is iterated directly. The display amount must match exactly, and the
        // quantity matches regardless of case; the first such offer wins.
        String quantity = quantities.get(index).getQuantity();
        for (ArrayListOffersGreetings offer : service.OfferList) {
            if (offer.DisplayAmount != null && offer.DisplayAmount.equals(denomination.getDisplayAmount())
                    && offer.PromoDetailQuantity != null && offer.PromoDetailQuantity.equalsIgnoreCase(quantity)) {
                // Commas are stripped before parsing, and a non-numeric value throws
                // NumberFormatException. For example, amount "1,000", quantity "3" and offer value
                // "2,500" give 3000 − 2500 = 500, returned as "500.000".
                double original = Double.parseDouble(denomination.getAmount().replace(",", "")) * Double.parseDouble(quantity);
                return FormatNumber(original - Double.parseDouble(offer.PromoDetailOfferValue.replace(",", "")));
            }
        }
        return "";
    }

    private void track(Context context, String category, String action, String name) {
        track(context, category, action, name, null);
    }

    private void track(Context context, String category, String action, String name, String value) {
        try {
            Context app = context.getApplicationContext();
            // A null AllowMotomo counts as off. Events are sent only when the application class is
            // a MatomoApplication.
            if ("true".equalsIgnoreCase(AllowMotomo) && app instanceof MatomoApplication) {
                Float amount = null;
                try {
                    // A null or non-numeric value throws here and leaves amount null, so the event
                    // is sent without a value.
                    amount = Float.valueOf(value.replace(",", ""));
                } catch (Exception ignored) {
                }
                TrackHelper.track().event(category, action).name(name).value(amount).with(((MatomoApplication) app).getTracker());
            }
        } catch (Exception e) {
            if (printStackTrace)
                e.printStackTrace();
        }
    }

    public void serviceClicked(Context context, ServiceData service, String category, String extra) {
        // extra must be non-null. "" gives "Service Clicked", while "Search" gives "Service
        // Clicked Search". The service code is the event name.
        track(context, category, extra.isEmpty() ? "Service Clicked" : "Service Clicked " + extra, service.getServiceCode());
    }

    public void segmentClicked(Context context, String segment) {
        track(context, "Home", "Segment Clicked", segment);
    }

    public void homeClicked(String label, Context context) {
        track(context, "Home", label, null);
    }

    public void reminderClicked(String period, Context context) {
        track(context, "Receipt", "Reminder Clicked", period);
    }

    public void bannerClicked(Context context, Promos promo) {
        track(context, "Home", "Banner Clicked", promo.getTitle());
    }

    /** Event name: service code and payment channel; value: the amount. */
    public void paymentCompleted(Context context, FinalTelecomEntity fte, String originalAmount, String paymentChannel,
                                 String discountAmount, String paymentDate, String denominationDisplay) {
        // The event name joins the service code and channel with a space. The value is
        // originalAmount with commas removed before parsing.
        track(context, "Payment", "Payment Completed", fte.servicecode + " " + paymentChannel, originalAmount);
    }

    public void paymentFailure(Context context, FinalTelecomEntity fte, String originalAmount, String paymentChannel,
                               String discountAmount, String paymentDate) {
        track(context, "Payment", "Payment Failure", fte.servicecode + " " + paymentChannel, originalAmount);
    }

    public void ServiceViewed(Context context, FinalTelecomEntity fte) {
        // fte.amount becomes the event value when it parses as a number.
        track(context, "Payment", "Service Viewed", fte.servicecode, fte.amount);
    }

    public void referrelMatomo(Context context, String referrer, long clickTime, long installTime) {
        // Only the referrer is sent, as the event name.
        track(context, "Install", "Referrer", referrer);
    }

    public void languageSelected(Context context) {
        // The event name is the language code from getLanguage, "en" when none is stored.
        track(context, "Settings", "Language Selected", getLanguage(context));
    }

    public void catogoryViewAllClicked(Context context) {
        track(context, "Home", "Category View All Clicked", null);
    }

    public void hamburgClicked(Context context) {
        track(context, "Home", "Menu Clicked", null);
    }

    public void transactionClicked(Context context) {
        track(context, "Home", "Transactions Clicked", null);
    }

    public void viewClicked(Context context) {
        track(context, "Home", "View Clicked", null);
    }

    public void walletClicked(Context context) {
        track(context, "Home", "Wallet Clicked", null);
    }

    public void scanClicked(Context context) {
        track(context, "Home", "Scan Clicked", null);
    }

    public void mypymentClicked(Context context) {
        track(context, "Home", "My Payments Clicked", null);
    }

    public void popupButton(Context context) {
        track(context, "Popup", "Popup Button Clicked", null);
    }

    public void popupSkip(Context context) {
        track(context, "Popup", "Popup Skipped", null);
    }

    public void popUpDisplayed(Context context) {
        track(context, "Popup", "Popup Displayed", null);
    }

    public void popupClosed(Context context) {
        track(context, "Popup", "Popup Closed", null);
    }

    public void popupClosedOtp(Context context) {
        track(context, "Popup", "OTP Popup Closed", null);
    }

    public void AddQuickClicked(Context context) {
        track(context, "QuickPay", "Add Quick Pay Clicked", null);
    }

    public void AddQuickPayComplted(Context context) {
        track(context, "QuickPay", "Add Quick Pay Completed", null);
    }

    /** Hands the signed-in wallet user's details to WebEngage as user attributes. */
    public void webEnageUser(LoginReponseModel user, Context context) {
        // Each field of the user becomes a WebEngage attribute. Language comes from the stored
        // preference, not from the login model.
        WebEngage.get().user().setAttribute("userid", user.getUserid());
        WebEngage.get().user().setAttribute("Name", user.getFullname());
        WebEngage.get().user().setAttribute("Email", user.getEmail());
        WebEngage.get().user().setAttribute("Mobile", user.getMobile());
        WebEngage.get().user().setAttribute("Country", user.getCountrycode());
        WebEngage.get().user().setAttribute("Language", getLanguage(context));
    }
}
