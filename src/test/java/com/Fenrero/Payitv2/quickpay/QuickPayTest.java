/*
 * Drives the quick pay tabs against the stub server. Entries are added through the add-service
 * screens, listed, edited and paid together, then found in the payment history; or they are edited
 * and removed until the empty state returns. openQuickPay opens the tabs from home, add goes from
 * the tabs' add button through the service list to the entry form, list reloads the tabs and waits
 * for the new rows, and menu fires one item of the first row's popup menu. Paying reuses PayFlow's
 * card-form and receipt steps.
 */
package com.Fenrero.Payitv2.quickpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.payment.PayFlow;
import com.Fenrero.Payitv2.payment.QuickPayPaymentWebActivity;
import com.Fenrero.Payitv2.payment.ReceiptActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class QuickPayTest extends PayFlow {
    /**
     * Home activity from the first openQuickPay call in a test; a later call reuses it instead of
     * starting the app again.
     */
    Activity main;

    /** Home's quick pay button opens the tabs. */
    ActivityController<QuickPayTab> openQuickPay() throws Exception {
        if (main == null) main = launch(startApp());
        main.findViewById(R.id.ftmQuickPay).performClick();
        // The tabs are built with a controller rather than launch so that list can pause and
        // resume them later.
        ActivityController<QuickPayTab> c = Robolectric.buildActivity(QuickPayTab.class, next()).setup();
        waitFor(() -> c.get().findViewById(R.id.quickpay_mylist_recyclerView) != null);
        assertEquals("Quick Pay", text(c.get(), R.id.toolbar_title));
        return c;
    }

    /** Add, pick the row-th service the server offers, enter the number (and amount) and save. */
    static void add(QuickPayTab tab, int row, String mobile, String amount) throws Exception {
        tab.findViewById(R.id.addQuickPay).performClick();
        android.app.Activity screen = launch(next());
        assertEquals(screen.getString(R.string.addnewquickpayservice), text(screen, R.id.toolbar_title));
        RecyclerView rv = screen.findViewById(R.id.addquickpay_recyclerView);
        // The service list fills from the server asynchronously, so the test waits until the
        // adapter holds more than row items; row is zero-based.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > row);
        rv.scrollToPosition(row);
        // scrollToPosition only requests a layout, so the row's view is waited for before its
        // bounds are read.
        waitFor(() -> rv.getLayoutManager().findViewByPosition(row) != null);
        View c = rv.getLayoutManager().findViewByPosition(row);
        // A down event and an up event 50 ms later, 5 px inside the row's top-left corner, act as
        // a tap through the RecyclerView's own touch handling.
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c.getLeft() + 5, c.getTop() + 5, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, c.getLeft() + 5, c.getTop() + 5, 0));
        Activity s = launch(next());
        waitFor(() -> false, 500);
        ((EditText) s.findViewById(R.id.edtMobile)).setText(mobile);
        // A null amount leaves the amount field untouched, for services saved by number alone.
        if (amount != null) ((EditText) s.findViewById(R.id.edt_post_paid_amount)).setText(amount);
        waitFor(() -> false, 500);
        s.findViewById(R.id.btn_next).performClick();
        // Saving finishes the form; the new entry appears in the tabs only after list reloads
        // them.
        waitFor(s::isFinishing);
    }

    /**
     * Reloads the tabs by pausing and resuming them. The old adapter is captured first so the wait
     * can tell the fresh adapter from the stale one. Both the item count and the laid-out child
     * count must equal rows; if rows is larger than the list, the condition never holds.
     */
    static RecyclerView list(ActivityController<QuickPayTab> c, int rows) {
        RecyclerView list = c.get().findViewById(R.id.quickpay_mylist_recyclerView);
        Object old = list.getAdapter();
        c.pause().resume();
        waitFor(() -> list.getAdapter() != old && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    @Test
    public void twoAddedEntriesArePaidTogetherAndShowInHistory() throws Exception {
        ActivityController<QuickPayTab> c = openQuickPay();
        // Row 5 is saved with an amount of 2.750, and row 0 is saved by number only.
        add(c.get(), 5, "55667788", "2.750");
        add(c.get(), 0, "55512345", null);
        // the first entry edited from 2.750 to 4.000: the total and the charge follow the edit
        menu(list(c, 2), R.id.action_edit);
        Activity edit = launch(next());
        waitFor(() -> false, 500);
        ((EditText) edit.findViewById(R.id.edt_post_paid_amount)).setText("4.000");
        edit.findViewById(R.id.btn_next).performClick();
        waitFor(edit::isFinishing);
        RecyclerView list = list(c, 2);
        // With both entries ticked, the total is the edited 4.000 plus the other entry; the 5.000
        // KWD expected here leaves 1.000 for the entry saved without an amount.
        list.getChildAt(0).findViewById(R.id.checkbox).performClick();
        list.getChildAt(1).findViewById(R.id.checkbox).performClick();
        assertEquals("5.000 KWD", text(c.get(), R.id.totalAmount));
        // The create-group button sends the ticked entries as one payment, so the page URL carries
        // one track id for the group.
        c.get().findViewById(R.id.btn_creategroup).performClick();
        QuickPayPaymentWebActivity pay = launch(next());
        String page = shadowOf(web(pay)).getLastLoadedUrl(), track = Uri.parse(page).getQueryParameter("trackid");
        assertTrue(page, page.startsWith(StubServer.baseUrl() + "/pages/QuickPay?trackid=" + track));
        ReceiptActivity r = receiptAfter(pay, payOnPage(pay));
        assertTrue(text(r, R.id.txtReference).endsWith(track));
        // The receipt's total is the group's 5.000 KWD, not either entry's amount.
        assertEquals("5.000 KWD", text(r, R.id.tv_Total));
        assertEquals(r.getString(R.string.notCaptured), text(r, R.id.tv_capturedstatus));

        // A second tabs controller on the kept home activity shows the history list, which now
        // holds one payment row.
        Activity tab = openQuickPay().get();
        ExpandableListView history = tab.findViewById(R.id.rv_items);
        waitFor(() -> history.getChildCount() == 1);
        assertTrue(((android.widget.TextView) history.findViewById(R.id.tv_transactionid)).getText().toString().contains(track));
        // the payment's row opens on its two entries, each showing its texts and checkbox beside the status icon
        history.expandGroup(0);
        history.setSelectionFromTop(1, 0); // scrolled to the first entry
        waitFor(() -> history.getChildAt(0).findViewById(R.id.textViewChild) != null);
        View entry = history.getChildAt(0);
        assertTrue(((android.widget.TextView) entry.findViewById(R.id.tv_number)).getText().length() > 0);
        for (int id : new int[]{R.id.tv_number, R.id.tv_amount, R.id.tv_transactionid, R.id.checkbox}) {
            // Each of these views must have a non-zero width once the entry row is laid out.
            assertTrue(entry.findViewById(id).getWidth() > 0);
        }
        // Scrolling back to the group row makes its order-view link exist again; clicking it opens
        // the receipt for the group's track id.
        history.setSelectionFromTop(0, 0);
        waitFor(() -> history.findViewById(R.id.tv_orderviews) != null);
        history.findViewById(R.id.tv_orderviews).performClick();
        Intent receipt = next();
        assertEquals(ReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        assertTrue(text(launch(receipt), R.id.txtReference).endsWith(track));
    }

    /**
     * Clicks the settings button of the first child row only, then calls the popup's listener
     * directly with the chosen menu item.
     */
    static void menu(RecyclerView list, int item) {
        list.getChildAt(0).findViewById(R.id.settings).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    @Test
    public void editingThenRemovingTheOnlyEntryLeavesTheEmptyList() throws Exception {
        ActivityController<QuickPayTab> c = openQuickPay();
        // Before anything is added, the status layout shows the no-service text and the add button
        // is visible.
        waitFor(() -> c.get().getString(R.string.noserviceadded).equals(((android.widget.TextView) c.get().findViewById(R.id.ltStatus).findViewById(R.id.status)).getText().toString()));
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.btn_addnewquickpayservice).getVisibility());
        add(c.get(), 0, "55512345", null);
        RecyclerView list = list(c, 1);
        menu(list, R.id.action_edit);
        Activity edit = launch(next());
        waitFor(() -> false, 500);
        // The edit form opens filled with the saved number.
        assertEquals("55512345", ((EditText) edit.findViewById(R.id.edtMobile)).getText().toString());
        ((EditText) edit.findViewById(R.id.edtMobile)).setText("55598765");
        waitFor(() -> false, 500);
        edit.findViewById(R.id.btn_next).performClick();
        waitFor(edit::isFinishing);
        RecyclerView edited = list(c, 1);
        // list checks only counts, so a separate wait is needed until the first row shows the
        // edited number.
        waitFor(() -> "55598765".equals(((android.widget.TextView) edited.getChildAt(0).findViewById(R.id.tv_number)).getText().toString()));
        menu(edited, R.id.action_delete);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> c.get().getString(R.string.removesuccesmsg).equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> edited.getAdapter().getItemCount() == 0);
        assertEquals(c.get().getString(R.string.noserviceadded), ((android.widget.TextView) c.get().findViewById(R.id.ltStatus).findViewById(R.id.status)).getText().toString());
    }
}
