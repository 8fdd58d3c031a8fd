/*
 * Exercises each piece apart from any screen flow: a hand-built popup over a Gson-parsed account
 * list that reports taps through a listener into picked, SPJsonArray.clone on three cart items,
 * and a fresh ButterKnife binding on a built activity. Each showPowuWindow call toggles the popup,
 * so the calls are counted to reach the state each assertion expects.
 */
package com.valvitor.mall.activity.person.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvitor.mall.MallTesting;
import com.valvitor.mall.R;
import com.valvitor.mall.model.AccountWithDrawalBean;
import com.valvitor.mall.model.shop.SPJsonArray;
import com.valvitor.mall.popuwin.ArrivalAccountPowuWindow;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The arrival-account popup, the cart array copy and a binding's unbind.
 */
public class PartsTest extends MallTesting {
    private int picked = -1;

    @Test
    public void arrivalAccountPopupSelectsOneAccount() throws Exception {
        WJAddAccountActivity activity = Robolectric.buildActivity(WJAddAccountActivity.class).setup().get();
        // The JSON is lenient, with bare keys and single quotes; only the second account starts
        // selected.
        List<AccountWithDrawalBean.PayInfoBean> accounts = new Gson().fromJson("[{name:'微信'},{name:'支付宝',select:true}]",
                new TypeToken<List<AccountWithDrawalBean.PayInfoBean>>() {
                }.getType());
        ArrivalAccountPowuWindow window = new ArrivalAccountPowuWindow(activity, activity.getWindow().getDecorView(), accounts);
        window.setOnAccountClickListener(new ArrivalAccountPowuWindow.OnAccountClickListener() {
            @Override
            public void onAccountClick(int position) {
                picked = position;
            }
        });
        window.showPowuWindow();
        window.showPowuWindow();
        assertFalse(popup().isShowing());
        window.showPowuWindow();
        // The unselected row's check mark is INVISIBLE rather than GONE, so it keeps its space.
        assertEquals(View.INVISIBLE, popupRows().getChildAt(0).findViewById(R.id.iv_account_select).getVisibility());
        click(popupRows().getChildAt(0));
        // Tapping row 0 reports position 0, moves the selection to that row alone and closes the
        // popup.
        assertEquals("0 true false false", picked + " " + accounts.get(0).isSelect() + " " + accounts.get(1).isSelect() + " " + popup().isShowing());
        window.showPowuWindow();
        click(popup().getContentView().findViewById(R.id.iv_cancel));
        assertFalse(popup().isShowing());
        window.showPowuWindow();
        click(popup().getContentView().findViewById(R.id.ll_addaccount));
        assertFalse(popup().isShowing());
        assertEquals(WJAddAccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Still 0: neither cancel nor add-account calls the listener.
        assertEquals(0, picked);
    }

    @Test
    public void cloneCopiesItemsUntilOneLacksAKey() throws Exception {
        SPJsonArray cart = new SPJsonArray();
        cart.put(new JSONObject("{storeID:1,cartID:'a',goodsNum:2,selected:'1',note:'x'}"));
        cart.put(new JSONObject("{storeID:2,goodsNum:1,selected:'0'}"));
        cart.put(new JSONObject("{storeID:2,cartID:'c',goodsNum:1,selected:'0'}"));
        // The copy keeps only storeID, cartID, goodsNum and selected, and drops note. It stops at
        // the item that lacks cartID, so the complete third item is lost too.
        SPJsonArray copy = cart.clone();
        assertEquals("[{\"storeID\":1,\"cartID\":\"a\",\"goodsNum\":2,\"selected\":\"1\"}]", copy.toString());
        // The copy's items are separate objects, so editing one leaves the original's goodsNum at
        // 2.
        copy.getJSONObject(0).put("goodsNum", 5);
        assertEquals(2, cart.getJSONObject(0).getInt("goodsNum"));
    }

    @Test
    public void unbindClearsFieldsAndListenersOnce() throws Exception {
        WJTransformationActivity activity = Robolectric.buildActivity(WJTransformationActivity.class).setup().get();
        // Binds the built activity again; unbinding then nulls its bound fields and removes its
        // click listeners.
        Unbinder unbinder = ButterKnife.bind(activity);
        unbinder.unbind();
        assertNull(activity.tvServicecharge);
        assertFalse(activity.findViewById(R.id.rl_back).hasOnClickListeners());
        // A second unbind must throw IllegalStateException; fail() catches the case where it
        // returns instead.
        try {
            unbinder.unbind();
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
