/*
 * Supplies one ViewPager page per promo in the list, each showing that promo's slider image or a
 * grey fallback. Tapping a page first reports the click through the shared GlobalState, then
 * routes it. Promos flagged as ads open their content-type string as a URL, either in a browser
 * app or in an in-app web screen. Other promos open the screen that matches the service type of
 * the ServiceData attached to the promo, passing that service along as an intent extra.
 */
package com.Fenrero.Payitv2.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.insurance.InsuranceActivity;
import com.Fenrero.Payitv2.model.response.ArrayListOffersGreetings;
import com.Fenrero.Payitv2.model.response.Promos;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.services.exchange.ExchangeActivity;
import com.Fenrero.Payitv2.services.exchange.OgCardsActivity;
import com.Fenrero.Payitv2.services.exchange.WebViewActivity;
import com.Fenrero.Payitv2.services.fawryservices.FawryServiceActivity;
import com.Fenrero.Payitv2.services.gift.GiftingActivity;
import com.Fenrero.Payitv2.services.gift.servicegift.GiftServiceActivity;
import com.Fenrero.Payitv2.services.intl.InternationalRechargeActivity;
import com.Fenrero.Payitv2.services.noor.NoorActivity;
import com.Fenrero.Payitv2.services.otherinternational.OtherInternationalRechargeActivity;
import com.Fenrero.Payitv2.services.paymentspecial.PaymentSpecialActivity;
import com.Fenrero.Payitv2.services.rechargepayment.RechargePaymentActivity;
import com.Fenrero.Payitv2.services.rechargespecial.RechargeSpecialActivity;
import com.Fenrero.Payitv2.services.voucher.VoucherActivity;
import com.Fenrero.Payitv2.services.zakat.ZakatActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Adapter state is set once in the constructor, and the promo list is kept by reference rather
 * than copied, so the page count and tap routing always read the list as it is at that moment.
 */
public class PromoSliderAdapter extends PagerAdapter {

    // Context
    private Activity activity;

    // Models
    ArrayList<Promos> promosResponse;
    ArrayList<ArrayListOffersGreetings> ars;
    /**
     * Shared app state, fetched once when the adapter is built and used only to record banner
     * clicks before any navigation.
     */
    GlobalState gs;

    /**
     * PromoSliderAdapter constructor to set params
     *
     * @param activity  is current activity
     * @param promos    the data received from the request
     * @param arOffers  The data received from the request
     */
    public PromoSliderAdapter(Activity activity, ArrayList<Promos> promos, ArrayList<ArrayListOffersGreetings> arOffers) {
        this.activity = activity;
        this.promosResponse = promos;
        this.ars = arOffers;
        gs = GlobalState.GetGlobalState();
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager shows nothing instead of failing; an empty
        // list also gives zero.
        if (promosResponse != null) {
            return promosResponse.size();
        } else {
            return 0;
        }
    }


    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page is keyed by its own inflated view, because instantiateItem returns that same
        // view as the key object.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // inflate the layout
        LayoutInflater layoutInflater = (LayoutInflater) activity.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing false for attachToRoot leaves the view unattached, so the single addView call
        // below is what places it in the pager.
        View view = layoutInflater.inflate(R.layout.main_promos_image, container, false);

        // Init components
        ImageView imageView = (ImageView) view.findViewById(R.id.imgPromo);

        // Set Image to the imageview
        if (promosResponse.get(position).getSlider3xUrl() != null && !promosResponse.get(position).getSlider3xUrl().isEmpty()) {
            // A non-empty slider URL is loaded asynchronously; the logo image shows while loading
            // and stays if loading fails, for example on a broken link.
            Picasso.get().
                    load(promosResponse.get(position).getSlider3xUrl()).
                    placeholder(R.mipmap.logo_m).
                    error(R.mipmap.logo_m).
                    into(imageView);
        } else {
            // A null or empty URL makes no request, and a fixed grey image fills the page instead.
            imageView.setImageDrawable(activity.getResources().getDrawable(R.mipmap.grey_m));
        }

        // Add the view to the pager
        container.addView(view);

        // The listener captures position and looks the promo up by that index only when tapped, so
        // it reads whatever promo sits at that index at tap time.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Click reporting has its own try, so a failure there never stops the navigation
                // that follows.
                try {
                    gs.bannerClicked(activity, promosResponse.get(position));
                } catch (Exception e) {

                }
                // Any exception raised while routing, such as a null ad flag or null content type,
                // is caught and printed here, and the tap then does nothing more.
                try {
                    // Check if its ad??
                    if (promosResponse.get(position).getIsAdd().equalsIgnoreCase("TRUE")) {

                        // Own app url
                        if (promosResponse.get(position).getContentType() != null &&
                                promosResponse.get(position).getContentType().contains("walletapp.vendor.example")) {
                            // A content type containing the marker string is treated as a URL and
                            // handed to ACTION_VIEW; if no app can open it, the exception is
                            // swallowed.
                            try {
                                // => Redirect to the website url
                                String url = promosResponse.get(position).getContentType();
                                Intent browswer = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                activity.startActivity(browswer);
                            } catch (Exception e) {
                            }
                        } else {//  Webview support

                            // An Info3 value of TRUE, in any case, selects in-app display; any
                            // other value sends the URL to an external app.
                            if (promosResponse.get(position).getInfo3().equalsIgnoreCase("TRUE")) {

                                // A URL carrying isLoginRequired=true is wrapped in a new
                                // ServiceData whose help text and name both hold the URL, together
                                // with the promo's translations, and opens ExchangeActivity
                                // instead of the plain web screen.
                                if (promosResponse.get(position).getContentType().contains("isLoginRequired=true")) {
                                    ServiceData service = new ServiceData();
                                    service.setServiceHelp(promosResponse.get(position).getContentType());
                                    service.setTranslations(promosResponse.get(position).getTranslations());
                                    service.setServiceName(promosResponse.get(position).getContentType());
                                    Intent cat = new Intent(activity, ExchangeActivity.class);
                                    cat.putExtra(Constant.CategoryServiceEntity, service);
                                    // With CLEAR_TOP, if the target activity is already in the
                                    // task, the activities above it are closed and that instance
                                    // comes forward instead of a second copy being stacked.
                                    cat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(cat);
                                } else {

                                    // Without the login marker, the promo's title and URL go as
                                    // extras to PromoWebActivity.
                                    Intent WebIntent = new Intent(activity,
                                            PromoWebActivity.class);
                                    WebIntent.putExtra(Constant.TITTLE, promosResponse.get(position).getTitle());
                                    WebIntent.putExtra(Constant.AdURL, promosResponse.get(position).getContentType());
                                    activity.startActivity(WebIntent);
                                }

                            } else {
                                // => Open the url in an external app

                                // Check url existance
                                if (promosResponse.get(position).getContentType() == null) {
                                    return;
                                }

                                // proceed
                                String url = promosResponse.get(position).getContentType();


                                // Check url validity'
                                if (url == null || url.trim().isEmpty()) {
                                    // A blank URL, such as one made only of spaces that trims to
                                    // empty, ends the tap without launching anything.
                                    return;
                                }

                                // Proceed
                                try {
                                    Intent browswer = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    activity.startActivity(browswer);
                                } catch (Exception e) {

                                }
                            }

                        }

                        // Ad promos stop here and never reach service routing.
                        return;
                    }
                    // => Not ad type
                    else {
                        // Check the type of service
                        try {
                            ServiceData service = new ServiceData();
                            // The service attached to the promo drives routing from here on, and
                            // its service type picks the screen; most types are compared ignoring
                            // case, but a few use exact equals.
                            service = promosResponse.get(position).getService();

                            // PINs + Gifting + OgMoney Gift
                            if (service != null && service.getServiceType() != null && service.getServiceType().equalsIgnoreCase("PIN")) {
                                // The promo's display amount is copied onto the service before
                                // launch; if this fails the error is ignored and routing goes on.
                                try {
                                    service.setDisplayAmount(promosResponse.get(position).getDisplayAmount());
                                } catch (Exception e) {
                                }
                                // Gifting PINs split again: isOgMoneyVoucher services open
                                // GiftingActivity and other gifting services open
                                // GiftServiceActivity, while non-gifting PINs open
                                // VoucherActivity.
                                if (service.isGiftingService()) {
                                    if (service.isOgMoneyVoucher()) {
                                        // => VOUCHER
                                        Intent cat = new Intent(activity, GiftingActivity.class);
                                        cat.putExtra(Constant.CategoryServiceEntity, service);
                                        cat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        activity.startActivity(cat);
                                    } else {
                                        Intent cat = new Intent(activity, GiftServiceActivity.class);
                                        cat.putExtra(Constant.CategoryServiceEntity, service);
                                        cat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        activity.startActivity(cat);
                                    }
                                } else {
                                    // => VOUCHER
                                    if (service.getServiceType().equalsIgnoreCase("PIN")) {
                                        // => VOUCHER
                                        Intent cat = new Intent(activity, VoucherActivity.class);
                                        cat.putExtra(Constant.CategoryServiceEntity, service);
                                        cat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        activity.startActivity(cat);
                                    }
                                }
                                // Every PIN service returns here, so none of the later type checks
                                // run for it.
                                return;
                            }
                            // Payment + Recharge
                            else if (service.getServiceType() != null && service.getServiceType().equalsIgnoreCase("Payment") || service.getServiceType().equalsIgnoreCase("Recharge")) {
                                // Payment and Recharge types share one screen.
                                Intent cat = new Intent(activity, RechargePaymentActivity.class);
                                cat.putExtra(Constant.CategoryServiceEntity, service);
                                cat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(cat);
                                return;
                            }
                            // PaymentSpecial
                            else if (service.getServiceType() != null && service.getServiceType().equalsIgnoreCase("PaymentSpecial")) {
                                Intent cat = new Intent(activity, PaymentSpecialActivity.class);
                                cat.putExtra(Constant.CategoryServiceEntity, service);
                                cat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(cat);
                                return;
                            }
                            // Intl Recharge
                            else if (service.getServiceType() != null && service.getServiceType().equalsIgnoreCase("Intl")) {
                                Intent cat = new Intent(activity, InternationalRechargeActivity.class);
                                cat.putExtra(Constant.CategoryServiceEntity, service);
                                cat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(cat);
                                return;
                            }
                            // Zakat
                            else if (service.getServiceType() != null && service.getServiceType().equals("ZakatProject")) {
                                // Reached only for the exact spelling ZakatProject, because this
                                // test uses equals rather than equalsIgnoreCase.
                                Intent cat = new Intent(activity, ZakatActivity.class);
                                cat.putExtra(Constant.CategoryServiceEntity, service);
                                cat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(cat);
                                return;
                            }
                            // Exchange
                            else if (service.getServiceType() != null && service.getServiceType().equalsIgnoreCase("Exchange")) {
                                // Exchange services choose first by help text, then by code: the
                                // login marker opens ExchangeActivity, the code OgCards-E in any
                                // case opens OgCardsActivity, and anything else opens
                                // WebViewActivity. For example, help text without the marker and
                                // the code ogcards-e give OgCardsActivity.
                                if (service.getServiceHelp().contains("isLoginRequired=true")) {
                                    Intent cat = new Intent(activity, ExchangeActivity.class);
                                    cat.putExtra(Constant.CategoryServiceEntity, service);
                                    cat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(cat);
                                } else if (service.getServiceCode().equalsIgnoreCase("OgCards-E")) {
                                    // => OG Card
                                    Intent cat = new Intent(activity, OgCardsActivity.class);
                                    cat.putExtra(Constant.CategoryServiceEntity, service);
                                    cat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(cat);
                                } else {
                                    Intent cat = new Intent(activity, WebViewActivity.class);
                                    cat.putExtra(Constant.CategoryServiceEntity, service);
                                    cat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(cat);
                                }
                                return;
                            }
                            // FawryEG
                            else if (service.getServiceType() != null && service.getServiceType().equals("FawryEG") && service.getServiceCode().endsWith("-FEG")) {
                                // This branch needs both the exact type string and a service code
                                // ending in -FEG, and endsWith is case-sensitive, so X-FEG matches
                                // but X-feg does not.
                                Intent cat = new Intent(activity, FawryServiceActivity.class);
                                cat.putExtra(Constant.CategoryServiceEntity, service);
                                cat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(cat);
                                return;
                            }
                            // Int Recharge
                            else if (service.getServiceType() != null && service.getServiceType().equalsIgnoreCase("Intl Recharge")) {
                                // The type Intl Recharge, written with a space, is a separate case
                                // from Intl above and opens OtherInternationalRechargeActivity.
                                Intent cat = new Intent(activity, OtherInternationalRechargeActivity.class);
                                cat.putExtra(Constant.CategoryServiceEntity, service);
                                cat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(cat);
                                return;
                            }
                            // RechargeSpecial
                            else if (service.getServiceType() != null && service.getServiceType().equalsIgnoreCase("RechargeSpecial")) {
                                Intent cat = new Intent(activity, RechargeSpecialActivity.class);
                                cat.putExtra(Constant.CategoryServiceEntity, service);
                                cat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(cat);
                                return;
                            } else if (service != null && service.getServiceType() != null && service.getServiceType().equalsIgnoreCase("insurance")) {

                                // Unlike the other service screens, the insurance screen is
                                // started without CLEAR_TOP.
                                Intent cat = new Intent(activity, InsuranceActivity.class);
                                cat.putExtra(Constant.CategoryServiceEntity, service);
                                activity.startActivity(cat);
                                return;

                            }
                            // NoorIntegrated
                            else if (service.getServiceType().equals("IntegratedPayments") &&
                                    service.getServiceCode().equalsIgnoreCase("Noor-IP")) {
                                // This needs the type IntegratedPayments exactly and the code
                                // Noor-IP in any case; a service that matches none of the branches
                                // ends the tap with no navigation.
                                Intent cat = new Intent(activity, NoorActivity.class);
                                cat.putExtra(Constant.CategoryServiceEntity, service);
                                cat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(cat);
                                return;
                            }
                        } catch (Exception e) {
                            // Exceptions during service routing, for example a null service
                            // reaching a later type check, are printed here, and the tap ends
                            // without navigation.
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The view is both added to the container and returned as the page key that
        // isViewFromObject compares against.
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view made in instantiateItem; the key object is cast to CardView, so
        // the root of the page layout must be a CardView.
        container.removeView((CardView) object);
    }

}
