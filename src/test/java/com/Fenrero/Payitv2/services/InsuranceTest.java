/*
 * Drives travel insurance through Robolectric screens: each test builds a policy from the service
 * tile, fills the summary's details screens, then checks the payment page or the validation error
 * shown. policy() returns the summary; open() launches whatever the summary just started and keeps
 * that intent in asked, so done() can deliver the details screen's result back with receiveResult.
 * For that reason open() must come before done() for the same screen. holder(), member() and
 * addMember() are built from these steps, and paid() follows the summary's Next to the web view
 * and fetches the page it loaded.
 */
package com.Fenrero.Payitv2.services;

import static com.Fenrero.Payitv2.services.BillPaymentsTest.click;
import static com.Fenrero.Payitv2.services.BillPaymentsTest.error;
import static com.Fenrero.Payitv2.services.BillPaymentsTest.get;
import static com.Fenrero.Payitv2.services.BillPaymentsTest.next;
import static com.Fenrero.Payitv2.services.BillPaymentsTest.pick;
import static com.Fenrero.Payitv2.services.BillPaymentsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.AppTest;
import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.AddClick;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.splash.SplashActivity;
import com.Fenrero.Payitv2.utility.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.Calendar;

/** Travel insurance from its service tile: the policy, the summary's details screens, up to the payment page. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest extends AppTest {
    /**
     * Intent of the details screen opened last; done() passes it to receiveResult so the summary
     * can match the result to its request. Each open() overwrites it, so only the newest screen's
     * result can be handed back.
     */
    Intent asked;

    @Before
    public void toHome() {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        // The first screen the splash starts is taken off the list and never launched; tests open
        // their own screens through BillPaymentsTest.open.
        waitFor(() -> nextStarted() != null);
    }

    /**
     * Gives the list a fixed 480x800 size and layout so its rows exist, then sends a down and an
     * up 50 ms apart, 5 pixels inside the row's top-left corner, through the list's own touch
     * handling. A position whose row does not fit in those 800 pixels gives a null row and fails
     * at the next line.
     */
    static void tap(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        View row = rv.getLayoutManager().findViewByPosition(pos);
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Clicks the field to open its picker, sets the date and confirms with the positive button.
     * The month is zero-based as in Calendar, so 1990, 2, 5 is 5 March 1990.
     */
    static void date(View v, int year, int month, int day) {
        v.performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /** From the tile: policy type, cover (radio button), plan and period, a start date ten days ahead; returns the summary. */
    static Activity policy(int type, int cover, int plan, int period) throws Exception {
        Activity a = BillPaymentsTest.open("TRAVEL-INS");
        tap(get(a, "recyclerViewpolicytype"), type);
        click(a, "radioBtn" + cover);
        tap(get(a, "recyclerViewpolicyoption"), plan);
        click(a, "policyyperiodtime");
        pick(period);
        // The date is ten days after the current clock, so the test never ages; Calendar.add
        // carries over month and year ends.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 10);
        date(get(a, "relativedateofbirth"), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        touch(a.findViewById(R.id.btn_next)); // a finger reaches Next on the host's 320x470 screen
        // Launches the screen that Next started, which is the summary the caller gets back.
        return launch(nextStarted());
    }

    /** The details screen the summary opens on link. */
    Activity open(Runnable link) throws Exception {
        // The link runs first so that nextStarted sees the intent it caused.
        link.run();
        return launch(asked = nextStarted());
    }

    /** Taps the details screen's Next; when it finished, hands its result back to the summary. */
    void done(Activity s, Activity c) {
        next(c);
        // The result reaches the summary only if the details screen finished, meaning its checks
        // passed; otherwise the screen stays open and the caller can read its error.
        if (c.isFinishing()) shadowOf(s).receiveResult(asked, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
    }

    /** Basic details, then personal details born 05/03/1990; returns the personal details screen. */
    Activity holder(Activity s, String civilId) throws Exception {
        // Basic details come first, then personal details, and each is returned to the summary
        // before the next one opens.
        Activity b = open(() -> click(s, "relativebasicdetails"));
        type(b, "result_first", "Fahad");
        type(b, "result_last", "Ali");
        type(b, "result_contactnumber", "99001122");
        type(b, "result_emailaddress", "fahad@example.com");
        done(s, b);
        Activity p = open(() -> click(s, "relativepersonaldetails"));
        date(get(p, "result_dateofbirth"), 1990, 2, 5);
        type(p, "result_passportnumber", "K1234567");
        // An empty civil ID lets a test see the missing-ID error, because done() then leaves the
        // screen open.
        type(p, "result_civilid", civilId);
        done(s, p);
        return p;
    }

    /**
     * relation chooses a row of the relation list by position, and the first name includes that
     * index; every birth date is 15 January of the given year, because month 0 is January.
     */
    static void member(Activity c, int relation, int born, String passport) {
        tap(get(c, "recyclerViewpolicytype"), relation);
        type(c, "result_first", "Member " + relation);
        date(get(c, "result_dateofbirth"), born, 0, 15);
        type(c, "result_passportnumber", passport);
    }

    Activity addMember(Activity s) throws Exception {
        // Calls the summary's AddClick listener directly instead of tapping the add row.
        return open(() -> ((AddClick) get(s, "clickListener")).onClick());
    }

    /** The summary's Next opens the payment page with the server's track id, which asks for the policy's price. */
    static void paid(Activity s, String price) throws Exception {
        next(s);
        // A one-slot array lets the lambda store the intent it waited for.
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = nextStarted()) != null);
        FinalTelecomEntity fte = (FinalTelecomEntity) i[0].getSerializableExtra(Constant.FTE);
        // Launches the payment screen and reads the URL its web view loaded last, which must carry
        // the track id given in the FinalTelecomEntity extra.
        String url = shadowOf((WebView) get(launch(i[0]), "activity_main_webview")).getLastLoadedUrl();
        assertTrue(url.contains(fte.TrackID));
        // Fetches that URL, and passes the page as the assertion message so a failure shows its
        // text.
        String page = new String(new URL(url).openStream().readAllBytes());
        assertTrue(page, page.contains("Amount: <b>" + price + " KWD"));
    }

    @Test
    public void individualAndFamilyPoliciesReachThePaymentPage() throws Exception {
        // First policy type, radio button 1, first plan and the third period choice.
        Activity s = policy(0, 1, 0, 2);
        assertEquals("Annual multi-trip", BillPaymentsTest.view(s, "summaryfourresult").getText().toString());
        holder(s, "290030512345");
        paid(s, "20.000");

        // Second policy type, which asks for family members as well as the holder.
        Activity f = policy(1, 2, 1, 1);
        holder(f, "290030512345");
        Activity m = open(() -> click(f, "relativefamilymemberdetails"));
        member(m, 0, 1992, "M1234567");
        done(f, m);
        m = addMember(f);
        member(m, 1, 2015, "S1234567");
        done(f, m);
        // One member from the details link plus one through the add listener makes two entries.
        assertEquals(2, ((java.util.List<?>) get(f, "familyDetailArrayList")).size());
        // each member lists its details; the add row comes after the last member's
        RecyclerView rows = get(f, "familyRecycler");
        // Rows can appear after the list's data, so the checks wait for both rows.
        waitFor(() -> rows.getChildCount() == 2);
        View last = rows.getChildAt(1);
        assertFalse(rows.getChildAt(0).findViewById(R.id.relativebasicdetails).isShown());
        assertTrue(last.findViewById(R.id.relativebasicdetails).getTop() > last.findViewById(R.id.relativesummaryfour).getTop());
        assertEquals("", ((TextView) last.findViewById(R.id.count)).getText().toString());
        paid(f, "27.000");

        Activity a = BillPaymentsTest.open("TRAVEL-INS");
        click(a, "relativePolicyPackage");
        String page = new String(new URL(get(a, "url")).openStream().readAllBytes());
        assertTrue(page, page.contains("Platinum: Medical expenses up to 100,000 KWD"));
    }

    @Test
    public void civilIdMustMatchTheBirthDate() throws Exception {
        // Holder with an empty civil ID: the personal details screen stays open with the
        // missing-ID error.
        Activity p = holder(policy(0, 1, 0, 0), "");
        error(p.getString(R.string.ERRCivilId));
        // Each value is rejected and the screen stays open; the first is 11 digits, one short of
        // the 12 in the accepted value.
        for (String civil : new String[]{"29003051234", "290030612345", "190030512345"}) {
            type(p, "result_civilid", civil);
            next(p);
            error(p.getString(R.string.Errinvalidcivilid));
        }
        type(p, "result_civilid", "290030512345");
        next(p);
        // Only the ID that agrees with the 1990 birth date lets the screen finish.
        assertTrue(p.isFinishing());
    }

    @Test
    public void familyMembersFollowTheRelationRules() throws Exception {
        // A family policy with one spouse (relation 0, born 1992) accepted first.
        Activity s = policy(1, 1, 0, 0);
        holder(s, "290030512345");
        Activity m = open(() -> click(s, "relativefamilymemberdetails"));
        member(m, 0, 1992, "M1234567");
        done(s, m);
        m = addMember(s);
        // A spouse born 1940 is refused with the policy-period error before any rule about spouses
        // applies.
        member(m, 0, 1940, "W1234567");
        next(m);
        error(m.getString(R.string.errpolicytimeperiod));
        // A second spouse with a valid age is refused.
        member(m, 0, 1993, "W1234567");
        next(m);
        error(m.getString(R.string.ERRSpouse));
        // A child (relation 2) born 2000 is refused with the son-and-daughter error.
        member(m, 2, 2000, "D1234567");
        next(m);
        error(m.getString(R.string.sonanddaugter));
        // A valid child reusing the first member's passport number is refused as a duplicate.
        member(m, 2, 2015, "M1234567");
        next(m);
        error(m.getString(R.string.ERRduplicatPassport));
        // With a new passport number the same child passes and the screen finishes.
        member(m, 2, 2015, "D1234567");
        next(m);
        assertTrue(m.isFinishing());
    }
}
