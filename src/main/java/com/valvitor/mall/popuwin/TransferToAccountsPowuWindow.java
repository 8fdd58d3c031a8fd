/*
 * Reuses the source-account popup for target accounts. It builds name-and-ratio rows from a
 * ListBean list and hands them to the parent's init, so a click reports that row's position in the
 * list.
 */
package com.valvitor.mall.popuwin;

import android.content.Context;
import android.view.View;

import com.valvitor.mall.model.ExchangeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 转入账户选择弹出框: a row per target account, its name and ratio.
 */
public class TransferToAccountsPowuWindow extends TransformationPowuWindow {
    public TransferToAccountsPowuWindow(Context mContext, View view, List<ExchangeBean.AllaccountBean.ListBean> list) {
        super(mContext, view);
        List<String[]> rows = new ArrayList<>();
        for (ExchangeBean.AllaccountBean.ListBean target : list) {
            rows.add(new String[]{target.getName(), target.getOnselfratio()});
        }
        init(rows);
    }
}
