/** Stand-in for Broccoli (me.samlss.broccoli): grey placeholders shown over the given views while their data loads. */
package me.samlss.broccoli;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Broccoli {
    private static final int PLACEHOLDER_COLOR = Color.parseColor("#DDDDDD");

    private final List<View> views = new ArrayList<>();
    private final List<Drawable> backgrounds = new ArrayList<>();
    private final List<Integer> textColors = new ArrayList<>();
    private boolean shown;

    public Broccoli addPlaceholder(View view) {
        if (view != null && !views.contains(view)) {
            views.add(view);
        }
        return this;
    }

    public Broccoli addPlaceholders(View... views) {
        for (View view : views) {
            addPlaceholder(view);
        }
        return this;
    }

    /** Covers each added view: grey background, text made transparent, image hidden. */
    public void show() {
        if (shown) {
            return;
        }
        shown = true;
        for (View view : views) {
            backgrounds.add(view.getBackground());
            view.setBackgroundColor(PLACEHOLDER_COLOR);
            if (view instanceof TextView) {
                textColors.add(((TextView) view).getCurrentTextColor());
                ((TextView) view).setTextColor(Color.TRANSPARENT);
            } else {
                textColors.add(null);
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setImageAlpha(0);
            }
        }
    }

    /** Gives each view back its own look and forgets the views. */
    public void removeAllPlaceholders() {
        if (shown) {
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);
                view.setBackground(backgrounds.get(i));
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(textColors.get(i));
                }
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageAlpha(255);
                }
            }
        }
        shown = false;
        views.clear();
        backgrounds.clear();
        textColors.clear();
    }
}
