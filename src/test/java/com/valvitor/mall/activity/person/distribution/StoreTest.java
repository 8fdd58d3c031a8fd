/*
 * Exercises the store screen against the server. It covers the header and first page of goods,
 * refresh, paged load-more with a failed page, the share panel, the two goods rows and a failed
 * store request. Each test waits on what the screen shows, because answers arrive through the main
 * looper.
 */
package com.valvitor.mall.activity.person.distribution;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.media.UMWeb;
import com.valvitor.mall.MallTesting;
import com.valvitor.mall.R;
import com.valvitor.mall.common.SPMobileConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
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

    /**
     * The screen is ready once the store name shows and the grid holds 7 items: the header plus a
     * first page of 6 goods.
     */
    private void open() throws Exception {
        activity = Robolectric.buildActivity(SPMyShopActivity.class).setup().get();
        // Child 1 is the inner RecyclerView, and child 0 of the SwipeRefreshLayout is its spinner.
        list = (RecyclerView) activity.refreshRecyclerView.getChildAt(1);
        awaitText(activity.findViewById(R.id.store_name_txt), "小七的微店");
        awaitCount(7);
    }

    /**
     * Waits until the grid holds the header and count - 1 goods.
     */
    private void awaitCount(final int count) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == count;
            }
        });
    }

    @Test
    public void opensWithStoreAndFirstPage() throws Exception {
        // An absolute head-picture URL on the mall.host property, stored before opening so the
        // store image uses it unchanged.
        String headPic = System.getProperty("mall.host") + "/head.jpg";
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putString(SPMobileConstants.KEY_HEAD_PIC, headPic).commit();
        open();
        assertEquals("12", text(activity.findViewById(R.id.allgoods_txt)));
        assertEquals("7", text(activity.findViewById(R.id.newgoods_txt)));
        // The banner keeps the resource image icon_product_null.
        assertEquals(R.drawable.icon_product_null, shadowOf(((ImageView) activity.findViewById(R.id.store_banner)).getDrawable()).getCreatedFromResId());
        assertTrue(((SimpleDraweeView) activity.findViewById(R.id.store_img)).getController().toString().contains(headPic));
        // Child 1 is the first good, after the header at child 0.
        assertEquals("有机大米", text(list.getChildAt(1).findViewById(R.id.good_name_txt)));
        assertEquals("¥59.00", text(list.getChildAt(1).findViewById(R.id.good_price_txt)));
    }

    @Test
    public void refreshReplacesGoodsWithFirstPage() throws Exception {
        open();
        View storeName = activity.findViewById(R.id.store_name_txt);
        // Scrolling far down reaches the last item and loads the next page; a count of 9 means 8
        // goods, so that page held 2.
        list.scrollBy(0, 10000);
        awaitCount(9);
        server.getData().getAsJsonObject("store").getAsJsonObject("storePic").addProperty("storeName", "新店名");
        // Calls the refresh listener stored in SwipeRefreshLayout's mListener field, as a pull
        // would, without a touch gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(activity.refreshRecyclerView, "mListener").onRefresh();
        awaitText(storeName, "新店名");
        // Back to 7, because refresh replaces the goods with the first page instead of appending.
        awaitCount(7);
        assertFalse(activity.refreshRecyclerView.isRefreshing());
    }

    @Test
    public void loadMoreAppendsNextPageAndRetriesAfterFailure() throws Exception {
        open();
        // Makes the next store_goods request fail with this message.
        errors().addProperty("store_goods", "服务器繁忙");
        list.scrollBy(0, 10000);
        awaitToast("服务器繁忙");
        errors().remove("store_goods");
        // A small upward scroll comes first, because at the bottom a further downward scroll moves
        // nothing and so never reports dy > 0.
        list.scrollBy(0, -10);
        list.scrollBy(0, 10000);
        // The retry succeeds, which shows the failed load cleared loadingMore.
        awaitCount(9);
        list.scrollBy(0, 10000);
        // After the last page, another scroll must not add items; the sleep gives a stray request
        // time to answer before the count is checked again.
        Thread.sleep(500);
        awaitCount(9);
    }

    @Test
    public void shareOpensPanelWithStore() throws Exception {
        open();
        click(activity.findViewById(R.id.share_img));
        AlertDialog dialog = awaitDialog();
        assertEquals("商城", shadowOf(dialog).getTitle().toString());
        // Four share targets, in this order.
        assertEquals("[QQ, QZONE, WEIXIN, WEIXIN_CIRCLE]", Arrays.toString(shadowOf(dialog).getItems()));
        UMWeb web = (UMWeb) dialog.getListView().getTag();
        // The share link points at the Distribut my_store page with first_leader=7.
        assertEquals("http://store.example/index.php?m=Mobile&c=Distribut&a=my_store&first_leader=7", web.getUrl());
        assertEquals("小七的微店", web.getDescription());
        // The thumbnail is the store image path resolved against mall.host.
        assertEquals(System.getProperty("mall.host") + "/public/upload/store/7.jpg", web.getThumb().getSource());
    }

    @Test
    public void rowsOpenGoodsLists() throws Exception {
        open();
        click(activity.findViewById(R.id.allgoods_ll));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SPDistributeListActivity.class.getName(), intent.getComponent().getClassName());
        // The all-goods row flags hasshop as true for the list it opens.
        assertTrue(intent.getBooleanExtra("hasshop", false));
        click(activity.findViewById(R.id.hasgoods_ll));
        assertEquals(SPStoreDistributeListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedStoreRequestToastsAndStopsSpinner() throws Exception {
        // Set before the activity is built, so the very first store request fails.
        errors().addProperty("store", "店铺已关闭");
        activity = Robolectric.buildActivity(SPMyShopActivity.class).setup().get();
        awaitToast("店铺已关闭");
        // The spinner stops even though no store was loaded.
        assertFalse(activity.refreshRecyclerView.isRefreshing());
        click(activity.findViewById(R.id.share_img));
        // Sharing with no store loaded leaves the screen open.
        assertFalse(activity.isFinishing());
    }
}
