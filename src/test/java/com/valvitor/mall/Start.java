/*
 * Looks up the activity among the package's declared activities by a suffix on its simple name,
 * and builds it through setup so it is created, started and resumed. It then idles the main looper
 * for a fixed time and walks the decor view depth-first, printing each visible TextView that has
 * text. The data and the login come from MallTesting's before-test hook.
 */
package com.valvitor.mall;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under its host, Robolectric: mvn -q test -Dtest=Start -Dscreen=NAME starts the
 * shop server stand-in, logs its user in, opens the activity NAME (the store by default), lets
 * its requests answer and prints the texts the screen shows, in order, on a phone-sized screen.
 */
@Config(qualifiers = "w360dp-h800dp")
public class Start extends MallTesting {
    @Test
    public void start() throws Exception {
        // Read from the system property screen, for example -Dscreen=SPCapitalManageActivity; the
        // default is SPMyShopActivity.
        String screen = System.getProperty("screen", "SPMyShopActivity");
        Context app = RuntimeEnvironment.getApplication();
        String name = null;
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Matching on "." + screen keeps MyShopActivity from matching SPMyShopActivity; if
            // several names match, the last one wins.
            if (info.name.endsWith("." + screen)) {
                name = info.name;
            }
        }
        if (name == null) {
            throw new IllegalArgumentException("no activity " + screen);
        }
        // asSubclass throws ClassCastException when the declared class is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        // 150 rounds of idling plus 20 ms, about 3 s in all, give requests time to answer; there
        // is no condition to wait on here.
        for (int i = 0; i < 150; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("== " + screen);
        // Starts from the decor view, so window-level texts such as a title bar print too.
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not visible hides its whole subtree, so none of its texts print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their text prints; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
