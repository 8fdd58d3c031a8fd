/*
 * Drives WJTransformationActivity through Robolectric: an amount is exchanged from a picked source
 * account into a picked target account at that target's ratio, checked as it is typed, then
 * submitted, which closes the screen. Each test starts with open, which waits for the 0% fee line
 * so that rows are picked only after loading. Refusals are staged by naming a request in errors(),
 * and the name is removed again so that later steps succeed.
 */
package com.valvitor.mall.activity.person.user;

import android.support.v7.widget.RecyclerView;

import com.valvitor.mall.MallTesting;
import com.valvitor.mall.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ExchangeTest extends MallTesting {
    private WJTransformationActivity activity;

    /**
     * A negative source only loads the screen, leaving both rows unpicked and the amount
     * untouched. Otherwise source and target are row positions in the two popups, and money is
     * typed after both picks.
     */
    private void open(int source, int target, String money) throws Exception {
        activity = Robolectric.buildActivity(WJTransformationActivity.class).setup().get();
        awaitText(activity.tvServicecharge, "兑换手续费：0%");
        if (source >= 0) {
            pick(activity.findViewById(R.id.ll_transferaccount), source);
            pick(activity.findViewById(R.id.ll_transfertoaccount), target);
            activity.etInputamount.setText(money);
        }
    }

    @Test
    public void opensWithFeeAndZeroAmountsAndBackCloses() throws Exception {
        open(-1, 0, null);
        assertEquals("¥ ¥0 ¥0", text(activity.tvMoneyflage) + " " + text(activity.tvAmountonaccount) + " " + text(activity.tvAccountwithdrawalmoney));
        click(activity.findViewById(R.id.rl_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sourceRowListsAccountsOnceLoaded() throws Exception {
        // While the exchange request is refused, no accounts arrive, so tapping the source row
        // opens no popup.
        errors().addProperty("exchange", "未开通");
        activity = Robolectric.buildActivity(WJTransformationActivity.class).setup().get();
        click(activity.findViewById(R.id.ll_transferaccount));
        assertNull(popup());
        errors().remove("exchange");
        open(0, 0, "");
        click(activity.findViewById(R.id.ll_transferaccount));
        RecyclerView rows = popupRows();
        assertEquals(2, rows.getChildCount());
        assertEquals("佣金账户 300.00", text(rows.getChildAt(1).findViewById(R.id.tv_account_name)) + " " + text(rows.getChildAt(1).findViewById(R.id.tv_account_money)));
        click(rows.getChildAt(1));
        assertFalse(popup().isShowing());
        assertEquals("佣金账户 ¥300.00", text(activity.tvTransferaccount) + " " + text(activity.tvAccountwithdrawalmoney));
        // Picking a source also drops any target: the target text goes back to its hint and no
        // target id is kept.
        assertEquals("", text(activity.tvTransfertoaccount));
        assertEquals("点击选择", activity.tvTransfertoaccount.getHint().toString());
        assertNull(activity.addaccountId);
    }

    @Test
    public void targetRowShowsRatioAndChecks() throws Exception {
        open(-1, 0, null);
        pick(activity.findViewById(R.id.ll_transferaccount), 0);
        activity.etInputamount.setText("100");
        pick(activity.findViewById(R.id.ll_transfertoaccount), 0);
        // Ratio 0.8 turns the 100 typed before this pick into 100 × 0.8 = ¥80.00.
        assertEquals("平台币账户 0.8", text(activity.tvTransfertoaccount) + " " + text(activity.tvProportion));
        awaitText(activity.tvAmountonaccount, "¥80.00");
    }

    @Test
    public void typedAmountIsChecked() throws Exception {
        open(0, 1, "5");
        // The second target row turns 5 into ¥50.00, a ratio of ten.
        awaitText(activity.tvAmountonaccount, "¥50.00");
        activity.etInputamount.setText("0");
        awaitToast("请输入正确的金额");
        assertEquals("¥0", text(activity.tvAmountonaccount));
        activity.etInputamount.setText("600");
        awaitToast("余额不足");
        awaitText(activity.tvAmountonaccount, "¥500.00");
        // An empty field resets the result at once; it is checked without waiting.
        activity.etInputamount.setText("");
        assertEquals("¥0", text(activity.tvAmountonaccount));
    }

    @Test
    public void interturnExchangesAndCloses() throws Exception {
        open(0, 0, "100");
        awaitText(activity.tvAmountonaccount, "¥80.00");
        errors().addProperty("submitonself", "系统维护中");
        click(activity.findViewById(R.id.tv_interturn));
        awaitToast("系统维护中");
        assertFalse(activity.isFinishing());
        errors().remove("submitonself");
        click(activity.findViewById(R.id.tv_interturn));
        awaitToast("兑换成功");
        assertTrue(activity.isFinishing());
        // 400.00 is the first account's balance after the exchange; it is stored as a JSON string,
        // so toString keeps the quotes.
        assertEquals("\"400.00\"", server.getData().getAsJsonObject("exchange").getAsJsonArray("allaccount").get(0).getAsJsonObject().get("money").toString());
    }
}
