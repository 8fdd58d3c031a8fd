/*
 * Gives ButterKnife the binder for SPMyShopActivity: bind builds the SPMyShopActivity_ViewBinding
 * that fills refreshRecyclerView and is its Unbinder.
 */
package com.valvitor.mall.activity.person.distribution;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SPMyShopActivity_ViewBinder implements ViewBinder<SPMyShopActivity> {
  @Override
  public Unbinder bind(Finder finder, SPMyShopActivity target, Object source) {
    return new SPMyShopActivity_ViewBinding<>(target, finder, source);
  }
}
