/** Stand-in for XUI's MaterialEditText: a plain EditText. */
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A plain EditText in this stub, with none of the floating label, underline or validators that
 * XUI's MaterialEditText adds.
 */
public class MaterialEditText extends EditText {
    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getEditValue() {
        return getText().toString();
    }
}
