/*
 * Sets SPMyShopActivity's refreshRecyclerView to the super_recyclerview view found in source,
 * which must exist and be a SuperRefreshRecyclerView. The binding holds the target until unbind
 * clears the field and then drops the target.
 */
package com.valvitor.mall.activity.person.distribution;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.valvitor.mall.R;
import com.valvitor.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;

public class SPMyShopActivity_ViewBinding<T extends SPMyShopActivity> implements Unbinder {
  protected T target;

  public SPMyShopActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field in the error ButterKnife throws when the view is missing or
    // has another type.
    target.refreshRecyclerView = finder.findRequiredViewAsType(source, R.id.super_recyclerview, "field 'refreshRecyclerView'", SuperRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws. A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshRecyclerView = null;

    this.target = null;
  }
}
