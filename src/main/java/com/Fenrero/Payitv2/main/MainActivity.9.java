package com.Fenrero.Payitv2.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.fcm.SubscribeService;
import com.Fenrero.Payitv2.insurance.InsuranceActivity;
import com.Fenrero.Payitv2.model.response.CheckForUpdatespopUpConfigurations;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponseObj;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
import com.Fenrero.Payitv2.model.response.PBInfo;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.services.ServicesActivity;
import com.Fenrero.Payitv2.services.exchange.ExchangeActivity;
import com.Fenrero.Payitv2.services.exchange.OgCardsActivity;
import com.Fenrero.Payitv2.services.exchange.WebViewActivity;
import com.Fenrero.Payitv2.services.fawryservices.FawryServiceActivity;
import com.Fenrero.Payitv2.services.gift.GiftingActivity;
import com.Fenrero.Payitv2.services.gift.servicegift.GiftServiceActivity;
import com.Fenrero.Payitv2.services.intl.InternationalRechargeActivity;
import com.Fenrero.Payitv2.services.otherinternational.OtherInternationalRechargeActivity;
import com.Fenrero.Payitv2.services.paymentspecial.PaymentSpecialActivity;
import com.Fenrero.Payitv2.services.rechargepayment.RechargePaymentActivity;
import com.Fenrero.Payitv2.services.rechargespecial.RechargeSpecialActivity;
import com.Fenrero.Payitv2.services.voucher.VoucherActivity;
import com.Fenrero.Payitv2.services.zakat.ZakatActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.GsonBuilder;
import com.webengage.sdk.android.bridge.WebEngageMobileBridge;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MainActivity extends AppCompatActivity implements MainContract.View {
  GlobalState gs;
  Context mContext;
  PBInfo pbInfo;
  SecurePreferences securePreferences;
  String statusJWTToken;
  LoginReponseModel loginReponseModel = new LoginReponseModel();

  String tokenData = "";
  String pLogin = "";

  public void setServiceClick(final CheckForUpdatespopUpConfigurations servic) {
    try {

      Intent intent = null;
      ServiceData serviceData = servic.getService();
      if (serviceData.getServiceType().equalsIgnoreCase("PIN")
          && serviceData.isGiftingService()) {
        if (serviceData.isOgMoneyVoucher()) {
          intent = new Intent(mContext, GiftingActivity.class);
          intent.putExtra(Constant.CategoryServiceEntity, serviceData);

        } else {
          intent = new Intent(mContext, GiftServiceActivity.class);
          intent.putExtra(Constant.CategoryServiceEntity, serviceData);
        }

      } else if (serviceData.getServiceType().equalsIgnoreCase("PIN")) {
        intent = new Intent(MainActivity.this, VoucherActivity.class);
        intent.putExtra(Constant.CategoryServiceEntity, serviceData);

      } else if (serviceData.getServiceType().equalsIgnoreCase("Payment")
          || serviceData.getServiceType().equalsIgnoreCase("Recharge")) {

        intent = new Intent(this, RechargePaymentActivity.class);
        intent.putExtra(Constant.CategoryServiceEntity, serviceData);

      }
      else if (serviceData.getServiceType().equalsIgnoreCase("PaymentSpecial")) {
        intent = new Intent(this, PaymentSpecialActivity.class);
        intent.putExtra(Constant.CategoryServiceEntity, serviceData);
      }
      else if (serviceData.getServiceType().equalsIgnoreCase("Intl")) {
        intent = new Intent(this, InternationalRechargeActivity.class);
        intent.putExtra(Constant.CategoryServiceEntity, serviceData);

      }
      else if (serviceData.getServiceType().equals("ZakatProject")) {
        intent = new Intent(this, ZakatActivity.class);
        intent.putExtra(Constant.CategoryServiceEntity, serviceData);

      } else if (serviceData.getServiceType().equalsIgnoreCase("Exchange")) {
        if (serviceData.getServiceHelp().contains("isLoginRequired=true")) {
          intent = new Intent(this, ExchangeActivity.class);
          intent.putExtra(Constant.CategoryServiceEntity, serviceData);
        } else {
          if (serviceData.getServiceCode().equalsIgnoreCase("OgCards-E")) {
            intent = new Intent(this, OgCardsActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, serviceData);
          } else {
            intent = new Intent(this, WebViewActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, serviceData);
          }
        }
      } else if (serviceData.getServiceType().equalsIgnoreCase("Intl Recharge")) {
        intent = new Intent(this, OtherInternationalRechargeActivity.class);
        intent.putExtra(Constant.CategoryServiceEntity, serviceData);

      } else if (serviceData.getServiceType().equals("FawryEG")) {
        if (serviceData.getServiceCode().endsWith("-FEG")) {
          intent = new Intent(this, FawryServiceActivity.class);
          intent.putExtra(Constant.CategoryServiceEntity, serviceData);

        }

      } else if (serviceData.getServiceType().equalsIgnoreCase("RechargeSpecial")) {
        intent = new Intent(this, RechargeSpecialActivity.class);
        intent.putExtra(Constant.CategoryServiceEntity, serviceData);
      }
      else if (serviceData.getServiceType().equalsIgnoreCase("insurance")) {
        intent = new Intent(this, InsuranceActivity.class);
        intent.putExtra(Constant.CategoryServiceEntity, serviceData);
      }
      startActivity(intent);
    } catch (Exception ex) {

    }
  }

  public void catClicked(final CheckForUpdatespopUpConfigurations cate) {
    try {
      Intent intent = new Intent(mContext, ServicesActivity.class);
      intent.putExtra("from", "otherHome");
      intent.putExtra("catName", cate.getCategory().getCategoryName());
      intent.putExtra(gs.SEGMENT,"Catogories");
      mContext.startActivity(intent);
    } catch (Exception ex) {

    }
  }

  public void popGeneralButtojnClicked(final CheckForUpdatespopUpConfigurations cate) {
    try {
      if (cate.general.getIsExternal().equalsIgnoreCase("true")) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(cate.general.getButtonRedirectURL()));
        startActivity(i);
      } else {
        Intent intent = new Intent(this, PromoWebActivity.class);
        intent.putExtra(Constant.TITTLE,
            MainActivity.this.getResources().getString(R.string.app_name));
        intent.putExtra(Constant.AdURL, Uri.parse(cate.general.getButtonRedirectURL()));
        startActivity(intent);
      }
    } catch (Exception e) {

    }
  }

  public static boolean isTodayBetweenDates(String startDate, String endDate) {
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
    Date dateStart = null;
    Date dateStop = null;

    try {
      dateStart = dateFormat.parse(startDate);
      dateStop = dateFormat.parse(endDate);
    } catch (ParseException e) {
      e.printStackTrace();
      return false;
    }
    Date today = Calendar.getInstance().getTime();

    if (dateStart.before(today) && today.before(dateStop)) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void getWallet() {

  }

  public void bottomDialogue() {
    final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
    dialog.setContentView(R.layout.otp_registration);
    dialog.setCancelable(false);
    RelativeLayout sheetClose = dialog.findViewById(R.id.sheetCloseNew);
    WebView initUrl = dialog.findViewById(R.id.webview);
    initUrl.addJavascriptInterface(
        new WebEngageMobileBridge(MainActivity.this), "__WEBENGAGE_MOBILE_BRIDGE__");

    final ProgressBar progress_bar = dialog.findViewById(R.id.progress_bar);
    sheetClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.cancel();
        gs.popupClosedOtp(MainActivity.this);
      }
    });

    String idfa = securePreferences.getString(Constant.IDFA);
    String Token = securePreferences.getString(Constant.JWTTOKEN);

    final String passUrl =
        pbInfo.getPbParams().getUrl() + "?&lan=" + gs.getLanguage(mContext)
            + "&idfa=" + idfa
            + "&os=android" + "&uid=" + securePreferences.getString(gs.APPUSERNAME)
            + "&did="
            + securePreferences.getString(Constant.UUID) + "&cou=" + gs.getCountryCode(
            mContext) + "&token=" + Token;

    initControls(initUrl, passUrl, dialog, progress_bar);
    dialog.show();
  }

  private void initControls(WebView webView, final String url,
      final BottomSheetDialog bottomSheetDialog
      , final ProgressBar progress_bar) {

    progress_bar.setVisibility(ProgressBar.VISIBLE);

    final Uri startUri = Uri.parse(url);

    webView.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description,
          String failingUrl) {

      }

      @Override
      public void onPageFinished(WebView view, String url) {
        try {
          progress_bar.setVisibility(ProgressBar.GONE);
        } catch (Exception e) {

        }
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
          try {


            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            view.getContext().startActivity(intent);
          } catch (Exception e) {

          }
          return true;
        }
        view.loadUrl(url);
        return false;
      }

      @Override
      public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        String message = "SSL Certificate error.";
        switch (error.getPrimaryError()) {
          case SslError.SSL_UNTRUSTED:
            message = "The certificate authority is not trusted.";
            break;
          case SslError.SSL_EXPIRED:
            message = "The certificate has expired.";
            break;
          case SslError.SSL_IDMISMATCH:
            message = "The certificate Hostname mismatch.";
            break;
          case SslError.SSL_NOTYETVALID:
            message = "The certificate is not yet valid.";
            break;
        }
        message += " Do you want to continue anyway?";
        builder.setTitle("SSL Certificate Error");
        builder.setMessage(message);
        builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            handler.proceed();
          }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            handler.cancel();
          }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
      }

      // The page hands token, password and flag values back through its URL query.
      @Override
      public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        String test = view.getUrl();
        statusJWTToken = gs.getJWTToken(mContext);
        Uri uri = Uri.parse(test);
        boolean fromStartOrigin = isSameOrigin(startUri, uri);
        if (fromStartOrigin && test.contains("tokenUpdate=true")) {
          tokenData = uri.getQueryParameter("token");
          try {
            if (tokenData == null || tokenData.isEmpty()) {

            } else {
              securePreferences.put(Constant.JWTTOKEN, tokenData);
              decoded(tokenData);
            }
          } catch (Exception v) {
            v.printStackTrace();
          }
        }
        if (test.contains("Success")) {
          bottomSheetDialog.dismiss();
        }
        if (test.contains("logout=True")) {
          uri.getQueryParameter("error");
          Logout();
        }
        if (fromStartOrigin && test.contains("sss")) {
          pLogin = uri.getQueryParameter("sss");
          try {
            if (pLogin == null || pLogin.isEmpty()) {
              securePreferences.put(Constant.Password, "");
            } else {
              securePreferences.put(Constant.Password, pLogin);
            }
          } catch (Exception v) {
            v.printStackTrace();
          }
        }
        if (fromStartOrigin && test.contains("token")) {
          tokenData = uri.getQueryParameter("token");
          try {
            if (tokenData == null || tokenData.isEmpty()) {
            } else {
              securePreferences.put(Constant.JWTTOKEN, tokenData);
              if (test.contains("sss")) {
                decoded(tokenData);
              }
            }
          } catch (Exception v) {
            v.printStackTrace();
          }
        }
        if (fromStartOrigin && test.contains("tokenUpdate=true")) {
          tokenData = uri.getQueryParameter("token");
          try {
            if (tokenData == null || tokenData.isEmpty()) {

            } else {
              securePreferences.put(Constant.JWTTOKEN, tokenData);
              decoded(tokenData);
            }
          } catch (Exception v) {
            v.printStackTrace();
          }
        }
        if (fromStartOrigin && test.contains("csasd")) {
          String CSASD = uri.getQueryParameter("csasd");
          securePreferences.put(Constant.CSASD, CSASD);
        }
        if (fromStartOrigin && test.contains("asasd")) {
          String ASASD = uri.getQueryParameter("asasd");
          securePreferences.put(Constant.ASASD, ASASD);
        }
      }
    });

    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setBuiltInZoomControls(false);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.getSettings().setBuiltInZoomControls(false);

    webView.getSettings().setSupportMultipleWindows(true);

    webView.addJavascriptInterface(
        new WebEngageMobileBridge(MainActivity.this), "__WEBENGAGE_MOBILE_BRIDGE__");

    webView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        int ev = motionEvent.getAction();
        switch (ev) {
          case MotionEvent.ACTION_DOWN:
          case MotionEvent.ACTION_UP:
            if (!view.hasFocus()) {
              view.requestFocus();
            }
            break;
        }
        return false;
      }
    });
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

        return super.onJsAlert(view, url, message, result);
      }
    });
    webView.getSettings().setDomStorageEnabled(true);
    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.setAcceptThirdPartyCookies(webView, true);
    CookieSyncManager.getInstance().startSync();
    if (!gs.isNetworkAvailable(MainActivity.this)) {
      webView.loadData("<html>"
              + "<body style='text-align:center;'>" + "<h1>Connection Error ...</h1>"
              + "<h2>Check Your Connection ... </h2>"
              + "</body>"
              + "</html>",
          "text/html", null);
    } else {
      webView.loadData("<html>"
          + "<body style='text-align:center;'>" + "<h1>Loading ...</h1>"
          + "</body>"
          + "</html>", "text/html", null);

      webView.loadUrl(url);
    }

    webView.setDownloadListener(new DownloadListener() {
      public void onDownloadStart(String url, String userAgent, String contentDisposition,
          String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
      }
    });
  }

  public void decoded(String JWTEncoded) throws Exception {
    try {
      SubscribeService.start(mContext);
      securePreferences.put(Constant.TokenInfo, JWTEncoded);
      String[] split = JWTEncoded.split("\\.");
      loginReponseModel = new GsonBuilder().create()
          .fromJson(getJson(split[1]), LoginReponseModel.class);
      String myLocale = new GsonBuilder().create().toJson(loginReponseModel);
      securePreferences.put(Constant.LoginInfo, myLocale);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }

  private static boolean isSameOrigin(Uri expected, Uri actual) {
    if (expected == null || actual == null) {
      return false;
    }
    String expectedScheme = expected.getScheme();
    String expectedHost = expected.getHost();
    return expectedScheme != null && expectedHost != null
        && expectedScheme.equalsIgnoreCase(actual.getScheme())
        && expectedHost.equalsIgnoreCase(actual.getHost())
        && expected.getPort() == actual.getPort();
  }

  private String getJson(String strEncoded) throws UnsupportedEncodingException {
    byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
    return new String(decodedBytes, "UTF-8");
  }

  @Override
  public void cancelorder(GetCustomerOrderResponseObj.OrderDetails item, int position) {

  }

  @Override
  public void deletedStatus(String flag, int position) {

  }
}
