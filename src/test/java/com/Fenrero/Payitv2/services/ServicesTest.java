/*
 * Tests the services screen that the home screen's search icon opens: every category grid, every
 * tile's target screen, and filtering through the search bar. home() runs the splash, launches the
 * first screen it started, waits and then drains the started intents, so later nextStarted calls
 * see only what the test triggers. services() is built on home(), and openTile() on services(), so
 * every call starts again from the launcher.
 */
package com.Fenrero.Payitv2.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.AppTest;
import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.payment.PayFlow;
import com.Fenrero.Payitv2.splash.SplashActivity;
import com.Fenrero.Payitv2.utility.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest extends AppTest {
    /** From the launcher to the home screen, with what it started on the way taken off the list. */
    public static MainActivity home() throws Exception {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        MainActivity main = launch(next[0]);
        // The condition never holds, so this waits the full 1500 ms and lets the home screen's
        // delayed work start its screens.
        waitFor(() -> false, 1500);
        // The empty loop discards each pending started intent until none is left.
        while (nextStarted() != null) {
        }
        return main;
    }

    /** The services screen as the home screen's search icon opens it, once the server's categories show. */
    public static ServicesActivity services() throws Exception {
        home().findViewById(R.id.imgSearch).performClick();
        Intent intent = nextStarted();
        // The search icon marks its intent with from=search; the tiles' ServiceData later carries
        // the same value as its segment name.
        assertEquals("search", intent.getStringExtra("from"));
        ServicesActivity services = launch(intent);
        // Returns only once the server's categories have produced rows.
        waitFor(() -> services.recyclerServices.getChildCount() > 0);
        return services;
    }

    /** Taps the services grid's tile of that service and returns what it started. */
    public static Intent openTile(String code) throws Exception {
        ServicesActivity a = services();
        // Grid i and adapter i are the same category, and child j of a grid is taken to be adapter
        // position j, which holds only while every tile is laid out as a child. No matching code
        // ends in an AssertionError.
        for (int i = 0; i < a.serviceGrid.length; i++) {
            for (int j = 0; j < a.servicesGridAdapter[i].getItemCount(); j++) {
                if (a.servicesGridAdapter[i].services.get(j).getServiceCode().equals(code)) {
                    a.serviceGrid[i].getChildAt(j).findViewById(R.id.txtServiceName).performClick();
                    return nextStarted();
                }
            }
        }
        throw new AssertionError("no tile for " + code);
    }

    @Test
    public void browseAndOpenEveryKindOfService() throws Exception {
        ServicesActivity a = services();
        assertFalse(a.search_bar.isIconified());
        assertEquals("Services", PayFlow.text(a, R.id.toolbar_title));
        assertEquals(View.GONE, a.recyclerShimmer.getVisibility());
        assertEquals("Bills", a.servicetitle[0].getText().toString());
        Set<String> opened = new TreeSet<>();
        for (int i = 0; i < a.serviceGrid.length; i++) {
            RecyclerView grid = a.serviceGrid[i];
            // Checks that every tile is a child of its grid, which the child-by-index loop below
            // relies on.
            assertEquals(a.servicesGridAdapter[i].getItemCount(), grid.getChildCount());
            for (int j = 0; j < grid.getChildCount(); j++) {
                ServiceData tapped = a.servicesGridAdapter[i].services.get(j);
                grid.getChildAt(j).findViewById(R.id.txtServiceName).performClick();
                Intent o = nextStarted();
                // Keeps the simple class name; a TreeSet merges the many tiles that open the same
                // screen and ignores their order.
                opened.add(o.getComponent().getClassName().replaceAll(".*\\.", ""));
                launch(o); // fails the test if the screen throws while it opens
                waitFor(() -> false, 200);
                // Only screens started with a ServiceData extra are checked for the tapped tile's
                // code, its category title and the search segment.
                ServiceData sent = (ServiceData) o.getSerializableExtra(Constant.CategoryServiceEntity);
                if (sent != null) {
                    assertEquals(tapped.getServiceCode(), sent.getServiceCode());
                    assertEquals(a.servicetitle[i].getText().toString(), sent.getCategoryName());
                    assertEquals("search", sent.getSegmentName());
                }
            }
        }
        // The set of screens opened must equal these 18 exactly, no more and no fewer.
        assertEquals(new TreeSet<>(Arrays.asList("ExchangeActivity", "FawryServiceActivity", "GiftServiceActivity", "GiftingActivity",
                "InsuranceActivity", "InternationalRechargeActivity", "MintRootServiceActivity", "NoorActivity", "OgCardsActivity",
                "OtherInternationalRechargeActivity", "PaymentSpecialActivity", "RechargePaymentActivity", "RechargeSpecialActivity",
                "TelecomActivity", "TelecomTabActivity", "VoucherActivity", "WebViewActivity", "ZakatActivity")), opened);
    }

    @Test
    public void searchNarrowsTheGridAndClearingRestoresIt() throws Exception {
        ServicesActivity a = services();
        int[] all = new int[a.serviceGrid.length];
        // Counts per category before filtering, so clearing the query can be checked against them.
        for (int i = 0; i < all.length; i++) all[i] = a.servicesGridAdapter[i].getItemCount();
        // The query is upper case while the expected names below are matched in lower case, so the
        // filter must ignore case.
        a.search_bar.setQuery("GIFT", false);
        Set<String> shown = new HashSet<>(), gifts = new HashSet<>();
        for (int i = 0; i < all.length; i++) {
            // A category with no match hides both its title and its grid.
            boolean any = a.servicesGridAdapter[i].getItemCount() > 0;
            assertEquals(any ? View.VISIBLE : View.GONE, a.servicetitle[i].getVisibility());
            assertEquals(any ? View.VISIBLE : View.GONE, a.serviceGrid[i].getVisibility());
            for (ServiceData s : a.servicesGridAdapter[i].services) shown.add(s.getServiceName());
            // The expected names come from the server response's category at the same index, so
            // the response order must match the grids.
            for (ServiceData s : a.getOtherServicesResponseObj.getResponse().getCategories().get(i).getServices())
                if (s.getServiceName().toLowerCase().contains("gift")) gifts.add(s.getServiceName());
        }
        assertTrue(shown.contains("Amazon Gift Card"));
        assertEquals(gifts, shown);
        // Grid 1 is taken to hold at least one match; its children can lag behind the adapter, so
        // the test waits for them.
        RecyclerView vouchers = a.serviceGrid[1];
        waitFor(() -> vouchers.getChildCount() == a.servicesGridAdapter[1].getItemCount());
        vouchers.getChildAt(0).findViewById(R.id.txtServiceName).performClick();
        ServiceData sent = (ServiceData) nextStarted().getSerializableExtra(Constant.CategoryServiceEntity);
        assertEquals(a.servicesGridAdapter[1].services.get(0).getServiceCode(), sent.getServiceCode());
        assertTrue(sent.getServiceName().contains("Gift"));
        // An empty query brings every category back to its full count with its title shown.
        a.search_bar.setQuery("", false);
        for (int i = 0; i < all.length; i++) {
            assertEquals(all[i], a.servicesGridAdapter[i].getItemCount());
            assertEquals(View.VISIBLE, a.servicetitle[i].getVisibility());
        }
    }
}
