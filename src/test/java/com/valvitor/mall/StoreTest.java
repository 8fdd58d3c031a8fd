package com.valvitor.mall;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.media.UMWeb;
import com.valvitor.mall.activity.person.distribution.SPDistributeListActivity;
import com.valvitor.mall.activity.person.distribution.SPMyShopActivity;
import com.valvitor.mall.activity.person.distribution.SPStoreDistributeListActivity;
import com.valvitor.mall.common.SPMobileConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StoreTest extends MallTesting {
    private SPMyShopActivity activity;
    private RecyclerView list;

    private void open() throws Exception {
        activity = Robolectric.buildActivity(SPMyShopActivity.class).setup().get();
        list = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.super_recyclerview)).getChildAt(1);
        awaitCount(7);
    }

    private void awaitCount(final int count) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == count;
            }
        });
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithStoreAndFirstPage() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(SPMobileConstants.KEY_HEAD_PIC, "http://127.0.0.1/head.jpg").commit();
        open();
        awaitText((TextView) activity.findViewById(R.id.store_name_txt), "小七的微店");
        assertEquals("12", text(R.id.allgoods_txt));
        assertEquals("7", text(R.id.newgoods_txt));
        assertEquals(R.drawable.icon_product_null, shadowOf(((ImageView) activity.findViewById(R.id.store_banner)).getDrawable()).getCreatedFromResId());
        assertTrue(((SimpleDraweeView) activity.findViewById(R.id.store_img)).getController().toString().contains("http://127.0.0.1/head.jpg"));
        assertEquals("有机大米", ((TextView) list.getChildAt(1).findViewById(R.id.good_name_txt)).getText().toString());
        assertEquals("¥59.00", ((TextView) list.getChildAt(1).findViewById(R.id.good_price_txt)).getText().toString());
    }

    @Test
    public void refreshReplacesGoodsWithFirstPage() throws Exception {
        open();
        TextView storeName = (TextView) activity.findViewById(R.id.store_name_txt);
        list.scrollBy(0, 10000);
        awaitCount(9);
        server.getData().getAsJsonObject("store").getAsJsonObject("storePic").addProperty("storeName", "新店名");
        ReflectionHelpers.<android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener>getField(activity.findViewById(R.id.super_recyclerview), "mListener").onRefresh();
        awaitText(storeName, "新店名");
        awaitCount(7);
        assertFalse(((android.support.v4.widget.SwipeRefreshLayout) activity.findViewById(R.id.super_recyclerview)).isRefreshing());
    }

    @Test
    public void loadMoreAppendsNextPageAndRetriesAfterFailure() throws Exception {
        open();
        server.getData().getAsJsonObject("errors").addProperty("store_goods", "服务器繁忙");
        list.scrollBy(0, 10000);
        awaitToast("服务器繁忙");
        assertEquals(7, list.getAdapter().getItemCount());
        server.getData().getAsJsonObject("errors").remove("store_goods");
        list.scrollBy(0, -10);
        list.scrollBy(0, 10000);
        awaitCount(9);
        list.scrollBy(0, 10000);
        Thread.sleep(500);
        awaitCount(9);
    }

    @Test
    public void shareOpensPanelWithStore() throws Exception {
        open();
        awaitText((TextView) activity.findViewById(R.id.store_name_txt), "小七的微店");
        click(activity.findViewById(R.id.share_img));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("商城", shadowOf(dialog).getTitle().toString());
        assertEquals(4, dialog.getListView().getCount());
        assertEquals(Arrays.asList("QQ", "QZONE", "WEIXIN", "WEIXIN_CIRCLE"), Arrays.asList(
                dialog.getListView().getItemAtPosition(0), dialog.getListView().getItemAtPosition(1),
                dialog.getListView().getItemAtPosition(2), dialog.getListView().getItemAtPosition(3)));
        UMWeb web = (UMWeb) dialog.getListView().getTag();
        assertEquals("http://store.example/index.php?m=Mobile&c=Distribut&a=my_store&first_leader=7", web.getUrl());
        assertEquals("小七的微店", web.getDescription());
        assertEquals(System.getProperty("mall.host") + "/public/upload/store/7.jpg", web.getThumb().getSource());
    }

    @Test
    public void rowsOpenGoodsLists() throws Exception {
        open();
        click(activity.findViewById(R.id.allgoods_ll));
        android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SPDistributeListActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("hasshop", false));
        click(activity.findViewById(R.id.hasgoods_ll));
        assertEquals(SPStoreDistributeListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedStoreRequestToastsAndStopsSpinner() throws Exception {
        server.getData().getAsJsonObject("errors").addProperty("store", "店铺已关闭");
        activity = Robolectric.buildActivity(SPMyShopActivity.class).setup().get();
        awaitToast("店铺已关闭");
        assertFalse(((android.support.v4.widget.SwipeRefreshLayout) activity.findViewById(R.id.super_recyclerview)).isRefreshing());
    }
}
