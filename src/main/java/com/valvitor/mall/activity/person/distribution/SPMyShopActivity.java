/*
 * Shows the user's distribution shop: a header with banner, avatar, store name, two counters and a
 * share button, above a two-column grid of store goods with pull-to-refresh and paging.
 * refreshData resets paging to page 1 and starts two independent requests. One fills the header
 * and stores storeInfo for sharing. The other replaces the goods list. loadMoreData asks for the
 * next page and appends it to the same list the adapter shows. Sharing builds a web link and opens
 * a share panel through the Umeng SDK, which also receives activity results and is released in
 * onDestroy.
 */
package com.valvitor.mall.activity.person.distribution;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.loopj.android.http.RequestParams;
import com.soubao.tpshop.utils.SPStringUtils;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.valvitor.mall.R;
import com.valvitor.mall.activity.common.SPBaseActivity;
import com.valvitor.mall.adapter.DividerGridItemDecoration;
import com.valvitor.mall.adapter.SPStoreGoodAdapter;
import com.valvitor.mall.common.SPMobileConstants;
import com.valvitor.mall.global.SPMobileApplication;
import com.valvitor.mall.http.base.SPFailuredListener;
import com.valvitor.mall.http.base.SPSuccessListener;
import com.valvitor.mall.http.person.SPPersonRequest;
import com.valvitor.mall.model.distribute.SPStoreGood;
import com.valvitor.mall.model.distribute.SPStoreInfo;
import com.valvitor.mall.utils.SPUtils;
import com.valvitor.mall.widget.swipetoloadlayout.OnLoadMoreListener;
import com.valvitor.mall.widget.swipetoloadlayout.OnRefreshListener;
import com.valvitor.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SPMyShopActivity extends SPBaseActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    /**
     * The page number sent as "p": refresh resets it to 1, load-more increments it before
     * requesting, and a failed load-more decrements it. For example, after a refresh page 2 is
     * requested; if that fails the index goes back to 1, so the next attempt asks for page 2
     * again.
     */
    private int mPageIndex = 1;

    @BindView(R.id.super_recyclerview)
    SuperRefreshRecyclerView refreshRecyclerView;

    private ImageView storeBanner;
    private SimpleDraweeView storeImg;
    private TextView storeName;
    private ImageView shareImg;
    private LinearLayout allgoodsLl;
    private LinearLayout hasgoodsLl;
    private TextView allGoods;
    private TextView newGoods;
    private SPStoreGoodAdapter mAdapter;
    private List<SPStoreGood> storeGoods;
    private UMShareAPI shareAPI;
    private SPStoreInfo storeInfo;

    /**
     * Only onError reacts, by showing the throwable's message as a toast; the start, result and
     * cancel callbacks do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            showToast(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "我的微店");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spmy_shop);
        ButterKnife.bind(this);
        shareAPI = UMShareAPI.get(this);
        // The WeChat app id and secret are registered with the share SDK before any share can be
        // opened.
        PlatformConfig.setWeixin(SPMobileConstants.pluginWeixinAppid, SPMobileConstants.pluginWeixinSecret);

        // initEvent uses shareImg, allgoodsLl and hasgoodsLl, which are assigned only in
        // initSubViews, so initSubViews must run first.
        super.init();
    }

    @Override
    public void initSubViews() {
        // Two columns per row, and this activity handles both the refresh and the load-more
        // callbacks.
        refreshRecyclerView.init(new GridLayoutManager(this, 2), this, this);
        Drawable mDivider = getResources().getDrawable(R.drawable.divider_grid_product_list);
        refreshRecyclerView.addItemDecoration(new DividerGridItemDecoration(mDivider));

        refreshRecyclerView.setRefreshEnabled(true);
        refreshRecyclerView.setLoadingMoreEnable(true);
        // The header is inflated with no parent, and its views are looked up by hand because only
        // the recycler view is bound with @BindView.
        View headerView = LayoutInflater.from(this).inflate(R.layout.spmy_shop_header, null);
        storeBanner = headerView.findViewById(R.id.store_banner);
        storeImg = headerView.findViewById(R.id.store_img);
        allgoodsLl = headerView.findViewById(R.id.allgoods_ll);
        hasgoodsLl = headerView.findViewById(R.id.hasgoods_ll);
        storeName = headerView.findViewById(R.id.store_name_txt);
        shareImg = headerView.findViewById(R.id.share_img);
        allGoods = headerView.findViewById(R.id.allgoods_txt);
        newGoods = headerView.findViewById(R.id.newgoods_txt);
        // mAdapter starts with this empty list. The SmartRecyclerAdapter wrapper puts headerView
        // above the goods rows.
        storeGoods = new ArrayList<>();
        mAdapter = new SPStoreGoodAdapter(this, storeGoods);
        SmartRecyclerAdapter headerAdapter = new SmartRecyclerAdapter(mAdapter);
        headerAdapter.setHeaderView(headerView);
        refreshRecyclerView.setAdapter(headerAdapter);
    }

    @Override
    public void initEvent() {
        shareImg.setOnClickListener(this);
        allgoodsLl.setOnClickListener(this);
        hasgoodsLl.setOnClickListener(this);
    }

    @Override
    public void initData() {
        refreshData();
    }

    @Override
    public void onClick(View view) {
        // Only the three header views registered in initEvent reach this switch. Other ids fall
        // through and do nothing.
        switch (view.getId()) {
            case R.id.allgoods_ll:
                Intent intent = new Intent(this, SPDistributeListActivity.class);
                // The "hasshop" extra is set to true for the distribution list screen.
                intent.putExtra("hasshop", true);
                startActivity(intent);
                break;
            case R.id.hasgoods_ll:
                startActivity(new Intent(this, SPStoreDistributeListActivity.class));
                break;
            case R.id.share_img:
                share();
                break;
            default:
        }
    }

    private void share() {
        // storeInfo is set only by a successful getDistributionStore response; until then there
        // is no store to share.
        if (storeInfo == null) {
            return;
        }
        ShareAction shareAction = new ShareAction(this);
        // The link carries the logged-in user's id as first_leader. When no user is logged in, the
        // parameter is left empty.
        String shareUrl = "http://store.example/index.php?m=Mobile&c=Distribut&a=my_store&first_leader=" + (SPMobileApplication.getInstance().isLogined() ? SPMobileApplication.getInstance().getLoginUser().getUserID() : "");
        UMWeb mediaObject = new UMWeb(shareUrl);
        mediaObject.setTitle(getString(R.string.app_name)); //标题
        // With no store image, the bundled placeholder drawable is used as the share thumbnail
        // instead of a URL.
        if (SPStringUtils.isEmpty(storeInfo.getStorePic().getStoreImg())) {
            mediaObject.setThumb(new UMImage(this, R.drawable.icon_product_null));
        } else {
            mediaObject.setThumb(new UMImage(this, SPUtils.getImageUrl(storeInfo.getStorePic().getStoreImg())));  //缩略图
        }
        mediaObject.setDescription(storeInfo.getStorePic().getStoreName());//描述
        shareAction.withMedia(mediaObject);
        // The share panel offers exactly four targets: QQ, QZone, WeChat and WeChat Moments.
        shareAction.setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        shareAction.setCallback(umShareListener);
        shareAction.open();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the result to the share SDK
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        loadMoreData();
    }

    /**
     * Both requests start at once. Each callback hides the loading toast and stops the refresh
     * indicator, so whichever returns first ends them while the other may still be pending.
     */
    public void refreshData() {
        mPageIndex = 1;
        showLoadingSmallToast();
        SPPersonRequest.getDistributionStore(new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object object) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                // Kept in storeInfo so share() can read the store name and image; until this
                // succeeds, share() returns without doing anything.
                storeInfo = (SPStoreInfo) object;
                refreshView(storeInfo);
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String error, int errorCode) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                showFailedToast(error);
            }
        });

        RequestParams requestParams = new RequestParams();
        requestParams.put("p", mPageIndex);
        SPPersonRequest.getDistributionStoreGoods(requestParams, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object object) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                if (null != object) {
                    // The list reference is replaced, not refilled, so later load-more pages are
                    // appended to this response list. A null response leaves the previous list
                    // shown.
                    storeGoods = (List<SPStoreGood>) object;
                    mAdapter.updateData(storeGoods);
                }
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String error, int errorCode) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                showFailedToast(error);
            }
        });

    }

    private void refreshView(SPStoreInfo object) {
        // The avatar comes from SPUtils.getImageUri with KEY_HEAD_PIC, not from the store info.
        storeImg.setImageURI(SPUtils.getImageUri(this, SPMobileConstants.KEY_HEAD_PIC));
        // allGoods shows getWaitAdd and newGoods shows getHadAdd. Appending "" turns each value
        // into text, so a numeric value is never passed to setText as a resource id.
        allGoods.setText(object.getWaitAdd() + "");
        newGoods.setText(object.getHadAdd() + "");
        String name = SPStringUtils.isEmpty(object.getStorePic().getStoreName()) ? "" : object.getStorePic().getStoreName();
        storeName.setText(name);
        // An empty store image gives an empty string rather than a URL built from nothing, and the
        // placeholder covers the banner while loading. DiskCacheStrategy.SOURCE caches the
        // downloaded original image.
        String picture = SPStringUtils.isEmpty(object.getStorePic().getStoreImg()) ? "" : SPUtils.getImageUrl(object.getStorePic().getStoreImg());
        Glide.with(this).load(picture)
                .placeholder(R.drawable.icon_product_null)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(storeBanner);
    }

    public void loadMoreData() {
        mPageIndex++;
        RequestParams requestParams = new RequestParams();
        requestParams.put("p", mPageIndex);
        SPPersonRequest.getDistributionStoreGoods(requestParams, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object object) {
                refreshRecyclerView.setLoadingMore(false);
                // Goods are appended only when the response is a non-empty ArrayList. An empty
                // page leaves the list unchanged while mPageIndex stays advanced.
                if (null != object && object instanceof ArrayList) {
                    List<SPStoreGood> moreGoods = (List<SPStoreGood>) object;
                    if (moreGoods.size() > 0) {
                        storeGoods.addAll(moreGoods);
                        mAdapter.updateData(storeGoods);
                    }
                }
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String error, int errorCode) {
                refreshRecyclerView.setLoadingMore(false);
                showFailedToast(error);
                // Undoes the increment so the failed page is requested again on the next
                // load-more.
                mPageIndex--;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API instance obtained in onCreate.
        shareAPI.release();
    }
}
