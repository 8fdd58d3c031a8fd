/*
 * Connects the consignee address edit screen's views to the fields of the target activity and
 * sends clicks on two of those views to the activity. The constructor looks up each view in source
 * by id and stores it in the matching target field. The region text view and the submit button
 * also get a listener that calls target.onViewClick, so that method must tell the two apart by
 * view id. unbind undoes all of this once, and a second call throws.
 */
package com.valvitor.mall.activity.person.address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valvitor.mall.R;
import com.valvitor.mall.widget.SwitchButton;

public class SPConsigneeAddressEditActivity_ViewBinding<T extends SPConsigneeAddressEditActivity> implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The clickable views are kept here as well as in the target fields, because unbind clears the
   * target fields before it removes the listeners.
   */
  private View view2131296561;

  private View view2131297989;

  public SPConsigneeAddressEditActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.consigneeEdtv = finder.findRequiredViewAsType(source, R.id.consignee_name_edtv, "field 'consigneeEdtv'", EditText.class);
    target.mobileEdtv = finder.findRequiredViewAsType(source, R.id.consignee_mobile_edtv, "field 'mobileEdtv'", EditText.class);
    // findRequiredView throws if source has no view with this id, so the layout must contain every
    // id bound here.
    view = finder.findRequiredView(source, R.id.consignee_region_txtv, "field 'regionTxtv' and method 'onViewClick'");
    target.regionTxtv = finder.castView(view, R.id.consignee_region_txtv, "field 'regionTxtv'", TextView.class);
    view2131296561 = view;
    // A debouncing listener drops repeat clicks that arrive in quick succession, so one tap cannot
    // trigger onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.addressEdtv = finder.findRequiredViewAsType(source, R.id.consignee_address_edtv, "field 'addressEdtv'", EditText.class);
    target.setDefaultSwitch = finder.findRequiredViewAsType(source, R.id.set_default_switch, "field 'setDefaultSwitch'", SwitchButton.class);
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClick'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131297989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.consigneeEdtv = null;
    target.mobileEdtv = null;
    target.regionTxtv = null;
    target.addressEdtv = null;
    target.setDefaultSwitch = null;
    target.submitBtn = null;

    // Listeners are removed through the stored views, since target.regionTxtv and target.submitBtn
    // are already null at this point.
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131297989.setOnClickListener(null);
    view2131297989 = null;

    this.target = null;
  }
}
