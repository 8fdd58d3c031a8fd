/*
 * Keeps the running Application in a static for getInstance and starts Fresco. It reads the
 * logged-in user and the shared texts anew on each request.
 */
package com.valvitor.mall.global;

import android.app.Application;
import android.preference.PreferenceManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.valvitor.mall.R;
import com.valvitor.mall.common.SPMobileConstants;
import com.valvitor.mall.entity.SysPubTextModel;
import com.valvitor.mall.model.person.SPUser;
import com.valvitor.mall.utils.GsonUtil;

public class SPMobileApplication extends Application {
    private static SPMobileApplication instance;

    public static SPMobileApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        Fresco.initialize(this);
    }

    public SPUser getLoginUser() {
        // Read on every call, so a user stored or cleared elsewhere shows at once. No stored JSON
        // gives null, which isLogined reports as not logged in.
        String json = PreferenceManager.getDefaultSharedPreferences(this).getString(SPMobileConstants.KEY_LOGIN_USER, null);
        return json == null ? null : GsonUtil.parseJsonWithGson(json, SPUser.class);
    }

    public boolean isLogined() {
        return getLoginUser() != null;
    }

    public SysPubTextModel getSysPubTextModel() {
        // Builds a new model on every call, from the money_account string resource.
        return new SysPubTextModel(getString(R.string.money_account));
    }
}
