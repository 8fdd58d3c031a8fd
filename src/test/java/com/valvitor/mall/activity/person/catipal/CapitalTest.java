/*
 * Checks that the capital screen shows the account balances from the server, and that its record
 * rows either toast when empty or list their records in a titled dialog.
 */
package com.valvitor.mall.activity.person.catipal;

import android.app.AlertDialog;

import com.valvitor.mall.MallTesting;
import com.valvitor.mall.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CapitalTest extends MallTesting {
    @Test
    public void opensWithBalances() throws Exception {
        SPCapitalManageActivity activity = Robolectric.buildActivity(SPCapitalManageActivity.class).setup().get();
        // Waits for the balance, which fills once the account request answers; the frozen value is
        // then read directly.
        awaitText(activity.txtBalanceValue, "¥1280.50");
        assertEquals("¥100.00", text(activity.txtFrozenBalance));
    }

    @Test
    public void rowsListTheirRecords() throws Exception {
        SPCapitalManageActivity activity = Robolectric.buildActivity(SPCapitalManageActivity.class).setup().get();
        click(activity.findViewById(R.id.capital_withdraw_history));
        // An empty record list ends in a toast, not a dialog.
        awaitToast("暂无记录");
        click(activity.findViewById(R.id.capital_point_detail));
        AlertDialog dialog = awaitDialog();
        assertEquals("积分明细", shadowOf(dialog).getTitle().toString());
        assertEquals(2, dialog.getListView().getCount());
        // Each row joins the record's fields with two spaces.
        assertEquals("签到  +10  2026-12-02", dialog.getListView().getItemAtPosition(0));
    }
}
