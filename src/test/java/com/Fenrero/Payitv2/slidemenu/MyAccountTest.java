/*
 * Covers the account drawer's screens: transactions with receipts and paging, orders to pay or
 * delete, and the complaint form. JobwalletSteps supplies the app steps: pay() returns a payment's
 * track id, and signIn() and home() reach the screens. fromDrawer() signs in, backs out to the
 * home screen and opens a row of the signed-in drawer, while transactions() uses the first row of
 * the drawer shown without login. Checks read adapters and views directly, and the complaint test
 * reads the static complaints list of stubserver.Api by reflection.
 */
package com.Fenrero.Payitv2.slidemenu;

import static com.Fenrero.Payitv2.JobwalletSteps.home;
import static com.Fenrero.Payitv2.JobwalletSteps.pay;
import static com.Fenrero.Payitv2.JobwalletSteps.row;
import static com.Fenrero.Payitv2.JobwalletSteps.signIn;
import static com.Fenrero.Payitv2.JobwalletSteps.started;
import static com.Fenrero.Payitv2.JobwalletSteps.tap;
import static com.Fenrero.Payitv2.JobwalletSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.AppTest;
import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.ogsupport.OgSupportMulticountryActivity;
import com.Fenrero.Payitv2.payment.OrderPaymentWebActivity;
import com.Fenrero.Payitv2.payment.PayFlow;
import com.Fenrero.Payitv2.payment.ReceiptActivity;
import com.Fenrero.Payitv2.slidemenu.mypaymemntsreminders.MyPaymentRemainderOrderActivity;
import com.Fenrero.Payitv2.slidemenu.mypaymemntsreminders.MyPaymentsRemaindersTab;
import com.Fenrero.Payitv2.slidemenu.transaction.TransactionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyAccountTest extends AppTest {
    static String next() {
        // Class name of the next started screen; with none started, getComponent fails on null.
        return started().getComponent().getClassName();
    }

    /** Signed in through the wallet, back on the home screen whose logged-in drawer opens the row. */
    static <T extends android.app.Activity> T fromDrawer(int row) throws Exception {
        // Backing out of the sign-in result starts the home screen again, which is launched so its
        // drawer shows the signed-in rows.
        signIn(home()).onBackPressed();
        MainActivity m = launch(started());
        tap(m.findViewById(R.id.recyclerSlide), row);
        return launch(started());
    }

    static TransactionActivity transactions() throws Exception {
        tap(home().findViewById(R.id.recyclerSlidewithoutLogin), 0);
        return launch(started());
    }

    @Test
    public void transactionsListWithReceipts() throws Exception {
        home();
        // Two payments; only the first is then marked as captured.
        String first = pay("ZAIN-X", "55512345", "5"), last = pay("INET-R", "55598765", "3");
        StubServer.markCaptured(first);
        TransactionActivity screen = transactions();
        assertEquals("Transactions", PayFlow.text(screen, R.id.toolbar_title));
        ExpandableListView list = screen.findViewById(R.id.rv_items);
        ExpandableListAdapter a = list.getExpandableListAdapter();
        // The newest payment comes first: group 0 holds the last track id and group 1 the captured
        // first one.
        waitFor(() -> a.getGroupCount() == 2);
        assertTrue(text(a.getGroupView(0, false, null, list)).contains(last));
        android.view.View paid = a.getGroupView(1, false, null, list);
        assertTrue(text(paid).contains(first));
        // The captured payment's order link opens its receipt.
        paid.findViewById(R.id.tv_orderviews).performClick();
        assertEquals(ReceiptActivity.class.getName(), next());
    }

    @Test
    public void transactionsPageByTheLastOneShown() throws Exception {
        home();
        // Payments of 1 to 21, of which the first page shows 20.
        for (int i = 1; i <= 21; i++) pay("ZAIN-X", "55512345", String.valueOf(i));
        ExpandableListView list = transactions().findViewById(R.id.rv_items);
        ExpandableListAdapter a = list.getExpandableListAdapter();
        waitFor(() -> a.getGroupCount() == 20);
        // scrolled to the end: the next page starts after the last one shown
        AbsListView.OnScrollListener l = ReflectionHelpers.getField(list, "mOnScrollListener");
        // First visible 10 plus 10 visible equals the 20 rows, so the end is reached and going
        // idle asks for the next page.
        l.onScroll(list, 10, 10, 20);
        l.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> a.getGroupCount() == 21);
        // The extra row is the oldest payment, amount 1, shown as 1.000.
        assertTrue(text(a.getGroupView(20, false, null, list)).contains("1.000"));
        // and past the end: nothing more
        l = ReflectionHelpers.getField(list, "mOnScrollListener");
        // 11 plus 10 reaches the 21 rows; the server has nothing older, so only the no-more toast
        // appears and the count stays at 21.
        l.onScroll(list, 11, 10, 21);
        l.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.nomoretransactions).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(21, a.getGroupCount());
    }

    @Test
    public void myOrdersPayOneDeleteOne() throws Exception {
        // Drawer row 1 opens the payments and reminders tabs; the orders list is the fragment of
        // that type, and the last such fragment found is used.
        MyPaymentsRemaindersTab tab = fromDrawer(1);
        assertEquals("My Payments and Reminders", PayFlow.text(tab, R.id.toolbar_title));
        MyPaymentRemainderOrderActivity orders = null;
        for (Object f : tab.getSupportFragmentManager().getFragments())
            if (f instanceof MyPaymentRemainderOrderActivity) orders = (MyPaymentRemainderOrderActivity) f;
        RecyclerView rv = orders.getView().findViewById(R.id.order_recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(text(row(rv, 0)).contains("Corner Cafe"));
        row(rv, 0).findViewById(R.id.tv_pay).performClick();
        assertEquals(OrderPaymentWebActivity.class.getName(), next());
        // Deletes the second order and confirms, which leaves the first one.
        row(rv, 1).findViewById(R.id.relative_order_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(text(row(rv, 0)).contains("Corner Cafe"));
    }

    @Test
    public void complaintReachesTheServerAfterAValidEmail() throws Exception {
        // Drawer row 3 opens the support form; the country code 965 shows once its data has
        // loaded.
        OgSupportMulticountryActivity s = fromDrawer(3);
        waitFor(() -> text(s.findViewById(R.id.btCountry)).contains("965"));
        // the flag and code beside the number open the country list; its Close shuts it
        touch(s.findViewById(R.id.imgFlag));
        Dialog countries = ShadowDialog.getLatestDialog();
        assertEquals(s.getString(R.string.selectCountry), ((TextView) countries.findViewById(R.id.sheetTittleNew)).getText().toString());
        touch(countries.findViewById(R.id.sheetCloseNew));
        assertFalse(countries.isShowing());
        ((EditText) s.findViewById(R.id.ev_mobilenumber)).setText("99001122");
        ((EditText) s.findViewById(R.id.ev_emailaddress)).setText("fahad@example");
        ((EditText) s.findViewById(R.id.ev_touch)).setText("My card was charged twice.");
        s.findViewById(R.id.btn_sendmessage).performClick();
        AlertDialog bad = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(s.getString(R.string.ERRInvalidEmail), shadowOf(bad).getMessage().toString());
        bad.dismiss();
        ((EditText) s.findViewById(R.id.ev_emailaddress)).setText("fahad@example.com");
        s.findViewById(R.id.btn_sendmessage).performClick();
        // The confirmation dialog, found by its okMobile button, shows once the complaint has been
        // sent.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.okMobile) != null);
        List<?> got = ReflectionHelpers.getStaticField(Class.forName("stubserver.Api"), "complaints");
        // The ticket, track id, country and date fields are removed before comparing, along with
        // any trailing comma; the name is not typed on this form.
        assertEquals("{\"name\":\"Fahad Saleh\",\"mobile\":\"99001122\",\"email\":\"fahad@example.com\",\"complaint\":\"My card was charged twice.\"}",
                got.get(0).toString().replaceAll("\"(ticket|trackid|country|date)\":\"[^\"]*\",?", "").replace(",}", "}"));
        ShadowDialog.getLatestDialog().findViewById(R.id.okMobile).performClick();
        // The confirmation's OK closes the support screen.
        assertTrue(s.isFinishing());
    }
}
