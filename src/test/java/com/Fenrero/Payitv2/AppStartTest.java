package com.Fenrero.Payitv2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTest {
    @Test
    public void launcherGoesFromSplashToHome() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("true", next[0].getStringExtra("display"));
    }
}
