/*
 * A screen that sets its action-bar title with an up arrow that closes it, then runs the base
 * init. It sets no content view, and its init steps are empty.
 */
package com.valvitor.mall.activity.person.user;

import android.os.Bundle;

import com.valvitor.mall.R;
import com.valvitor.mall.activity.common.SPBaseActivity;

public class WJAddAccountActivity extends SPBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, getString(R.string.title_add_account));
        super.onCreate(savedInstanceState);
        super.init();
    }

    @Override
    public void initSubViews() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
    }
}
