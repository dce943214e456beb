/** Stand-in for XUI's PasswordEditText: an EditText whose text is masked as a password. */
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

public class PasswordEditText extends EditText {
    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
