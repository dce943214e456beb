/*
 * A ViewPager that shows image URLs as rounded, centre-cropped pictures loaded by Glide and can
 * advance one page every five seconds. setSource swaps in a new list and a fresh adapter.
 * startScroll posts mScrollTask to the view's queue; the task moves to the next page and reposts
 * itself, and detaching from the window cancels it. Clicks report the page's URL and position to
 * an optional listener.
 */
package com.pelvonia.smart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆角图片轮播：数据源为图片地址，自动滚动
 */
public class RadiusImageBanner extends ViewPager {
    private static final long SCROLL_DELAY = 5000;

    /**
     * Never null, since setSource turns null into an empty list; the caller's list object is kept
     * as it is.
     */
    private List<String> mSource = new ArrayList<>();
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(View view, String item, int position);
    }

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            // With 0 or 1 images the task ends without reposting, and startScroll must be called
            // again to resume.
            if (mSource.size() > 1) {
                // Wraps from the last page to the first: with 3 images, page 2 goes to page 0.
                setCurrentItem((getCurrentItem() + 1) % mSource.size());
                postDelayed(this, SCROLL_DELAY);
            }
        }
    };

    public RadiusImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusImageBanner setSource(List<String> source) {
        mSource = source == null ? new ArrayList<>() : source;
        setAdapter(new BannerAdapter());
        return this;
    }

    public RadiusImageBanner setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
        return this;
    }

    public void startScroll() {
        // Removing first stops repeated calls from queueing a second chain of the task.
        removeCallbacks(mScrollTask);
        postDelayed(mScrollTask, SCROLL_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting task once the view leaves the window; reattaching does not
        // restart it.
        removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a width of 1080 px and a height that is not exact, the banner is 540 px tall.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // 未指定高度时按 2:1 显示
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) / 2, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mSource.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            // An 8 dp corner radius; CenterCrop runs first, so the corners are cut from the
            // cropped image.
            int radius = (int) (8 * getResources().getDisplayMetrics().density);
            Glide.with(imageView)
                    .load(mSource.get(position))
                    .transform(new CenterCrop(), new RoundedCorners(radius))
                    .into(imageView);
            imageView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(v, mSource.get(position), position);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
