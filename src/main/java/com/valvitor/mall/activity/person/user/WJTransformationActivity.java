/*
 * Lets the user move money between two of their wallet accounts. It loads the fee and the account
 * list from the api/user/exchange endpoint, lets the user pick a source account and then one of
 * that source's destination accounts through two popups, and posts the chosen ids and the typed
 * amount to api/user/submitonself. After a destination is picked or the amount is edited, that
 * request is sent with act=check to preview the credited amount; a tap on tv_interturn sends it
 * without act to submit. The click handlers and the request builder share the source index, the
 * two account ids and exchangeBeanList. A destination can be picked only after a source, and
 * picking a source clears it.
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

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.valvitor.mall.R;
import com.valvitor.mall.activity.common.SPBaseActivity;
import com.valvitor.mall.entity.SysPubTextModel;
import com.valvitor.mall.global.SPMobileApplication;
import com.valvitor.mall.http.base.SPBaseRequest;
import com.valvitor.mall.http.base.SPFailuredListener;
import com.valvitor.mall.http.base.SPMobileHttptRequest;
import com.valvitor.mall.http.base.SPSuccessListener;
import com.valvitor.mall.model.ExchangeBean;
import com.valvitor.mall.model.TypeBean;
import com.valvitor.mall.popuwin.TransferToAccountsPowuWindow;
import com.valvitor.mall.popuwin.TransformationPowuWindow;
import com.valvitor.mall.utils.GsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WJTransformationActivity extends SPBaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_wjtransformation)
    LinearLayout llWjtransformation;
    @BindView(R.id.tv_service_charge)
    TextView tvServicecharge;
    @BindView(R.id.tv_transfer_account)
    TextView tvTransferaccount;
    @BindView(R.id.tv_transfer_to_account)
    TextView tvTransfertoaccount;
    @BindView(R.id.tv_proportion)
    TextView tvProportion;
    @BindView(R.id.et_input_amount)
    EditText etInputamount;
    @BindView(R.id.tv_amountonaccount)
    TextView tvAmountonaccount;
    @BindView(R.id.tv_account_withdrawal_money)
    TextView tvAccountwithdrawalmoney;
    @BindView(R.id.tv_wjtransformation_moneyflage)
    TextView tvMoneyflage;
    /**
     * Supplies the label text placed before every amount. It must be set in onCreate before
     * initSubViews runs, because the watcher and the labels there read it without a null check.
     */
    private SysPubTextModel sysPubTextModel;
    /**
     * Source accounts from the exchange response, each with its own destination list; empty until
     * that response arrives.
     */
    public List<ExchangeBean.AllaccountBean> exchangeBeanList;
    /**
     * Index of the chosen source in exchangeBeanList, with 1001 meaning no source has been picked
     * yet; onClick checks it before opening the destination popup.
     */
    public int positions = 1001;
    /**
     * These ids are sent as cutaccount_id and addaccount_id; while one is null, its parameter is
     * left out of the request.
     */
    public String cutaccountId = null;
    public String addaccountId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wjtransformation);
        ButterKnife.bind(this);
        setTranslucentStatus(this);
        sysPubTextModel = SPMobileApplication.getInstance().getSysPubTextModel();
        // Makes rlTop exactly as tall as the status bar, which reserves that strip at the top now
        // that the status bar is translucent.
        ViewGroup.LayoutParams linearParams = rlTop.getLayoutParams();
        linearParams.height = getStatusBarHeight(this);
        rlTop.setLayoutParams(linearParams);
        setBaseHeader();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initSubViews() {
        // onClick and getTransformationmsg both dereference this list, so it has to exist before
        // either of them runs.
        exchangeBeanList = new ArrayList<>();
        etInputamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // No preview is requested until both a source name and a destination name are
                // shown.
                if (TextUtils.isEmpty(tvTransferaccount.getText().toString())) {
                    return;
                }
                if (TextUtils.isEmpty(tvTransfertoaccount.getText().toString())) {
                    return;
                }
                // Clearing the amount resets the preview to the getMoney_account() text followed
                // by 0, without sending a request.
                if (TextUtils.isEmpty(editable.toString())) {
                    tvAmountonaccount.setText(String.format("%s0", sysPubTextModel.getMoney_account()));
                    return;
                }
                // Each edit builds its own one-item stream; observeOn moves delivery to the main
                // thread before getSubmitonself(true) runs.
                Observable.just(editable.toString())
                        .debounce(500, TimeUnit.MILLISECONDS, Schedulers.newThread())
                        .switchMap(new Function<String, ObservableSource<String>>() {
                            @Override
                            public ObservableSource<String> apply(String s) throws Exception {
                                return Observable.just(s);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(String s) {
                                // Sends a check-only request: the reply updates tvAmountonaccount
                                // but, because isCheck is true, never finishes the activity.
                                getSubmitonself(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });
        // Initial state: every amount label shows the getMoney_account() text followed by 0 until
        // a pick or a response fills it in.
        tvMoneyflage.setText(sysPubTextModel.getMoney_account());
        tvAmountonaccount.setText(String.format("%s0", sysPubTextModel.getMoney_account()));
        tvAccountwithdrawalmoney.setText(String.format("%s0", sysPubTextModel.getMoney_account()));
    }

    @Override
    public void initData() {
        getTransformationmsg();
    }

    @OnClick({R.id.ll_transferaccount, R.id.rl_back, R.id.ll_transfertoaccount, R.id.tv_interturn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_transferaccount://转出账户
                // The source popup opens only after getTransformationmsg has filled the list;
                // before that, the tap does nothing.
                if (exchangeBeanList.size() > 0) {
                    TransformationPowuWindow transformationPowuWindow = new TransformationPowuWindow(WJTransformationActivity.this, llWjtransformation, exchangeBeanList);
                    transformationPowuWindow.showPowuWindow();
                    transformationPowuWindow.setOnAccountClickListener(new TransformationPowuWindow.OnAccountClickListener() {
                        @Override
                        public void onAccountClick(int positions) {
                            // The listener's parameter shadows the field, so the field is written
                            // through the outer instance.
                            WJTransformationActivity.this.positions = positions;
                            tvTransferaccount.setText(exchangeBeanList.get(positions).getName());
                            // Shows the chosen source's balance; for example, money "150" displays
                            // as the getMoney_account() text followed by 150. Reply type 1003
                            // later copies this text into the preview.
                            tvAccountwithdrawalmoney.setText(String.format("%s%s", sysPubTextModel.getMoney_account(), exchangeBeanList.get(positions).getMoney()));
                            // Destinations come from the chosen source's own list, so a new source
                            // discards the earlier destination name and its id.
                            tvTransfertoaccount.setText("");
                            tvTransfertoaccount.setHint("点击选择");
                            addaccountId = null;
                            cutaccountId = exchangeBeanList.get(positions).getAccount_id();
                            if (TextUtils.isEmpty(tvTransferaccount.getText().toString())) {
                                return;
                            }
                            if (TextUtils.isEmpty(tvTransfertoaccount.getText().toString())) {
                                return;
                            }
                            getSubmitonself(true);
                        }
                    });
                }
                break;
            case R.id.ll_transfertoaccount://转入账户
                // Without a chosen source there is no destination list to show.
                if (positions != 1001) {
                    final List<ExchangeBean.AllaccountBean.ListBean> list = exchangeBeanList.get(positions).getList();
                    TransferToAccountsPowuWindow transferToAccountsPowuWindow = new TransferToAccountsPowuWindow(WJTransformationActivity.this, llWjtransformation, list);
                    transferToAccountsPowuWindow.showPowuWindow();
                    transferToAccountsPowuWindow.setOnAccountClickListener(new TransferToAccountsPowuWindow.OnAccountClickListener() {
                        @Override
                        public void onAccountClick(int positions) {
                            tvTransfertoaccount.setText(list.get(positions).getName());
                            tvProportion.setText(list.get(positions).getOnselfratio());
                            // Picking a destination completes the pair, so a preview is requested
                            // at once using the current amount text.
                            addaccountId = list.get(positions).getAccount_id();
                            getSubmitonself(true);
                        }
                    });
                }
                break;
            case R.id.tv_interturn:
                // Submits for real: act is omitted, and only a type 200 reply closes the screen.
                getSubmitonself(false);
                break;
        }
    }


    /**
     * 获取钱包兑换信息
     */
    public void getTransformationmsg() {
        // The exchange request is sent with no parameters.
        RequestParams requestParams = new RequestParams();
        SPBaseRequest.postRequest(SPMobileHttptRequest.getRequestUrl("api", "user", "exchange"),
                requestParams, new SPSuccessListener() {
                    @Override
                    public void onRespone(String url, Object data) {
                        hideLoadingSmallToast();
                        // The response text is parsed into ExchangeBean, and the fee text goes
                        // straight to tvServicecharge.
                        ExchangeBean exchangeBean = new Gson().fromJson(data.toString(), ExchangeBean.class);
                        tvServicecharge.setText(exchangeBean.getPayment_fee());
                        // Appends to the list; nothing clears it first.
                        exchangeBeanList.addAll(exchangeBean.getAllaccount());
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String url, int errCode) {
                        hideLoadingSmallToast();
                    }
                });
    }

    /**
     * 钱包兑换账户
     */
    public void getSubmitonself(final boolean isCheck) {
        String url = SPMobileHttptRequest.getRequestUrl("api", "user", "submitonself");
        RequestParams params = new RequestParams();
        // Unset ids are left out rather than sent empty; for example, tapping tv_interturn before
        // any pick sends only money.
        if (cutaccountId != null) {
            params.put("cutaccount_id", cutaccountId);
        }
        if (addaccountId != null) {
            params.put("addaccount_id", addaccountId);
        }
        // The amount is sent exactly as typed, with no local parsing or range check.
        params.put("money", etInputamount.getText().toString());
        if (isCheck) {
            params.put("act", "check");
        }
        SPBaseRequest.postRequest(url,
                params, new SPSuccessListener() {
                    @Override
                    public void onRespone(String url, Object data) {
                        hideLoadingSmallToast();
                        if (data != null) {
                            TypeBean typeBean = GsonUtil.parseJsonWithGson(data.toString(), TypeBean.class);
                            // realmoney is shown first, and the type branches below may overwrite
                            // it.
                            tvAmountonaccount.setText(String.format("%s%s", sysPubTextModel.getMoney_account(), typeBean.getRealmoney()));
                            // Reply types: 1001 zeroes the preview and shows a toast, 1002 only
                            // shows a toast, 1003 copies the source balance text into the preview,
                            // 1004 zeroes the preview silently, and 200 shows a toast and finishes
                            // only on a real submit. Any other type keeps realmoney.
                            if (typeBean.getType() == 1001) {
                                tvAmountonaccount.setText(String.format("%s0", sysPubTextModel.getMoney_account()));
                                // The toast text is the first argument passed to this callback.
                                showToast(url);
                            } else if (typeBean.getType() == 1002) {
                                showToast(url);
                            } else if (typeBean.getType() == 1003) {
                                tvAmountonaccount.setText(tvAccountwithdrawalmoney.getText().toString());
                                showToast(url);
                            } else if (typeBean.getType() == 1004) {
                                tvAmountonaccount.setText(String.format("%s0", sysPubTextModel.getMoney_account()));
                            } else if (typeBean.getType() == 200) {
                                if (!isCheck) {
                                    showToast(url);
                                    finish();
                                }
                            }
                        }
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String url, int errCode) {
                        hideLoadingSmallToast();
                        // If the failure's first argument is null, only the loading indicator is
                        // hidden.
                        if (url != null) {
                            showToast(url);
                        }
                    }
                });
    }
}
