/*
 * Drives WJTransferAccountsActivity through Robolectric: money is given from a picked source
 * account to another member found by account, less a 5% fee, once a pay password is typed into a
 * popup. open waits for the 5% fee line before a test goes on. transfer taps the send button and
 * types into the popup that tap opens, with no further tap, so typing the password is what sends
 * the request.
 */
package com.valvitor.mall.activity.person.user;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.valvitor.mall.MallTesting;
import com.valvitor.mall.R;
import com.valvitor.mall.popuwin.InputPasswordPopuWindow;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TransferTest extends MallTesting {
    private WJTransferAccountsActivity activity;

    private void open() throws Exception {
        activity = Robolectric.buildActivity(WJTransferAccountsActivity.class).setup().get();
        awaitText(activity.tvServicecharge, "转赠手续费：5%");
    }

    private void transfer(String password) {
        click(activity.findViewById(R.id.tv_transferaccounts));
        ((EditText) popup().getContentView().findViewById(R.id.popuwindow_input_password_inputditviewlayout)).setText(password);
    }

    @Test
    public void opensWithFeeAndZeroAmountsAndBackCloses() throws Exception {
        open();
        assertEquals("¥ ¥0 ¥0", text(activity.tvMoneyflage) + " " + text(activity.tvAvailableamount) + " " + text(activity.tvAmountonaccount));
        click(activity.findViewById(R.id.rl_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sourcePopupShowsPickedAccount() throws Exception {
        open();
        // Row 1 is the second source account, which holds 200.00.
        pick(activity.llTransferAccount, 1);
        assertEquals("平台币账户 ¥200.00", text(activity.tvTransferaccount) + " " + text(activity.tvAvailableamount));
    }

    @Test
    public void lookupShowsNickname() throws Exception {
        open();
        click(activity.findViewById(R.id.ll_cashaccount));
        awaitToast("请输入对方账户");
        activity.etTransfertoaccount.setText("10000");
        click(activity.findViewById(R.id.ll_cashaccount));
        // 10000 matches no member, so the lookup fails.
        awaitToast("用户不存在");
        activity.etTransfertoaccount.setText("13700137000");
        click(activity.findViewById(R.id.ll_cashaccount));
        awaitText(activity.tvNickName, "小红");
        // A known member fills in the nickname and shows the row that holds it.
        assertEquals(View.VISIBLE, activity.llShowaccount.getVisibility());
    }

    @Test
    public void typedAmountIsChecked() throws Exception {
        open();
        pick(activity.llTransferAccount, 0);
        activity.etInputamount.setText("100");
        // The 5% fee leaves 100 × 0.95 = ¥95.00.
        awaitText(activity.tvAmountonaccount, "¥95.00");
        activity.etInputamount.setText("2000");
        // 2000 is more than the first account holds.
        awaitToast("余额不足");
    }

    @Test
    public void transferAsksPasswordThenSends() throws Exception {
        open();
        click(activity.findViewById(R.id.tv_transferaccounts));
        // Without a source, the send tap is refused with a toast.
        awaitToast("请选择转出账户");
        pick(activity.llTransferAccount, 0);
        activity.etTransfertoaccount.setText("13900139000");
        activity.etInputamount.setText("100");
        transfer("111111");
        awaitToast("支付密码错误");
        // A wrong password is refused and the screen stays open.
        assertFalse(activity.isFinishing());
        transfer("123456");
        awaitToast("转赠成功");
        assertTrue(activity.isFinishing());
        // 1180.50 is the first account's balance after the transfer; it is a JSON string, so
        // toString keeps the quotes.
        assertEquals("\"1180.50\"", server.getData().getAsJsonObject("transfer").getAsJsonArray("allaccount").get(0).getAsJsonObject().get("money").toString());
    }

    @Test
    public void passwordPopupTogglesCancelsAndOpensReset() throws Exception {
        open();
        // Built by hand and anchored on the source row, so the popup is checked apart from a
        // transfer.
        InputPasswordPopuWindow window = new InputPasswordPopuWindow(activity, activity.llTransferAccount);
        window.showPowuWindow();
        window.showPowuWindow();
        // Two calls leave the popup closed and a third opens it: showPowuWindow toggles.
        assertFalse(popup().isShowing());
        window.showPowuWindow();
        assertTrue(popup().isShowing());
        click(popup().getContentView().findViewById(R.id.iv_popuwindow_input_password_cancle));
        assertFalse(popup().isShowing());
        // The closed popup's content view still takes the forget-password tap, which starts
        // SPPayPwdActivity with a value extra.
        click(popup().getContentView().findViewById(R.id.tv_popuwindow_input_password_forgetpassword));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SPPayPwdActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("13800138000", intent.getStringExtra("value"));
    }
}
