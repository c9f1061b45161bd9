/*
 * A single test walks the launch path: the package's launch intent opens the first screen, the
 * test waits until that screen starts another, launches it, lets it settle and then draws its
 * decor view into a bitmap. print and collect turn a screen's visible text into console output by
 * walking the view tree depth first.
 */
package com.Fenrero.Payitv2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: launches the app's launcher activity under Robolectric against the stand-in
 * server, prints what each screen shows from splash to home and saves the home screen as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        // The launch intent comes from the package manager, so the activity that starts is
        // whichever one the manifest marks as launcher, not a named class.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = launch(intent);
        print(activity);
        // A one-element array lets the lambda below keep the intent it found, because a lambda
        // cannot assign a local variable.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        activity = launch(next[0]);
        // The condition never holds, so this call lasts as long as waitFor allows with 3000 as its
        // limit, which gives the second screen time to fill in before its text is printed.
        waitFor(() -> false, 3000);
        print(activity);
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and ARGB_8888 keeps full colour and
        // alpha.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the test run's working directory, and the stream
        // fails to open if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved the screen as target/home.png");
    }

    private static void print(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        System.out.println("== " + activity.getClass().getSimpleName() + " ==" + text);
    }

    private static void collect(View view, StringBuilder text) {
        // A hidden or gone view is skipped together with its whole subtree, so text inside
        // collapsed sections is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views add nothing, and each non-empty one adds an indented line in tree
        // order, which print appends after the class name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
