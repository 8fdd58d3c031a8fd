/*
 * Binds WJTransferAccountsActivity's view fields and click handling to the layout in source
 * through ButterKnife's Finder, and later undoes that binding. The constructor looks up each
 * required view and stores it on the target. For four clickable views it installs a
 * DebouncingOnClickListener that passes the clicked view to target.onClick, and keeps those views
 * in the four View fields so unbind can detach them. unbind nulls the target's fields, clears the
 * four listeners and then drops target, so only the first call succeeds.
 */
package com.valvitor.mall.activity.person.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valvitor.mall.R;

public class WJTransferAccountsActivity_ViewBinding<T extends WJTransferAccountsActivity> implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view; the next three View fields serve
   * the same purpose for their views.
   */
  private View view2131297381;

  private View view2131297741;

  private View view2131297265;

  private View view2131298445;

  public WJTransferAccountsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails if the view is absent from source or is not of the
    // given class; the quoted text names the field in that failure message.
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvServicecharge = finder.findRequiredViewAsType(source, R.id.tv_servicecharge, "field 'tvServicecharge'", TextView.class);
    target.tvTransferaccount = finder.findRequiredViewAsType(source, R.id.tv_transfer_account, "field 'tvTransferaccount'", TextView.class);
    target.etTransfertoaccount = finder.findRequiredViewAsType(source, R.id.et_transfer_to_account, "field 'etTransfertoaccount'", TextView.class);
    target.tvAvailableamount = finder.findRequiredViewAsType(source, R.id.tv_availableamount, "field 'tvAvailableamount'", TextView.class);
    target.etInputamount = finder.findRequiredViewAsType(source, R.id.et_input_amount, "field 'etInputamount'", EditText.class);
    target.tvAmountonaccount = finder.findRequiredViewAsType(source, R.id.tv_amountonaccount, "field 'tvAmountonaccount'", TextView.class);
    target.tvMoneyflage = finder.findRequiredViewAsType(source, R.id.tv_transfer_accounts_moneyflage, "field 'tvMoneyflage'", TextView.class);
    target.tvNickName = finder.findRequiredViewAsType(source, R.id.tv_transfer_accounts_nickname, "field 'tvNickName'", TextView.class);
    target.texianZhangHuFlag = finder.findRequiredViewAsType(source, R.id.tv_account_withdrawal_tixianzhanghu_flage, "field 'texianZhangHuFlag'", TextView.class);
    target.llShowaccount = finder.findRequiredViewAsType(source, R.id.ll_wjaccount_withdrawal_showaccount, "field 'llShowaccount'", LinearLayout.class);
    // This view is both a field and a click target, so it is looked up untyped first, then cast
    // for the field, and the same reference receives the listener.
    view = finder.findRequiredView(source, R.id.ll_transfer_account, "field 'llTransferAccount' and method 'onClick'");
    target.llTransferAccount = finder.castView(view, R.id.ll_transfer_account, "field 'llTransferAccount'", LinearLayout.class);
    view2131297381 = view;
    // The debouncing listener drops rapid repeat taps; all four handlers forward to target.onClick
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_back, ll_cashaccount and tv_transferaccounts get only a listener; the target has no field
    // for them.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131297741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_cashaccount, "method 'onClick'");
    view2131297265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_transferaccounts, "method 'onClick'");
    view2131298445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which target and the stored views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlTop = null;
    target.tvServicecharge = null;
    target.tvTransferaccount = null;
    target.etTransfertoaccount = null;
    target.tvAvailableamount = null;
    target.etInputamount = null;
    target.tvAmountonaccount = null;
    target.tvMoneyflage = null;
    target.tvNickName = null;
    target.texianZhangHuFlag = null;
    target.llShowaccount = null;
    target.llTransferAccount = null;

    // Listeners are removed so these views stop referencing the anonymous handlers, which capture
    // target.
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
    view2131298445.setOnClickListener(null);
    view2131298445 = null;

    this.target = null;
  }
}
