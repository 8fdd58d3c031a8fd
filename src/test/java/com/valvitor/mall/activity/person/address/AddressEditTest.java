/*
 * Drives the address editor against the server. The region row opens a dialog listing the three
 * regions the server returns, and submit validates the fields before posting the address into the
 * server's addresses list.
 */
package com.valvitor.mall.activity.person.address;

import android.app.AlertDialog;

import com.google.gson.JsonObject;
import com.valvitor.mall.MallTesting;
import com.valvitor.mall.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressEditTest extends MallTesting {
    private SPConsigneeAddressEditActivity activity;

    private void pickRegion(int position) throws Exception {
        click(activity.regionTxtv);
        AlertDialog dialog = awaitDialog();
        // The server's region list has three entries, and a different count fails here before any
        // item is clicked.
        assertEquals(3, dialog.getListView().getCount());
        shadowOf(dialog).clickOnItem(position);
    }

    @Test
    public void regionRowPicksFromServerList() throws Exception {
        activity = Robolectric.buildActivity(SPConsigneeAddressEditActivity.class).setup().get();
        // Position 1 picks the second region, whose name then shows in the row.
        pickRegion(1);
        assertEquals("上海市徐汇区", text(activity.regionTxtv));
    }

    @Test
    public void submitRefusesEmptyFieldsThenSaves() throws Exception {
        activity = Robolectric.buildActivity(SPConsigneeAddressEditActivity.class).setup().get();
        click(activity.submitBtn);
        awaitToast("请输入收货人");
        // Nothing may reach the server while a field is missing.
        assertEquals(0, server.getData().getAsJsonArray("addresses").size());
        activity.consigneeEdtv.setText("张三");
        // Ten digits, which is rejected; the eleven-digit number set below is accepted.
        activity.mobileEdtv.setText("1380013800");
        pickRegion(2);
        activity.addressEdtv.setText("科技园1号");
        // Toggling the switch makes is_default "1" in the saved JSON.
        click(activity.setDefaultSwitch);
        click(activity.submitBtn);
        awaitToast("手机号码格式不正确");
        // A rejected submit keeps the screen open.
        assertFalse(activity.isFinishing());
        activity.mobileEdtv.setText("13800138000");
        click(activity.submitBtn);
        awaitToast("保存成功");
        assertTrue(activity.isFinishing());
        JsonObject saved = server.getData().getAsJsonArray("addresses").get(0).getAsJsonObject();
        // Region position 2 is saved as its district code, and every value, is_default included,
        // is posted as a string.
        assertEquals("{\"consignee\":\"张三\",\"mobile\":\"13800138000\",\"district\":\"440305\",\"address\":\"科技园1号\",\"is_default\":\"1\"}", saved.toString());
    }
}
