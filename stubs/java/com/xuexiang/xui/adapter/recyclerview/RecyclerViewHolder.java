/** Stand-in for XUI's RecyclerViewHolder: a ViewHolder with cached view look-up and small setters. */
package com.xuexiang.xui.adapter.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.imageview.ImageLoader;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }

    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public TextView getTextView(int id) {
        return findViewById(id);
    }

    public RecyclerViewHolder text(int id, CharSequence text) {
        getTextView(id).setText(text);
        return this;
    }

    public RecyclerViewHolder textColorId(int id, int colorRes) {
        getTextView(id).setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    /** Loads a url, file or resource id into the ImageView. */
    public RecyclerViewHolder image(int id, Object image) {
        ImageLoader.get().loadImage((ImageView) findViewById(id), image);
        return this;
    }

    public RecyclerViewHolder backgroundResId(int id, int drawableRes) {
        findViewById(id).setBackgroundResource(drawableRes);
        return this;
    }

    public RecyclerViewHolder visible(int id, int visibility) {
        findViewById(id).setVisibility(visibility);
        return this;
    }

    public RecyclerViewHolder click(int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
        return this;
    }
}
