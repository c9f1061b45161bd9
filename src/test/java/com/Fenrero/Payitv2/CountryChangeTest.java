/*
 * Drives the country and language screen as a user would, from the launcher to home to the flag,
 * and checks what choosing Arabic or Bahrain changes. The static helpers chain: home builds the
 * splash screen and then the home screen it starts, and countries clicks the flag and builds the
 * country screen. tap sends a DOWN and an UP to a list so that RecyclerItemClickListener sees a
 * tap. Because nextStarted takes intents off the queue of started activities, next discards each
 * one until an intent for the wanted class appears.
 */
package com.Fenrero.Payitv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.countries.CountryActivity;
import com.Fenrero.Payitv2.main.HomeTest;
import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.main.MainRecommendationAdapter;
import com.Fenrero.Payitv2.slidemenu.ContactUsActivity;
import com.Fenrero.Payitv2.splash.SplashActivity;
import com.Fenrero.Payitv2.utility.GlobalState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountryChangeTest extends AppTest {
    /** The next activity of the given class that the app starts. */
    public static Intent next(Class<?> c) {
        Intent[] i = new Intent[1];
        // Each nextStarted call removes one intent, so intents for other classes started earlier
        // are dropped here. waitFor fails the test after ten seconds if none matches.
        waitFor(() -> (i[0] = nextStarted()) != null && i[0].getComponent() != null && i[0].getComponent().getClassName().equals(c.getName()));
        return i[0];
    }

    /** The home screen the launcher leads to. */
    public static Activity home() throws Exception {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        // Robolectric only records the started intent, so launch builds and shows the activity
        // from it.
        return launch(next(MainActivity.class));
    }

    /** The home screen's flag: the country screen the app opens. */
    public static CountryActivity countries(Activity home) throws Exception {
        home.findViewById(R.id.imgFlag).performClick();
        return launch(next(CountryActivity.class));
    }

    /** Arabic chosen on the country screen: the home screen the app restarts. */
    public static Intent arabic() throws Exception {
        CountryActivity countries = countries(home());
        // Rows are picked by position, so this depends on the order the list's adapter gives.
        tap(countries, R.id.recyclerlist, 1);
        countries.findViewById(R.id.toolbar_Done).performClick();
        return next(MainActivity.class);
    }

    /** Taps a row of a list, as a finger would (the app's RecyclerItemClickListener reads touches). */
    public static void tap(Activity a, int list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = a.findViewById(list);
        View row = rv.getLayoutManager().findViewByPosition(position);
        // One pixel in from the left and halfway down keeps the point inside the row, so
        // findChildViewUnder finds it. For example, a row with top 120 and height 80 is touched at
        // y 160.
        float x = row.getLeft() + 1, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events share the down time t and the UP follows 50 ms later, well short of a long
        // press, so the gesture detector takes them as a single tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void bahrainInArabicBringsHomeBack() throws Exception {
        CountryActivity countries = countries(home());
        tap(countries, R.id.recyclerlist, 1);
        // The second list on the same screen; its row 1 is the country this test expects to be
        // Bahrain.
        tap(countries, R.id.recyclerlistcountries, 1);
        countries.findViewById(R.id.toolbar_Done).performClick();
        Intent restart = next(MainActivity.class);
        // Index travels as a string extra, so it is compared with "0", not with the number 0.
        assertEquals("0", restart.getStringExtra("Index"));
        Activity home = launch(restart);
        TextView telecom = home.findViewById(R.id.txtTelecom);
        // The home screen fills in its data after the server answers, so the test waits until the
        // label is in Arabic.
        waitFor(() -> telecom.getText().toString().equals("الاتصالات"));
        // a label the layout gives: "View all" in Arabic
        assertEquals("عرض الكل", ((TextView) home.findViewById(R.id.viewAllRecommended)).getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.getWindow().getDecorView().getLayoutDirection());
        // The currency follows the chosen country.
        assertEquals("BHD", GlobalState.GetGlobalState().getCurrencyCode(home));
        RecyclerView recommended = home.findViewById(R.id.recyclerRecomemnded);
        waitFor(() -> recommended.getAdapter() instanceof MainRecommendationAdapter && recommended.getLayoutManager().findViewByPosition(0) != null);
        View first = recommended.getLayoutManager().findViewByPosition(0);
        assertEquals("هيئة الكهرباء والماء", ((TextView) first.findViewById(R.id.txtServiceName)).getText().toString());
        // Exactly one recommended service is expected for this country.
        assertEquals(1, recommended.getAdapter().getItemCount());
        // the drawer's Contact Us gives the country's address and office in Arabic
        home.findViewById(R.id.imgMenu).performClick();
        // Position 8 of the drawer list shown when no one is signed in.
        HomeTest.tap(home.findViewById(R.id.recyclerSlidewithoutLogin), 8);
        Activity contact = launch(next(ContactUsActivity.class));
        assertEquals("المنامة", ((TextView) contact.findViewById(R.id.adressText)).getText().toString());
        assertEquals("مكتب البحرين", ((TextView) contact.findViewById(R.id.companyName)).getText().toString());
    }

    @Test
    public void doneSubscribesOnlyOnChange() throws Exception {
        // nothing changed: the screen just closes
        Activity home = home();
        CountryActivity countries = countries(home);
        while (nextStarted() != null) ;
        countries.findViewById(R.id.toolbar_Done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With nothing changed, Done only finishes the country screen.
        assertTrue(countries.isFinishing());
        assertNull(nextStarted());
        // the language changed: subscribed again, then home restarts
        countries = countries(home);
        tap(countries, R.id.recyclerlist, 1);
        countries.findViewById(R.id.toolbar_Done).performClick();
        next(MainActivity.class);
        // The new language is read back through GlobalState, with the closed country screen as the
        // context.
        assertEquals("ar", GlobalState.GetGlobalState().getLanguage(countries));
    }
}
