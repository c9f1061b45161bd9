/*
 * Receives Firebase Cloud Messaging traffic and turns it into app notifications. onMessageReceived
 * hands Freshchat messages to Freshchat and turns any other message with a notification payload
 * into a posted notification through sendNotification. Separately, it forwards data whose source
 * is webengage to WebEngage. sendNotification reads the data map to choose which screen a tap
 * opens, falling back to the splash screen, then wraps that intent in a PendingIntent and posts it
 * on the default channel under an id from createID. onNewToken passes a refreshed push token to
 * Freshchat and WebEngage, and also to the preferences, SubscribeService and Adjust when a main
 * link is configured.
 */
package com.Fenrero.Payitv2.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.insurance.InsuranceActivity;
import com.Fenrero.Payitv2.main.PromoWebActivity;
import com.Fenrero.Payitv2.model.response.ArrayListOffersGreetings;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponseObj;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.ServiceUrl;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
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
import com.Fenrero.Payitv2.splash.SplashActivity;
import com.Fenrero.Payitv2.telecom.TelecomTabActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.adjust.sdk.Adjust;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.webengage.sdk.android.WebEngage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private static final int NotificationID = 1005;
    private static Notification notification;
    private static NotificationCompat.Builder mBuilder;
    private static RemoteViews contentView;
    private static NotificationManager notificationManager;
    /**
     * Taken from GlobalState when the service is created, and fetched again in onNewToken.
     */
    GlobalState gs = GlobalState.GetGlobalState();

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Freshchat messages are handled wholly by Freshchat and never reach sendNotification.
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat freshchat = Freshchat.getInstance(this);
            Freshchat.handleFcmMessage(getApplicationContext(), remoteMessage);
        } else {
            // Data-only messages, which have no notification payload, post nothing here.
            if (remoteMessage.getNotification() != null) {
                final RemoteMessage.Notification notification = remoteMessage.getNotification();
               sendNotification(notification.getTitle(), notification.getBody(), remoteMessage.getData());

            }
        }

        // This check runs after either branch above, so one message can both post a notification
        // and be passed to WebEngage.
        Map<String,String> payloadData = remoteMessage.getData();
        if (payloadData != null && payloadData.containsKey("source") && "webengage".equals(payloadData.get("source"))) {
            WebEngage.get().receive(payloadData);
        }
    }




    @Override
    public void onNewToken(String fcmToken) {
        gs = GlobalState.GetGlobalState();
        SecurePreferences securePreferences = new SecurePreferences(getApplicationContext(), gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
 // The token is stored, SubscribeService is started and Adjust is given the token only when a
 // non-empty main link exists. Otherwise only Freshchat and WebEngage receive the token.
 if (gs.getMainLink(getApplicationContext()) != null && !gs.getMainLink(getApplicationContext()).equalsIgnoreCase("")) {
            securePreferences.put(Constant.FCMTOKEN, fcmToken);
            SubscribeService.start(this);
            // Adjust receives the token stored under FCMTOKEN, read back from preferences.
            Adjust.setPushToken(securePreferences.getString(Constant.FCMTOKEN), getApplicationContext());

        }
        // Freshchat and WebEngage get the new token on every call, whether or not a main link is
        // set.
        Freshchat freshchatInstance = Freshchat.getInstance(this);
       freshchatInstance.setPushRegistrationToken(fcmToken);
        WebEngage.get().setRegistrationID(fcmToken);
    }


    private void sendNotification(String title, String messageBody, Map<String, String> data) {
        // Bodies containing adjust_purpose are dropped without any notification.
        if (messageBody != null && messageBody.contains("adjust_purpose")) {
            return;
        }
        String value;
        // intent stays null unless a recognised key produces a target. Each matching key replaces
        // it, so when several keys are present the one handled last wins.
        Intent intent = null;

        // Key names are matched ignoring case. Keys other than reminder, Service, Offer, External
        // and Internal are skipped.
        for (String key : data.keySet()) {
            if (key.equalsIgnoreCase("reminder")) {
                value = data.get(key);
                // The reminder value is order JSON. A ServiceData is rebuilt from its fields, with
                // the merchant name used as the service code.
                GetCustomerOrderResponseObj.OrderDetails reminder =
                        new GsonBuilder().create().fromJson(value, GetCustomerOrderResponseObj.OrderDetails.class);

                // Only reminders whose isreminder flag equals "True", in any case, choose a
                // screen.
                if (reminder.getIsreminder() != null && reminder.getIsreminder().equalsIgnoreCase("True")) {
                    ServiceData service = new ServiceData();
                    service.setServiceType(reminder.getServiceType());
                    service.setServiceDesc(reminder.getServiceDesc());
                    service.setServiceLogo(reminder.getServiceLogo());
                    service.setServiceName(reminder.getServiceName());
                    service.setServiceCode(reminder.getMerchantName());
                    service.setMobilenumber(reminder.getCustomerMobile());

                    // Three telecom service codes open the telecom tabs with tab index 0, 1 or 2,
                    // passing the code and the customer's mobile number.
                    if (service.getServiceCode().equalsIgnoreCase("ZAIN-P")) {
                        intent = new Intent(this, TelecomTabActivity.class);
                        intent.putExtra(Constant.TELTYPE, 0);
                        intent.putExtra(Constant.SERVICECODE, "ZAIN-P");
                        intent.putExtra(Constant.MOBILE, reminder.getCustomerMobile());
                    } else if (service.getServiceCode().equalsIgnoreCase("Wataniya-P")) {
                        intent = new Intent(this, TelecomTabActivity.class);
                        intent.putExtra(Constant.TELTYPE, 1);
                        intent.putExtra(Constant.SERVICECODE, "Wataniya-P");
                        intent.putExtra(Constant.MOBILE, reminder.getCustomerMobile());
                    } else if (service.getServiceCode().equalsIgnoreCase("Viva-P")) {
                        intent = new Intent(this, TelecomTabActivity.class);
                        intent.putExtra(Constant.TELTYPE, 2);
                        intent.putExtra(Constant.SERVICECODE, "Viva-P");
                        intent.putExtra(Constant.MOBILE, reminder.getCustomerMobile());
                    }
                    // NON Telecom Codes
                    if (service.getServiceType().equalsIgnoreCase("PIN") && service.isGiftingService()) {

                        // These PIN checks run after the telecom checks, so a PIN reminder
                        // replaces any telecom target chosen above. Gifting services open the
                        // gifting screen when isOgMoneyVoucher is true and the gift-service screen
                        // otherwise. If that check throws, the voucher screen is used.
                        try {
                            if (service.isOgMoneyVoucher()) {
                                intent = new Intent(this, GiftingActivity.class);
                                intent.putExtra(Constant.CategoryServiceEntity, service);
                            } else {
                                intent = new Intent(this, GiftServiceActivity.class);
                                intent.putExtra(Constant.CategoryServiceEntity, service);
                            }
                        } catch (Exception e) {
                            intent = new Intent(this, VoucherActivity.class);
                            intent.putExtra(Constant.CategoryServiceEntity, service);
                              }
                    } else if (service.getServiceType().equalsIgnoreCase("PIN")) {

                            // PIN reminders that are not gifting services open the voucher screen.
                            intent = new Intent(this, VoucherActivity.class);
                            intent.putExtra(Constant.CategoryServiceEntity, service);
                                  }
                }
            } else if (key.equalsIgnoreCase("Service")) {
                value = data.get(key);
                // The Service value is ServiceData JSON. Its service type, compared ignoring case
                // unless noted, picks the screen, and the object itself is passed as the extra.
                ServiceData service = new Gson().fromJson(value, ServiceData.class);
                if (service.getServiceType().equalsIgnoreCase("PIN") && service.isGiftingService()) {

                    // In this branch an exception leaves intent as it was, with no voucher
                    // fallback.
                    try {
                        if (service.isOgMoneyVoucher()) {
                            intent = new Intent(this, GiftingActivity.class);
                            intent.putExtra(Constant.CategoryServiceEntity, service);
                        } else {
                            intent = new Intent(this, GiftServiceActivity.class);
                            intent.putExtra(Constant.CategoryServiceEntity, service);
                        }
                    } catch (Exception e) {
                    }
                } else if (service.getServiceType().equalsIgnoreCase("PIN")) {

                    intent = new Intent(this, VoucherActivity.class);
                    intent.putExtra(Constant.CategoryServiceEntity, service);
                       }
                else if (service.getServiceType().equalsIgnoreCase("Payment") || service.getServiceType().equalsIgnoreCase("Recharge")) {
                    // Payment and Recharge share one screen.
                    intent = new Intent(this, RechargePaymentActivity.class);
                    intent.putExtra(Constant.CategoryServiceEntity, service);
                } else if (service.getServiceType().equalsIgnoreCase("PaymentSpecial")) {
                    intent = new Intent(this, PaymentSpecialActivity.class);
                    intent.putExtra(Constant.CategoryServiceEntity, service);
                } else if (service.getServiceType().equalsIgnoreCase("Intl")) {
                    intent = new Intent(this, InternationalRechargeActivity.class);
                    intent.putExtra(Constant.CategoryServiceEntity, service);
                }
                else if (service.getServiceType().equals("ZakatProject")) {
                    // ZakatProject is matched with exact case.
                    intent = new Intent(this, ZakatActivity.class);
                    intent.putExtra(Constant.CategoryServiceEntity, service);

                } else if (service.getServiceType().equalsIgnoreCase("Exchange")) {
                    // Exchange services whose help text contains isLoginRequired=true open the
                    // exchange screen. The rest open the OgCards screen for code OgCards-E and a
                    // web view for any other code.
                    if (service.getServiceHelp().contains("isLoginRequired=true")) {
                        intent = new Intent(this, ExchangeActivity.class);

                        intent.putExtra(Constant.CategoryServiceEntity, service);
                   }else {
                        if(service.getServiceCode().equalsIgnoreCase("OgCards-E")) {
                            intent = new Intent(this, OgCardsActivity.class);
                            intent.putExtra(Constant.CategoryServiceEntity, service);
                        } else{
                            intent = new Intent(this, WebViewActivity.class);
                            intent.putExtra(Constant.CategoryServiceEntity, service);
                        }

                   }
                } else if (service.getServiceType().equalsIgnoreCase("Intl Recharge")) {
                    intent = new Intent(this, OtherInternationalRechargeActivity.class);
                    intent.putExtra(Constant.CategoryServiceEntity, service);
                } else if (service.getServiceType().equals("FawryEG") && service.getServiceCode().endsWith("-FEG")) {
                    // This branch needs the exact type string and a service code ending in -FEG. A
                    // type match with any other code chooses nothing here.
                    intent = new Intent(this, FawryServiceActivity.class);


                    intent.putExtra(Constant.CategoryServiceEntity, service);
                }
                else if (service.getServiceType().equalsIgnoreCase("RechargeSpecial")) {
                    intent = new Intent(this, RechargeSpecialActivity.class);
                    intent.putExtra(Constant.CategoryServiceEntity, service);
                }
                else if (service.getServiceType().equalsIgnoreCase("insurance")) {
                    intent = new Intent(this, InsuranceActivity.class);
                    intent.putExtra(Constant.CategoryServiceEntity, service);
                }


            } else if (key.equalsIgnoreCase("Offer")) {//Greeting
                value = data.get(key);
                // Offer values open the voucher screen only when their ServiceType is exactly
                // Offer and the nested service is a PIN service.
                ArrayListOffersGreetings offersGreetings = new Gson().fromJson(value, ArrayListOffersGreetings.class);
                if (offersGreetings.ServiceType.equals("Offer") && offersGreetings.service.getServiceType().equalsIgnoreCase("PIN")) {

                        intent = new Intent(this, VoucherActivity.class);
                        intent.putExtra(Constant.CategoryServiceEntity, offersGreetings.service);
                    }

            } else if (key.equalsIgnoreCase("External")) { //external
                value = data.get(key);
                ServiceUrl serviceUrl = new GsonBuilder().create().fromJson(value, ServiceUrl.class);
                // A null or empty URL leaves intent unchanged.
                if (serviceUrl.getServiceURL() != null && !serviceUrl.getServiceURL().isEmpty()) {
                    // The URL is resolved through gs.getString with the message's translations,
                    // then opened by whichever app handles ACTION_VIEW for that URI.
                    String s = gs.getString(getApplicationContext(), serviceUrl.getServiceURL(), serviceUrl.getTranslations());
                    intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(s));

                }


            } else if (key.equalsIgnoreCase("Internal")) {//Internal
                value = data.get(key);
                ServiceUrl serviceUrl = new GsonBuilder().create().fromJson(value, ServiceUrl.class);
                if (serviceUrl.getServiceURL() != null && !serviceUrl.getServiceURL().isEmpty()) {

                    // Internal links open in the promo web screen with the raw, untranslated URL
                    // and an empty title.
                    intent = new Intent(this, PromoWebActivity.class);
                    intent.putExtra(Constant.AdURL, serviceUrl.getServiceURL());
                    intent.putExtra(Constant.TITTLE, "");
                }
            }
        }

        try {
            // When no key chose a target, tapping the notification opens the splash screen.
            if (intent == null)
                intent = new Intent(this, SplashActivity.class);

            // CLEAR_TOP closes activities above an existing instance of the target, so that
            // instance comes to the front.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Each new second yields a new id, and with it a separate PendingIntent. Two
            // notifications posted within the same second share both the id and the PendingIntent,
            // so the later one replaces the earlier.
            int notificationId = createID();
            PendingIntent pendingIntent=null;
            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is given
            // there, with FLAG_UPDATE_CURRENT as below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                pendingIntent =
                        PendingIntent.getActivity(this, notificationId /* Request code */, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }else{
                // The request code follows the notification id. FLAG_UPDATE_CURRENT makes an existing
                // matching PendingIntent carry this intent's extras.
                pendingIntent = PendingIntent.getActivity(this, notificationId /* Request code */, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
}

            // The channel id comes from a string resource and is the same id used when the channel
            // is created below.
            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId);
            // getNotificationIcon also sets the accent colour on this builder before returning the
            // icon.
            notificationBuilder.setSmallIcon(getNotificationIcon(notificationBuilder))
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(messageBody))
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon))
                    .setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Android O and later need a notification channel
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // High importance is requested. Creating a channel whose id already exists does
                // not fail, and it leaves that channel's importance as it was.
                NotificationChannel channel = new NotificationChannel(channelId
                        , "com.isys.payitv2", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }

            // Calling notify with an id that is already showing replaces that notification.
            notificationManager.notify(notificationId, notificationBuilder.build());

        } catch (Exception e) {
            // Any failure while building or posting is printed and swallowed, so a bad payload
            // does not crash the service.
            e.printStackTrace();
        }
    }

    /*
    createId builds the notification id from the current day, hour,
    minute and second
     */
    public int createID() {
        Date now = new Date();
        // For example, day 15 at 09:05:07 gives "15090507", which becomes 15090507. The largest
        // value, 31235959, fits in an int. The same id recurs at the same day and time in later
        // months.
        int id = Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.US).format(now));
        return id;
    }

    /*
    get notification icon will set app icon as the notification small icon
     */
    private int getNotificationIcon(NotificationCompat.Builder notificationBuilder) {
        // colorPrimary becomes the notification accent colour on the builder passed in, as a side
        // effect of fetching the icon.
        notificationBuilder.setColor(getResources().getColor(R.color.colorPrimary));
        return R.mipmap.app_icon;
    }
}
