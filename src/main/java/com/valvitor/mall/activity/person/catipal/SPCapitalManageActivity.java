/*
 * Shows the logged-in user's balances and record lists. initSubViews reads the money prefix before
 * initData asks for the balances, because the answer prints that prefix before each amount. Each
 * of the four rows fetches records of the kind in its tag and shows them as a list titled with the
 * row's own text.
 */
package com.valvitor.mall.activity.person.catipal;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvitor.mall.R;
import com.valvitor.mall.activity.common.SPBaseActivity;
import com.valvitor.mall.global.SPMobileApplication;
import com.valvitor.mall.http.base.SPFailuredListener;
import com.valvitor.mall.http.base.SPSuccessListener;
import com.valvitor.mall.http.person.SPPersonRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The logged-in user's balance and frozen balance, and a row per kind of record: balance,
 * points, recharges and withdrawals.
 */
public class SPCapitalManageActivity extends SPBaseActivity {
    @BindView(R.id.txt_frozen_balance)
    TextView txtFrozenBalance;
    @BindView(R.id.txt_balance_value)
    TextView txtBalanceValue;
    /**
     * The prefix put before both amounts. It is set in initSubViews, which init runs before
     * initData.
     */
    private String moneyAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, getString(R.string.title_capital));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_manage);
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {
        moneyAccount = SPMobileApplication.getInstance().getSysPubTextModel().getMoney_account();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        SPPersonRequest.getUserMoney(SPMobileApplication.getInstance().getLoginUser().getUserID(), new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object result) {
                JSONObject money = (JSONObject) result;
                // A prefix P and a user_money of "12.50" show "P12.50"; the frozen amount is built
                // the same way.
                txtBalanceValue.setText(moneyAccount + money.optString("user_money"));
                txtFrozenBalance.setText(moneyAccount + money.optString("frozen_money"));
            }
        }, new SPFailuredListener(this));
    }

    /**
     * Each row's tag names its kind of record; the records show in a list titled with the row.
     */
    @OnClick({R.id.capital_balance_detail, R.id.capital_point_detail, R.id.capital_recharge_history, R.id.capital_withdraw_history})
    public void viewClicked(View view) {
        // Captured now, from the tapped row, to title the dialog when the answer arrives.
        final CharSequence title = ((TextView) view).getText();
        SPPersonRequest.getAccountRecords(SPMobileApplication.getInstance().getLoginUser().getUserID(), (String) view.getTag(), new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object result) {
                JSONArray records = (JSONArray) result;
                // With no records, a toast replaces an empty dialog.
                if (records.length() == 0) {
                    showToast(getString(R.string.toast_no_records));
                    return;
                }
                String[] rows = new String[records.length()];
                for (int i = 0; i < rows.length; i++) {
                    JSONObject record = records.optJSONObject(i);
                    // Each row joins desc, money and time with two spaces, so desc D, money 10 and
                    // time T give "D  10  T".
                    rows[i] = record.optString("desc") + "  " + record.optString("money") + "  " + record.optString("time");
                }
                // There is no item listener, so the rows are only displayed.
                new AlertDialog.Builder(SPCapitalManageActivity.this).setTitle(title).setItems(rows, null).show();
            }
        }, new SPFailuredListener(this));
    }
}
