/** Stand-in for XUI's FragmentAdapter: a ViewPager adapter over a list of fragments and their titles. */
package com.xuexiang.xui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<T> mFragments = new ArrayList<>();
    private final List<CharSequence> mTitles = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public FragmentAdapter(FragmentManager fm, T[] fragments) {
        this(fm);
        for (T fragment : fragments) {
            addFragment(fragment, null);
        }
    }

    public FragmentAdapter<T> addFragment(T fragment, CharSequence title) {
        mFragments.add(fragment);
        mTitles.add(title);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
