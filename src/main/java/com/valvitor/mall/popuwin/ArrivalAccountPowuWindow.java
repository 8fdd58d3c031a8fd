/*
 * Bottom popup that lists withdrawal accounts so one can be picked. The constructor stores the
 * context, anchor and caller's list, then builds everything in init; showPowuWindow then toggles
 * the window. A tapped row becomes the only selected entry in that same list, the listener gets
 * its index, and the window closes. The add-account row opens WJAddAccountActivity instead. The
 * context must be an Activity, because init casts it.
 */
package com.valvitor.mall.popuwin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.mall.R;
import com.valvitor.mall.activity.person.user.WJAddAccountActivity;
import com.valvitor.mall.adapter.SelectArrivalAccountAdapter;
import com.valvitor.mall.model.AccountWithDrawalBean;
import com.valvitor.mall.utils.ScreentUtil;

import java.util.List;

/**
 * 到账账户选择弹出框
 */
public class ArrivalAccountPowuWindow implements View.OnClickListener {
    private Context mContext;
    private View anchorView;
    private PopupWindow popupWindow;
    private ImageView ivCancel;
    private OnAccountClickListener onAccountClickListener;
    private RecyclerView rvAccountlist;
    private LinearLayout llAddaccount;
    /**
     * Shared by reference with the caller and the adapter, with no copy made here. Selection flags
     * set by a tap stay on the caller's objects after the popup closes.
     */
    private List<AccountWithDrawalBean.PayInfoBean> accountlist;

    public void setOnAccountClickListener(OnAccountClickListener onAccountClickListener) {
        this.onAccountClickListener = onAccountClickListener;
    }

    public ArrivalAccountPowuWindow(Context mContext, View view, List<AccountWithDrawalBean.PayInfoBean> accountlist) {
        this.mContext = mContext;
        this.anchorView = view;
        this.accountlist=accountlist;
        init();
    }


    private void init() {
        final View contentView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.popuwindow_select_account, null, false);
        rvAccountlist=contentView.findViewById(R.id.rv_accountlist);
        llAddaccount=contentView.findViewById(R.id.ll_addaccount);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(contentView.getContext());
        final SelectArrivalAccountAdapter selectArrivalAccountAdapter =new SelectArrivalAccountAdapter(R.layout.item_select_account_listitem,accountlist);
        rvAccountlist.setLayoutManager(linearLayoutManager);
        rvAccountlist.setAdapter(selectArrivalAccountAdapter);
        // Clears every flag before setting the tapped one, so exactly one row ends up selected.
        // The listener is called without a null check, so it must be set before the window is
        // shown.
        selectArrivalAccountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for(int i=0;i<accountlist.size();i++)
                {
                    accountlist.get(i).setSelect(false);
                }
                accountlist.get(position).setSelect(true);
                selectArrivalAccountAdapter.notifyDataSetChanged();
                onAccountClickListener.onAccountClick(position);
                popupWindow.dismiss();
            }
        });
        // The popup closes right after the launch, so returning from the add screen finds it gone.
        // No new account is added to accountlist here.
        llAddaccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, WJAddAccountActivity.class));
                popupWindow.dismiss();
            }
        });
        ivCancel = contentView.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(this);
        // Uses the full real screen height so the translucent background covers the screen.
        // Passing focusable true lets the window take key events such as back.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, ScreentUtil.getInstance().getRealHeight(mContext), true);
        popupWindow.setAnimationStyle(R.style.PowuWindwnFromBottomTTop);
        // Above Lollipop, clipping is turned off so the window can extend over the system bars.
        // The bottom margin set below then keeps the list clear of the navigation bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setClippingEnabled(false);
        }
        LinearLayout llParent=contentView.findViewById(R.id.ll_popuwindow_select_account_parent);
        LinearLayout.LayoutParams layoutParams=( LinearLayout.LayoutParams)llParent.getLayoutParams();
        layoutParams.bottomMargin= ScreentUtil.getInstance().getVirtualBarHeight(mContext);
        llParent.setLayoutParams(layoutParams);
        // Fires only for touches that no child consumes, such as the dimmed area around the list,
        // and dismisses the window. Returning false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(contentView!=null&&contentView.isShown())
                {
                    popupWindow.dismiss();
                }
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.dra_gray_6600000));
    }

    /**
     * Toggles the window: a second call while it is showing dismisses it instead of showing it
     * again.
     */
    public void showPowuWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Whatever case matches, the window is dismissed at the end. The cancel id reports -1, which
     * is no list position, and the item id expects an Integer tag holding the index.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_popuwindow_staley_renew_cancle:
                if (onAccountClickListener != null) {
                    onAccountClickListener.onAccountClick(-1);
                }
                break;
            case R.id.tv_view_popuwindow_item_staley:
                if (onAccountClickListener != null) {
                    onAccountClickListener.onAccountClick((Integer) view.getTag());
                }
                break;
        }
        popupWindow.dismiss();
    }

    public interface OnAccountClickListener {
        void onAccountClick(int position);
    }
}
