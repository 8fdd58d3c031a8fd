/*
 * Popup holding a password entry field, a cancel button and a forgot-password link. init builds a
 * full-height, focusable window once, and showPowuWindow toggles it, lifting it above a navigation
 * bar when there is one. When the entry view reports completion, the typed text goes to the
 * registered listener. The popup does not close itself then, so callers use getPopupWindow or the
 * cancel button.
 */
package com.valvitor.mall.popuwin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvitor.mall.R;
import com.valvitor.mall.activity.person.user.SPPayPwdActivity;
import com.valvitor.mall.global.SPMobileApplication;
import com.valvitor.mall.utils.ScreentUtil;
import com.valvitor.mall.widget.InputEditViewLayout;

/**
 * 输入密码弹出框
 */
public class InputPasswordPopuWindow implements View.OnClickListener, InputEditViewLayout.OnInputPasswordEditListener {
    private Context mContext;
    private View anchorView;
    private PopupWindow popupWindow;
    private InputEditViewLayout inputEditViewLayout;
    private OnInputPasswordPopuWindowInputFinish onInputPasswordPopuWindowInputFinish;
    private LinearLayout llPasswordParent;

    public void setOnInputPasswordPopuWindowInputFinish(OnInputPasswordPopuWindowInputFinish onInputPasswordPopuWindowInputFinish) {
        this.onInputPasswordPopuWindowInputFinish = onInputPasswordPopuWindowInputFinish;
    }

    public InputPasswordPopuWindow(Context mContext, View anchorView) {
        this.mContext = mContext;
        this.anchorView = anchorView;
        init();
    }

    public LinearLayout getLlPasswordParent() {
        return llPasswordParent;
    }

    /**
     * The context must be an Activity for the cast. The window spans the phone height, and the
     * rest of the screen shows the gray translucent background.
     */
    private void init() {
        View contentView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.popuwindow_input_password, null);
        ImageView cancle = contentView.findViewById(R.id.iv_popuwindow_input_password_cancle);
        inputEditViewLayout = contentView.findViewById(R.id.popuwindow_input_password_inputditviewlayout);
        TextView tvForgetPassword = contentView.findViewById(R.id.tv_popuwindow_input_password_forgetpassword);
        llPasswordParent = contentView.findViewById(R.id.ll_popuwindow_input_password_parent);
        tvForgetPassword.setOnClickListener(this);
        inputEditViewLayout.setOnInputPasswordEditListener(this);
        cancle.setOnClickListener(this);
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, ScreentUtil.getInstance().getPhoneHeight(mContext), true);
        // INPUT_METHOD_NEEDED lets the soft keyboard appear over the popup, and ADJUST_RESIZE
        // shrinks the window so the entry field stays above the keyboard.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Above Lollipop, clipping is turned off so the window can reach the screen edges.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setClippingEnabled(false);
        }
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.dra_gray_6600000));
    }

    public void showPowuWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // With Gravity.BOTTOM the y offset counts up from the bottom, so a bar height of 96 px
            // lifts the popup 96 px, clear of the navigation bar.
            if (ScreentUtil.getInstance().checkDeviceHasNavigationBar(mContext)) {
                popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, ScreentUtil.getInstance().getVirtualBarHeight(mContext));
            } else {
                popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    public PopupWindow getPopupWindow()
    {
        return popupWindow;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_popuwindow_input_password_cancle:
                popupWindow.dismiss();
                break;
            // Opens the payment-password screen with the logged-in user's mobile under the value
            // key. getLoginUser must return a user, and the popup stays open behind the new
            // screen.
            case R.id.tv_popuwindow_input_password_forgetpassword:
                Intent intent=new Intent(mContext,SPPayPwdActivity.class);
                intent.putExtra("value", SPMobileApplication.getInstance().getLoginUser().getMobile());
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Called by InputEditViewLayout when entry is complete. It reads the whole text at that moment
     * and does nothing if no listener is set.
     */
    @Override
    public void onFinishInput() {
        if (onInputPasswordPopuWindowInputFinish != null) {
            onInputPasswordPopuWindowInputFinish.onFinishInput(inputEditViewLayout.getText().toString());
        }
    }

    public interface OnInputPasswordPopuWindowInputFinish {
        void onFinishInput(String text);
    }

    /**
     * Exposed along with getLlPasswordParent and getPopupWindow so callers can adjust the field,
     * the layout or the window themselves.
     */
    public InputEditViewLayout getInputEditViewLayout() {
        return inputEditViewLayout;
    }
}
