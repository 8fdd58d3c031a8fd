/*
 * Connects the capital management screen's views to the target activity. The constructor stores
 * the two balance text views in target fields. It then hooks four detail and history entries,
 * which are not kept as fields, to target.viewClicked. That method therefore has to tell the four
 * entries apart by view id. unbind clears the fields, removes the four listeners and releases the
 * target, and a second call throws.
 */
package com.valvitor.mall.activity.person.catipal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valvitor.mall.R;

public class SPCapitalManageActivity_ViewBinding<T extends SPCapitalManageActivity> implements Unbinder {
  /**
   * Set to null by unbind, and that null makes a repeated unbind throw instead of clearing the
   * bindings twice.
   */
  protected T target;

  /**
   * These four views are held only so unbind can remove their listeners, because the target has no
   * fields for them.
   */
  private View view2131296448;

  private View view2131296449;

  private View view2131296450;

  private View view2131296451;

  public SPCapitalManageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.txtFrozenBalance = finder.findRequiredViewAsType(source, R.id.txt_frozen_balance, "field 'txtFrozenBalance'", TextView.class);
    target.txtBalanceValue = finder.findRequiredViewAsType(source, R.id.txt_balance_value, "field 'txtBalanceValue'", TextView.class);
    // Only a listener is bound here, so findRequiredView is used without a cast, and it throws if
    // the id is missing from source.
    view = finder.findRequiredView(source, R.id.capital_balance_detail, "method 'viewClicked'");
    view2131296448 = view;
    // Debouncing drops rapid repeat taps, so one tap cannot run viewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.capital_point_detail, "method 'viewClicked'");
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.capital_recharge_history, "method 'viewClicked'");
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.capital_withdraw_history, "method 'viewClicked'");
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtFrozenBalance = null;
    target.txtBalanceValue = null;

    // All four listeners are removed here, so a view that outlives the binding no longer calls
    // into the released activity.
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;

    this.target = null;
  }
}
