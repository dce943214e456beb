/** Stand-in for XUI's FlowTagLayout: lays its adapter's tags out in wrapping rows; clicks select (none, single or multi) and call the listeners. */
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class FlowTagLayout extends ViewGroup {
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private BaseTagAdapter mAdapter;
    private int mMode = FLOW_TAG_CHECKED_MULTI;
    private OnTagClickListener mClickListener;
    private OnTagSelectListener mSelectListener;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadViews();
        }

        @Override
        public void onInvalidated() {
            reloadViews();
        }
    };

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseTagAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mAdapter.registerDataSetObserver(mObserver);
        reloadViews();
    }

    /** The adapter; with none set, a plain text adapter is made for addTag(s). */
    public BaseTagAdapter getAdapter() {
        if (mAdapter == null) {
            setAdapter(new TextTagAdapter(getContext()));
        }
        return mAdapter;
    }

    public void setTagCheckedMode(int mode) {
        mMode = mode;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mClickListener = listener;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        mSelectListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void addTag(Object tag) {
        getAdapter().addTag(tag);
    }

    @SuppressWarnings("unchecked")
    public void addTags(List<?> tags) {
        getAdapter().addTags(tags);
    }

    public void clearTags() {
        getAdapter().clear();
    }

    public void setSelectedPositions(int... positions) {
        getAdapter().setSelectedPositions(positions);
        refreshSelection();
    }

    public void clearSelection() {
        getAdapter().setSelectedPositions();
        refreshSelection();
    }

    private void refreshSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(mAdapter.isSelected(i));
        }
    }

    private void reloadViews() {
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            View view = mAdapter.getView(i, null, this);
            view.setSelected(mAdapter.isSelected(i));
            view.setOnClickListener(v -> onTagClick(v, position));
            addView(view);
        }
    }

    private void onTagClick(View view, int position) {
        if (mMode == FLOW_TAG_CHECKED_SINGLE) {
            mAdapter.setSelectedPositions(position);
        } else if (mMode == FLOW_TAG_CHECKED_MULTI) {
            mAdapter.setSelected(position, !mAdapter.isSelected(position));
        }
        refreshSelection();
        if (mMode != FLOW_TAG_CHECKED_NONE && mSelectListener != null) {
            mSelectListener.onItemSelect(this, position, mAdapter.getSelectedIndexs());
        }
        if (mClickListener != null) {
            mClickListener.onItemClick(this, view, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (bounded && lineWidth > 0 && lineWidth + w > maxWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public interface OnTagClickListener {
        void onItemClick(FlowTagLayout parent, View view, int position);
    }

    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList);
    }

    /** Tags shown as plain TextViews, coloured when selected. */
    private static class TextTagAdapter extends BaseTagAdapter<Object, TextView> {
        TextTagAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected TextView newViewHolder(View view) {
            return (TextView) view;
        }

        @Override
        protected void convert(TextView view, Object item, int position) {
            view.setText(String.valueOf(item));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = new TextView(mContext);
            int pad = (int) (8 * mContext.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad / 2, pad, pad / 2);
            view.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{Color.parseColor("#FF299EE3"), Color.DKGRAY}));
            convert(view, getItem(position), position);
            return view;
        }
    }
}
