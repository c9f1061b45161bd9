/*
 * Shows the outcome of a payment. startIntent or startIntentDeep puts a ReceiptResponse and a
 * FinalTelecomEntity into the intent and sets the static back-navigation mode. onCreate then binds
 * the views, attaches click handlers and runs defaultLoad, which parses the nested receipt JSON
 * and passes it to setData. setData fills the on-screen rows and builds an HTML invoice from an
 * asset template and the getMarkupTag helpers. It loads that invoice into an off-screen WebView,
 * which savePdf later prints or saves. Reminder and quick-pay requests go through the presenter,
 * and their results return through the ReceiptContract.View callbacks.
 */
package com.Fenrero.Payitv2.payment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.ReceiptLayoutBinding;
import com.Fenrero.Payitv2.download_image.ImageLoaderList;
import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.model.request.AddQuickPayObj;
import com.Fenrero.Payitv2.model.request.AddQuickPayRequest;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.ListServiceInfo;
import com.Fenrero.Payitv2.model.request.RemainderServicesInput;
import com.Fenrero.Payitv2.model.request.RemainderServicesRequest;
import com.Fenrero.Payitv2.model.response.ContactUsModel;
import com.Fenrero.Payitv2.model.response.GetServiceParamsInfo;
import com.Fenrero.Payitv2.model.response.Playable;
import com.Fenrero.Payitv2.model.response.QuickPayUserServicesResponse;
import com.Fenrero.Payitv2.model.response.ReceiptCommissions;
import com.Fenrero.Payitv2.model.response.ReceiptResponse;
import com.Fenrero.Payitv2.model.response.ReceiptResponseObj;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.wallet.WalletV2Activity;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.yariksoffice.lingver.Lingver;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Holds both the parsed receipt (receiptResponse and receiptResponseObj) and every view it fills.
 * Most methods read these fields directly rather than taking parameters, so they only give
 * meaningful results after defaultLoad has run setData.
 */
public class ReceiptActivity extends AppCompatActivity implements ReceiptContract.View {
    TextView txtDate, tv_capturedstatus, tv_namepaymentchannel, tv_statusAddtoqickPay, tv_pin;
    TextView projectname, tv_projectname, subprojectname, tv_serviceoriginalamount, tv_subprojectname;
    ImageView viewthreess, viewfour, viewfive, viewthree;
    /**
     * Scratch arrays that setData fills twice. They are first sized to the account-info parameters
     * and then replaced by arrays sized to the commission list. After setData they refer only to
     * the commission rows, although both sets of rows stay on screen.
     */
    TextView[] tv_acnt, tv_acntVal;
    LinearLayout linearLayout, linearLayoutVatVal;
    TextView tv_service, tv_pinStatusVal, tv_serviceamount, serviceamount, tv_servicestatus, tv_ServiceStatusVal, tv_Total,
            tv_totalamount, tv_totalamountVal, tv_discountCode, tv_discountCodeVal, tv_discount, tv_discountVal;
    ImageView image, download, downloadpolicy;
    TextView txtMobilenumber, txtReference, tv_servicename;
    ImageView img_successFail, imageBack, imageHome;
    LinearLayout home, linearRemainder, linearaddtoQuickpay, linearreaminder;
    /**
     * Starts true and is set to false by the policy WebView's onPageStarted. onPageFinished
     * dismisses the progress dialog only after this has flipped, so a finish event with no earlier
     * start leaves the dialog as it is.
     */
    boolean first = true;
    TextView tv_statusRemainder, tv_successnote, tv_quickpaysuccessnote;
    /**
     * Parsed in defaultLoad from the CONTACTUS preference JSON. Its support e-mail, support number
     * and address replace markers in the invoice HTML built by setData.
     */
    ContactUsModel contactUsModel;
    TextView tv_transactioncharges, tv_transactionchargesVal, tv_taxesogmoneyfees, tv_taxesogmoneyfeesVal;
    RelativeLayout relative_contactog, relativePolicydocumentdownload;
    /**
     * Progress dialog from gs.showDialog. It is shown while the policy document page loads and
     * dismissed when a page finishes or a download starts.
     */
    Dialog dialog;
    /**
     * Static and shared by every instance. defaultLoad assigns it. The static starters also assign
     * it when they fail, so the error dialog can be shown before any receipt instance exists.
     */
    static GlobalState gs;
    private ReceiptContract.presenter presenter;
    /**
     * Read from the intent under Constant.FTE. Its payCaptureData flag decides whether setData
     * reports payment completion or failure through gs.
     */
    FinalTelecomEntity FTE;
    ReceiptResponse receiptResponse;
    Context mContext;
    SecurePreferences securePreferences;
    ReceiptLayoutBinding binding;
    String lang;
    /**
     * One inflated row per receipt commission, each added to the ltDynamicVAT container.
     */
    RelativeLayout[] linearLayoutVat;
    /**
     * Loader that fetches and shows the advertisement image in SetAdImage.
     */
    ImageLoaderList mImageLoader;
    RelativeLayout orderImagecircle;
    /**
     * The account-info parameters whose isDisplayReceipt flag is set. createMarkupTagWithOrder
     * appends them to the invoice's first cell for Mintroute services. It stays null when the
     * receipt carries no account info.
     */
    ArrayList<GetServiceParamsInfo> serviceParamsIsDisplayReceipt;

    // Bind all the layout elements with the variables declared above
    void initiliser() {
        // Must run before onClicks and defaultLoad. Both attach listeners to these fields or write
        // into them, so a field bound later would be null when they run.
        txtDate = (TextView) (binding.txtDate);
        tv_capturedstatus = (TextView) (binding.tvCapturedstatus);
        tv_namepaymentchannel = (TextView) (binding.tvNamepaymentchannel);
        tv_statusAddtoqickPay = (TextView) (binding.tvStatusAddtoqickPay);
        tv_pin = (TextView) (binding.tvPin);
        linearreaminder = (LinearLayout) (binding.linearreaminder);

        projectname = (TextView) (binding.projectname);
        tv_projectname = (TextView) (binding.tvProjectname);

        subprojectname = (TextView) (binding.subprojectname);
        tv_subprojectname = (TextView) (binding.tvSubprojectname);

        tv_serviceoriginalamount = (TextView) (binding.tvServiceoriginalamount);
        viewthreess = (ImageView) binding.viewthreess;
        viewthree = (ImageView) binding.viewthree;
        viewfour = (ImageView) binding.viewfour;
        viewfive = (ImageView) binding.viewfive;
        relativePolicydocumentdownload = (RelativeLayout) (binding.relativePolicydocumentdownload);
        tv_service = (TextView) (binding.tvService);
        tv_pinStatusVal = (TextView) (binding.tvPinStatusVal);
        tv_serviceamount = (TextView) (binding.tvServiceamount);
        serviceamount = (TextView) (binding.serviceamount);
        tv_servicestatus = (TextView) (binding.tvServicestatus);
        tv_ServiceStatusVal = (TextView) (binding.tvServiceStatusVal);
        tv_Total = (TextView) (binding.tvTotal);
        tv_totalamount = (TextView) (binding.tvTotalamount);
        tv_totalamountVal = (TextView) (binding.tvTotalamountVal);
        tv_discountCode = (TextView) (binding.tvDiscountCode);
        tv_discountCodeVal = (TextView) (binding.tvDiscountCodeVal);
        tv_discount = (TextView) (binding.tvDiscount);
        tv_discountVal = (TextView) (binding.tvDiscountVal);
        image = (ImageView) (binding.image);
        txtMobilenumber = (TextView) (binding.txtMobilenumber);
        txtReference = (TextView) (binding.txtReference);
        tv_servicename = (TextView) (binding.tvServicename);
        img_successFail = (ImageView) (binding.imgSuccessFail);
        imageBack = (ImageView) (binding.imageBack);
        imageHome = (ImageView) (binding.imageHome);
        home = (LinearLayout) (binding.home);
        tv_statusRemainder = (TextView) (binding.tvStatusRemainder);
        tv_successnote = (TextView) (binding.tvSuccessnote);
        tv_quickpaysuccessnote = (TextView) (binding.tvQuickpaysuccessnote);
        orderImagecircle = (RelativeLayout) (binding.orderImagecircle);
        relative_contactog = (RelativeLayout) (binding.relativeContactog);
        linearRemainder = (LinearLayout) (binding.linearRemainder);
        linearaddtoQuickpay = (LinearLayout) (binding.linearaddtoQuickpay);
        download = (ImageView) (binding.download);
        downloadpolicy = (ImageView) (binding.downloadpolicy);
        tv_transactioncharges = (TextView) (binding.tvTransactioncharges);
        tv_transactionchargesVal = (TextView) (binding.tvTransactionchargesVal);
        tv_taxesogmoneyfees = (TextView) (binding.tvTaxesogmoneyfees);
        tv_taxesogmoneyfeesVal = (TextView) (binding.tvTaxesogmoneyfeesVal);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding inflates the receipt layout. onClicks uses the binding directly for the
        // chat-bot icon and the home button, and uses the fields filled by initiliser for
        // everything else.
        binding = ReceiptLayoutBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
            // The order of these calls matters. initiliser fills the view fields, onClicks
            // attaches handlers to them, and defaultLoad assigns gs, mContext and presenter and
            // then fills the screen through setData.
            initiliser();
            onClicks();
        defaultLoad();

        ImageView ogBot = (ImageView) this.findViewById(R.id.ogBot);
        Glide.with(ReceiptActivity.this).asGif().load(R.mipmap.chat).into(ogBot);
        // Uses gs and mContext, which defaultLoad has just assigned. Moving this above defaultLoad
        // would pass an unset context, or fail on a null gs the first time the class is used.
        gs.isChatBootEnabled(mContext,ogBot);
        // The root layout follows the default locale's text direction. A right-to-left locale such
        // as Arabic mirrors the whole receipt, and every other locale forces left-to-right.
        Locale current = Locale.getDefault();
        int screenlayout = TextUtils.getLayoutDirectionFromLocale(current);
        if (screenlayout == View.LAYOUT_DIRECTION_RTL) {
            LinearLayout linearLayout = (LinearLayout) this.findViewById(R.id.coordinatorLayout);
            linearLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }else {
            LinearLayout linearLayout = (LinearLayout) this.findViewById(R.id.coordinatorLayout);
            linearLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    /**
     * Only registers listeners. The gs, mContext, presenter and receiptResponseObj values they
     * read are assigned afterwards in defaultLoad. That works because clicks can only arrive after
     * onCreate returns.
     */
    void onClicks() {
        binding.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A failure to open the chat bot is only logged and the screen stays as it is.
                    gs.openChatBot(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the Default mode, MainActivity is started with CLEAR_TOP, which removes the
                // screens above it in the task. Any other mode, such as BACKFINISH, simply closes
                // the receipt and returns to whatever screen launched it.
                if (statusBackFlowInfo.equalsIgnoreCase("Default")) {
                    Intent backIntent = new Intent(ReceiptActivity.this, MainActivity.class);
                    backIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(backIntent);

                } else {
                    finish();

                }
            }
        });

        linearRemainder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bottom sheet for choosing how often to be reminded. Each option's text and its
                // surrounding row trigger the same action, which is why every choice has two
                // listeners that must be kept in step.
                final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
                dialog.setContentView(R.layout.weekly_dialogue);
                RelativeLayout relativewWeek = (RelativeLayout) dialog.findViewById(R.id.relativewWeek);
                RelativeLayout relativeMonth = (RelativeLayout) dialog.findViewById(R.id.relativeMonth);
                RelativeLayout relativecncel = (RelativeLayout) dialog.findViewById(R.id.relativecncel);

                TextView tvweekly = (TextView) dialog.findViewById(R.id.tvweekly);
                TextView tvmonthly = (TextView) dialog.findViewById(R.id.tvmonthly);
                TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);


                tvmonthly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The sheet is closed first. The choice is then logged through gs, where
                        // errors are ignored so logging can never block the request. Finally
                        // recmaiderSet sends reminder type 2 for monthly.
                        dialog.cancel();
                        try{
                            gs.reminderClicked("Monthly",ReceiptActivity.this);}catch (Exception e){}
                        recmaiderSet("2");
                    }
                });
                tvweekly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Weekly maps to reminder type 1. Both weekly listeners must pass the same
                        // value.
                        dialog.cancel();
                        try{
                            gs.reminderClicked("Weekly",ReceiptActivity.this);}catch (Exception e){}
                        recmaiderSet("1");
                    }
                });
                // Cancel only logs the choice and closes the sheet. No reminder request is sent.
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            gs.reminderClicked("Cancel",ReceiptActivity.this);}catch (Exception e){}

                        dialog.cancel();
                    }
                });

                relativewWeek.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.cancel();
                        try{
                            gs.reminderClicked("Weekly",ReceiptActivity.this);}catch (Exception e){}
                        recmaiderSet("1");
                    }
                });
                relativeMonth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.cancel();
                        try{
                            gs.reminderClicked("Monthly",ReceiptActivity.this);}catch (Exception e){}
                        recmaiderSet("2");
                    }
                });
                relativecncel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try{
                            gs.reminderClicked("Cancel",ReceiptActivity.this);}catch (Exception e){}
                        dialog.cancel();
                    }
                });
                dialog.show();
            }
        });

        // Acts only when the parsed receipt's Isfavourite equals True, ignoring case. This is the
        // same rule setData uses to enable the row, so a tap on a disabled row would do nothing
        // here either.
        linearaddtoQuickpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (receiptResponseObj.getIsfavourite().equalsIgnoreCase("True")) {
                        AddQuickPayRequest addQuickPayRequest = new AddQuickPayRequest();
                        AddQuickPayObj addQuickPayObj = new AddQuickPayObj();
                        // The request mirrors the paid receipt. Service code and original amount
                        // come from the outer response. Denomination, display denomination,
                        // quantity and mobile number come from the parsed receipt JSON. The
                        // currency comes from gs, and quickpayserviceid is left empty.
                        addQuickPayObj.setUserid(gs.getUserId(mContext));
                        addQuickPayObj.setUdid_id(new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC).getString(gs.APPUSERNAME));
                        addQuickPayObj.setServicecode(receiptResponse.getResponse().getService().getServiceCode());
                        addQuickPayObj.setAmount(receiptResponse.getResponse().getRecieptDetails().getOriginalAmount());
                        addQuickPayObj.setAmountcur(gs.getCurrencyCode(mContext));
                        addQuickPayObj.setDenomination(receiptResponseObj.getDenomination());
                        addQuickPayObj.setDenominationcur(receiptResponseObj.getDenominationDisplay());
                        addQuickPayObj.setQuickpayserviceid("");
                        addQuickPayObj.setQuantity(receiptResponseObj.getQuantity());
                        addQuickPayObj.setMobileNo(receiptResponseObj.getMobileNumber());

                        addQuickPayRequest.setInput(addQuickPayObj);
                        addQuickPayRequest.setParam(gs.getGlobalParamObject(mContext));
                        // gs.getSecure receives the fully populated input object here. In
                        // contrast, recmaiderSet passes the whole request object.
                        addQuickPayRequest.setSecure(gs.getSecure(addQuickPayObj, mContext));
                        // Without a network the request is not sent and the internet error string
                        // is shown. On success the presenter answers through addquickpayservice or
                        // quickSuccess, which disable this row.
                        if (gs.isNetworkAvailable(mContext)) {
                            presenter.addQuickPayUserServiecs(addQuickPayRequest);
                        } else {
                            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // savePdf is guarded by allowSave, so taps while a save is still running return
                // without doing anything.
                savePdf();
            }

        });
        downloadpolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the policy document whose URL is carried in Info1. setData makes the
                // enclosing download row visible only for the ILAF-I service code.
                downloadpolicyPdf();
            }
        });
    }


    /**
     * Applies the saved language before building the intent, so the new screen inflates in that
     * locale. The static statusBackFlowInfo is set before startActivity because the new instance
     * reads it in defaultLoad. Being static, the last caller's value applies to every receipt
     * instance.
     */
    public static void startIntent(ReceiptResponse receiptResponse, Context context, String statusFlow, FinalTelecomEntity FTE) {
        try {
            GlobalState state = GlobalState.GetGlobalState();
            Lingver.getInstance().setLocale(context, state.getLanguage(context));
            Intent i = new Intent(context, ReceiptActivity.class);
            i.putExtra(Constant.RECEIPTRESPONSE, receiptResponse);
            i.putExtra(Constant.FTE, FTE);
            // NEW_TASK allows a non-activity context to start the receipt. CLEAR_TOP reuses a
            // receipt already in the task and drops any screens stacked above it.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            statusBackFlowInfo = statusFlow;
            context.startActivity(i);
        } catch (Exception e) {
            // A failure here happens before any receipt instance exists, so the static gs is
            // fetched directly and the generic problem dialog is shown through the calling
            // context.
            gs = GlobalState.GetGlobalState();
            e.printStackTrace();
            gs.ShowErrorDialogStringfinish(context.getResources().getString(R.string.ERRSomeProblemOccured), context);
        }
    }

    /**
     * Used when the receipt is reached outside the usual flow. It sets the back-navigation mode
     * first, applies the saved language, and launches MainActivity and the receipt together
     * instead of a single screen.
     */
    public static void startIntentDeep(ReceiptResponse receiptResponse, Context context, String statusFlow, FinalTelecomEntity FTE) {
        try {
            statusBackFlowInfo = statusFlow;
            GlobalState gs = GlobalState.GetGlobalState();
            Lingver.getInstance().setLocale(context, gs.getLanguage(context));
            Intent i = new Intent(context, ReceiptActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intent mainIntent = new Intent(context, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra(Constant.RECEIPTRESPONSE, receiptResponse);
            i.putExtra(Constant.FTE, FTE);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Array order is back-stack order. MainActivity comes first and the receipt sits on
            // top, so leaving the receipt lands on the main screen.
            Intent[] intentArray = new Intent[]{mainIntent, i};
            ContextCompat.startActivities(context, intentArray);

        } catch (Exception e) {
            gs = GlobalState.GetGlobalState();
            e.printStackTrace();
            gs.ShowErrorDialogStringfinish(context.getResources().getString(R.string.ERRSomeProblemOccured), context);
        }
    }

    /**
     * Parsed from the JSON string nested inside the receipt details. Gson returns null for a null
     * or empty string, and setData then shows only the not-captured state for the payment.
     */
    ReceiptResponseObj receiptResponseObj;

    /**
     * All setup runs inside one try. A missing extra, preference or view stops the setup at that
     * step and leaves the rest of the screen as inflated, with the stack trace only logged.
     */
    public void defaultLoad() {
        try {
            gs = GlobalState.GetGlobalState();
            gs.fullScreen(this);
            // mContext and presenter are set here rather than in onCreate. Every later method and
            // click handler depends on them.
            mContext = this;
            presenter = new ReceiptPresenter(this, ReceiptActivity.this);
            securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
            receiptResponse = (ReceiptResponse) getIntent().getSerializableExtra(Constant.RECEIPTRESPONSE);
            mImageLoader = new ImageLoaderList(mContext);
            FTE = (FinalTelecomEntity) getIntent().getSerializableExtra(Constant.FTE);
            // trim is called on the stored contact-us JSON, so this step needs a non-null
            // preference value. Gson then turns it into the model whose fields fill the invoice
            // footer markers.
            String contactus = securePreferences.getString(Constant.CONTACTUS);
            contactus = contactus.trim();
            Gson gson = new GsonBuilder().create();
            contactUsModel = gson.fromJson(contactus, ContactUsModel.class);
            lang = gs.getLanguage(ReceiptActivity.this);
            // BACKFINISH replaces the home icon with a back arrow, and every other mode keeps the
            // home icon. Either way the click goes to the enclosing home layout, whose handler
            // applies the same mode check.
            if (statusBackFlowInfo.equalsIgnoreCase("BACKFINISH")) {
                imageHome.setVisibility(View.GONE);
                imageBack.setVisibility(View.VISIBLE);
                imageBack.setBackgroundResource(R.mipmap.arrow_white);
            } else {
                imageHome.setVisibility(View.VISIBLE);
                imageBack.setVisibility(View.GONE);
                imageHome.setBackgroundResource(R.mipmap.home);
            }
            setData(receiptResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the receipt in fixed stages: account rows, commission rows, status and toggles,
     * amounts, service name and reference, PINs, then the HTML invoice and the optional campaign
     * dialog. Later stages read values that earlier ones produce, such as tv_Total and
     * mailTransactionNo, so the order must be kept. The contact-us sheet is attached after the
     * main try, so it works even when parsing fails.
     */
    void setData(ReceiptResponse receiptResponse) {
        try {
            InputStream stream = null;
            BufferedReader r = null;
            StringBuilder total = new StringBuilder();
            // The receipt details carry a second JSON document as a string. It is parsed
            // separately into receiptResponseObj. A null result or a missing payment status sends
            // control to the not-captured branch at the bottom of this block.
            receiptResponseObj = new Gson().fromJson(receiptResponse.getResponse().getRecieptDetails().getResponse(), ReceiptResponseObj.class);
            if (receiptResponseObj != null && receiptResponseObj.getPaymentStatus() != null) {

                linearLayout = (LinearLayout) findViewById(R.id.ltDynamic);
                // LayoutParams for the dynamically added rows
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

                try {
                    // AccountInfo is itself a JSON string holding a list of service parameters.
                    // Every parameter gets an on-screen row, but only those flagged
                    // isDisplayReceipt are kept for the invoice. For example, three parameters
                    // with one flagged produce three rows and one invoice entry.
                    if (receiptResponse.getResponse().getRecieptDetails().getAccountInfo() != null && !receiptResponse.getResponse().getRecieptDetails().getAccountInfo().isEmpty()) {
                        String json = receiptResponse.getResponse().getRecieptDetails().getAccountInfo();
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        ListServiceInfo obj = gson.fromJson(json, ListServiceInfo.class);
                        serviceParamsIsDisplayReceipt = new ArrayList<>();
                        for (int i = 0; i < obj.getServiceParams().size(); i++) {
                            if (obj.getServiceParams().get(i).isDisplayReceipt()) {
                                serviceParamsIsDisplayReceipt.add(obj.getServiceParams().get(i));
                            }
                        }
                        tv_acnt = new TextView[obj.getServiceParams().size()];
                        tv_acntVal = new TextView[obj.getServiceParams().size()];
                        linearLayoutBrands = new RelativeLayout[obj.getServiceParams().size()];

                        for (int i = 0; i < obj.getServiceParams().size(); i++) {

                            // Arabic uses a mirrored row layout. Both variants must expose tv_acnt
                            // and tv_acntVal, because the lines below look them up by those ids.
                            if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                                linearLayoutBrands[i] = (RelativeLayout) View.inflate(this, R.layout.receipt_mintroot_ar, null);
                            } else {
                                linearLayoutBrands[i] = (RelativeLayout) View.inflate(this, R.layout.receipt_mintroot, null);
                            }

                            tv_acnt[i] = (TextView) linearLayoutBrands[i].findViewById(R.id.tv_acnt);
                            tv_acntVal[i] = (TextView) linearLayoutBrands[i].findViewById(R.id.tv_acntVal);

                            // Labels are translated through gs.getString using the parameter's
                            // translations. Values are shown exactly as the server sent them.
                            tv_acnt[i].setText(gs.getString(mContext, obj.getServiceParams().get(i).getLableName(), obj.getServiceParams().get(i).getTranslations()));
                            tv_acntVal[i].setText(obj.getServiceParams().get(i).getParameterValue());
                            linearLayoutBrands[i].setId(i);

                            linearLayoutBrands[i].setLayoutParams(layoutParams);
                            linearLayout.addView(linearLayoutBrands[i]);
                        }
                    }
                } catch (Exception e) {
                    // A failure anywhere in the account block only loses those rows. setData
                    // continues with the commission rows.
                    e.printStackTrace();

                }
                // Commission rows reuse tv_acnt and tv_acntVal with fresh arrays. Their row ids
                // also restart at 0, the same scheme the account rows use.
                if (receiptResponseObj != null && receiptResponseObj.getReceiptCommissions() != null && !receiptResponseObj.getReceiptCommissions().isEmpty()) {
                    viewthree.setVisibility(View.VISIBLE);
                    linearLayoutVatVal = (LinearLayout) findViewById(R.id.ltDynamicVAT);
                    LinearLayout.LayoutParams layoutParamsVAT = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    tv_acnt = new TextView[receiptResponseObj.getReceiptCommissions().size()];
                    tv_acntVal = new TextView[receiptResponseObj.getReceiptCommissions().size()];
                    linearLayoutVat = new RelativeLayout[receiptResponseObj.getReceiptCommissions().size()];

                    for (int i = 0; i < receiptResponseObj.getReceiptCommissions().size(); i++) {
                        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                            linearLayoutVat[i] = (RelativeLayout) View.inflate(ReceiptActivity.this, R.layout.receipt_mintroot_ar, null);
                        } else {
                            linearLayoutVat[i] = (RelativeLayout) View.inflate(ReceiptActivity.this, R.layout.receipt_mintroot, null);
                        }
                        tv_acnt[i] = (TextView) linearLayoutVat[i].findViewById(R.id.tv_acnt);
                        tv_acntVal[i] = (TextView) linearLayoutVat[i].findViewById(R.id.tv_acntVal);
                        tv_acnt[i].setText(gs.getString(mContext, receiptResponseObj.getReceiptCommissions().get(i).getCommissionMsg(), receiptResponseObj.getReceiptCommissions().get(i).getTranslations()));
                        // A zero commission shows the included string instead of an amount. Only
                        // exactly "0" or "0 KWD", ignoring case, count as zero. A value such as
                        // "0.000 KWD" is printed as it is, because this is a string comparison,
                        // not a numeric one.
                        if (!receiptResponseObj.getReceiptCommissions().get(i).getCommissionAmount().equalsIgnoreCase("0 KWD") && !receiptResponseObj.getReceiptCommissions().get(i).getCommissionAmount().equalsIgnoreCase("0"))
                            tv_acntVal[i].setText(receiptResponseObj.getReceiptCommissions().get(i).getCommissionAmount());
                        else {
                            tv_acntVal[i].setText(getResources().getString(R.string.included));
                        }
                        linearLayoutVat[i].setId(i);

                        linearLayoutVat[i].setLayoutParams(layoutParamsVAT);
                        linearLayoutVatVal.addView(linearLayoutVat[i]);
                    }

                } else {
                    viewthree.setVisibility(View.GONE);
                }

                // Only a payment status of CAPTURED, in any case, shows the captured text and
                // success icon. Every other status, including ones the app does not know, is shown
                // as not captured with the fail icon.
                if (receiptResponseObj.getPaymentStatus().equalsIgnoreCase("CAPTURED")) {
                    tv_capturedstatus.setText(getResources().getString(R.string.captured));
                    img_successFail.setImageDrawable(getResources().getDrawable(R.mipmap.success));
                } else {
                    tv_capturedstatus.setText(getResources().getString(R.string.notCaptured));
                    img_successFail.setImageDrawable(getResources().getDrawable(R.mipmap.fail));
                }
                tv_namepaymentchannel.setText(receiptResponseObj.getPaymentChannel());
                txtDate.setText(receiptResponseObj.getPaymentDate());
                // Service status is also two-way: Success in any case shows the success string,
                // and any other value shows the fail string.
                if (receiptResponseObj.getServiceStatus().equalsIgnoreCase("Success")) {
                    tv_ServiceStatusVal.setText(getResources().getString(R.string.success));
                } else {
                    tv_ServiceStatusVal.setText(getResources().getString(R.string.failR));
                }
                // Reminder row states work as follows. IsReminder true with UserReminder True
                // shows "reminder added" and is disabled. IsReminder true otherwise is enabled.
                // Any other non-empty IsReminder value is disabled. A missing or empty IsReminder
                // leaves the row enabled. Disabled rows are dimmed to half opacity and made
                // non-clickable.
                if (receiptResponseObj != null && receiptResponseObj.getIsReminder() != null && !receiptResponseObj.getIsReminder().isEmpty()) {

                    if (receiptResponseObj.getIsReminder().equalsIgnoreCase("true")) {
                        if (receiptResponse.getResponse().getUserReminder() != null && receiptResponse.getResponse().getUserReminder().equalsIgnoreCase("True")) {
                            linearRemainder.setEnabled(false);
                            linearRemainder.setAlpha(0.5f);
                            tv_statusRemainder.setText(getResources().getString(R.string.remainderadded));
                            linearRemainder.setClickable(false);
                        } else {
                            linearRemainder.setEnabled(true);
                            linearRemainder.setAlpha(1.0f);
                            tv_statusRemainder.setText(getResources().getString(R.string.setremainder));
                            linearRemainder.setClickable(true);
                        }
                    } else {
                        linearRemainder.setEnabled(false);
                        linearRemainder.setAlpha(0.5f);
                        tv_statusRemainder.setText(getResources().getString(R.string.setremainder));
                        linearRemainder.setClickable(false);
                    }
                } else {
                    linearRemainder.setEnabled(true);
                    linearRemainder.setAlpha(1.0f);
                    tv_statusRemainder.setText(getResources().getString(R.string.setremainder));
                    linearRemainder.setClickable(true);
                }

                // Quick pay is enabled only when Isfavourite is true, ignoring case. A missing,
                // empty or other value dims and disables the row. The label text is the same in
                // every case.
                if (receiptResponseObj != null && receiptResponseObj.getIsfavourite() != null && !receiptResponseObj.getIsfavourite().isEmpty()) {

                    if (receiptResponseObj.getIsfavourite().equalsIgnoreCase("true")) {
                        linearaddtoQuickpay.setEnabled(true);
                        linearaddtoQuickpay.setAlpha(1.0f);
                        tv_statusAddtoqickPay.setText(getResources().getString(R.string.addtoquickpay));
                        linearaddtoQuickpay.setClickable(true);
                    } else {
                        linearaddtoQuickpay.setEnabled(false);
                        linearaddtoQuickpay.setAlpha(0.5f);
                        tv_statusAddtoqickPay.setText(getResources().getString(R.string.addtoquickpay));
                        linearaddtoQuickpay.setClickable(false);
                    }

                } else {
                    linearaddtoQuickpay.setEnabled(false);
                    linearaddtoQuickpay.setAlpha(0.5f);
                    tv_statusAddtoqickPay.setText(getResources().getString(R.string.addtoquickpay));
                    linearaddtoQuickpay.setClickable(false);
                }
                // The loyalty rows are hidden by default and revealed only when points were
                // redeemed. Nothing hides them again, which is fine because setData runs once per
                // instance.
                if (receiptResponseObj.getOMPPointsRedeemed() != null && !receiptResponseObj.getOMPPointsRedeemed().isEmpty()) {
                    TextView tv_loyalty = (TextView) findViewById(R.id.tv_loyalty);
                    TextView tv_loyaltyVal = (TextView) findViewById(R.id.tv_loyaltyVal);
                    ImageView viewsix = (ImageView) findViewById(R.id.viewsix);
                    tv_loyalty.setVisibility(View.VISIBLE);
                    tv_loyaltyVal.setVisibility(View.VISIBLE);
                    viewsix.setVisibility(View.VISIBLE);
                    tv_loyaltyVal.setText(receiptResponseObj.getOMPPointsRedeemed());
                }
                // This branch is taken when any adjustment exists: a coupon code, transaction
                // charges, a service commission or redeemed points. It then writes getAmount into
                // tv_Total. Without any adjustment, tv_Total gets getTotalAmount instead.
                if ((receiptResponseObj.getCoupenCode() != null && !receiptResponseObj.getCoupenCode().isEmpty()) || (receiptResponseObj.getTransactionCharges() != null && !receiptResponseObj.getTransactionCharges().isEmpty()) ||
                        (receiptResponseObj.getServiceCommission() != null && !receiptResponseObj.getServiceCommission().isEmpty()) || (receiptResponseObj.getOMPPointsRedeemed() != null && !receiptResponseObj.getOMPPointsRedeemed().isEmpty())) {
                    // The discount rows appear only when both the coupon code and the coupon value
                    // are present. The separate total-amount rows are hidden in that case, because
                    // tv_Total already carries the amount.
                    if (receiptResponseObj.getCoupenCode() != null && !receiptResponseObj.getCoupenCode().isEmpty() && receiptResponseObj.getCoupenValue() != null && !receiptResponseObj.getCoupenValue().isEmpty()) {

                        viewthreess.setVisibility(View.VISIBLE);
                        tv_discount.setVisibility(View.VISIBLE);
                        tv_discountVal.setVisibility(View.VISIBLE);
                        tv_discountCode.setVisibility(View.VISIBLE);
                        tv_discountCodeVal.setVisibility(View.VISIBLE);
                        tv_totalamount.setVisibility(View.GONE);
                        tv_totalamountVal.setVisibility(View.GONE);
                        if (receiptResponseObj.getTotalAmount() != null) {
                            receiptResponseObj.getTotalAmount().isEmpty();
                        }
                        tv_discountCodeVal.setText(receiptResponseObj.getCoupenCode());
                        tv_discountVal.setText(receiptResponseObj.getCoupenValue());
                    }
                    // tv_Total's text is reused later as the amount in payment analytics and in
                    // the campaign URL. Whatever is written here therefore travels beyond the
                    // screen.
                    if (receiptResponseObj.getAmount() != null && !receiptResponseObj.getAmount().isEmpty()) {
                        try {
                            tv_Total.setText(receiptResponseObj.getAmount());
                        } catch (Exception e) {
                        }
                    }
                } else {
                    // With no adjustment, every discount and total-amount row is hidden, and
                    // tv_Total falls back to the total amount when one exists.
                    viewthreess.setVisibility(View.GONE);
                    tv_discountCode.setVisibility(View.GONE);
                    tv_discountCodeVal.setVisibility(View.GONE);
                    tv_totalamount.setVisibility(View.GONE);
                    tv_totalamountVal.setVisibility(View.GONE);
                    tv_discount.setVisibility(View.GONE);
                    tv_discountVal.setVisibility(View.GONE);
                    if (receiptResponseObj.getTotalAmount() != null && !receiptResponseObj.getTotalAmount().isEmpty()) {
                        tv_Total.setText(receiptResponseObj.getTotalAmount());
                    }

                }

            } else {
                // Reached when the nested JSON is missing or has no payment status. Only the
                // not-captured text and fail icon are set, and the rows keep their layout
                // defaults.
                tv_capturedstatus.setText(getResources().getString(R.string.notCaptured));
                img_successFail.setImageDrawable(getResources().getDrawable(R.mipmap.fail));
            }

            // Payment analytics run only when the entity's payCaptureData flag is set. The amount
            // is taken from tv_Total's current text, so this must stay after the stage that fills
            // tv_Total. Any exception here is silently ignored.
            try {
                if (receiptResponseObj.getPaymentStatus().equalsIgnoreCase("CAPTURED")) {
                    if (FTE.payCaptureData) {
                        String originalAmount = tv_Total.getText().toString();
                        gs.paymentCompleted(mContext, FTE, originalAmount, receiptResponseObj.getPaymentChannel(), receiptResponseObj.getDiscountAmount(), receiptResponseObj.getPaymentDate(), receiptResponseObj.getDenominationDisplay());
                    }
                } else {
                    if (FTE.payCaptureData) {
                        String originalAmount = tv_Total.getText().toString();
                        gs.paymentFailure(mContext, FTE, originalAmount, receiptResponseObj.getPaymentChannel(), receiptResponseObj.getDiscountAmount(), receiptResponseObj.getPaymentDate());
                    }
                }
            } catch (Exception e) {
            }

            // The service amount row shows getTotalAmount whenever it is present, independently of
            // the discount branch above.
            if (receiptResponseObj != null && receiptResponseObj.getTotalAmount() != null && !receiptResponseObj.getTotalAmount().isEmpty()) {
                tv_serviceamount.setText(receiptResponseObj.getTotalAmount());
            }

            // The transaction-charges label, its value and its divider are shown only for a
            // non-empty payment commission, and hidden otherwise.
            if (receiptResponseObj != null && receiptResponseObj.getPaymentCommission() != null && !receiptResponseObj.getPaymentCommission().isEmpty()) {
                viewfour.setVisibility(View.VISIBLE);
                tv_transactioncharges.setVisibility(View.VISIBLE);
                tv_transactionchargesVal.setVisibility(View.VISIBLE);
                tv_transactionchargesVal.setText(receiptResponseObj.getPaymentCommission());
            } else {
                tv_transactioncharges.setVisibility(View.GONE);
                tv_transactionchargesVal.setVisibility(View.GONE);
                viewfour.setVisibility(View.GONE);
            }
            // Chooses the denomination text. Arabic prefers the Arabic display form and falls back
            // to the default display form. Other languages use the default display form. When no
            // display form exists the raw denomination is used, and if that is also empty the text
            // stays empty.
            String denomination = "";
            if (receiptResponseObj != null && receiptResponseObj.getDenominationDisplay() != null && !receiptResponseObj.getDenominationDisplay().isEmpty()) {
                if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                    if (receiptResponseObj != null && receiptResponseObj.getDenominationDisplayAr() != null && !receiptResponseObj.getDenominationDisplayAr().isEmpty())
                        denomination = receiptResponseObj.getDenominationDisplayAr();
                    else
                        denomination = receiptResponseObj.getDenominationDisplay();
                } else {
                    denomination = receiptResponseObj.getDenominationDisplay();
                }
            } else {
                if (receiptResponseObj.getDenomination() != null && !receiptResponseObj.getDenomination().isEmpty()) {
                    denomination = receiptResponseObj.getDenomination();
                }
            }

            // A non-empty Info4 takes this branch. When it ends with -M and Info1 is present, the
            // rows are relabelled as business name, order amount and order status, Info1 becomes
            // the name and Info2 the reference. Any other Info4 value sets nothing in this stage
            // and leaves mailTransactionNo empty.
            if (receiptResponseObj != null && receiptResponseObj.getInfo4() != null && !receiptResponseObj.getInfo4().isEmpty()) {
                if (receiptResponseObj != null && receiptResponseObj.getInfo4().endsWith("-M") && receiptResponseObj.getInfo1() != null && !receiptResponseObj.getInfo1().isEmpty()) {
                    tv_service.setVisibility(View.VISIBLE);
                    tv_service.setText(getResources().getString(R.string.businessname));
                    serviceamount.setText(getResources().getString(R.string.orderamount));
                    tv_servicestatus.setText(getResources().getString(R.string.orderstatus));
                    tv_servicename.setVisibility(View.VISIBLE);
                    tv_serviceoriginalamount.setVisibility(View.VISIBLE);
                    tv_servicename.setText(receiptResponseObj.getInfo1());
                    tv_serviceoriginalamount.setText(denomination);
                    if (receiptResponseObj.getInfo2() != null && !receiptResponseObj.getInfo2().isEmpty()) {
                        txtReference.setText(getResources().getString(R.string.transactionid) + ": " + receiptResponseObj.getInfo2());
                    }

                    // mailTransactionNo supplies the body of the support e-mail in the contact-us
                    // sheet.
                    mailTransactionNo = receiptResponseObj.getInfo2();
                }
            } else {
                // Without Info4, the service name comes from the outer response. If that name is
                // missing, the label, name and original-amount rows are all hidden.
                if (receiptResponse != null && receiptResponse.getResponse() != null && receiptResponse.getResponse().getService() != null && receiptResponse.getResponse().getService().getServiceName() != null && !receiptResponse.getResponse().getService().getServiceName().isEmpty()) {
                    tv_service.setVisibility(View.VISIBLE);
                    tv_servicename.setVisibility(View.VISIBLE);
                    tv_serviceoriginalamount.setVisibility(View.VISIBLE);
                    // Service codes ending in -FEG show the project name instead of the service
                    // name. Arabic prefers the Arabic project name and falls back to the English
                    // one. In other languages an empty project name leaves the name row unset.
                    if (receiptResponse.getResponse().getService().getServiceCode() != null && !receiptResponse.getResponse().getService().getServiceCode().isEmpty() && receiptResponse.getResponse().getService().getServiceCode().endsWith("-FEG")) {
                        if (lang.equalsIgnoreCase("ar")) {
                            if (receiptResponse.getResponse().getRecieptDetails().getProjectNameAr() != null && !receiptResponse.getResponse().getRecieptDetails().getProjectNameAr().isEmpty()) {
                                tv_servicename.setText(receiptResponse.getResponse().getRecieptDetails().getProjectNameAr());
                                tv_serviceoriginalamount.setText(denomination);
                            } else {
                                tv_servicename.setText(receiptResponse.getResponse().getRecieptDetails().getProjectName());
                                tv_serviceoriginalamount.setText(denomination);
                            }
                        } else {
                            if (receiptResponse.getResponse().getRecieptDetails().getProjectName() != null && !receiptResponse.getResponse().getRecieptDetails().getProjectName().isEmpty()) {
                                tv_servicename.setText(receiptResponse.getResponse().getRecieptDetails().getProjectName());
                                tv_serviceoriginalamount.setText(denomination);
                            }
                        }
                    } else {
                        // The translated service name is set, computed again, wrapped with bidi
                        // marks under Arabic, and set a second time. tv_servicename is forced to
                        // right-to-left text direction in every language.
                        tv_servicename.setText(gs.getString(ReceiptActivity.this, receiptResponse.getResponse().getService().getServiceName(), receiptResponse.getResponse().getService().getTranslations()));
                        String paramval1 = gs.getString(ReceiptActivity.this, receiptResponse.getResponse().getService().getServiceName(), receiptResponse.getResponse().getService().getTranslations());
                        tv_servicename.setTextDirection(View.TEXT_DIRECTION_RTL);
                        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                            Resources res = mContext.getResources();
                            Locale myLocale = new Locale("ar");
                            BidiFormatter amb = BidiFormatter.getInstance(myLocale);
                            paramval1 = amb.unicodeWrap(paramval1, TextDirectionHeuristics.RTL);
                        }
                        tv_servicename.setText(paramval1);
                        tv_serviceoriginalamount.setText(denomination);
                    }
                    // A non-empty track ID becomes the displayed reference. mailTransactionNo
                    // takes the track ID in either case, so an empty ID leaves the reference label
                    // unchanged but still stores the empty value for the e-mail.
                    if (receiptResponse.getResponse().getRecieptDetails().getTrackID() != null && !receiptResponse.getResponse().getRecieptDetails().getTrackID().isEmpty()) {
                        txtReference.setText(getResources().getString(R.string.transactionid) + ": " + receiptResponse.getResponse().getRecieptDetails().getTrackID());
                    }

                    mailTransactionNo = receiptResponse.getResponse().getRecieptDetails().getTrackID();
                } else {
                    tv_service.setVisibility(View.GONE);
                    tv_servicename.setVisibility(View.GONE);
                    tv_serviceoriginalamount.setVisibility(View.GONE);
                }
            }
            if (receiptResponse.getResponse() != null) {
                if (receiptResponse.getResponse().getService() != null) {
                    if (receiptResponse.getResponse().getService().getServiceCode() != null && !receiptResponse.getResponse().getService().getServiceCode().isEmpty()) {
                        // Deal-pg and ILAF-I hide the reminder section, and only ILAF-I shows the
                        // policy document download row. When the service code is empty, neither
                        // view is changed.
                        if (receiptResponse.getResponse().getService().getServiceCode().equalsIgnoreCase("Deal-pg") || receiptResponse.getResponse().getService().getServiceCode().equalsIgnoreCase("ILAF-I")) {
                            linearreaminder.setVisibility(View.GONE);
                        } else {
                            linearreaminder.setVisibility(View.VISIBLE);
                        }

                        if (receiptResponse.getResponse().getService().getServiceCode().equalsIgnoreCase("ILAF-I")) {
                            relativePolicydocumentdownload.setVisibility(View.VISIBLE);
                        } else {
                            relativePolicydocumentdownload.setVisibility(View.GONE);
                        }
                    }

                    if (receiptResponse.getResponse().getService().getServiceCode() != null && !receiptResponse.getResponse().getService().getServiceCode().isEmpty()) {
                        // For the quickpay service in the Default back mode, the order image is
                        // replaced by the quick-pay success note. In any other mode, neither view
                        // is touched for quickpay.
                        if (receiptResponse.getResponse().getService().getServiceCode().equalsIgnoreCase("quickpay")) {
                            if (statusBackFlowInfo.equalsIgnoreCase("Default")) {
                                orderImagecircle.setVisibility(View.GONE);
                                tv_quickpaysuccessnote.setVisibility(View.VISIBLE);
                                tv_quickpaysuccessnote.setText(R.string.quickpaysuccessnote);
                            }
                        } else {
                            tv_quickpaysuccessnote.setVisibility(View.GONE);
                            orderImagecircle.setVisibility(View.VISIBLE);
                        }
                    }
                    // Picasso shows the grey placeholder while loading and on failure. The same
                    // placeholder is set directly when no logo URL exists.
                    if (receiptResponse.getResponse().getService().getServiceLogo() != null && !receiptResponse.getResponse().getService().getServiceLogo().isEmpty()) {
                        Picasso.get().load(receiptResponse.getResponse().getService().getServiceLogo()).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(image);
                    } else {
                        image.setImageDrawable(ReceiptActivity.this.getResources().getDrawable(R.mipmap.grey_m));
                    }

                    if (receiptResponse.getResponse().getService().getServiceType() != null && !receiptResponse.getResponse().getService().getServiceType().isEmpty()) {
                        // ZakatProject services show the project and sub-project rows
                        // independently of each other, using the language's version of each name.
                        // An empty name hides both its label and its value.
                        if (receiptResponse.getResponse().getService().getServiceType().equalsIgnoreCase("ZakatProject")) {
                            if (lang.equalsIgnoreCase("ar")) {
                                if (receiptResponse.getResponse().getRecieptDetails().getProjectNameAr() != null && !receiptResponse.getResponse().getRecieptDetails().getProjectNameAr().isEmpty()) {
                                    projectname.setVisibility(View.VISIBLE);
                                    tv_projectname.setVisibility(View.VISIBLE);
                                    tv_projectname.setText(receiptResponse.getResponse().getRecieptDetails().getProjectNameAr());
                                } else {
                                    tv_projectname.setVisibility(View.GONE);
                                    projectname.setVisibility(View.GONE);
                                }
                                if (receiptResponse.getResponse().getRecieptDetails().getSubProjectNameAr() != null && !receiptResponse.getResponse().getRecieptDetails().getSubProjectNameAr().isEmpty()) {
                                    subprojectname.setVisibility(View.VISIBLE);
                                    tv_subprojectname.setVisibility(View.VISIBLE);
                                    tv_subprojectname.setText(receiptResponse.getResponse().getRecieptDetails().getSubProjectNameAr());
                                } else {
                                    tv_subprojectname.setVisibility(View.GONE);
                                    subprojectname.setVisibility(View.GONE);
                                }
                            } else {
                                if (receiptResponse.getResponse().getRecieptDetails().getProjectName() != null && !receiptResponse.getResponse().getRecieptDetails().getProjectName().isEmpty()) {
                                    projectname.setVisibility(View.VISIBLE);
                                    tv_projectname.setVisibility(View.VISIBLE);
                                    tv_projectname.setText(receiptResponse.getResponse().getRecieptDetails().getProjectName());
                                } else {
                                    tv_projectname.setVisibility(View.GONE);
                                    projectname.setVisibility(View.GONE);
                                }
                                if (receiptResponse.getResponse().getRecieptDetails().getSubProjectName() != null && !receiptResponse.getResponse().getRecieptDetails().getSubProjectName().isEmpty()) {
                                    subprojectname.setVisibility(View.VISIBLE);
                                    tv_subprojectname.setVisibility(View.VISIBLE);
                                    tv_subprojectname.setText(receiptResponse.getResponse().getRecieptDetails().getSubProjectName());
                                } else {
                                    tv_subprojectname.setVisibility(View.GONE);
                                    subprojectname.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
            // The success note uses the Arabic or the English field depending on the language,
            // with no fallback between them. An empty field hides the note.
            if (receiptResponse.getResponse() != null && receiptResponse.getResponse().getRecieptDetails() != null) {
                if (lang.equalsIgnoreCase("ar")) {
                    if (receiptResponse.getResponse().getRecieptDetails().getSuccessNoteAr() != null && !receiptResponse.getResponse().getRecieptDetails().getSuccessNoteAr().isEmpty()) {
                        tv_successnote.setVisibility(View.VISIBLE);
                        tv_successnote.setText(receiptResponse.getResponse().getRecieptDetails().getSuccessNoteAr());
                    } else {
                        tv_successnote.setVisibility(View.GONE);
                    }
                } else {
                    if (receiptResponse.getResponse().getRecieptDetails().getSuccessNote() != null && !receiptResponse.getResponse().getRecieptDetails().getSuccessNote().isEmpty()) {
                        tv_successnote.setVisibility(View.VISIBLE);
                        tv_successnote.setText(receiptResponse.getResponse().getRecieptDetails().getSuccessNote());

                    } else {
                        tv_successnote.setVisibility(View.GONE);
                    }
                }
            }

            if (receiptResponseObj != null && receiptResponseObj.getMobileNumber() != null && !receiptResponseObj.getMobileNumber().isEmpty()) {
                txtMobilenumber.setText(receiptResponseObj.getMobileNumber());
            }
            // Multiple PINs are joined with a blank line between them, and each gets a numbered
            // label separated the same way, so every label lines up with its value. For example,
            // three PINs A, B and C give the value A, B, C and the labels pin 1, pin 2, pin 3.
            String pinValue = "";
            String pinLable = "";
            int temp;
            if (receiptResponseObj != null && receiptResponseObj.getPINS() != null && receiptResponseObj.getPINS().size() > 0) {
                for (int i = 0; i < receiptResponseObj.getPINS().size(); i++) {
                    pinValue = pinValue + receiptResponseObj.getPINS().get(i).getPin();
                    temp = i + 1;
                    pinLable = pinLable + getResources().getString(R.string.pin) + " " + temp;
                    if (receiptResponseObj.getPINS().size() - 1 != i) {
                        pinValue = pinValue + "\n\n";
                        pinLable = pinLable + "\n\n";
                    }
                }
                // A single PIN drops the numbering. Its masking asterisks are removed and
                // onlyDigits checks what remains. For ****1234 the stripped 1234 starts with a
                // digit, so under Arabic the value is forced left-to-right to keep the digits in
                // order. For **AB nothing is changed.
                if (receiptResponseObj.getPINS().size() == 1) {
                    pinLable = getResources().getString(R.string.pin);
                    pinValue = receiptResponseObj.getPINS().get(0).getPin();
                    int pinlengh = pinValue.length();
                    String digits = pinValue.replace("*", "");
                    boolean isdigits = onlyDigits(digits, pinlengh);
                    if (isdigits) {
                        if (gs.getLanguage(ReceiptActivity.this).equalsIgnoreCase("ar")) {
                            tv_pinStatusVal.setTextDirection(View.TEXT_DIRECTION_LTR);
                        }
                    }
                }
                tv_pin.setVisibility(View.VISIBLE);
                tv_pinStatusVal.setVisibility(View.VISIBLE);
                tv_pinStatusVal.setText(pinValue);
                tv_pin.setText(pinLable);
            } else {
                tv_pin.setVisibility(View.GONE);
                tv_pinStatusVal.setVisibility(View.GONE);
            }
            // The invoice template is an asset chosen by language. readLine drops line
            // terminators, so the whole HTML is joined into one line before the markers are
            // replaced.
            try {
                if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                    stream = getAssets().open("invoice_nov2023_ar.html");
                } else {
                    stream = getAssets().open("invoice_nov2023_en.html");
                }
                r = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                String line = null;
                while ((line = r.readLine()) != null) {
                    total.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    r.close();
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            total.append("");
            String htmlData = total.toString();
            // Each marker is replaced in its own try. If a helper throws or returns null,
            // String.replace throws, the exception is swallowed, and the marker text stays in the
            // page. The tax marker below is the exception: it is blanked on failure.
            try {
                htmlData = htmlData.replace("####USERDETAILS####", getMarkupTagWithUserDetails());
            } catch (Exception e) {
            }

            try {
                htmlData = htmlData.replace("####TRANSACTIONDETAILS####", getMarkupTagWithTransactionDetails());
            } catch (Exception e) {
            }

            try {
                htmlData = htmlData.replace("####SERIVCEDETAILS####", createMarkupTagWithOrder());
            } catch (Exception e) {
            }
            try {
                htmlData = htmlData.replace("####PAYMENTDETAILS####", getMarkupTagWithPaymnetDetails());
            } catch (Exception e) {
                e.printStackTrace();

            }


            try {

                // Tax rows come from the same commission list shown on screen. If building them
                // fails, the marker is replaced with an empty string, so no marker text is left in
                // the output.
                htmlData = htmlData.replace("####TAXDETAILS####", getMarkupTagWithTaxDetails(receiptResponseObj.getReceiptCommissions()));
            } catch (Exception a) {
                htmlData = htmlData.replace("####TAXDETAILS####", "");
                a.printStackTrace();

            }
            try {
                // Support contact values come from contactUsModel. A null model or field throws,
                // and the corresponding marker remains in the page.
                htmlData = htmlData.replace("##EMAIL##", contactUsModel.getSupportEmail());
            } catch (Exception e) {
                e.printStackTrace();

            }
            try {
                htmlData = htmlData.replace("##CUSTSUPPORT##", contactUsModel.getSupportNumber());
            } catch (Exception e) {
                e.printStackTrace();

            }
            try {
                if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                    // The address marker takes the Arabic address under Arabic and the default
                    // address otherwise, with no fallback between the two.
                    htmlData = htmlData.replace("##ADDRESS##", contactUsModel.getAddressar());
                } else {
                    htmlData = htmlData.replace("##ADDRESS##", contactUsModel.getAddress());
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            // This WebView is created but not added to the layout. It renders the invoice only so
            // that savePdf and PrintTheWebPage have a document to print.
            try {
                webView = new WebView(this);

                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                        return super.onJsAlert(view, url, message, result);
                    }
                });
                // With a null base URL the page loads as about:blank, so relative links in the
                // template do not resolve against the app's assets.
                webView.loadDataWithBaseURL(null, htmlData, "text/HTML", "UTF-8", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // When the response's Playable has IsCampaignActive true, the winner dialog opens
                // one second later through the main-thread handler. A null Playable skips it, and
                // any failure inside the delayed task is ignored.
                if (receiptResponse != null && receiptResponse.getResponse().getPlayable() != null && !receiptResponse.getResponse().getPlayable().getIsCampaignActive().isEmpty() && receiptResponse.getResponse().getPlayable().getIsCampaignActive().equalsIgnoreCase("true")) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                winnerdialogue(receiptResponse.getResponse().getPlayable());
                            } catch (Exception e) {

                            }
                        }
                    }, 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Attached after the main try, so the contact sheet works even when receipt parsing fails.
        // The support number, messaging number and e-mail are read from secure preferences each
        // time the sheet opens. A missing value dims and disables its row so that it takes no
        // taps.
        relative_contactog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BottomSheetDialog dialog = new BottomSheetDialog(mContext);

                dialog.setContentView(R.layout.dialogue_contactus);
                RelativeLayout relativemail = (RelativeLayout) dialog.findViewById(R.id.relativemail);
                RelativeLayout relativewhatsapp = (RelativeLayout) dialog.findViewById(R.id.relativewhatsapp);
                RelativeLayout relativecall = (RelativeLayout) dialog.findViewById(R.id.relativecall);
                String support = securePreferences.getString(Constant.SUPPORT);
                String whatsappsupport = securePreferences.getString(Constant.WHATSAPPSUPPORT);
                String supportemail = securePreferences.getString(Constant.SUPPORTEMAIL);
                if (whatsappsupport == null || whatsappsupport.isEmpty()) {
                    relativewhatsapp.setEnabled(false);
                    relativewhatsapp.setAlpha(0.5f);
                }
                if (supportemail == null || supportemail.isEmpty()) {
                    relativemail.setEnabled(false);
                    relativemail.setAlpha(0.5f);
                }
                if (support == null || support.isEmpty()) {
                    relativecall.setEnabled(false);
                    relativecall.setAlpha(0.5f);
                }

                relativecall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialer receives tel:+ followed by the stored value. For example, a
                        // stored 12345 dials +12345, so the stored number is used without a
                        // leading plus.
                        Intent callintent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "+" + support));
                        mContext.startActivity(callintent);
                    }

                });

                relativemail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a known transaction number, the e-mail body carries the
                        // transaction-id label and that number. Otherwise the body is empty. The
                        // subject is the app name in both cases, and the parts are joined into the
                        // mailto URI as they are.
                        if (mailTransactionNo != null && !mailTransactionNo.isEmpty()) {
                            Intent sendMail1 = new Intent(android.content.Intent.ACTION_VIEW);
                            String uriText1 =
                                    "mailto:" + supportemail +
                                            "?subject=" + getResources().getString(R.string.app_name) +
                                            "&body=" + mContext.getResources().getText(R.string.transactionid) + ": " + mailTransactionNo;
                            Uri uri1 = Uri.parse(uriText1);
                            sendMail1.setData(uri1);
                            startActivity(sendMail1);

                        } else {
                            Intent sendMail = new Intent(Intent.ACTION_VIEW);
                            String uriText =
                                    "mailto:" + supportemail +
                                            "?subject=" + getResources().getString(R.string.app_name) +
                                            "&body=";
                            Uri uri = Uri.parse(uriText);
                            sendMail.setData(uri);
                            startActivity(sendMail);
                        }
                    }
                });
                relativewhatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Targets the messaging app's package directly. If no activity handles the
                        // intent, ActivityNotFoundException opens that app's store page instead.
                        // Any other failure shows a short toast.
                        String url = "https://api.whatsapp.com/send?phone=" + whatsappsupport;
                        try {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setPackage("com.whatsapp");
                            i.setData(Uri.parse(url));
                            try {
                                ReceiptActivity.this.startActivity(i);
                            } catch (ActivityNotFoundException ex) {

                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")));

                            }

                        } catch (Exception e) {
                            Toast.makeText(mContext, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                });
                dialog.show();
            }
        });
        // Runs last, outside both try blocks, so the ad section is handled whatever happened
        // above.
        SetAdImage();
    }

    @Override
    public void setReceipt(ReceiptResponse receiptResponse) {

    }

    /**
     * The ad is shown only when the AdImage preference is non-empty, and otherwise the whole
     * advertisement container is hidden. A tap opens AdURL with os, app version name and device id
     * appended. For example, base?x=1 becomes base?x=1&os=Android&version=versionName&udidid=id.
     * The appended part starts with &, so the stored AdURL is used as if it already has a query.
     */
    void SetAdImage() {
        try {
            String imgURL = securePreferences.getString(Constant.AdImage);
            String UUID = securePreferences.getString(gs.APPUSERNAME);
            if (!imgURL.isEmpty()) {
                RoundedImageView im = (RoundedImageView) findViewById(R.id.adimage);
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                String version = pInfo.versionName;
                String AdURL = securePreferences.getString(Constant.AdURL) + "&os=Android" + "&version=" + version + "&udidid=" + UUID;

                String AdEmptyCheck = securePreferences.getString(Constant.AdURL);
                im.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap does nothing when the stored ad URL is empty, even though the ad
                        // image is visible.
                        if (!AdEmptyCheck.isEmpty()) {
                            if (AdEmptyCheck != null) {
                                if (AdURL != null) {
                                    Intent intent1 = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(AdURL));
                                    mContext.startActivity(intent1);
                                }
                            }
                        }

                    }
                });


                mImageLoader.DisplayImage(imgURL, im);
            } else {
                LinearLayout adv = (LinearLayout) findViewById(R.id.advertizement);
                adv.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the campaign page in a dialog with a spinner while pages load. A link containing
     * gs.FakeLink opens the wallet home. One containing login/index? opens the wallet in receipt
     * mode with that URL. Other links stay inside the dialog. Any exception while routing also
     * falls back to the wallet home.
     */
    public void winnerdialogue(Playable playable) {
        try {
            Dialog settingsDialog = new Dialog(mContext, R.style.CustomDialog);
            // Window.requestFeature must be called before any content is set, which is why it
            // comes before setContentView at the end of this method.
            settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.layout_winner, null, false);
            WebView webView = (WebView) dialogView.findViewById(R.id.activity_main_webview);
            SpinKitView spinKitView = (SpinKitView) dialogView.findViewById(R.id.spin_kit_winner);
            spinKitView.setVisibility(View.VISIBLE);
            WebSettings webSettings = webView.getSettings();
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webSettings.setDefaultFontSize(20);
            // JavaScript is enabled for the campaign page. Wide viewport together with overview
            // mode fits the page to the dialog's width.
            webSettings.setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        // The URL is lowercased before matching. The check is therefore
                        // case-insensitive only as long as gs.FakeLink itself is lowercase.
                        if (url.toLowerCase().contains(gs.FakeLink)) {
                            Intent openMainActivity = new Intent(ReceiptActivity.this, WalletV2Activity.class);
                            openMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            openMainActivity.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                            startActivity(openMainActivity);

                            settingsDialog.cancel();
                            return true;
                        } else {
                            if (url.toLowerCase().contains("login/index?")) {
                                Intent openMainActivity = new Intent(ReceiptActivity.this, WalletV2Activity.class);
                                openMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                openMainActivity.putExtra(Constant.WALLET_FEATURE_TYPE, "receipt");
                                openMainActivity.putExtra(Constant.WALETURL_CREDIT, url);
                                startActivity(openMainActivity);
                                settingsDialog.cancel();
                                return true;
                            } else {
                                // Any other link is loaded into the same view and true is
                                // returned, so navigation stays inside the dialog.
                                view.loadUrl(url);
                            }
                            return true;
                        }
                    } catch (Exception e) {
                        Intent openMainActivity = new Intent(ReceiptActivity.this, WalletV2Activity.class);
                        openMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        openMainActivity.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                        startActivity(openMainActivity);

                        settingsDialog.cancel();
                        return true;
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    try {
                        if (request.getUrl().toString().toLowerCase().contains(gs.FakeLink)) {
                            Intent openMainActivity = new Intent(ReceiptActivity.this, WalletV2Activity.class);
                            openMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            openMainActivity.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                            startActivity(openMainActivity);
                            settingsDialog.cancel();
                        } else {

                            if (request.getUrl().toString().toLowerCase().contains("login/index?")) {
                                Intent openMainActivity = new Intent(ReceiptActivity.this, WalletV2Activity.class);
                                openMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                openMainActivity.putExtra(Constant.WALLET_FEATURE_TYPE, "receipt");
                                openMainActivity.putExtra(Constant.WALETURL_CREDIT, request.getUrl().toString());
                                startActivity(openMainActivity);
                                settingsDialog.cancel();
                            }
                        }
                    } catch (Exception e) {
                        Intent openMainActivity = new Intent(ReceiptActivity.this, WalletV2Activity.class);
                        openMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        openMainActivity.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                        startActivity(openMainActivity);
                        settingsDialog.cancel();
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @SuppressLint("SuspiciousIndentation")
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }

                @Override
                public void onPageStarted(WebView webView1, String url, Bitmap favicon) {
                    try {
                        // The spinner starts visible and is toggled per page: shown when a page
                        // starts and hidden when it finishes. Errors from the view are ignored.
                        spinKitView.setVisibility(View.VISIBLE);
                    } catch (Exception e) {

                    }
                }

                public void onPageFinished(WebView view, String url) {
                    try {
                        spinKitView.setVisibility(View.GONE);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                }
            });
            try {
                if (playable.getRedirectURL() != null && !playable.getRedirectURL().isEmpty()) {
                    // The campaign URL gets user id, track id, tv_Total's text and language as
                    // query values, e.g. base?userId=U&trackId=T&transacitonAmount=5.000
                    // KWD&languge=en. Nothing is loaded when the redirect URL is empty.
                    String Url1 = playable.getRedirectURL() + "?userId=" + gs.getUserId(mContext)
                            + "&trackId=" + receiptResponse.getResponse().getRecieptDetails().getTrackID() + "&transacitonAmount=" + tv_Total.getText().toString()
                            + "&languge=" + gs.getLanguage(mContext);
                    webView.loadUrl(Url1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The close control cancels the dialog without opening the wallet.
            RelativeLayout sheetClose = (RelativeLayout) dialogView.findViewById(R.id.sheetCloseNew);
            sheetClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    settingsDialog.cancel();
                }
            });
            settingsDialog.setContentView(dialogView);
            settingsDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static back-navigation mode. The static starters set it before launch, and defaultLoad, the
     * home button and onBackPressed read it. Default returns to a fresh MainActivity, while
     * BACKFINISH or any other value just finishes. Being static, it keeps the last value across
     * receipt instances.
     */
    static String statusBackFlowInfo = "Default";
    /**
     * Created during construction on the main thread, so delayed tasks posted to it run on the UI
     * thread. setData uses it to delay the campaign dialog.
     */
    private Handler mHandler = new Handler();
    /**
     * Off-screen invoice renderer built in setData. It is null until then, and on Android 11 and
     * above savePdf skips printing while it is null.
     */
    WebView webView;
    /**
     * One inflated row per account-info parameter, added to the ltDynamic container.
     */
    RelativeLayout[] linearLayoutBrands;

    /**
     * In the Default mode, MainActivity is started with CLEAR_TOP before the normal back handling
     * closes this screen. Other modes call finish first and then the default handling.
     */
    @Override
    public void onBackPressed() {
        if (statusBackFlowInfo.equalsIgnoreCase("Default")) {
            Intent backIntent = new Intent(ReceiptActivity.this, MainActivity.class);
            backIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(backIntent);
        } else {
            finish();
        }
        super.onBackPressed();
    }

    /**
     * Builds a reminder request from the receipt. type is 1 for weekly or 2 for monthly, as passed
     * by the reminder sheet. The presenter's success answer arrives in remainderservice, which
     * disables the row.
     */
    public void recmaiderSet(String type) {
        try {
            RemainderServicesInput remainderServicesInput = new RemainderServicesInput();
            remainderServicesInput.setAmount(receiptResponse.getResponse().getRecieptDetails().getOriginalAmount());
            remainderServicesInput.setDeviceID(securePreferences.getString(Constant.UUID));
            remainderServicesInput.setIsReminder("True");
            remainderServicesInput.setCountrycode(receiptResponse.getResponse().getRecieptDetails().getCountryCode());
            try {
                // The paid amount prefers AmountWithoutCur. Otherwise the currency text is
                // stripped from getAmount by removing KD and then KWD. 5.000 KWD contains no KD
                // substring, so the first replace does nothing and the second gives 5.000 with its
                // trailing space. 5 KD becomes 5 with a trailing space.
                if (receiptResponseObj.getAmountWithoutCur() != null && !receiptResponseObj.getAmountWithoutCur().isEmpty()) {
                    remainderServicesInput.setPaidAmount(receiptResponseObj.getAmountWithoutCur());
                } else {
                    remainderServicesInput.setPaidAmount(receiptResponseObj.getAmount().replace("KD", "").replace("KWD", ""));
                }
            } catch (Exception e) {
                remainderServicesInput.setPaidAmount(receiptResponseObj.getAmount().replace("KD", "").replace("KWD", ""));
            }
            remainderServicesInput.setQuantity(receiptResponseObj.getQuantity());
            remainderServicesInput.setReminderid("");
            remainderServicesInput.setReminderType(type);
            // Service code and user id are set only when non-null. The remaining service fields
            // are copied as they are, null included.
            if (receiptResponse.getResponse().getService().getServiceCode() != null) {
                remainderServicesInput.setServiceCode(receiptResponse.getResponse().getService().getServiceCode());
            }
            String userId = gs.getUserId(mContext);
            if (userId != null) {
                remainderServicesInput.setUserIdentifier(userId);
            }
            remainderServicesInput.setServiceDesc(receiptResponse.getResponse().getService().getServiceDesc());
            remainderServicesInput.setServiceLogo(receiptResponse.getResponse().getService().getServiceLogo());
            remainderServicesInput.setServiceName(receiptResponse.getResponse().getService().getServiceName());
            remainderServicesInput.setDenomination(receiptResponseObj.getDenominationDisplay());
            if (receiptResponseObj.getCurrency() != null)
                remainderServicesInput.setCurrency(receiptResponseObj.getCurrency());

            if (receiptResponseObj.getMobileNumber() != null)
                remainderServicesInput.setMobileNumber(receiptResponseObj.getMobileNumber());
            remainderServicesInput.setServiceType(receiptResponse.getResponse().getService().getServiceType());

            RemainderServicesRequest remainderServicesRequest = new RemainderServicesRequest();
            remainderServicesRequest.setInput(remainderServicesInput);
            remainderServicesRequest.setParam(gs.getGlobalParamObject(mContext));
            // The secure value is computed after input and param are both in place on the request.
            remainderServicesRequest.setSecure(gs.getSecure(remainderServicesRequest, mContext));
            // Any exception while building the request is swallowed, in which case nothing is sent
            // and nothing is shown.
            presenter.RemainderServices(remainderServicesRequest);
        }catch (Exception ex){
        }
    }

    /**
     * Presenter callback for errors that end the session. If that dialog cannot be shown, the
     * generic problem message is used instead.
     */
    @Override
    public void setErrorDialogueLogout(String errorMsg) {
        try {
            GlobalState.ShowErrorDialogLogOut(errorMsg, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void setErrorDialogue(String errorMsg) {
        try {
            gs.ShowErrorDialogString(errorMsg, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * When the reminder is saved, the row is dimmed and disabled so it cannot be tapped again from
     * this screen, and then a success dialog is shown.
     */
    @Override
    public void remainderservice(ReceiptResponse receiptResponse) {
        try {
            linearRemainder.setEnabled(false);
            linearRemainder.setAlpha(0.5f);
            gs.ShowErrorDialogString(getResources().getString(R.string.remindersetSuccess), mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Both quick-pay success callbacks leave the row in the same disabled state and show the same
     * added-to-favourites message.
     */
    @Override
    public void addquickpayservice(QuickPayUserServicesResponse userServicesResponse) {
        try {
            linearaddtoQuickpay.setEnabled(false);
            linearaddtoQuickpay.setAlpha(0.5f);
            gs.ShowErrorDialogString(getResources().getString(R.string.AddedToFavourite), mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void quickSuccess() {
        try {
            linearaddtoQuickpay.setEnabled(false);
            linearaddtoQuickpay.setAlpha(0.5f);
            gs.ShowErrorDialogString(getResources().getString(R.string.AddedToFavourite), mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Info1 carries the policy document URL on this path. Nothing happens when it is empty.
     */
    public void downloadpolicyPdf() {
        try {
            if (receiptResponseObj != null && receiptResponseObj.getInfo1() != null && !receiptResponseObj.getInfo1().isEmpty()) {
                String url = receiptResponseObj.getInfo1();
                policypachage(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private String getPrimaryStorageVolumeForAndroid11AndAbove() {
        StorageManager storageManager = (StorageManager) mContext.getSystemService(Context.STORAGE_SERVICE);
        StorageVolume storageVolume = storageManager.getPrimaryStorageVolume();
        return storageVolume.getDirectory().getPath();
    }

    /**
     * Request code matched in onRequestPermissionsResult to resume a save once the storage
     * permission is granted.
     */
    private static final int PERMISSION_REQUEST=0;
    /**
     * Gate against overlapping saves. It is cleared when a save starts and reopened by the
     * PdfPrint callbacks, by a granted permission, and on every onResume.
     */
    private boolean allowSave=true;
    /**
     * Job returned by the system print dialog. onResume checks it to report completion.
     */
    PrintJob printJob;
    /**
     * Transaction number for the support e-mail body, set by setData from Info2 or the track id.
     */
    String mailTransactionNo = "";
    /**
     * Android 11 and above go through the system print dialog with the invoice WebView. Older
     * versions need WRITE_EXTERNAL_STORAGE and write an A4 PDF straight into SavedReceipts on
     * external storage. When the permission is missing it is requested, and allowSave stays false
     * until the result arrives or the next onResume.
     */
    private void savePdf() {
        try {
            if (!allowSave) {
                return;
            }
            allowSave = false;
            int buildVersionSdkInt = Build.VERSION.SDK_INT;
            // On this path allowSave is not restored here. onResume reopens it when the user
            // returns from the print dialog, and the same applies when webView is still null.
            if (buildVersionSdkInt >= Build.VERSION_CODES.R) {
                if (null != webView) {
                    PrintTheWebPage(webView);
                }
            } else {
                if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    // The file name is the current time in the pattern dd_MM_yyyyHH_mm_ss followed
                    // by .pdf, with no separator between year and hour. Locale.US keeps the digits
                    // Western in every app language.
                    String fileName = String.format("%s.pdf",
                            new SimpleDateFormat("dd_MM_yyyyHH_mm_ss", Locale.US).format(new Date()));

                    PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(
                            fileName
                    );
                    // A4 media at 600 by 600 dpi with no margins. The resolution's id and label
                    // are both pdf.
                    PrintAttributes printAttrs = new PrintAttributes.Builder()
                            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                            .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                            .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

                    // The SavedReceipts folder is created on first use under the external storage
                    // root, and PdfPrint writes the file there.
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "SavedReceipts");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    PdfPrint pdfPrint = new PdfPrint(printAttrs);
                    pdfPrint.print(printAdapter, file, fileName, new PdfPrint.CallbackPrint() {
                        @Override
                        public void onSuccess(String path) {
                            // Both callbacks reopen the gate so the next tap can save again. The
                            // success toast appends the saved path to the localized message.
                            allowSave = true;
                            Toast
                                    .makeText(
                                            getApplicationContext(),
                                            String.format(mContext.getResources().getString(R.string.yourfilesavedin) + "%s", path),
                                            Toast.LENGTH_LONG
                                    )
                                    .show();
                        }

                        @Override
                        public void onFailure(Exception e) {
                            allowSave = true;
                            Toast
                                    .makeText(
                                            getApplicationContext(),
                                            String.format("Exception while saving the file and the exception is %s", e.getMessage()),
                                            Toast.LENGTH_LONG
                                    )
                                    .show();
                        }
                    });
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
                }
            }
        } catch(Exception ex){
            ex.printStackTrace();
        }
    }
    boolean printBtnPressed = false;
    /**
     * Sets printBtnPressed so onResume reports the job once. The job name is the app name plus the
     * same timestamp pattern used for PDF file names. Default print attributes leave the paper and
     * destination to the user.
     */
    private void PrintTheWebPage(WebView webView) {
        printBtnPressed = true;
        PrintManager printManager = (PrintManager) this
                .getSystemService(Context.PRINT_SERVICE);

        String jobName = getString(R.string.app_name) + "_" + String.format("%s",
                new SimpleDateFormat("dd_MM_yyyyHH_mm_ss", Locale.US).format(new Date()));

        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);
        printJob = printManager.print(jobName, printAdapter,
                new PrintAttributes.Builder().build());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only this screen's storage request is handled. The grant is looked up by permission name
        // rather than by position in the array.
        if (requestCode==PERMISSION_REQUEST){
            int index = Arrays.asList(permissions).indexOf(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // an interrupted request delivers empty arrays
            if (index >= 0 && index < grantResults.length && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                // The gate is reopened before retrying, because savePdf returns at once while
                // allowSave is false.
                allowSave = true;
                savePdf();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds the customer block of the invoice header from the name held by gs, or empty when none
     * is set, plus the mobile number and e-mail. The Arabic variant uses text-left alignment
     * classes and the other variant uses text-right.
     */
    public String getMarkupTagWithUserDetails(){
        String name = "";
        if(gs.getName(mContext) != null){
            name = gs.getName(mContext);
        }
        String markupTag = "";
        if(gs.getLanguage(mContext).equalsIgnoreCase("ar")){
            markupTag =
                    "<th class=\"text-left\">" +
                            "<div class=\"col-lg-12\">" +
                            "<span class=\"text-primary\">" +
                            name +
                            "</span>" +
                            "</div>" +
                            "<div class=\"col-lg-12\">" +
                            "<span class=\"text-left\">" +
                            gs.getMobileNumber(mContext) +
                            "</span>" +
                            "</div>" +
                            "<div class=\"col-lg-12\">" +
                            "<span class=\"text-left\">" +
                            gs.getEmail(mContext) +
                            "</span>" +
                            "</div>" +
                            "</th>";
        } else {
            markupTag =
                    "<th class=\"text-right\">" +
                            "<div class=\"col-lg-12\">" +
                            "<span class=\"text-primary\">" +
                            name +
                            "</span>" +
                            "</div>" +
                            "<div class=\"col-lg-12\">" +
                            "<span class=\"text-right\">" +
                            gs.getMobileNumber(mContext) +
                            "</span>" +
                            "</div>" +
                            "<div class=\"col-lg-12\">" +
                            "<span class=\"text-right\">" +
                            gs.getEmail(mContext) +
                            "</span>" +
                            "</div>" +
                            "</th>";
        }
        return markupTag;
    }

    /**
     * Header cells with the receipt title, the transaction number taken from the track id, and the
     * payment date. The Arabic variant swaps the two cells' text-right and text-left classes. It
     * needs receiptResponse and receiptResponseObj set, otherwise it throws and setData leaves the
     * marker in place.
     */
    public String getMarkupTagWithTransactionDetails(){
        String markupTag = "";
        if(gs.getLanguage(mContext).equalsIgnoreCase("ar")){
            markupTag =
                    "<th style=\"border: 0px;\" class=\"text-right\">" +
                            "<div class=\"row\">" +
                            "<div class=\"col-lg-12\">" +
                            "<span class=\"kt-widget5__title text-mute text-dark\">" +
                            getResources().getString(R.string.receiptnew) +
                            "</span>" +
                            "</div>" +
                            "<div class=\"col-lg-12 kt-margin-10\"></div>" +
                            "<div class=\"col-lg-12\">" +
                            "<span class=\"\">" + getResources().getString(R.string.transNo) + " " +
                            receiptResponse.getResponse().getRecieptDetails().getTrackID() +
                            " </span>" +
                            "</div>" +
                            "</div>" +
                            "</th>" +
                            "<th style=\"border: 0px;\" class=\"text-left\">" +
                            "<span class=\"value text-mute\">" +
                            receiptResponseObj.getPaymentDate() +
                            "</span>" +
                            "<span class=\"kt-small text-primary\"></span>" +
                            "</th>";
        } else {
            markupTag =
                    "<th style=\"border: 0px;\" class=\"text-left\">" +
                            "<div class=\"row\">" +
                            "<div class=\"col-lg-12\">" +
                            "<span class=\"kt-widget5__title text-mute text-dark\">" +
                            getResources().getString(R.string.receiptnew) +
                            "</span>" +
                            "</div>" +
                            "<div class=\"col-lg-12 kt-margin-10\"></div>" +
                            "<div class=\"col-lg-12\">" +
                            "<span class=\"\">" + getResources().getString(R.string.transNo) + " " +
                            receiptResponse.getResponse().getRecieptDetails().getTrackID() +
                            " </span>" +
                            "</div>" +
                            "</div>" +
                            "</th>" +
                            "<th style=\"border: 0px;\" class=\"text-right\">" +
                            "<span class=\"value text-mute\">" +
                            receiptResponseObj.getPaymentDate() +
                            "</span>" +
                            "<span class=\"kt-small text-primary\"></span>" +
                            "</th>";
        }
        return markupTag;
    }

    /**
     * Builds the invoice's order row. Each value is computed in its own try and falls back to an
     * empty string, so one missing field blanks only its cell. The outer catch returns an empty
     * row for anything else.
     */
    public String createMarkupTagWithOrder() {
        try{
            String mobileNumber="";
            try {
                mobileNumber =  receiptResponseObj.getMobileNumber();
            }catch (Exception e){

            }
            String projectName = "";
            try {
                // The project name follows the same rules as the on-screen service name. -FEG
                // codes use the project name for the current language, and other codes use the
                // translated service name. Any failure yields an empty cell.
                if (receiptResponse.getResponse().getService().getServiceCode() != null && !receiptResponse.getResponse().getService().getServiceCode().isEmpty() && receiptResponse.getResponse().getService().getServiceCode().endsWith("-FEG")) {
                    if (lang.equalsIgnoreCase("ar")) {
                        if (receiptResponse.getResponse().getRecieptDetails().getProjectNameAr() != null && !receiptResponse.getResponse().getRecieptDetails().getProjectNameAr().isEmpty()) {
                            projectName = receiptResponse.getResponse().getRecieptDetails().getProjectNameAr();
                        } else {
                            projectName = receiptResponse.getResponse().getRecieptDetails().getProjectName();
                        }
                    } else {
                        if (receiptResponse.getResponse().getRecieptDetails().getProjectName() != null && !receiptResponse.getResponse().getRecieptDetails().getProjectName().isEmpty()) {
                            projectName = receiptResponse.getResponse().getRecieptDetails().getProjectName();
                        }
                    }
                } else {
                    projectName = gs.getString(mContext, receiptResponse.getResponse().getService().getServiceName(), receiptResponse.getResponse().getService().getTranslations());
                }
            }catch (Exception e){
                projectName = "";
            }
            String demonmination = "";
            // Under Arabic, the Arabic display form is kept as is when it contains Arabic letters.
            // Otherwise a left-to-right mark (U+200E) is put in front, as it is for the default
            // display form in every other case. The result is then wrapped with BidiFormatter's
            // RTL heuristic in every language, to match the cell's dir=rtl.
            if (receiptResponseObj != null && receiptResponseObj.getDenominationDisplay() != null && !receiptResponseObj.getDenominationDisplay().isEmpty()) {
                String lanData = "";
                if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                    if (receiptResponseObj != null && receiptResponseObj.getDenominationDisplayAr() != null && !receiptResponseObj.getDenominationDisplayAr().isEmpty()) {
                        if (textContainsArabic(receiptResponseObj.getDenominationDisplayAr())) {
                            lanData = receiptResponseObj.getDenominationDisplayAr();
                        } else {
                            lanData = "\u200E" + receiptResponseObj.getDenominationDisplayAr();
                        }
                    } else {
                        lanData = "\u200E" + receiptResponseObj.getDenominationDisplay();
                    }
                } else {
                    lanData = "\u200E" + receiptResponseObj.getDenominationDisplay();
                }
                Resources res = mContext.getResources();
                Locale myLocale = new Locale("ar");
                BidiFormatter amb = BidiFormatter.getInstance(myLocale);
                lanData = amb.unicodeWrap(lanData, TextDirectionHeuristics.RTL);
                demonmination = lanData;
            } else {
                if (receiptResponseObj.getDenomination() != null && !receiptResponseObj.getDenomination().isEmpty()) {
                    try {
                        demonmination = receiptResponseObj.getDenomination();
                    }catch (Exception ex){
                        demonmination = "";
                    }

                }
            }

            String qty = "";
            try {
                // Quantity is shown only for service codes ending in -VS or -O. A null code or
                // quantity leaves the cell empty.
                if (receiptResponse.getResponse().getService().getServiceCode().endsWith("-VS") || receiptResponse.getResponse().getService().getServiceCode().endsWith("-O")) {

                    if (!receiptResponseObj.getQuantity().isEmpty()) {
                        qty = receiptResponseObj.getQuantity();
                    }
                }
            }catch (Exception exception){
                qty = "";
            }
            try{
                receiptResponseObj.getCurrency();
            }catch (Exception ex2){

            }
            String amount = "";
            try {
                // The amount cell uses the denomination when Info4 ends with -M and the total
                // amount otherwise. This is the same rule getMarkupTagWithPaymnetDetails uses.
                if (receiptResponseObj != null && receiptResponseObj.getInfo4() != null) {
                    if (receiptResponseObj.getInfo4().endsWith("-M")) {
                        amount = receiptResponseObj.getDenomination();
                    } else {
                        amount = receiptResponseObj.getTotalAmount();
                    }
                }else {
                    amount = receiptResponseObj.getTotalAmount();
                }
            }catch (Exception exception){
                amount = "";
            }

            try {
                if (receiptResponse.getResponse().getService().getServiceType() != null && !receiptResponse.getResponse().getService().getServiceType().isEmpty() &&
                        receiptResponse.getResponse().getService().getServiceType().equalsIgnoreCase("Mintroute") ) {
                    // For Mintroute services, each receipt-displayed parameter is appended after
                    // the mobile number as a translated label, a colon and the value, separated by
                    // br tags. A null list is swallowed and the cell keeps just the number.
                    for (int i = 0; i < serviceParamsIsDisplayReceipt.size(); i++) {
                        mobileNumber = mobileNumber + "<br>"+gs.getString(mContext,serviceParamsIsDisplayReceipt.get(i).getLableName(),serviceParamsIsDisplayReceipt.get(i).getTranslations()) + ": " + serviceParamsIsDisplayReceipt.get(i).getParameterValue()+"</br>";
                    }

                }
            }catch (Exception ex9) {

            }


            // Five cells in this order: mobile number with any parameters, project name,
            // denomination, quantity and amount. Only the denomination span is marked
            // right-to-left.
            String markupTag =
                    "<tr style=\"background-color:#f2f2f2;\">" +
                            "<td class=\"text-center\">" +
                            "<span class=\"kt-widget5__title text-mute text-dark\">" +
                            mobileNumber +
                            "</span>" +
                            "<span class=\"kt-small\"></span>" +
                            "</td>" +
                            "<td class=\"text-center\">" +
                            "<span class=\"value text-mute\">" +
                            projectName +
                            "</span>" +
                            "<span class=\"kt-small text-primary\"></span>" +
                            "</td>" +
                            "<td class=\"text-center\">" +
                            "<span class=\"value text-mute\" dir=\"rtl\">" +
                            demonmination +
                            "</span>" +
                            "<span class=\"kt-small text-primary\"></span>" +
                            "</td>" +
                            "<td class=\"text-center\">" +
                            "<span class=\"value text-mute\">" +
                            qty +
                            "</span>" +
                            "<span class=\"kt-small text-primary\"></span>" +
                            "</td>" +
                            "<td class=\"text-center\">" +
                            "<span class=\"value text-mute\">" +
                            amount +
                            "</span>" +
                            "<span class=\"kt-small text-primary\"></span>" +
                            "</td>" +
                            "</tr>";
            return markupTag;
        }catch (Exception ex){
            return "";
        }

    }

    /**
     * Returns true at the first character in the basic Arabic Unicode block. Characters in the
     * separate Arabic supplement or presentation-form blocks do not count. An empty string gives
     * false, and a null value throws.
     */
    public static boolean textContainsArabic(String value) {
        char[] charList = value.toCharArray();
        for (char ch : charList) {
            if (Character.UnicodeBlock.of(ch) == Character.UnicodeBlock.ARABIC) {
                return true;
            }
        }
        return false;
    }


    /**
     * Concatenates one row per commission. A null list throws inside the try and yields an empty
     * string, and a failure partway through keeps the rows already built.
     */
    public String getMarkupTagWithTaxDetails(ArrayList<ReceiptCommissions> receiptCommissions){
        String taxMarkup = "";
        try {
            for(int index = 0; index < receiptCommissions.size(); index++) {
                taxMarkup += createMarkupTagWithTax(receiptCommissions.get(index));
            }
        } catch (Exception ex){

        }
        return taxMarkup;
    }

    public String createMarkupTagWithTax(ReceiptCommissions receiptCommission){
        try{
            String markupTag = "";
            String amout = "";
            // Uses the same zero rule as the on-screen rows. "0" or "0 KWD", ignoring case, print
            // the included string after the colon, and any other amount prints as given.
            if (!receiptCommission.getCommissionAmount().equalsIgnoreCase("0 KWD") && !receiptCommission.getCommissionAmount().equalsIgnoreCase("0")) {
                amout = ": " + receiptCommission.getCommissionAmount();
            } else {
                amout = ": " + getResources().getString(R.string.included);
            }
            // The Arabic row sets right-to-left direction inline while keeping left text
            // alignment. The English row uses only the shared background.
            if(gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                markupTag =
                        "<tr style=\"background-color:#f2f2f2;text-align:left;direction: rtl;\">" +
                                "<th >" +
                                "<span class=\"kt-widget5__title text-mute text-dark\"></span>" +
                                "<span class=\"value text-mute font-weight-normal\">" +
                                gs.getString(mContext, receiptCommission.getCommissionMsg(), receiptCommission.getTranslations()) + amout +
                                "</span>" +
                                "</th>" +
                                "</tr>";
            } else {
                markupTag =
                        "<tr style=\"background-color:#f2f2f2;\">" +
                                "<th>" +
                                "<span class=\"kt-widget5__title text-mute text-dark\"></span>" +
                                "<span class=\"value text-mute font-weight-normal\">" +
                                gs.getString(mContext, receiptCommission.getCommissionMsg(), receiptCommission.getTranslations()) + amout +
                                "</span>" +
                                "</th>" +
                                "</tr>";
            }

            return markupTag;
        } catch (Exception ex){

            return "";
        }

    }

    /**
     * Builds a payment row of seven cells: channel, amount, service commission, payment
     * commission, redeemed points, coupon value with its labelled code, and final amount. The
     * amount is the denomination for -M Info4 and the total otherwise. Missing optional values
     * become empty strings, but a null receiptResponseObj throws at once and setData keeps the
     * marker.
     */
    String getMarkupTagWithPaymnetDetails(){
        String serviceCommission = "";
        if (receiptResponseObj.getServiceCommission() != null && !receiptResponseObj.getServiceCommission().isEmpty()) {
            serviceCommission = receiptResponseObj.getServiceCommission();
        }
        String paymentCommission = "";
        if (receiptResponseObj.getPaymentCommission() != null && !receiptResponseObj.getPaymentCommission().isEmpty()) {
            paymentCommission = receiptResponseObj.getPaymentCommission();
        }
        String coupenCode = "";
        if (receiptResponseObj.getCoupenCode() != null && !receiptResponseObj.getCoupenCode().isEmpty()) {
            // The coupon code gets a language-specific label in front. Without a coupon, the small
            // span next to the value stays empty.
            if (gs.getLanguage(mContext).equalsIgnoreCase("ar"))
                coupenCode = "الرمز: " + receiptResponseObj.getCoupenCode();
            else {
                coupenCode = "Code: " + receiptResponseObj.getCoupenCode();
            }
        }
        String denomination = "";
        if(receiptResponseObj != null && receiptResponseObj.getInfo4() != null) {
            if (receiptResponseObj.getInfo4().endsWith("-M")) {
                denomination = receiptResponseObj.getDenomination();
            } else {
                denomination = receiptResponseObj.getTotalAmount();
            }
        }else {
            denomination = receiptResponseObj.getTotalAmount();
        }
        String coupenValue = "";
        if (receiptResponseObj != null && receiptResponseObj.getCoupenValue() != null) {
            coupenValue = receiptResponseObj.getCoupenValue();
        }
        String loyalityPoints = "";
        if (receiptResponseObj != null && receiptResponseObj.getOMPPointsRedeemed() != null) {
            loyalityPoints = receiptResponseObj.getOMPPointsRedeemed();
        }
        String markupTag = "";
        // The two variants differ only in the left-to-right style on the points cell and the space
        // before the coupon code.
        if(gs.getLanguage(mContext).equalsIgnoreCase("ar")){
            markupTag =
                    "<tr style=\"background-color:#f2f2f2;\">" +
                            "<td class=\"text-center\">" +
                            "<span class=\"kt-widget5__title text-mute text-dark\">" +
                            receiptResponseObj.getPaymentChannel() +
                            "</span>" +
                            "<span class=\"kt-small\"></span>" +
                            "</td>" +
                            "<td class=\"text-center\">" +
                            "<span class=\"value text-mute\">" +
                            denomination +
                            "</span>" +
                            "<span class=\"kt-small text-primary\"></span>" +
                            "</td>" +
                            "<td class=\"text-center\">" +
                            "<span class=\"value text-mute\">" +
                            serviceCommission +
                            "</span>" +
                            "<span class=\"kt-small text-primary\"></span>" +
                            "</td>" +
                            "<td class=\"text-center\">" +
                            "<span class=\"value text-mute\">" +
                            paymentCommission +
                            " </span>" +
                            "<span class=\"kt-small text-primary\"></span>" +
                            "</td>" +

                            "<td class=\"text-center\" style=\"direction: ltr;\">" +
                            "<span class=\"value text-mute\">" +
                            loyalityPoints +
                            "</span>" +
                            "<span class=\"kt-small text-primary\"></span>" +
                            "</td>" +
                            "<td class=\"text-center\">" +
                            "<span class=\"value text-mute\">" +
                            coupenValue +
                            "</span>" +
                            "<span class=\"kt-small text-primary\"> " + coupenCode + "</span>" +
                            "</td>" +

                            "<td class=\"text-center\">" +
                            "<span class=\"value text-mute\">" +
                            receiptResponseObj.getAmount() +
                            " </span>" +
                            "<span class=\"kt-small text-primary\"></span>" +
                            "</td>" +
                            "</tr>";

        }else {
            markupTag =
                    "<tr style=\"background-color:#f2f2f2;\">" +
                            "<td class=\"text-center\">" +
                            "<span class=\"kt-widget5__title text-mute text-dark\">" +
                            receiptResponseObj.getPaymentChannel() +
                            "</span>" +
                            "<span class=\"kt-small\"></span>" +
                            "</td>" +
                            "<td class=\"text-center\">" +
                            "<span class=\"value text-mute\">" +
                            denomination +
                            "</span>" +
                            "<span class=\"kt-small text-primary\"></span>" +
                            "</td>" +
                            "<td class=\"text-center\">" +
                            "<span class=\"value text-mute\">" +
                            serviceCommission +
                            "</span>" +
                            "<span class=\"kt-small text-primary\"></span>" +
                            "</td>" +

                            "<td class=\"text-center\">" +
                            "<span class=\"value text-mute\">" +
                            paymentCommission +
                            " </span>" +
                            "<span class=\"kt-small text-primary\"></span>" +
                            "</td>" +

                            "<td class=\"text-center\">" +
                            "<span class=\"value text-mute\">" +
                            loyalityPoints +
                            "</span>" +
                            "<span class=\"kt-small text-primary\"></span>" +
                            "</td>" +
                            "<td class=\"text-center\">" +
                            "<span class=\"value text-mute\">" +
                            coupenValue +
                            "</span>" +
                            "<span class=\"kt-small text-primary\">" + coupenCode + "</span>" +
                            "</td>" +

                            "<td class=\"text-center\">" +
                            "<span class=\"value text-mute\">" +
                            receiptResponseObj.getAmount() +
                            " </span>" +
                            "<span class=\"kt-small text-primary\"></span>" +
                            "</td>" +
                            "</tr>";
        }
        return markupTag;
    }
    /**
     * Loads the policy document URL in a new WebView with JavaScript, DOM storage, multiple
     * windows and third-party cookies enabled, showing gs's progress dialog while pages load. This
     * view is not added to the layout. What reaches the user is the download handed to another app
     * by the listener below.
     */
    public void policypachage(String BASE_URL3) {

        try {
            WebView wv1 = new WebView(this);

            // The dialog is created up front but only shown by onPageStarted, so it appears once a
            // page actually begins loading.
            dialog = gs.showDialog(mContext);
            wv1.getSettings().setJavaScriptEnabled(true);
            wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            wv1.getSettings().setBuiltInZoomControls(false);
            wv1.getSettings().setDomStorageEnabled(true);
            wv1.getSettings().setJavaScriptEnabled(true);
            WebSettings settings = wv1.getSettings();
            settings.setJavaScriptCanOpenWindowsAutomatically(true);


            wv1.getSettings().setLoadWithOverviewMode(true);
            wv1.getSettings().setUseWideViewPort(true);
            wv1.getSettings().setDisplayZoomControls(true);

            wv1.getSettings().setSupportMultipleWindows(true);
            wv1.setWebChromeClient(new WebChromeClient());
            wv1.getSettings().setDomStorageEnabled(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(wv1, true);
            CookieSyncManager.getInstance().startSync();
            wv1.getSettings().setPluginState(WebSettings.PluginState.ON);

            wv1.setWebViewClient(new Callback());

            wv1.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @SuppressLint("SuspiciousIndentation")
                @Override
                public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {

                    try {
                        // Records that a page has started, which allows onPageFinished to dismiss
                        // the dialog.
                        first = false;
                        if (dialog != null) {
                            dialog.show();
                        }
                    } catch (Exception e) {

                    }
                }

                public void onPageFinished(WebView view, String url) {
                    try {
                        if (!first) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onLoadResource(WebView view, String url) {

                }
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                }
            });

            // Offline, an inline connection-error page is loaded instead of the URL. Online, a
            // loading placeholder is shown and then replaced by the requested URL.
            if (isNetworkConnected() == false) {
                wv1.loadData("<html><body style='text-align:center;'>" + "<h1>Connection Error ...</h1><h2>Check Your Connection ... " + "</h2></body></html>", "text/html", null);
            } else {
                String summary = "<html><body style='text-align:center;'>" + "<h1>Loading ...</h1></body></html>";
                wv1.loadData(summary, "text/html", null);

                wv1.loadUrl(BASE_URL3);
            }
            wv1.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent,
                                            String contentDisposition, String mimetype,
                                            long contentLength) {
                    // A download closes the progress dialog and passes the file's URL to whichever
                    // app handles ACTION_VIEW for it.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returning false lets the WebView load every URL itself instead of handing it to another app.
     */
    private class Callback extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return (false);
        }

    }

    /**
     * True whenever an active network exists, whether or not that network can actually reach the
     * server.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;
    }

    // Checks whether the value is non-empty and starts with a digit
    public static boolean onlyDigits(String str, int n) {
        // n is the PIN's length before the asterisks were removed, so an all-asterisk PIN passes n
        // > 0 but fails the empty check. Only the first character is tested, so 12AB returns true.
        return n > 0 && !str.isEmpty() && str.charAt(0) >= '0' && str.charAt(0) <= '9';
    }

    /**
     * Every return to the screen reopens the save gate. After a print started by PrintTheWebPage,
     * a completed job shows the saved message, and any other job state shows nothing.
     * printBtnPressed is cleared in both cases, so the message appears at most once per print.
     */
    @Override
    protected void onResume() {
        super.onResume();
        allowSave = true;
        if(null != printJob && printBtnPressed) {
            if (printJob.isCompleted()) {
                Toast.makeText(this,getResources().getString(R.string.yourfilesaved), Toast.LENGTH_SHORT).show();
            } else if (printJob.isStarted()) {
            } else if (printJob.isBlocked()) {
            } else if (printJob.isCancelled()) {
            } else if (printJob.isFailed()) {
            } else if (printJob.isQueued()) {
            }
            printBtnPressed = false;
        }
    }

}
