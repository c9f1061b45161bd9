/*
 * Shows support contact details and turns each one into an outside action. onCreate binds the
 * views and starts the chat-bot GIF. It then reads a JSON string stored under Constant.CONTACTUS
 * in SecurePreferences and parses it with Gson into one ContactUsModel, which fills the text
 * fields and is read again by the click handlers. The address and company name come from the
 * Arabic fields when the app language is "ar". Each row or icon whose value is null or empty is
 * disabled and dimmed to half opacity. The others launch dial, map, mail, WhatsApp or social-media
 * intents, and the social links prefer an installed app over its web URL.
 */
package com.Fenrero.Payitv2.slidemenu;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.ContactusBinding;
import com.Fenrero.Payitv2.model.response.ContactUsModel;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

public class ContactUsActivity extends AppCompatActivity {
    Context mContext;
    ImageView back_arrow, locationImage, instagram, facebook, twitter;
    TextView toolbar_title, whatsappcontact, writetous, calltocontact, adressText, companyName;
    SecurePreferences securePreferences;
    GlobalState gs;
    ContactusBinding binding;
    RelativeLayout relativemail, relativewhatsapp, relativecall;
    /**
     * Parsed once in onCreate; the location and social-media listeners read it again at click time
     * rather than copying its values.
     */
    ContactUsModel contactUsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding's root becomes the content view, so the findViewById calls below search this
        // same hierarchy. onClicks later reaches ogBot through binding.ltTool, so the binding must
        // be set first.
        binding = ContactusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        back_arrow = findViewById(R.id.back_arrow);
        toolbar_title = findViewById(R.id.toolbar_title);
        whatsappcontact = findViewById(R.id.whatsappcontact);
        locationImage = findViewById(R.id.locationImage);
        writetous = findViewById(R.id.writetous);
        calltocontact = findViewById(R.id.calltocontact);
        adressText = findViewById(R.id.adressText);
        companyName = findViewById(R.id.companyName);
        ImageView ogBot = findViewById(R.id.ogBot);
        Glide.with(this).asGif().load(R.mipmap.chat).into(ogBot);
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(this);
        gs.isChatBootEnabled(mContext, ogBot);
        toolbar_title.setText(getResources().getString(R.string.contact));
        back_arrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }

        });
        // Runs after binding and gs are assigned above, since its listener uses both.
        onClicks();
        // Built from GlobalState's preference name and keys; it must exist before the contact JSON
        // is read a few lines below.
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);

        relativemail = findViewById(R.id.relativemail);
        relativewhatsapp = findViewById(R.id.relativewhatsapp);
        relativecall = findViewById(R.id.relativecall);

        facebook = findViewById(R.id.facebook);
        instagram = findViewById(R.id.instagram);
        twitter = findViewById(R.id.twitter);
        // The stored JSON is trimmed and then mapped by Gson onto ContactUsModel's fields; the
        // three strings taken from it are captured by the anonymous listeners further down.
        String contact = securePreferences.getString(Constant.CONTACTUS).trim();
        Gson gson2 = new GsonBuilder().create();
        contactUsModel = gson2.fromJson(contact, ContactUsModel.class);
        String support = contactUsModel.getSupportNumber();
        final String whatsappsupport = contactUsModel.getWhatsAppNo();
        final String supportemail = contactUsModel.getSupportEmail();

        // The app language decides which address fields are shown: "ar" in any letter case selects
        // the Arabic variants, and any other value selects the default ones.
        if ((gs.getLanguage(mContext)).equalsIgnoreCase("ar")) {

            adressText.setText(contactUsModel.getAddressar());
        } else {
            adressText.setText(contactUsModel.getAddress());
        }
        if ((gs.getLanguage(mContext)).equalsIgnoreCase("ar")) {

            companyName.setText(contactUsModel.getAddressTitlear());
        } else {
            companyName.setText(contactUsModel.getAddressTitle());
        }
        writetous.setText(supportemail);

        // Both branches set the same values, so the WhatsApp and phone numbers show unchanged in
        // either language.
        if ((gs.getLanguage(mContext)).equalsIgnoreCase("ar")) {

            whatsappcontact.setText(whatsappsupport);
            calltocontact.setText(support);
        } else {
            whatsappcontact.setText(whatsappsupport);
            calltocontact.setText(support);

        }


        // A disabled view no longer reacts to taps, and alpha 0.5 marks it as unavailable. The
        // listeners are still attached below, so each one repeats its own null and empty checks.
        if (supportemail == null || supportemail.isEmpty()) {
            relativemail.setEnabled(false);
            relativemail.setAlpha(0.5f);

        }

        if (support == null || support.isEmpty()) {
            relativecall.setEnabled(false);
            relativecall.setAlpha(0.5f);

        }

        if (contactUsModel == null || contactUsModel.getLocation() == null || contactUsModel.getLocation().isEmpty()) {
            locationImage.setEnabled(false);
            locationImage.setAlpha(0.5f);

        }


        if (whatsappsupport == null || whatsappsupport.isEmpty()) {
            relativewhatsapp.setEnabled(false);
            relativewhatsapp.setAlpha(0.5f);
        }

        if (contactUsModel.getFacebookUrl() == null || contactUsModel.getFacebookUrl().isEmpty()) {
            facebook.setEnabled(false);
            facebook.setAlpha(0.5f);

        }

        if (contactUsModel.getInstagramUrl() == null || contactUsModel.getInstagramUrl().isEmpty()) {
            instagram.setEnabled(false);
            instagram.setAlpha(0.5f);

        }


        if (contactUsModel.getTwitterUrl() == null || contactUsModel.getTwitterUrl().isEmpty()) {
            twitter.setEnabled(false);
            twitter.setAlpha(0.5f);

        }


        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // For example, a support number of 12345 becomes the URI tel:12345. Any failure to start
        // the dialer is swallowed, so the tap does nothing.
        relativecall.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    if (support != null) {
                        if (!support.isEmpty()) {
                            Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + support));
                            mContext.startActivity(dial);
                        }
                    }
                } catch (Exception ignored) {

                }
            }
        });


        //Location

        locationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The location string from the model is parsed as the target URI exactly as
                // stored, so it is whatever link the model carries.
                String url = contactUsModel.getLocation();
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);


            }
        });


        // MAIL

        relativemail.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (supportemail != null) {
                    if (!supportemail.isEmpty()) {
                        try {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            // Builds a mailto URI of the form mailto:<support email>?subject=<app
                            // name>&body=Hello, so the mail app opens with the subject and body
                            // filled in.
                            String uriText = "mailto:" + supportemail + "?subject=" + getResources().getString(R.string.app_name) + "&body=" + "Hello";
                            Uri uri = Uri.parse(uriText);
                            i.setData(uri);
                            startActivity(i);
                        } catch (Exception ignored) {

                        }
                    }
                }
            }
        });

        // WHATSAPP
        relativewhatsapp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (whatsappsupport != null) {
                    if (!whatsappsupport.isEmpty()) {
                        // The number is appended to the api.whatsapp.com send link. setPackage
                        // limits the intent to the WhatsApp app, so it is not handed to a browser.
                        String url = "https://api.whatsapp.com/send?phone=" + whatsappsupport;
                        try {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setPackage("com.whatsapp");
                            i.setData(Uri.parse(url));
                            // If WhatsApp is not installed, starting the intent throws
                            // ActivityNotFoundException and the inner catch opens WhatsApp's Play
                            // Store page instead. Any other exception, including one from that
                            // fallback, reaches the outer catch and its toast.
                            try {
                                Objects.requireNonNull(ContactUsActivity.this)
                                        .startActivity(i);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")));
                            }
                        } catch (Exception e) {
                            Toast.makeText(mContext, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT)
                                    .show();
                            e.printStackTrace();
                        }

                    }
                }
            }
        });


        // FACEBOOK

        facebook.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                Intent facebookIntent = null;

                // getPackageInfo throws when the Facebook app is missing, which jumps to the catch
                // and uses the web URL instead of the app link. If neither applies, the intent
                // stays null, startActivity throws, and the error is only printed.
                try {
                    getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    String uri = contactUsModel.getFacebookAppLink();

                    facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                } catch (final Exception e) {
                    if (contactUsModel.getFacebookUrl() != null) {
                        if (!contactUsModel.getFacebookUrl().isEmpty()) {
                            facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(contactUsModel.getFacebookUrl()));

                        }
                    }

                }

                try {

                    mContext.startActivity(facebookIntent);

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        });

        // TWITTER

        twitter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent twitterIntent = null;

                // Same pattern as Facebook: the Twitter app link is used when that package is
                // installed, and otherwise the web URL when it is non-empty.
                try {
                    getPackageManager().getPackageInfo("com.twitter.android", 0);
                    String uri = contactUsModel.getTwitterAppLink();

                    twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                } catch (final Exception e) {
                    if (contactUsModel.getTwitterUrl() != null) {
                        if (!contactUsModel.getTwitterUrl().isEmpty()) {

                            twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(contactUsModel.getTwitterUrl()));
                        }
                    }
                }

                try {
                    startActivity(twitterIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // INSTAGRAM
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent instagramIntent = null;
                // Same app-or-web choice as Facebook and Twitter. Here the app intent is also
                // pinned to the Instagram package, and any exception in this block, including one
                // from the log call, falls back to the web URL.
                try {
                    getPackageManager().getPackageInfo("com.instagram.android", 0);
                    String uri = contactUsModel.getInstagramAppLink();
                    instagramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    instagramIntent.setPackage("com.instagram.android");
                    Log.i("InstagramAppurl", contactUsModel.getInstagramAppLink());
                } catch (final Exception e) {
                    if (contactUsModel.getInstagramUrl() != null) {
                        if (!contactUsModel.getInstagramUrl().isEmpty()) {
                            instagramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(contactUsModel.getInstagramUrl()));

                        }
                    }


                }
                try {
                    startActivity(instagramIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Reports whether the package manager knows the given package; NameNotFoundException is read
     * as not installed.
     */
    private boolean available(String packageName) {
        boolean app_installed;
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Wires the chat-bot icon inside the included toolbar to GlobalState.openChatBot; errors are
     * printed rather than passed on.
     */
    void onClicks() {
        binding.ltTool.ogBot.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    gs.openChatBot(mContext);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
