/*
 * Gives every Robolectric test a new ShopServer and a logged-in user before it runs, and stops the
 * server afterwards. The await helpers poll a condition, idling the main looper and sleeping 20 ms
 * between tries, because callbacks posted to the main looper run only when it is idled. The view
 * helpers read text, click and then idle, and find the latest popup and its account list.
 */
package com.valvitor.mall;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valvitor.mall.common.SPMobileConstants;
import com.valvitor.mall.server.ShopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests and of Start: a shop server on fresh data for each, its user logged in the
 * way the app reads it, and waits that run the main looper until the screen shows a result.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MallTesting {
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // The server's user JSON is stored under the login key before any activity starts, so
        // screens built in a test see a logged-in user; commit writes it at once.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(SPMobileConstants.KEY_LOGIN_USER, server.getData().get("user").toString()).commit();
    }

    @After
    public void stopServer() {
        // Runs tasks still queued on the main looper before the server is stopped.
        shadowOf(getMainLooper()).idle();
        server.stop();
    }

    /**
     * The server's errors: an action named there is refused with the message given.
     */
    protected JsonObject errors() {
        // This is the object held inside the server data, so adding or removing a property changes
        // the server's later answers, as StoreTest does.
        return server.getData().getAsJsonObject("errors");
    }

    /**
     * Runs the main looper until condition holds; fails after 10 s.
     */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        // The condition is checked before sleeping, so one that already holds returns at once
        // without idling.
        while (!condition.call()) {
            // The deadline is checked each round; at 20 ms per sleep, about 500 tries fit before
            // the assertion fails.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    protected static void awaitText(final View view, final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Needs an exact match; partial text keeps waiting until the timeout.
                return text.equals(text(view));
            }
        });
    }

    protected static void awaitToast(final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the latest toast counts; an older toast with the same text no longer
                // matches once another has shown.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    protected static AlertDialog awaitDialog() throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Any AlertDialog counts, including one left over from an earlier step of the same
                // test.
                return ShadowDialog.getLatestDialog() instanceof AlertDialog;
            }
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Taps view; the idle lets ButterKnife take the next tap.
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static RecyclerView popupRows() {
        // Idles first, so the popup opened by the previous click has laid out its rows.
        shadowOf(getMainLooper()).idle();
        return (RecyclerView) popup().getContentView().findViewById(R.id.rv_accountlist);
    }

    /**
     * Taps row, then the account at position in the popup it opens.
     */
    protected static void pick(View row, int position) {
        click(row);
        // getChildAt counts laid-out rows from the top, so position must be a row that is on
        // screen.
        click(popupRows().getChildAt(position));
    }
}
