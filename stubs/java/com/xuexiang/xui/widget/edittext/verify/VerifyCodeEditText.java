/** Stand-in for XUI's VerifyCodeEditText: a plain EditText for a numeric code. */
package com.xuexiang.xui.widget.edittext.verify;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class VerifyCodeEditText extends EditText {
    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
