/*
 * An EditText for a numeric hidden password. It caps entry at six characters and calls its
 * listener each time the text reaches six. Type and length cap are set in the only constructor,
 * the attribute one, so the widget is created from layout.
 */
package com.valvitor.mall.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A 6-digit password entry: the listener hears once all six digits are in.
 */
public class InputEditViewLayout extends EditText {
    private static final int PASSWORD_LENGTH = 6;
    private OnInputPasswordEditListener onInputPasswordEditListener;

    public InputEditViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The number class with the password variation gives digit keys and masks what is typed.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Replaces any filters set by XML attributes; a paste longer than six characters is cut to
        // six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires on every change that leaves six characters, so deleting one digit and typing
        // another fires again. The null check also covers text changes during construction, before
        // any listener is set.
        if (text.length() == PASSWORD_LENGTH && onInputPasswordEditListener != null) {
            onInputPasswordEditListener.onFinishInput();
        }
    }

    public void setOnInputPasswordEditListener(OnInputPasswordEditListener onInputPasswordEditListener) {
        this.onInputPasswordEditListener = onInputPasswordEditListener;
    }

    public interface OnInputPasswordEditListener {
        void onFinishInput();
    }
}
