/*
 * Lets the user pick an app language (English or Arabic) and a country from a list passed in the
 * starting intent, then saves the choice and re-registers with the server. onCreate reads the
 * current settings from the preferences store, and init builds both lists and marks the current
 * language and country; row taps only change the in-memory selection. Tapping Done runs
 * onDoneResult, which closes the screen if nothing changed and otherwise writes country, contact,
 * popup and endpoint preferences and calls setLanguage, which sends the subscribe request through
 * subscribeCall and sendSubscribeRequest. Only a reply with status code "0" applies the new locale
 * and restarts MainActivity.
 */
package com.Fenrero.Payitv2.countries;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.LanguageActivityBinding;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.language.LanguageRecyclerAdapter;
import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.main.MainContract;
import com.Fenrero.Payitv2.main.MainRecentAdapter;
import com.Fenrero.Payitv2.main.MainRecommendationAdapter;
import com.Fenrero.Payitv2.main.MainSlideMenuAdapter;
import com.Fenrero.Payitv2.main.MainSlidemenuAdapterWithoutLogin;
import com.Fenrero.Payitv2.main.MySQLiteHelper;
import com.Fenrero.Payitv2.model.request.LanguageModel;
import com.Fenrero.Payitv2.model.request.SubscribeInput;
import com.Fenrero.Payitv2.model.request.SubscribeRequest;
import com.Fenrero.Payitv2.model.response.CheckForUpdatespopUpConfigurations;
import com.Fenrero.Payitv2.model.response.ContactUsModel;
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.model.response.GetCountriesResponse;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponse;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponseObj;
import com.Fenrero.Payitv2.model.response.GetHomeServicesResponse;
import com.Fenrero.Payitv2.model.response.GetOtherServicesResponseObj;
import com.Fenrero.Payitv2.model.response.HomeServices;
import com.Fenrero.Payitv2.model.response.PromosResponse;
import com.Fenrero.Payitv2.model.response.SecretKeyApiUrls;
import com.Fenrero.Payitv2.model.response.SubscribeResponse;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.webengage.sdk.android.WebEngage;
import com.yariksoffice.lingver.Lingver;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each MainContract.View override below has an empty body; the screen's own work is done in init,
 * onDoneResult and the subscribe methods.
 */
public class CountryActivity extends AppCompatActivity implements MainContract.View {

    Context mContext;
    ImageView back_arrow;
    TextView toolbar_title,toolbar_Done;
    RelativeLayout relDone;

    ArrayList<LanguageModel> listLanguage = new ArrayList<>();
    LanguageRecyclerAdapter languageAdapter;
    RecyclerView recyclerlist, recyclerlistcountries;

    GlobalState globalState;
    String currentCountry;
    /**
     * Starts as an empty CountryData. init replaces it with the stored country or the Kuwait
     * fallback, a row tap replaces it with that list item, and onDoneResult saves whatever it
     * holds.
     */
    CountryData selectedCountry=new CountryData();
    /**
     * Language code chosen on screen, "en" or "ar" after a tap. It starts as the stored language,
     * so pressing Done without a tap keeps that language.
     */
    String selectedLanguage="";

    LanguageActivityBinding binding;
    ArrayList<CountryData> countryDataArrayList=new ArrayList<>();
    ArrayList<CountryData> countryDataArrayListNew=new ArrayList<>();
    CountryRecyclelarAdapter mAdapter;
    SecurePreferences securePreferences;
    /**
     * Language stored when the screen opened. onDoneResult compares it with selectedLanguage to
     * detect a change, and it is sent to the server as the old language.
     */
    String oldLanguage="";
    /**
     * Filled from globalState in onDoneResult just before subscribeCall, so the request carries
     * the country in use before this change.
     */
    String oldCountry="";
    /**
     * Countries response handed over in the intent under Constant.CountryEntity. Its response list
     * feeds the country rows, and its message and info1 supply the wallet links for logged-in
     * users in onDoneResult.
     */
    GetCountriesResponse getCountriesResponse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_activity);

        mContext = this;
        back_arrow = findViewById(R.id.back_arrow);
        toolbar_title = findViewById(R.id.toolbar_title);
        globalState = GlobalState.GetGlobalState();
        // Built before the try so that both init and onDoneResult can read and write settings; the
        // name and keys come from GlobalState.
        securePreferences=new SecurePreferences(mContext, globalState.PREF_NAME,  globalState.SHAREDKEY, globalState.KEYSEC);
        globalState.fullScreen(this);
        toolbar_title.setText(getString(R.string.selectlanguageandcountry));


        toolbar_Done = findViewById(R.id.toolbar_Done);
        relDone = findViewById(R.id.relDone);
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Exceptions from reading settings or from init are swallowed, so the activity stays open
        // instead of crashing.
        try {
            currentCountry = securePreferences.getString(Constant.CountryCodeSNew);
            oldLanguage = securePreferences.getString(Constant.Language);
            selectedLanguage = securePreferences.getString(Constant.Language);
            getCountriesResponse=(GetCountriesResponse)getIntent().getSerializableExtra(Constant.CountryEntity);
            init();
        }catch (Exception ignored){}

    }

    /**
     * Builds the language list and the country list, marks the current entries, and wires the row
     * taps and both Done controls. A tap only updates selectedLanguage or selectedCountry and the
     * row flags; nothing is saved until onDoneResult.
     */
    private void init() {

        try {
            LanguageModel language = new LanguageModel();
            language.language = getString(R.string.English);
            language.languagecode = "en";
            listLanguage.add(language);
            LanguageModel language1 = new LanguageModel();
            language1.language = getString(R.string.Arabic);
            language1.languagecode = "ar";
            listLanguage.add(language1);

            recyclerlist = findViewById(R.id.recyclerlist);
            // Marks the row whose code matches the stored language, ignoring case. For a stored
            // "AR", the Arabic row becomes "TRUE" and the English row keeps its default flag.
            for (int i = 0; i < listLanguage.size(); i++) {
                if (listLanguage.get(i).languagecode.equalsIgnoreCase(oldLanguage)) {
                    listLanguage.get(i).selected = "TRUE";
                }

            }
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            recyclerlist.setLayoutManager(mLayoutManager);
            recyclerlist.setHasFixedSize(true);
            recyclerlist.setNestedScrollingEnabled(false);
            recyclerlist.setItemAnimator(new DefaultItemAnimator());

            // The listener reads languageAdapter only when a row is tapped, and by then the
            // assignment below has already run.
            recyclerlist.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Exactly one row ends up "TRUE". Tapping position 1 sets selectedLanguage to
                    // "ar", flags row 1 "TRUE" and row 0 "FALSE", and the adapter then redraws all
                    // rows.
                    selectedLanguage = listLanguage.get(position).languagecode;
                    for (int i = 0; i < listLanguage.size(); i++) {
                        if (i == position) {
                            listLanguage.get(i).selected = "TRUE";
                        } else {
                            listLanguage.get(i).selected = "FALSE";

                        }
                    }
                    languageAdapter.notifyDataSetChanged();
                }
            }));

            languageAdapter = new LanguageRecyclerAdapter(mContext, R.layout.language_row, listLanguage);

            recyclerlist.setAdapter(languageAdapter);


            recyclerlistcountries = findViewById(R.id.recyclerlistcountries);
            LinearLayoutManager mLayoutManagerCountry = new LinearLayoutManager(mContext);
            recyclerlistcountries.setLayoutManager(mLayoutManagerCountry);
            recyclerlistcountries.setHasFixedSize(true);
            recyclerlistcountries.setNestedScrollingEnabled(false);
            recyclerlistcountries.setItemAnimator(new DefaultItemAnimator());

            // The rows are the same objects as in the intent's response, so the selected flags set
            // below are written onto those items. If getCountriesResponse is null, this line
            // throws and the outer catch leaves the country list without an adapter and the Done
            // controls without handlers.
            countryDataArrayList=getCountriesResponse.response;
            try {
                // Gson parse of the saved country JSON. If it yields null, the matching loop below
                // throws on its first row and control goes to the Kuwait fallback.
                selectedCountry=new Gson().fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
                try {
                    // Popup settings saved for the current country are reattached as a one-item
                    // list. If the user keeps this country but switches language, onDoneResult
                    // then writes the same popup settings back instead of clearing them.
                    String popUPString = securePreferences.getString(Constant.POPUPCONFIGURATIONS);
                    if (!(popUPString == null || popUPString.isEmpty())) {
                        Gson gson = new GsonBuilder().create();
                        CheckForUpdatespopUpConfigurations CountryData = gson.fromJson(popUPString, CheckForUpdatespopUpConfigurations.class);


                        // This local list exists only inside the if block; the loop below uses the
                        // field that holds the country rows.
                        ArrayList<CheckForUpdatespopUpConfigurations> countryDataArrayList = new ArrayList<>();
                        countryDataArrayList.add(CountryData);
                        selectedCountry.setPopupConfigurations(countryDataArrayList);
                    }
                }catch (Exception ignored){}
                try {
                    // Every row whose code equals the stored code, ignoring case, is flagged
                    // "TRUE". If none matches, no row is flagged, but selectedCountry keeps the
                    // stored value.
                    for(int i=0;i<countryDataArrayList.size();i++){
                        if(countryDataArrayList.get(i).getCountryCode().equalsIgnoreCase(selectedCountry.getCountryCode())){
                            countryDataArrayList.get(i).setSelected("TRUE");
                        }
                    }
                }catch (Exception e){
                    // Stored country unusable: select Kuwait instead
                    selectedCountry=new CountryData();
                    selectedCountry.setCountryCode("KW");
                    selectedCountry.setCountryName("Kwuwait");
                    selectedCountry.setCurrencyCode("KWD");
                    selectedCountry.setCurrencyName("Kuwait Dinams");
                    // Flags every row with code "KW". selectedCountry stays the hand-built object
                    // rather than the list item, so it carries only the four fields set above.
                    for(int i=0;i<countryDataArrayList.size();i++){
                        if(countryDataArrayList.get(i).getCountryCode().equalsIgnoreCase(selectedCountry.getCountryCode())){
                            countryDataArrayList.get(i).setSelected("TRUE");
                        }
                    }
                }
            }catch (Exception e){
                // Reached when parsing the stored country throws or the fallback loop fails.
                // Kuwait is selected in memory, but no row is flagged.
                e.printStackTrace();
                selectedCountry=new CountryData();
                selectedCountry.setCountryCode("KW");
                selectedCountry.setCountryName("Kwuwait");
                selectedCountry.setCurrencyCode("KWD");
                selectedCountry.setCurrencyName("Kuwait Dinams");
            }
            // A tap makes selectedCountry the tapped row object itself, flags only that row "TRUE"
            // and the others "False", then redraws. An out-of-range position is caught and logged.
            recyclerlistcountries.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    try {
                        selectedCountry = countryDataArrayList.get(position);
                        for (int i = 0; i < countryDataArrayList.size(); i++) {
                            if (i == position) {
                                countryDataArrayList.get(i).setSelected("TRUE");
                            } else {
                                countryDataArrayList.get(i).setSelected("False");

                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }));

            mAdapter = new CountryRecyclelarAdapter(mContext, R.layout.country_row, countryDataArrayList);

            recyclerlistcountries.setAdapter(mAdapter);

            // The Done text and the layout around it both call onDoneResult, so either tap target
            // saves the choice.
            toolbar_Done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDoneResult();
                }
            });

            relDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDoneResult();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Decides what to save by comparing against the country stored before this screen, then hands
     * off to setLanguage. With no stored country it saves everything and subscribes. With the same
     * country and language it only closes. Otherwise it also clears the local database and popup
     * settings before saving and subscribing. Any exception during saving falls back to Kuwait,
     * stores it with the chosen language, and still subscribes.
     */
    public void onDoneResult() {
        CountryData selectedCountryNew=new CountryData();
        try {

            Gson json = new Gson();
            // Reads the country saved before this screen opened; comparing it with the new
            // selection picks which of the three branches below runs.
            CountryData selectedCountryData = json.fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);

            oldCountry=globalState.getCountryCode(mContext);

            try {
                // The chat SDK is told about a locale change on every Done. Its user is reset only
                // when the language actually differs from the one at opening.
                Freshchat.notifyAppLocaleChange(mContext);
                if (!oldLanguage.equalsIgnoreCase(selectedLanguage)) {
                    Freshchat.resetUser(mContext);
                }

                // First-time path: nothing is stored yet, so the selection is saved without
                // clearing the local database or the popup settings.
                if (selectedCountryData == null || selectedCountryData.getCountryCode() == null) {
                    String selectedCountryString = json.toJson(selectedCountry);
                    securePreferences.put(Constant.CountryCodeSNew, selectedCountryString);
                    securePreferences.put(Constant.Language, selectedLanguage);
                    String countryString = new GsonBuilder().create().toJson(selectedCountry, CountryData.class);

                    securePreferences.put(Constant.SECURECOUNTRRY, countryString);

                    // The contact JSON is saved, read back trimmed and parsed, and its support
                    // number, WhatsApp number and email are stored under separate keys. A null
                    // parse result throws and lands in the Kuwait fallback at the end.
                    String SELECTEDCONTACTUS = selectedCountry.getContactUs();
                    securePreferences.put(Constant.CONTACTUS, SELECTEDCONTACTUS);
                    SELECTEDCONTACTUS = securePreferences.getString(Constant.CONTACTUS).trim();
                    Gson gson = new GsonBuilder().create();
                    ContactUsModel appModulesModel = gson.fromJson(SELECTEDCONTACTUS, ContactUsModel.class);
                    securePreferences.put(Constant.SUPPORT, appModulesModel.getSupportNumber());
                    securePreferences.put(Constant.WHATSAPPSUPPORT, appModulesModel.getWhatsAppNo());
                    securePreferences.put(Constant.SUPPORTEMAIL, appModulesModel.getSupportEmail());



                    // For a user with a JWT token, the wallet login link comes from the countries
                    // response message. For a user without one, the "walletweb" entry below sets
                    // it instead.
                    if (!globalState.getJWTToken(mContext).isEmpty()) {
                        securePreferences.put(Constant.LOGIN_WALLET, getCountriesResponse.getMessage());
                    }

                    try {
                        // Maps each API URL entry by type, ignoring case: "api" to MAIN_LINK,
                        // "pages" to PAYMENT_PAGES, "walletweb" to LOGIN_WALLET when logged out,
                        // and "walletapi" to WALLET_API. A later entry of the same type overwrites
                        // an earlier one, and a malformed entry is skipped without stopping the
                        // loop.
                        for (int apiurl = 0; apiurl < selectedCountry.getApiUrls().size(); apiurl++) {
                            try {
                                if (((SecretKeyApiUrls) selectedCountry.getApiUrls().get(apiurl)).getType().equalsIgnoreCase("api")) {
                                    securePreferences.put(Constant.MAIN_LINK, ((SecretKeyApiUrls) selectedCountry.getApiUrls().get(apiurl)).getApi());
                                } else if (((SecretKeyApiUrls) selectedCountry.getApiUrls().get(apiurl)).getType().equalsIgnoreCase("pages")) {
                                    securePreferences.put(Constant.PAYMENT_PAGES, ((SecretKeyApiUrls) selectedCountry.getApiUrls().get(apiurl)).getApi());
                                } else if (((SecretKeyApiUrls) selectedCountry.getApiUrls().get(apiurl)).getType().equalsIgnoreCase("walletweb")) {
                                    if (globalState.getJWTToken(mContext).isEmpty()) {
                                        securePreferences.put(Constant.LOGIN_WALLET, ((SecretKeyApiUrls) selectedCountry.getApiUrls().get(apiurl)).getApi());
                                    }
                                } else if (((SecretKeyApiUrls) selectedCountry.getApiUrls().get(apiurl)).getType().equalsIgnoreCase("walletapi")) {
                                    securePreferences.put(Constant.WALLET_API, ((SecretKeyApiUrls) selectedCountry.getApiUrls().get(apiurl)).getApi());
                                }
                            } catch (Exception ex) {

                            }
                        }
                    }catch (Exception e){

                    }
                    setLanguage(selectedLanguage);


                } else if (oldLanguage.equalsIgnoreCase(selectedLanguage) && selectedCountry.getCountryCode().equalsIgnoreCase(selectedCountryData.getCountryCode())) {
                    finish();
                } else {
                    // Changed-selection path: saves the new country, language and contact keys as
                    // the first-time path does, then also clears local data and resets the popup
                    // and wallet settings.
                    String selectedCountryString = json.toJson(selectedCountry);
                    securePreferences.put(Constant.CountryCodeSNew, selectedCountryString);
                    securePreferences.put(Constant.Language, selectedLanguage);

                    String SELECTEDCONTACTUS = selectedCountry.getContactUs();
                    securePreferences.put(Constant.CONTACTUS, SELECTEDCONTACTUS);
                    SELECTEDCONTACTUS = securePreferences.getString(Constant.CONTACTUS).trim();
                    Gson gson = new GsonBuilder().create();
                    ContactUsModel appModulesModel = gson.fromJson(SELECTEDCONTACTUS, ContactUsModel.class);
                    securePreferences.put(Constant.SUPPORT, appModulesModel.getSupportNumber());
                    securePreferences.put(Constant.WHATSAPPSUPPORT, appModulesModel.getWhatsAppNo());

                    securePreferences.put(Constant.SUPPORTEMAIL, appModulesModel.getSupportEmail());

                    String countryString = new GsonBuilder().create().toJson(selectedCountry, CountryData.class);

                    securePreferences.put(Constant.SECURECOUNTRRY, countryString);

                    try {
                        // Wipes the local SQLite data through MySQLiteHelper when the country or
                        // language changes. A failure is logged only when GlobalState.LOG is on,
                        // and it does not stop the save.
                        new MySQLiteHelper(this).deleteData();
                    } catch (Exception ex) {
                        if (GlobalState.LOG) {
                            ex.printStackTrace();
                        }
                    }
                    try {
                        // The value is cleared first, so a country without popup settings leaves
                        // it empty; otherwise only the first configuration in the list is stored.
                        securePreferences.put(Constant.POPUPCONFIGURATIONS, "");
                        if (selectedCountry.getPopupConfigurations() != null && !selectedCountry.getPopupConfigurations().isEmpty() && selectedCountry.getPopupConfigurations().size() > 0) {
                            new GsonBuilder().create().toJson(selectedCountry.getPopupConfigurations().get(0));
                            securePreferences.put(Constant.POPUPCONFIGURATIONS, new GsonBuilder().create().toJson(selectedCountry.getPopupConfigurations().get(0)));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Logged-in users get both wallet links from the countries response. In the
                    // loop below, the "walletweb" and "walletapi" entries are applied only when no
                    // JWT token is present, so they do not overwrite these links.
                    if (!globalState.getJWTToken(mContext).isEmpty()) {
                        securePreferences.put(Constant.LOGIN_WALLET, getCountriesResponse.getMessage());
                        securePreferences.put(Constant.WALLET_API, getCountriesResponse.getInfo1());
                    }
                    try {
                        for (int apiurl = 0; apiurl < selectedCountry.getApiUrls().size(); apiurl++) {
                            try {
                                if (((SecretKeyApiUrls) selectedCountry.getApiUrls().get(apiurl)).getType().equalsIgnoreCase("api")) {
                                    securePreferences.put(Constant.MAIN_LINK, ((SecretKeyApiUrls) selectedCountry.getApiUrls().get(apiurl)).getApi());
                                } else if (((SecretKeyApiUrls) selectedCountry.getApiUrls().get(apiurl)).getType().equalsIgnoreCase("pages")) {
                                    securePreferences.put(Constant.PAYMENT_PAGES, ((SecretKeyApiUrls) selectedCountry.getApiUrls().get(apiurl)).getApi());
                                } else if (((SecretKeyApiUrls) selectedCountry.getApiUrls().get(apiurl)).getType().equalsIgnoreCase("walletweb")) {
                                    if (globalState.getJWTToken(mContext).isEmpty()) {
                                        securePreferences.put(Constant.LOGIN_WALLET, ((SecretKeyApiUrls) selectedCountry.getApiUrls().get(apiurl)).getApi());
                                    }
                                } else if (((SecretKeyApiUrls) selectedCountry.getApiUrls().get(apiurl)).getType().equalsIgnoreCase("walletapi")) {
                                    if (globalState.getJWTToken(mContext).isEmpty()) {
                                        securePreferences.put(Constant.WALLET_API, ((SecretKeyApiUrls) selectedCountry.getApiUrls().get(apiurl)).getApi());
                                    }
                                }
                            } catch (Exception ex) {

                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    setLanguage(selectedLanguage);
                }
            } catch (Exception e) {

                // Fallback for any exception in the saving steps: Kuwait is stored as the country
                // with the chosen language, and the wallet link is taken from the countries
                // response whether or not the user is logged in. Contact and endpoint keys are not
                // rewritten on this path.
                selectedCountry=new CountryData();
                selectedCountry.setCountryCode("KW");
                selectedCountry.setCountryName("Kuwait");
                selectedCountry.setCurrencyCode("KWD");
                selectedCountry.setCurrencyName("Kuwait Dinams");

                String selectedCountryString = json.toJson(selectedCountry);
                securePreferences.put(Constant.CountryCodeSNew, selectedCountryString);
                securePreferences.put(Constant.Language, selectedLanguage);

                securePreferences.put(Constant.LOGIN_WALLET, getCountriesResponse.getMessage());
                setLanguage(selectedLanguage);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Starts the subscribe request and then, without waiting for the reply, updates the global
     * language state and the WebEngage "Language" attribute. If building or sending the request
     * throws, those two updates are skipped. The success callback repeats both updates once the
     * server answers.
     */
    private void setLanguage(String selectedLanguage){
        try{
            subscribeCall(selectedLanguage);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        try {
            globalState.languageSelected(mContext);
        }catch (Exception ex){

        }
        try {
            WebEngage.get().user().setAttribute("Language", globalState.getLanguage(this));
        } catch (Exception e) {
            try{e.printStackTrace();}catch (Exception ex){}
        }
    }


    @Override
    public void setSlideMenuAdapter(MainSlideMenuAdapter slideMenuAdapter) {

    }

    @Override
    public void setSlideMenuAdapterWithoutLogin(MainSlidemenuAdapterWithoutLogin slidemenuAdapterWithoutLogin) {

    }

    @Override
    public void setUpRepeatRecentList(MainRecentAdapter repeatRecentAdapter) {

    }

    @Override
    public void setUpRecommendationsList(MainRecommendationAdapter recommendationAdapter) {

    }

    @Override
    public void setUpServices(GetOtherServicesResponseObj getOtherServicesResponseObj) {

    }

    @Override
    public void setServiceData(GetHomeServicesResponse getHomeServicesResponse) {

    }

    @Override
    public void setPromos(PromosResponse promosResponse) {

    }

    @Override
    public void deletedStatus(String status, int type) {

    }

    @Override
    public void cancelorder(GetCustomerOrderResponseObj.OrderDetails orders, int type) {

    }

    @Override
    public void setVoucherDrawable(Drawable drawable) {

    }

    @Override
    public void setRecommendedEmpty() {

    }

    @Override
    public void setRecentEmpty() {

    }

    @Override
    public void setPromoEmpty() {

    }

    @Override
    public void setmyPaymentEmpty() {

    }

    @Override
    public void setErrorDialogue(String message) {

    }

    @Override
    public void setErrorDialogueLogout(String message) {

    }

    @Override
    public void travelClick(int type, HomeServices homeServices) {

    }

    @Override
    public void telecomClick(int type, HomeServices homeServices) {

    }

    @Override
    public void voucherClick(int type, HomeServices homeServices) {

    }

    @Override
    public void dealClick(int type, HomeServices homeServices) {

    }

    @Override
    public void setOrders(GetCustomerOrderResponse orders) {

    }

    @Override
    public void countriesResponse(GetCountriesResponse countriesResponse) {

    }

    @Override
    public void getWallet() {

    }


    /**
     * Shows a progress dialog and builds the request from the user id plus the country and
     * language that were in use before this change. The new language is passed along separately so
     * that the success callback can apply it.
     */
    public void subscribeCall(String selectedlanguage) {
        Dialog pd = globalState.showDialog(mContext);
        SubscribeRequest subscribeRequest = new SubscribeRequest();
        SubscribeInput subscribeInput = new SubscribeInput();
        subscribeInput.setUserid(globalState.getUserId(mContext));
        subscribeInput.setOldCountryCode(oldCountry);
        subscribeInput.setOldLanguage(oldLanguage);
        subscribeRequest.setInput(subscribeInput);
        subscribeRequest.setParam(globalState.getGlobalParamObject(mContext));
        // getSecure receives the request itself, so it is called only after the input and param
        // are filled in.
        subscribeRequest.setSecure(globalState.getSecure(subscribeRequest, mContext));
        sendSubscribeRequest(subscribeRequest,selectedlanguage,pd);


    }

    /**
     * Sends the request asynchronously with a Retrofit client built on each call from
     * globalState's OkHttp client and main link, so the endpoint is looked up at send time. Every
     * outcome first cancels the progress dialog passed in.
     */
    private void sendSubscribeRequest(SubscribeRequest subscribeRequest, String selectedlanguage, Dialog pd) {
        OkHttpClient okHttpClient= globalState.getClient(mContext);
        Retrofit client=new Retrofit.Builder().baseUrl(globalState.getMainLink(mContext)).client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).build();
        ProductApi  api=client.create(ProductApi.class);
        Call<SubscribeResponse> call=api.getCountrySubscribeRequest(subscribeRequest);
        call.enqueue(new Callback<SubscribeResponse>() {
            @Override
            public void onResponse(Call<SubscribeResponse> call, Response<SubscribeResponse> response) {
                pd.cancel();
                // Only HTTP 200 with a body is parsed. Status code "0" means success; any other
                // status shows its description, translated through globalState.getString.
                if(response.code()==200){
                    if(response.body()!=null){
                        try {

                            SubscribeResponse subscribeResponse = response.body();
                            if (!subscribeResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                // The three listed codes and all other non-zero codes get the same
                                // translated-description dialog. A failure while building that
                                // message ends in the generic error text either way.
                                if(subscribeResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE)||subscribeResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE)||subscribeResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)){
                                    String statusdescription=subscribeResponse.getStatus().getStatusdescription();
                                    String translations=new GsonBuilder().create().toJson(subscribeResponse.getStatus().getTranslations());
                                    setErrorDialogueCountry(globalState.getString(mContext,statusdescription,subscribeResponse.getStatus().getTranslations()));

                                }else {
                                    try {
                                        String statusdescription = subscribeResponse.getStatus().getStatusdescription();
                                        String translations = new GsonBuilder().create().toJson(subscribeResponse.getStatus().getTranslations());
                                        setErrorDialogueCountry(globalState.getString(mContext, statusdescription, subscribeResponse.getStatus().getTranslations()));

                                    } catch (Exception e) {
                                        if (globalState.printStackTrace) {
                                            e.printStackTrace();
                                        }
                                        setErrorDialogueCountry(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                    }
                                }
                            } else {
                                // Success path: stores the returned UDID when present and saves
                                // the language. It then applies the locale to the default Locale,
                                // the resource configuration and Lingver, so text and layout
                                // direction follow it; for "ar" the layout becomes right-to-left.
                                if(subscribeResponse.getResponse().getUdiD_ID()!=null){
                                    securePreferences.put(globalState.APPUSERNAME,subscribeResponse.getResponse().getUdiD_ID());
                                }
                                securePreferences.put(Constant.Language, selectedlanguage);
                                Locale locale = new Locale(selectedlanguage);
                                Locale.setDefault(locale);
                                Resources resources = mContext.getResources();
                                Configuration configuration = new Configuration(resources.getConfiguration());
                                configuration.locale = locale;
                                configuration.setLayoutDirection(locale);
                                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                                configuration.setLocale(locale);
                                mContext.createConfigurationContext(configuration);
                                Lingver.getInstance().setLocale(CountryActivity.this, selectedlanguage);
                                Freshchat.notifyAppLocaleChange(mContext);

                                try{
                                    globalState.languageSelected(mContext);
                                }catch (Exception e){

                                }
                                try {
                                    WebEngage.get().user().setAttribute("Language", globalState.getLanguage(CountryActivity.this));
                                } catch (Exception e) {
                                    try{e.printStackTrace();}catch (Exception ex){}
                                }
                                try {
                                    // Restarts MainActivity with Index "0" and display "true".
                                    // CLEAR_TOP removes the activities above an existing
                                    // MainActivity, and this screen is closed.
                                    Intent newIntent = new Intent(mContext, MainActivity.class);
                                    newIntent.putExtra("Index", "0");
                                    newIntent.putExtra("display", "true");
                                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(newIntent);
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }catch (Exception e){

                            if(globalState.printStackTrace){
                                e.printStackTrace();
                            }
                            setErrorDialogueCountry(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    }else{
                        setErrorDialogueCountry(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                }else{

                    // Non-200 replies: code 500 shows the server-error text, and any other code
                    // shows the generic error.
                    int code=response.code();

                    try{
                        if(code==500){
                            setErrorDialogueCountry(mContext.getResources().getString(R.string.serverError));
                        }else{
                            setErrorDialogueCountry(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    }catch (Exception ignored){

                    }
                }
            }

            @Override
            public void onFailure(Call<SubscribeResponse> call, Throwable t) {
                pd.cancel();
                setErrorDialogueCountry(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
            }
        });

    }
    /**
     * Shows the message through globalState. If that throws, it retries once with the generic
     * error text, and a failure of that second call is not caught here.
     */
    public void setErrorDialogueCountry(String message) {
        try {
            globalState.ShowErrorDialogString(message, mContext);

        } catch (Exception e) {
            if(GlobalState.printStackTrace){
                e.printStackTrace();
            }
            globalState.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }
}
