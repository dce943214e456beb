/**
 * Stand-in for XUI's SmoothCheckBox: a CheckBox whose listener receives the SmoothCheckBox. A click toggles it unless
 * the app set its own click listener, which then sets the state itself (as the shopping cart's select-all does).
 */
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class SmoothCheckBox extends CheckBox {
    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        if (!hasOnClickListeners()) {
            super.toggle();
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
    }

    public interface OnCheckedChangeListener extends CompoundButton.OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);

        @Override
        default void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            onCheckedChanged((SmoothCheckBox) buttonView, isChecked);
        }
    }
}
