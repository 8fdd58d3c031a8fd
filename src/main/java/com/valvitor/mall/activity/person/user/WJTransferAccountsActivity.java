/*
 * Runs the transfer screen. initData loads the fee and the accounts the user can send from,
 * ll_transfer_account picks one of them into cutaccountId, and ll_cashaccount looks up the
 * recipient's nickname. While an account is picked, each edit of the amount posts a check and
 * shows the server's realmoney. tv_transferaccounts checks the fields, takes the pay password in a
 * popup and posts the real transfer. cutaccountId is null until a pick, and both the check and the
 * send depend on it.
 */
package com.valvitor.mall.activity.person.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.valvitor.mall.R;
import com.valvitor.mall.activity.common.SPBaseActivity;
import com.valvitor.mall.entity.SysPubTextModel;
import com.valvitor.mall.global.SPMobileApplication;
import com.valvitor.mall.http.base.SPFailuredListener;
import com.valvitor.mall.http.base.SPSuccessListener;
import com.valvitor.mall.http.person.SPPersonRequest;
import com.valvitor.mall.model.ExchangeBean;
import com.valvitor.mall.model.TypeBean;
import com.valvitor.mall.popuwin.InputPasswordPopuWindow;
import com.valvitor.mall.popuwin.TransformationPowuWindow;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额转赠: sends an amount from a chosen account to another member, found by the account typed.
 * Each amount typed is checked; tv_transferaccounts asks for the pay password and sends it.
 */
public class WJTransferAccountsActivity extends SPBaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_servicecharge)
    TextView tvServicecharge;
    @BindView(R.id.tv_transfer_account)
    TextView tvTransferaccount;
    @BindView(R.id.et_transfer_to_account)
    TextView etTransfertoaccount;
    @BindView(R.id.tv_availableamount)
    TextView tvAvailableamount;
    @BindView(R.id.et_input_amount)
    EditText etInputamount;
    @BindView(R.id.tv_amountonaccount)
    TextView tvAmountonaccount;
    @BindView(R.id.tv_transfer_accounts_moneyflage)
    TextView tvMoneyflage;
    @BindView(R.id.tv_transfer_accounts_nickname)
    TextView tvNickName;
    @BindView(R.id.tv_account_withdrawal_tixianzhanghu_flage)
    TextView texianZhangHuFlag;
    @BindView(R.id.ll_wjaccount_withdrawal_showaccount)
    LinearLayout llShowaccount;
    @BindView(R.id.ll_transfer_account)
    LinearLayout llTransferAccount;
    private SysPubTextModel sysPubTextModel;
    /**
     * Filled once by initData and empty until that answer arrives, so the account picker does
     * nothing before then.
     */
    public List<ExchangeBean.AllaccountBean> exchangeBeanList;
    /**
     * The account chosen to send from. It is null until a pick, and while null both the live check
     * and the send are blocked.
     */
    public String cutaccountId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No setCustomerTitle here, so the base leaves the action bar alone; the screen's own
        // rl_back closes it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wjtransfer_accounts);
        ButterKnife.bind(this);
        setTranslucentStatus(this);
        sysPubTextModel = SPMobileApplication.getInstance().getSysPubTextModel();
        // rlTop stands under the translucent status bar, so it is as high as the bar.
        ViewGroup.LayoutParams linearParams = rlTop.getLayoutParams();
        linearParams.height = getStatusBarHeight(this);
        rlTop.setLayoutParams(linearParams);
        // setBaseHeader runs init after bind, so the listeners and texts land on views that are
        // already bound.
        setBaseHeader();
    }

    @Override
    public void initSubViews() {
        // Created here, before initData's request, because that request's callback adds to it.
        exchangeBeanList = new ArrayList<>();
        etInputamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // While no account is picked, typing changes nothing.
                if (cutaccountId == null) {
                    return;
                }
                // An emptied field resets the arriving amount to the prefix followed by 0, without
                // asking the server.
                if (TextUtils.isEmpty(editable)) {
                    tvAmountonaccount.setText(String.format("%s0", sysPubTextModel.getMoney_account()));
                    return;
                }
                // Every other edit posts its own check, one per change, and each answer overwrites
                // tvAmountonaccount.
                transferAccounts(true, null);
            }
        });
        tvMoneyflage.setText(sysPubTextModel.getMoney_account());
        // All three start as the prefix followed by 0 (prefix P shows P0) until an account pick or
        // a check answer replaces them.
        tvAvailableamount.setText(String.format("%s0", sysPubTextModel.getMoney_account()));
        tvAmountonaccount.setText(String.format("%s0", sysPubTextModel.getMoney_account()));
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        SPPersonRequest.getTransferInfo(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object result) {
                ExchangeBean exchangeBean = (ExchangeBean) result;
                // The fee is shown as the server gives it.
                tvServicecharge.setText(exchangeBean.getPayment_fee());
                // Entries are added to the list, not swapped in. initData runs once per screen, so
                // the list holds one copy.
                exchangeBeanList.addAll(exchangeBean.getAllaccount());
            }
        }, new SPFailuredListener(this));
    }

    @OnClick({R.id.ll_transfer_account, R.id.rl_back, R.id.ll_cashaccount, R.id.tv_transferaccounts})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_transfer_account://转出账户
                if (exchangeBeanList.size() > 0) {
                    // The popup lists exchangeBeanList anchored on llTransferAccount; the listener
                    // is attached right after it is shown.
                    TransformationPowuWindow transformationPowuWindow = new TransformationPowuWindow(this, llTransferAccount, exchangeBeanList);
                    transformationPowuWindow.showPowuWindow();
                    transformationPowuWindow.setOnAccountClickListener(new TransformationPowuWindow.OnAccountClickListener() {
                        @Override
                        public void onAccountClick(int position) {
                            // position indexes exchangeBeanList, so the name, the available amount
                            // and cutaccountId all come from the same entry.
                            tvTransferaccount.setText(exchangeBeanList.get(position).getName());
                            tvAvailableamount.setText(String.format("%s%s", sysPubTextModel.getMoney_account(), exchangeBeanList.get(position).getMoney()));
                            cutaccountId = exchangeBeanList.get(position).getAccount_id();
                        }
                    });
                }
                break;
            case R.id.ll_cashaccount://查询对方账户
                getMember();
                break;
            case R.id.tv_transferaccounts:
                inputPassword();
                break;
        }
    }

    private void getMember() {
        // An empty account field is refused before any request is made.
        if (TextUtils.isEmpty(etTransfertoaccount.getText())) {
            showToast(getString(R.string.toast_account_empty));
            return;
        }
        SPPersonRequest.getMember(etTransfertoaccount.getText().toString(), new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object result) {
                tvNickName.setText(((JSONObject) result).optString("nickname"));
                // The block holding the nickname appears only after a lookup succeeds.
                llShowaccount.setVisibility(View.VISIBLE);
            }
        }, new SPFailuredListener(this));
    }

    /**
     * With the source, the recipient and the amount given, the password popup opens; six digits
     * send the transfer.
     */
    private void inputPassword() {
        // Checks run in the order source account, recipient, amount; the first one missing shows
        // its toast and no popup opens.
        if (cutaccountId == null) {
            showToast(getString(R.string.toast_transfer_account_empty));
            return;
        }
        if (TextUtils.isEmpty(etTransfertoaccount.getText())) {
            showToast(getString(R.string.toast_account_empty));
            return;
        }
        if (TextUtils.isEmpty(etInputamount.getText())) {
            showToast(getString(R.string.toast_amount_empty));
            return;
        }
        final InputPasswordPopuWindow inputPasswordPopuWindow = new InputPasswordPopuWindow(this, llTransferAccount);
        inputPasswordPopuWindow.setOnInputPasswordPopuWindowInputFinish(new InputPasswordPopuWindow.OnInputPasswordPopuWindowInputFinish() {
            @Override
            public void onFinishInput(String text) {
                // The popup is closed first, then the password goes out with the real transfer.
                inputPasswordPopuWindow.getPopupWindow().dismiss();
                transferAccounts(false, text);
            }
        });
        inputPasswordPopuWindow.showPowuWindow();
    }

    /**
     * A check (act=check) shows what arrives; a transfer sends the password too, and on type 200
     * closes the screen. A message the answer carries is toasted.
     */
    public void transferAccounts(final boolean isCheck, String password) {
        // The check and the send post the same three fields, so the check sees exactly what a send
        // would carry.
        RequestParams params = new RequestParams();
        params.put("cutaccount_id", cutaccountId);
        params.put("account", etTransfertoaccount.getText().toString());
        params.put("money", etInputamount.getText().toString());
        if (isCheck) {
            params.put("act", "check");
        } else {
            params.put("paypwd", password);
        }
        SPPersonRequest.transferAccounts(params, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object result) {
                TypeBean typeBean = (TypeBean) result;
                // Both kinds of answer update the arriving amount; prefix P and a realmoney of 98
                // show P98.
                tvAmountonaccount.setText(String.format("%s%s", sysPubTextModel.getMoney_account(), typeBean.getRealmoney()));
                if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                }
                // The screen closes only after a real send whose type is 200. Any other type
                // leaves it open, with the toast already shown.
                if (!isCheck && typeBean.getType() == 200) {
                    finish();
                }
            }
        }, new SPFailuredListener(this));
    }
}
