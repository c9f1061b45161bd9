/*
 * Tests the deals flow that starts on the home screen. The deal slider opens a deal web page, and
 * its more-deals link lists three deals. The first deal opens a product page with images, a
 * full-screen slider and a buy-now popup that checks the mobile number before payment starts.
 * Other tests repeat this path in Arabic, open the list from a deals link through the splash
 * screen, check where each of the three rows leads and find the promo banner's page. next asserts
 * the started screen's class before launching it, and product waits for both the list and the
 * product page to load.
 */
package com.Fenrero.Payitv2.main;

import static com.Fenrero.Payitv2.JobwalletSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Fenrero.Payitv2.AppTest;
import com.Fenrero.Payitv2.CountryChangeTest;
import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.deal.DealActivity;
import com.Fenrero.Payitv2.deal.FullDealImageSliderActivity;
import com.Fenrero.Payitv2.deal.moredeals.MoreDealsActivity;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.services.ServicesTest;
import com.Fenrero.Payitv2.splash.SplashActivity;
import com.Fenrero.Payitv2.utility.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DealsTest extends AppTest {
    /**
     * Takes the next started intent, fails unless it targets c, and launches it, so the caller
     * must have triggered the start already; otherwise getComponent is called on a null intent.
     */
    static <T extends Activity> T next(Class<T> c) throws Exception {
        Intent i = nextStarted();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return launch(i);
    }

    /**
     * Reads the text of the view with the given id, which must be a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** More deals' three offers listed, the first (named so) opened on its deal page once that has its product. */
    static DealActivity product(MoreDealsActivity more, String name) throws Exception {
        RecyclerView list = more.findViewById(R.id.moredeals_recyclerView);
        // The list fills asynchronously, and waiting for three items plus at least one laid-out
        // row ensures that the lookups and the row tap below find a view.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        // Looking up the id from the activity returns the first match in the tree, which is the
        // first row's name.
        assertEquals(name, text(more, R.id.tv_itemName));
        row(list, 0).performClick();
        DealActivity deal = next(DealActivity.class);
        // The product arrives after launch, and an empty item name means it has not come back yet.
        waitFor(() -> text(deal, R.id.tv_itemName).length() > 0);
        return deal;
    }

    @Test
    public void homeSliderToDealPageToMoreDealsToProductAndBuy() throws Exception {
        MainActivity main = ServicesTest.home();
        waitFor(() -> main.pagerDeal.getChildCount() > 0);
        main.pagerDeal.getChildAt(0).performClick();
        // peek leaves the intent in the queue, so next can still take it and launch it.
        assertEquals("MAIN", shadowOf(main).peekNextStartedActivity().getStringExtra("FromScreen"));
        DealWebActivity web = next(DealWebActivity.class);
        assertEquals(View.VISIBLE, web.tv_moredeal.getVisibility());
        // The page loads the deal's own service URL followed by a User query parameter.
        assertTrue(shadowOf(web.wv).getLastLoadedUrl().startsWith(web.dealofTheDay.getServiceURL() + "?User="));
        web.tv_moredeal.performClick();
        MoreDealsActivity more = next(MoreDealsActivity.class);
        assertEquals("More deals", text(more, R.id.toolbar_title));
        DealActivity deal = product(more, "Wireless earbuds");
        assertEquals("19.900 KWD", text(deal, R.id.discountcost));
        assertEquals("Only 50 left in stock.", text(deal, R.id.stockinfo));
        ViewPager images = deal.findViewById(R.id.pager);
        assertEquals(2, images.getAdapter().getCount());
        images.getChildAt(0).performClick();
        // The full-screen slider receives the same two images as the deal page.
        assertEquals(2, ((ViewPager) next(FullDealImageSliderActivity.class).findViewById(R.id.pager)).getAdapter().getCount());

        deal.findViewById(R.id.btn_deal_buynow).performClick();
        // The buy-now popup is a plain Dialog, and getLatestDialog returns it so its field can be
        // filled in.
        Dialog popup = ShadowDialog.getLatestDialog();
        EditText mobile = popup.findViewById(R.id.edtMobile);
        // Seven digits are rejected with the invalid-mobile message, while the eight-digit number
        // below is accepted.
        mobile.setText("9900112");
        popup.findViewById(R.id.okMobile).performClick();
        assertEquals(deal.getString(R.string.ERRNotValidMobileNumber), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        mobile.setText("99001122");
        popup.findViewById(R.id.okMobile).performClick();
        Intent[] pay = new Intent[1];
        // Payment starts after an asynchronous call, so this polls with peek and leaves the intent
        // for next.
        waitFor(() -> (pay[0] = shadowOf(deal).peekNextStartedActivity()) != null);
        String track = ((FinalTelecomEntity) pay[0].getSerializableExtra(Constant.FTE)).TrackID;
        assertEquals("deal-pg", ((FinalTelecomEntity) pay[0].getSerializableExtra(Constant.FTE)).servicecode);
        WebView page = next(PaymentWebActivity.class).findViewById(R.id.activity_main_webview);
        // The payment page's URL must carry the same track id, followed by a further parameter.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("trackid=" + track + "&"));
    }

    @Test
    public void inArabicTheDealShowsItsArabicNameDescriptionAndPage() throws Exception {
        // The intent from CountryChangeTest.arabic is launched as the home screen, so the whole
        // path below runs in Arabic.
        MainActivity main = launch(CountryChangeTest.arabic());
        waitFor(() -> main.pagerDeal.getChildCount() > 0);
        main.pagerDeal.getChildAt(0).performClick();
        next(DealWebActivity.class).tv_moredeal.performClick();
        MoreDealsActivity more = next(MoreDealsActivity.class);
        DealActivity deal = product(more, "سماعات لاسلكية");
        assertEquals("سماعات لاسلكية|بلوتوث 5.3، بطارية تدوم 24 ساعة", text(deal, R.id.tv_itemName) + "|" + text(deal, R.id.tv_itemDescription));
        // The deal's web view loads the Arabic page for the deal's code, marked by lang=ar.
        assertTrue(shadowOf((WebView) deal.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/pages/deal/EARBUDS-1?lang=ar"));
    }

    @Test
    public void dealsLinkListsDealsAndEachTypeOpensItsScreen() throws Exception {
        ServicesTest.home();
        // A deals link handed to a new splash screen after home has loaded should start the
        // more-deals list.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://staging.example/service?st=deals"))).setup();
        Intent[] first = new Intent[1];
        waitFor(() -> (first[0] = nextStarted()) != null);
        assertEquals(MoreDealsActivity.class.getName(), first[0].getComponent().getClassName());
        MoreDealsActivity more = launch(first[0]);
        RecyclerView list = more.findViewById(R.id.moredeals_recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        row(list, 0).performClick();
        Intent product = nextStarted();
        assertEquals(DealActivity.class.getName(), product.getComponent().getClassName());
        // The first row's intent carries the clicked deal under CLICKED_DEAL_OBJECT_INFO, and only
        // its code is checked, so the product page is not launched.
        assertEquals("EARBUDS-1", ((ServiceData) product.getSerializableExtra("CLICKED_DEAL_OBJECT_INFO")).getServiceCode());
        row(list, 1).performClick();
        DealWebActivity web = next(DealWebActivity.class);
        // Opened from a list row, the deal web page hides its more-deals link, unlike the VISIBLE
        // link it shows when opened from the home slider.
        assertEquals(View.GONE, web.tv_moredeal.getVisibility());
        assertEquals("Weekend offers", web.txtTittle.getText().toString());
        assertTrue(shadowOf(web.wv).getLastLoadedUrl().contains("/deal/WEEKEND-3?User="));
        row(list, 2).performClick();
        // The third row leaves the app through a view intent for the deal's English page.
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().endsWith("/deal/STORE-2?lang=en"));
    }

    @Test
    public void promoBannerOpensItsPage() throws Exception {
        MainActivity main = ServicesTest.home();
        // More than one banner must be laid out before any is tapped.
        waitFor(() -> main.pager.getChildCount() > 1);
        // Every banner is tapped, so the test does not depend on the promo's position, and the
        // loop below keeps the last started intent that names the promo screen.
        for (int i = 0; i < main.pager.getChildCount(); i++) main.pager.getChildAt(i).performClick();
        Intent promo = null;
        // Intents without a component, such as view intents, are skipped by the null check before
        // their class name is compared.
        for (Intent i; (i = nextStarted()) != null; ) if (i.getComponent() != null && i.getComponent().getClassName().equals(PromoWebActivity.class.getName())) promo = i;
        PromoWebActivity page = launch(promo);
        assertEquals("Summer sale", page.txtTittle.getText().toString());
        assertTrue(shadowOf(page.wv).getLastLoadedUrl().endsWith("/pages/promo/P3"));
    }
}
