package com.valvitor.mall;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.valvitor.mall.common.SPMobileConstants;
import com.valvitor.mall.server.ShopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(SPMobileConstants.KEY_LOGIN_USER, server.getData().get("user").toString()).commit();
    }

    @After
    public void stopServer() {
        shadowOf(getMainLooper()).idle();
        server.stop();
    }

    /**
     * Runs the main looper until condition holds; fails after 10 s.
     */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    protected static void awaitText(final TextView view, final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(view.getText().toString());
            }
        });
    }

    protected static void awaitToast(final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * Taps view; the idle lets ButterKnife take the next tap.
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
