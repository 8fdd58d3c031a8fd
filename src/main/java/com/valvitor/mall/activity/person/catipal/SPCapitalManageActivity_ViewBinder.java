/*
 * Gives ButterKnife the binder for SPCapitalManageActivity: bind returns a new
 * SPCapitalManageActivity_ViewBinding for target, finder and source, as its Unbinder.
 */
package com.valvitor.mall.activity.person.catipal;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SPCapitalManageActivity_ViewBinder implements ViewBinder<SPCapitalManageActivity> {
  @Override
  public Unbinder bind(Finder finder, SPCapitalManageActivity target, Object source) {
    return new SPCapitalManageActivity_ViewBinding<>(target, finder, source);
  }
}
