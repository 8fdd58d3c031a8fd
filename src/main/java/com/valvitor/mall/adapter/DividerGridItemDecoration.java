/*
 * Draws one drawable under and to the right of every RecyclerView child. getItemOffsets reserves
 * that much room on each child's right and bottom, and onDraw paints into it.
 */
package com.valvitor.mall.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public DividerGridItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mDivider.getIntrinsicWidth(), mDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom bar runs past the child's right edge by one divider width, so it fills
            // the corner the right bar leaves. A 2×2 divider on a child with left 0, right 100 and
            // bottom 50 gives the bottom bar (0,50,102,52).
            mDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + mDivider.getIntrinsicWidth(), child.getBottom() + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
            mDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + mDivider.getIntrinsicWidth(), child.getBottom());
            mDivider.draw(c);
        }
    }
}
