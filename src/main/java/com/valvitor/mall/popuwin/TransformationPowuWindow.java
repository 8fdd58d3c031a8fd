/*
 * Builds a bottom popup that lists accounts as two-text rows and reports the index of the tapped
 * row. Constructors only turn their account models into String pairs and call init. Init inflates
 * the layout, wires the list and the cancel icon, and creates the PopupWindow, and showPowuWindow
 * then toggles it over the anchor. setOnAccountClickListener must be called before any row is
 * tapped, because a tap calls the listener directly.
 */
package com.valvitor.mall.popuwin;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mall.R;
import com.valvitor.mall.model.ExchangeBean;
import com.valvitor.mall.utils.ScreentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 转出账户选择弹出框: a row per account, its name and money. A tap on a row tells the listener its
 * position and dismisses.
 */
public class TransformationPowuWindow implements View.OnClickListener {
    /**
     * Must be an Activity, because init casts it to reach the layout inflater.
     */
    private Context mContext;
    private View anchorView;
    /**
     * Created in init; showPowuWindow and both click handlers expect init to have run.
     */
    private PopupWindow popupWindow;
    private OnAccountClickListener onAccountClickListener;

    public void setOnAccountClickListener(OnAccountClickListener onAccountClickListener) {
        this.onAccountClickListener = onAccountClickListener;
    }

    public TransformationPowuWindow(Context mContext, View view, List<ExchangeBean.AllaccountBean> accountlist) {
        this(mContext, view);
        List<String[]> rows = new ArrayList<>();
        for (ExchangeBean.AllaccountBean account : accountlist) {
            rows.add(new String[]{account.getName(), account.getMoney()});
        }
        init(rows);
    }

    /**
     * For subclasses that build their own rows; they must call init themselves before the popup is
     * shown.
     */
    protected TransformationPowuWindow(Context mContext, View view) {
        this.mContext = mContext;
        this.anchorView = view;
    }

    protected void init(List<String[]> rows) {
        View contentView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.popuwindow_select_account, null, false);
        // Hides the layout's add-account row, so only the given rows are offered.
        contentView.findViewById(R.id.ll_addaccount).setVisibility(View.GONE);
        contentView.findViewById(R.id.iv_cancel).setOnClickListener(this);
        RecyclerView rvAccountlist = contentView.findViewById(R.id.rv_accountlist);
        rvAccountlist.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row is a pair: item[0] goes to the name view and item[1] to the money view, for
        // example {name, money} here or {name, ratio} from the subclass.
        BaseQuickAdapter<String[], BaseViewHolder> adapter = new BaseQuickAdapter<String[], BaseViewHolder>(R.layout.item_select_account_listitem, rows) {
            @Override
            protected void convert(BaseViewHolder helper, String[] item) {
                // The select mark is hidden on every row; a choice is reported by position, not
                // shown.
                helper.setText(R.id.tv_account_name, item[0]).setText(R.id.tv_account_money, item[1])
                        .setVisible(R.id.iv_account_select, false);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes rows, which was built in the caller's list order, so position 2
                // means accountlist.get(2).
                onAccountClickListener.onAccountClick(position);
                popupWindow.dismiss();
            }
        });
        rvAccountlist.setAdapter(adapter);
        // The popup is full width and as tall as the real screen, any navigation bar included;
        // focusable is true, so it takes key events such as Back.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, ScreentUtil.getInstance().getRealHeight(mContext), true);
        popupWindow.setAnimationStyle(R.style.PowuWindwnFromBottomTTop);
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.dra_gray_6600000));
    }

    /**
     * Toggles the popup: a second call while it is showing dismisses it instead of opening another
     * window. It is placed at the bottom of the anchor's window with no offset.
     */
    public void showPowuWindow() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Only the cancel icon is registered with this listener, so a click here closes the popup
     * without a choice.
     */
    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
    }

    public interface OnAccountClickListener {
        void onAccountClick(int position);
    }
}
