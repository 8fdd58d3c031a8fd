/*
 * Lists payout accounts through BaseQuickAdapter. Each row shows the account's name, and the
 * select icon is visible only when the item's isSelect is true. The selection is kept in the items
 * themselves, not in the adapter.
 */
package com.valvitor.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.mall.R;
import com.valvitor.mall.model.AccountWithDrawalBean;

import java.util.List;

public class SelectArrivalAccountAdapter extends BaseQuickAdapter<AccountWithDrawalBean.PayInfoBean, BaseViewHolder> {
    public SelectArrivalAccountAdapter(int layoutResId, List<AccountWithDrawalBean.PayInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountWithDrawalBean.PayInfoBean item) {
        helper.setText(R.id.tv_account_name, item.getName()).setVisible(R.id.iv_account_select, item.isSelect());
    }
}
