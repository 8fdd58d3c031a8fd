/*
 * Gives ButterKnife the binder for SPConsigneeAddressEditActivity: bind returns a new
 * SPConsigneeAddressEditActivity_ViewBinding for target, finder and source, as its Unbinder.
 */
package com.valvitor.mall.activity.person.address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SPConsigneeAddressEditActivity_ViewBinder implements ViewBinder<SPConsigneeAddressEditActivity> {
  @Override
  public Unbinder bind(Finder finder, SPConsigneeAddressEditActivity target, Object source) {
    return new SPConsigneeAddressEditActivity_ViewBinding<>(target, finder, source);
  }
}
