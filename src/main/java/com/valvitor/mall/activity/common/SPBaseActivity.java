/*
 * Base for the app's screens. A subclass calls setCustomerTitle, then super.onCreate, which
 * applies that title to the action bar, then sets its content and calls init. It also gives shared
 * toasts, one loading dialog at a time, and status-bar helpers.
 */
package com.valvitor.mall.activity.common;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * The app's screens: a title on the action bar, and init() running initSubViews, initEvent and
 * initData in that order.
 */
public abstract class SPBaseActivity extends Activity {
    private boolean showBack;
    private boolean showTitle;
    private String titleText;
    private ProgressDialog loadingDialog;

    /**
     * Called before super.onCreate: the action bar then shows the up arrow with back, and text
     * as the title with title.
     */
    public void setCustomerTitle(boolean back, boolean title, String text) {
        showBack = back;
        showTitle = title;
        titleText = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getActionBar();
        // With no title text set, the action bar is left as it is, and showBack and showTitle are
        // ignored as well.
        if (actionBar != null && titleText != null) {
            actionBar.setDisplayHomeAsUpEnabled(showBack);
            actionBar.setDisplayShowTitleEnabled(showTitle);
            setTitle(titleText);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; returning true stops any further handling of the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void init() {
        initSubViews();
        initEvent();
        initData();
    }

    /**
     * Only runs init, so a screen may call either one.
     */
    public void setBaseHeader() {
        init();
    }

    public abstract void initSubViews();

    public abstract void initEvent();

    public abstract void initData();

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showFailedToast(String msg) {
        showToast(msg);
    }

    public void showLoadingSmallToast() {
        // A new dialog is made only when none is showing, so repeated calls never stack dialogs.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = ProgressDialog.show(this, null, null);
        }
    }

    public void hideLoadingSmallToast() {
        // The field keeps the dismissed dialog, and the next showLoadingSmallToast replaces it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void setTranslucentStatus(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the platform has no such dimen, and the height is then 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
