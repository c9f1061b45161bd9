/*
 * Shows one deal and lets the user buy it. onCreate reads the clicked service and the source
 * screen from the launching intent, then defaultLoad creates the presenter, requests the deal by
 * service code and wires the buttons. The presenter answers through the DealContract.View
 * callbacks. setProductDealDetailsCustom fills the name, prices, stock text, image pager and
 * optional description WebView, and keeps the deal in dealofTheDay. Buying fills the shared FTE
 * entity from that deal, using the stored mobile number or one typed into a popup, and
 * verifyDetails sends it for checking. trackIdSuccess then adds the track ID and opens the payment
 * screen.
 */
package com.Fenrero.Payitv2.deal;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.DealBinding;
import com.Fenrero.Payitv2.deal.moredeals.MoreDealsActivity;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.DealofTheDay;
import com.Fenrero.Payitv2.model.response.ProductDealDetailsObj;
import com.Fenrero.Payitv2.model.response.ProductImages;
import com.Fenrero.Payitv2.model.response.ProductVariants;
import com.Fenrero.Payitv2.model.response.PromosResponse;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Locale;

public class DealActivity extends AppCompatActivity implements DealContract.View {

    private ProgressBar progressBar;
    /**
     * Payment entity filled in stages: the buy button or the popup sets amount, denomination,
     * info1, service code, link and logo; verifyDetails reads them; trackIdSuccess adds TrackID
     * before handing it on.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    GlobalState gs;
    Context mContext;
    SecurePreferences securePreferences;
    TextView tv_itemName, actualcost, discountcost, tv_itemDescription, tv_priceoff, stockinfo,tv_moredeal;
    TextView toolbar_title;
    ViewPager pager;
    RecyclerView recyclerView;
    PromosResponse promosResponse;
    RelativeLayout share;
    TabLayout indicator;
    ImageView back_arrow;
    Button btn_deal_buynow;
    ServiceData dealServiceData;
    /**
     * Replaced by the deal last received in setProductDealDetailsCustom; the buy button takes its
     * prices and product code from here.
     */
    DealofTheDay dealofTheDay = new DealofTheDay();
    ArrayList<DealofTheDay> dealLIST;
    String fromScreen;
    private WebView webView;
    private DealContract.presenter presenter;
    /**
     * X position of the last single-finger ACTION_DOWN on the WebView, reused by the move, up and
     * cancel events that follow it.
     */
    private float m_downX;
    private DealBinding binding;

    /**
     * Takes the pager, buy button and tab indicator from the view binding; it must run after the
     * binding is inflated and before setPromos, setProductDealDetailsCustom or buyClick use these
     * fields.
     */
    void initialise(){
        pager=binding.pager;
        btn_deal_buynow=binding.btnDealBuynow;
        indicator=binding.indicator;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gs = GlobalState.GetGlobalState();
        binding = DealBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        initialise();
        // Mirrors the deal layout for right-to-left locales and forces left-to-right otherwise, so
        // the root follows the device locale.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            RelativeLayout relativeLayout = findViewById(R.id.relDeal);
            relativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        } else {
            RelativeLayout relativeLayout = findViewById(R.id.relDeal);
            relativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        }


        gs.fullScreen(DealActivity.this);

        int flags = getWindow().getDecorView().getSystemUiVisibility(); // get current flags
        flags ^= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // use XOR here for remove SYSTEM_UI_FLAG_LIGHT_STATUS_BAR from flags
        getWindow().getDecorView().setSystemUiVisibility(flags);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        // Both extras are read before defaultLoad, which uses dealServiceData's service code to
        // request the deal and fromScreen to choose the toolbar style.
        dealServiceData = (ServiceData) getIntent().getSerializableExtra("CLICKED_DEAL_OBJECT_INFO");
        fromScreen = getIntent().getStringExtra("FromScreen");
        defaultLoad();
    }


    /**
     * Shows the pager and indicator and fills the pager with promo slides; the adapter is set
     * before setupWithViewPager so the tabs are built from its pages.
     */
    public void setPromos(PromosResponse promosResponse) {
        pager.setVisibility(View.VISIBLE);
        indicator.setVisibility(View.VISIBLE);
        DealSliderAdapter dealSliderAdapter = new DealSliderAdapter(DealActivity.this, promosResponse);
        pager.setAdapter(dealSliderAdapter);
        indicator.setupWithViewPager(pager);
    }

   /**
    * Loads a product description page into webView. It sets the clients, clears cache and history,
    * enables JavaScript and DOM storage, then shows either an inline connection error page or a
    * loading placeholder followed by the real URL. Last, it installs a touch listener that allows
    * vertical scrolling only.
    */
   private void initWebView(String url) {
       webView.setWebChromeClient(new MyWebChromeClient(DealActivity.this));


       webView.setWebViewClient(new WebViewClient() {

           @Override
           public void onPageStarted(WebView view, String url, Bitmap favicon) {
               super.onPageStarted(view, url, favicon);
               progressBar.setVisibility(View.VISIBLE);
               invalidateOptionsMenu();
           }

           @Override
           public void onPageFinished(WebView view, String url) {
               super.onPageFinished(view, url);
               progressBar.setVisibility(View.GONE);
               invalidateOptionsMenu();
           }

           @Override
           public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
               super.onReceivedError(view, request, error);
               progressBar.setVisibility(View.GONE);
               invalidateOptionsMenu();
           }

           // Returning true marks the navigation as handled, so tapping a link inside the
           // description does not load a new page in this view.
           public boolean shouldOverrideUrlLoading(WebView view, String url) {
               return true;
           }
       });


       // Cleared first so an earlier description is neither reused from cache nor reachable
       // through back history.
       webView.clearCache(true);
       webView.clearHistory();
       webView.getSettings().setJavaScriptEnabled(true);

       webView.getSettings().setDomStorageEnabled(true);
       webView.setHorizontalScrollBarEnabled(false);

       //-- VALIDATING NETWORK CONNECTION
       if (!isNetworkConnected()) {
           // Without a network only this inline page is shown, and url is never requested.
           webView.loadData("<html><body style='text-align:center;'><h1>Connection Error ...</h1><h2>Check Your Connection ... </h2></body></html>", "text/html", null);
       } else {

           // The placeholder stays visible until the page from loadUrl replaces it.
           webView.loadData("<html><body style='text-align:center;'><h1>Loading ...</h1></body></html>", "text/html", null);
           webView.loadUrl(url);
       }
       webView.getViewTreeObserver().addOnScrollChangedListener(() -> {
           // scroll changes are ignored
       });

       // Pins touch X to the down position to block horizontal scrolling; multi-touch is consumed
       @SuppressLint("ClickableViewAccessibility")
       View.OnTouchListener swipe_left = (view, motionEvent) -> {
           final int pointerCount = motionEvent.getPointerCount();
           // With two or more pointers the event is consumed here and never reaches the WebView.
           if (pointerCount > 1) return true;
           else {
               switch (motionEvent.getAction()) {
                   case MotionEvent.ACTION_DOWN: {
                       m_downX = motionEvent.getX();
                       break;
                   }
                   case MotionEvent.ACTION_UP:
                   case MotionEvent.ACTION_CANCEL:
                   case MotionEvent.ACTION_MOVE: {
                       // For example, a drag from x=100 to x=300 reaches the WebView as x=100 the
                       // whole way, so only the Y movement scrolls.
                       motionEvent.setLocation(m_downX, motionEvent.getY());
                       break;
                   }
               }
           }
           // Returning false still passes the adjusted event on to the WebView's own handling.
           return false;
       };

       webView.setOnTouchListener(swipe_left);
   }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Counts any active network as connected, whether or not it can reach the internet.
        return cm.getActiveNetworkInfo() != null;
    }


    @Override
    public void setErrorDialogue(String error) {
        try {
            gs.ShowErrorDialogString(error, mContext);
        } catch (Exception ex) {
            if (gs.printStackTrace)
                ex.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void setErrorDialogueLogout(String errorLogout) {
        try {
            GlobalState.ShowErrorDialogLogOut(errorLogout, mContext);
        } catch (Exception ex) {
            if (gs.printStackTrace)
                ex.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void trackIdSuccess(TrackIdResponse trackid) {
        FTE.TrackID = trackid.getResponse().getTrackid();
        PaymentWebActivity.startIntent(FTE, mContext);

    }

    @Override
    public void setProductDealDetails(DealofTheDay productDealDetailsResponse) {

    }

    @Override
    public void setProductDealDetailsCustom(DealofTheDay productDealDetailsResponse) {

        if (productDealDetailsResponse!=null){

            dealofTheDay=productDealDetailsResponse;
            if (productDealDetailsResponse.getProductOutPuts()!=null && !productDealDetailsResponse.getProductOutPuts().isEmpty()){

                if (productDealDetailsResponse.getProductOutPuts().size()>0){
                    // Arabic uses the Arabic name, description and link, and any other language
                    // uses the default fields. The WebView loads only for a non-empty link, and
                    // exceptions while loading it are swallowed.
                    if (gs.getLanguage(mContext).equalsIgnoreCase("ar")){
                        tv_itemName.setText(productDealDetailsResponse.getProductOutPuts().get(0).getProductNameAr());
                        tv_itemDescription.setText(productDealDetailsResponse.getProductOutPuts().get(0).getDescriptionAr());
                        try{
                            if (productDealDetailsResponse.getProductOutPuts().get(0).getDescriptionLinkAr()!=null && !productDealDetailsResponse.getProductOutPuts().get(0).getDescriptionLinkAr().isEmpty()){
                                initWebView(productDealDetailsResponse.getProductOutPuts().get(0).getDescriptionLinkAr());
                            }
                        }catch (Exception ex){

                        }
                    }else{
                        tv_itemName.setText(productDealDetailsResponse.getProductOutPuts().get(0).getProductName());
                        tv_itemDescription.setText(productDealDetailsResponse.getProductOutPuts().get(0).getDescription());
                        try{
                            if (productDealDetailsResponse.getProductOutPuts().get(0).getDescriptionLink()!=null && !productDealDetailsResponse.getProductOutPuts().get(0).getDescriptionLink().isEmpty()){
                                initWebView(productDealDetailsResponse.getProductOutPuts().get(0).getDescriptionLink());
                            }
                        }catch (Exception ex){

                        }
                    }

                    try{
                        // Price and currency come from different objects: price 20 with variant
                        // currency EUR shows "20 EUR". If the variant lookup throws, the old text
                        // stays.
                        actualcost.setText(productDealDetailsResponse.getPrice() + " "+ productDealDetailsResponse.getProductOutPuts().get(0).getProductVariants().get(0).getCurrency());

                    }catch (Exception ex){

                    }
                    // Strike-through marks the original price, shown beside the offer price.
                    actualcost.setPaintFlags(actualcost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    try{
                        discountcost.setText(productDealDetailsResponse.getOfferPrice() + " "+ productDealDetailsResponse.getProductOutPuts().get(0).getProductVariants().get(0).getCurrency());
                    }catch (Exception ex){

                    }
                    // A percentage of 25 shows "25% Off".
                    tv_priceoff.setText(productDealDetailsResponse.getPercentageOff() + "% Off");

                    try{
                        String stock=productDealDetailsResponse.getProductOutPuts().get(0).getProductVariants().get(0).getRemainingStock();
                        // A stock of 5 shows "Only 5 left in stock."; null, empty or "0" hides the
                        // line.
                        if (stock!=null && !stock.isEmpty() && !stock.equalsIgnoreCase("0")){
                            stockinfo.setVisibility(View.VISIBLE);
                            stockinfo.setText("Only " +stock+ " left in stock.");
                        }else{
                            stockinfo.setVisibility(View.GONE);
                        }
                    }catch (Exception ex){

                    }



                    ArrayList<ProductImages> list=new ArrayList<>();

                    // Images come from the first variant only; with no variants the pager keeps
                    // its earlier state.
                    if (!productDealDetailsResponse.getProductOutPuts().get(0).getProductVariants().isEmpty()){
                    list=productDealDetailsResponse.getProductOutPuts().get(0).getProductVariants().get(0).getImages();
                    pager.setVisibility(View.VISIBLE);
                    indicator.setVisibility(View.VISIBLE);
                    ProductDealImageSliderAdapter adapter = new ProductDealImageSliderAdapter(DealActivity.this, list);
                    pager.setAdapter(adapter);
                    indicator.setupWithViewPager(pager);
                    }



                    // Share does nothing unless the received deal has a non-empty url.
                    share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url=productDealDetailsResponse.getUrl();
                            if (url!=null && !url.isEmpty()){
                                shareTextUrl(url);
                            }

                        }
                    });

                }
            }

        }
    }

    /**
     * Stores the context it is given and otherwise behaves as the default WebChromeClient.
     */
    private class MyWebChromeClient extends WebChromeClient {
        Context context;

        public MyWebChromeClient(Context c) {
            this.context = c;
        }

    }

    /**
     * Creates the presenter, context and secure preferences, requests the deal when a network is
     * available, then finds the views and wires the back, more-deals and buy buttons.
     */
    public void defaultLoad() {
        presenter = new DealPresenter(this, this);
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(DealActivity.this);
        // mContext is first set here, so the error dialogs and the buy flow depend on defaultLoad
        // having run.
        mContext = this;
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        if (gs.isNetworkAvailable(mContext)) {
            // dealServiceData must come from the intent, since its service code is the key for the
            // deal request.
            presenter.getDeals(dealServiceData.getServiceCode());
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);

        }

        actualcost = findViewById(R.id.actualcost);
        tv_itemName = findViewById(R.id.tv_itemName);
        tv_itemDescription = findViewById(R.id.tv_itemDescription);
        discountcost = findViewById(R.id.discountcost);
        tv_priceoff = findViewById(R.id.tv_priceoff);
        stockinfo = findViewById(R.id.stockinfo);
        back_arrow = findViewById(R.id.back_arrow);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        share = findViewById(R.id.share);
        tv_moredeal = findViewById(R.id.tv_moredeal);
        toolbar_title = findViewById(R.id.toolbar_title);

        // Coming from MAIN, the icon becomes home, the more-deals link appears and the toolbar
        // shows the deal-of-the-day title; from any other screen only the back arrow shows.
        if (fromScreen.equalsIgnoreCase("MAIN")){
            back_arrow.setImageDrawable(getResources().getDrawable(R.mipmap.home));
            tv_moredeal.setVisibility(View.VISIBLE);
            toolbar_title.setText(getResources().getString(R.string.dealoftheday));
        }else{
            back_arrow.setImageDrawable(getResources().getDrawable(R.mipmap.back_arrow));
            tv_moredeal.setVisibility(View.GONE);
        }

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home and back icons both just close this screen.
                finish();
            }
        });
        tv_moredeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, MoreDealsActivity.class);
                startActivity(intent);

            }
        });

        buyClick();


    }

    /**
     * Sends the deal URL as plain text through the system share chooser; the clear-when-task-reset
     * flag removes the chosen app's screen from this task when the task is reset.
     */
    private void shareTextUrl(String url) {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // Add data to the intent, the receiving app will decide what to do with it.
        share.putExtra(Intent.EXTRA_SUBJECT, "Title Of The Post");
        share.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(share, "Share link!"));
    }

    /**
     * With a saved mobile number the buy goes straight to verification; without one, showPopupDeal
     * asks for it and repeats the same FTE setup.
     */
    public void buyClick(){
        btn_deal_buynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GlobalState gs = GlobalState.GetGlobalState();

                String mobile = gs.getMobileNumber(mContext);


                if (mobile != null && !mobile.isEmpty()) {
                    dealofTheDay.setMobileNumber(mobile);
                    // amount is the offer price and denomination the original price; info1 is the
                    // first variant's product code when there is one, otherwise it keeps its
                    // earlier value.
                    FTE.amount=dealofTheDay.getOfferPrice();
                    FTE.denomination=dealofTheDay.getPrice();
                    if (dealofTheDay.getProductOutPuts().size()>0){
                        if (dealofTheDay.getProductOutPuts().get(0).getProductVariants().size()>0){
                            FTE.info1=dealofTheDay.getProductOutPuts().get(0).getProductVariants().get(0).getProductCode();
                        }
                    }
                    FTE.servicecode="deal-pg";
                    FTE.rlink=gs.FakeLink;
                    FTE.serviceLogo=dealofTheDay.getImage1();
                    verifyDetails();

                } else {
                    showPopupDeal(dealofTheDay);
                }
            }
        });
    }

    /**
     * Builds the verification request from FTE, the deal's mobile number and the user's stored
     * profile values, and sends it through the presenter if a network is available. The service
     * name taken from FTE is overwritten by the first product's name, or by an empty string when
     * there is no product.
     */
    public void verifyDetails() {
        VerifyServiceDetailsInput data = new VerifyServiceDetailsInput();
        data.setAmount(FTE.amount);
        data.setCid(FTE.TID);
        data.setCountrycode(gs.getCountryCode(mContext));
        data.setCurrency(gs.getCurrencyCode(mContext));
        data.setDenomination(FTE.denomination);
        data.setInfo1(FTE.info1);
        data.setInfo2("");
        data.setLocalmobileno("");
        data.setMobileno(dealofTheDay.getMobileNumber());
        data.setPaymentchannelcode("");
        data.setPromotionid("");
        data.setQuantity("1");
        data.setRlink(FTE.rlink);
        data.setServicecode(FTE.servicecode);
        data.setTrackid("");
        data.setUseridentifier(gs.getUserId(mContext));
        data.setWithdiscountamount(FTE.amount);
        data.setDenominationDisplay(FTE.amount);
        data.setServiceName(FTE.servicename);
        data.setName(gs.getName(mContext));
        data.setWalletAppUsername(gs.getCsasd(mContext));
        data.setWalletAppPassword(gs.getAsasd(mContext));
        if (dealofTheDay.getProductOutPuts().size()>0){
            data.setServiceName(dealofTheDay.getProductOutPuts().get(0).getProductName());
        }else {
            data.setServiceName("");
        }

        VerifyServiceDetailsRequest input = new VerifyServiceDetailsRequest();
        input.setInput(data);
        input.setParam(gs.getGlobalParamObject(mContext));
        // getSecure is computed over the finished request, so every field must be set before this
        // line.
        input.setSecure(gs.getSecure(input, mContext));

        if (gs.isNetworkAvailable(mContext)) {
            presenter.verifyServiceDetails(input);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);

        }
    }

    /**
     * Asks for a mobile number in a cancelable dialog. Empty input shows a toast, and any length
     * other than 8 shows an error: 12345678 passes, 1234567 does not. A valid number is stored on
     * the deal, FTE is filled as in buyClick, verification starts and the dialog closes.
     */
    void showPopupDeal(DealofTheDay dealOfTheDayInfo)
    {

        final Dialog settingsDialog = new Dialog(mContext);

        // requestFeature has to come before setContentView, so the title is removed first.
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View locationPickerDialog = li.inflate(R.layout.mobile_pop_up, null, false);
        final EditText edtMobile = locationPickerDialog.findViewById(R.id.edtMobile);

        Button btn_go = locationPickerDialog.findViewById(R.id.okMobile);

        btn_go.setOnClickListener(mobilePopup -> {

            if (edtMobile.getText().toString().isEmpty()) {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.pleasemobile), Toast.LENGTH_LONG).show();

            } else if (edtMobile.getText().length() != 8) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);

            } else {

                dealOfTheDayInfo.setMobileNumber(edtMobile.getText().toString());
                FTE.amount=dealOfTheDayInfo.getOfferPrice();
                FTE.denomination=dealOfTheDayInfo.getPrice();
                if (dealOfTheDayInfo.getProductOutPuts().size()>0){
                    if (dealOfTheDayInfo.getProductOutPuts().get(0).getProductVariants().size()>0){
                        FTE.info1=dealOfTheDayInfo.getProductOutPuts().get(0).getProductVariants().get(0).getProductCode();
                    }
                }
                FTE.servicecode="deal-pg";
                FTE.rlink=gs.FakeLink;
                FTE.serviceLogo=dealOfTheDayInfo.getImage1();
                verifyDetails();
                settingsDialog.cancel();

            }
        });

        settingsDialog.setCancelable(true);
        settingsDialog.setContentView(locationPickerDialog);
        settingsDialog.show();
    }

}
