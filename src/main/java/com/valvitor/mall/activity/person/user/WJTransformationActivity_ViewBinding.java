/*
 * Binds WJTransformationActivity's ten view fields and four click targets to the layout in source
 * through ButterKnife's Finder, and unbinds them. Each required lookup fails when its view is
 * missing or has another class. The four clickable views get DebouncingOnClickListener instances
 * that pass the clicked view to target.onClick, and they are kept in the four View fields so
 * unbind can detach them. unbind clears the fields, then the listeners, then target, so only the
 * first call succeeds.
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

public class WJTransformationActivity_ViewBinding<T extends WJTransformationActivity> implements Unbinder {
  protected T target;

  /**
   * Stored only so unbind can remove its listener; the other three View fields serve the same
   * purpose.
   */
  private View view2131297741;

  private View view2131297382;

  private View view2131297384;

  private View view2131298274;

  public WJTransformationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // llWjtransformation is the view the activity passes to both account popups when it creates
    // them.
    target.llWjtransformation = finder.findRequiredViewAsType(source, R.id.ll_wjtransformation, "field 'llWjtransformation'", LinearLayout.class);
    target.tvServicecharge = finder.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServicecharge'", TextView.class);
    target.tvTransferaccount = finder.findRequiredViewAsType(source, R.id.tv_transfer_account, "field 'tvTransferaccount'", TextView.class);
    target.tvTransfertoaccount = finder.findRequiredViewAsType(source, R.id.tv_transfer_to_account, "field 'tvTransfertoaccount'", TextView.class);
    target.tvProportion = finder.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tvProportion'", TextView.class);
    target.etInputamount = finder.findRequiredViewAsType(source, R.id.et_input_amount, "field 'etInputamount'", EditText.class);
    target.tvAmountonaccount = finder.findRequiredViewAsType(source, R.id.tv_amountonaccount, "field 'tvAmountonaccount'", TextView.class);
    target.tvAccountwithdrawalmoney = finder.findRequiredViewAsType(source, R.id.tv_account_withdrawal_money, "field 'tvAccountwithdrawalmoney'", TextView.class);
    target.tvMoneyflage = finder.findRequiredViewAsType(source, R.id.tv_wjtransformation_moneyflage, "field 'tvMoneyflage'", TextView.class);
    // None of the four click targets has a field on the activity, so the listener is their only
    // binding.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131297741 = view;
    // Every handler forwards to onClick, which switches on the view's id to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_transferaccount, "method 'onClick'");
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_transfertoaccount, "method 'onClick'");
    view2131297384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_interturn, "method 'onClick'");
    view2131298274 = view;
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
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlTop = null;
    target.llWjtransformation = null;
    target.tvServicecharge = null;
    target.tvTransferaccount = null;
    target.tvTransfertoaccount = null;
    target.tvProportion = null;
    target.etInputamount = null;
    target.tvAmountonaccount = null;
    target.tvAccountwithdrawalmoney = null;
    target.tvMoneyflage = null;

    // Listeners are detached so these views stop referencing handlers that capture target.
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
    view2131298274.setOnClickListener(null);
    view2131298274 = null;

    this.target = null;
  }
}
