/*
 * Gives ButterKnife the binder for WJTransformationActivity: bind returns a new
 * WJTransformationActivity_ViewBinding for target, finder and source, as its Unbinder.
 */
package com.valvitor.mall.activity.person.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WJTransformationActivity_ViewBinder implements ViewBinder<WJTransformationActivity> {
  @Override
  public Unbinder bind(Finder finder, WJTransformationActivity target, Object source) {
    return new WJTransformationActivity_ViewBinding<>(target, finder, source);
  }
}
