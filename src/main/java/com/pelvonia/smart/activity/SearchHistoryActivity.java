/*
 * Shows a search box with two tag clouds, stored recent keywords and a fixed list from the
 * search_ignis array resource, and opens SearchActivity for whatever is chosen. Recent keywords
 * live under the "historyData" preference as one comma-joined string, newest first. onResume
 * splits it and rebuilds the tags each time the screen appears. Typed and history searches pass
 * ignis false, and resource tags pass true.
 */
package com.pelvonia.smart.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.SearchTagAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivitySearchHistoryBinding;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.app.ActivityUtils;

public class SearchHistoryActivity extends BaseActivity<ActivitySearchHistoryBinding> {
    /**
     * An empty store splits to a single empty string, which onResume treats as no history.
     */
    String[] historyData;

    @Override
    protected ActivitySearchHistoryBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivitySearchHistoryBinding.inflate(inflater);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        showInputMethod(this, binding.edit);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so keywords saved by a search show up on return.
        historyData = SharedPrefsUtil.getValue(this, "historyData", "").split(",");

        initOnClick();
        if (historyData != null && !TextUtils.isEmpty(historyData[0])) {
            historyView();
        }
        ignisView();
    }

    /**
     * Posts a task on the view's queue that, 500 ms later, focuses the field and asks for the soft
     * keyboard.
     */
    public static void showInputMethod(Activity mContext, EditText view) {
        view.postDelayed(() -> {
            //请求获得焦点
            view.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            //显示输入法
            inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }, 500);
    }

    private void initOnClick() {
        binding.imgTvSearch.setOnClickListener(v -> {
            String search = binding.edit.getText().toString();
            if (!TextUtils.isEmpty(search)) {
                // Prepends the keyword: with "a,b" stored and "c" typed the value becomes "c,a,b".
                // An empty store takes the keyword alone, so no leading comma appears. Duplicates
                // are kept.
                if (TextUtils.isEmpty(SharedPrefsUtil.getValue(this, "historyData", ""))) {
                    SharedPrefsUtil.putValue(this, "historyData", search);
                } else {
                    SharedPrefsUtil.putValue(this, "historyData", search + "," + SharedPrefsUtil.getValue(this, "historyData", ""));
                }
            }
            // Navigation happens even when the box is empty; only the saving is skipped.
            intentView(search, false);
        });

        binding.tvDelete.setOnClickListener(v -> {
            SharedPrefsUtil.putValue(this, "historyData", "");
            // Tags are cleared here because onResume skips historyView once the store is empty,
            // which would otherwise leave the old tags showing.
            binding.searchHistory.clearTags();
            onResume();
        });
    }

    private void historyView() {
        Log.i("historyView", "historyView");
        final SearchTagAdapter flowTagAdapter = new SearchTagAdapter(getBaseContext());
        binding.searchHistory.setAdapter(flowTagAdapter);
        binding.searchHistory.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        // position indexes historyData as it was split when this adapter was built.
        binding.searchHistory.setOnTagSelectListener((parent, position, selectedList) -> intentView(historyData[position], false));

        flowTagAdapter.addTags(historyData);
    }

    private void ignisView() {
        String[] ignis = ResUtils.getStringArray(R.array.search_ignis);
        final SearchTagAdapter flowTagAdapter = new SearchTagAdapter(getBaseContext());
        binding.searchIgnis.setAdapter(flowTagAdapter);
        binding.searchIgnis.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        binding.searchIgnis.setOnTagSelectListener((parent, position, selectedList) -> intentView(ignis[position], true));

        flowTagAdapter.addTags(ignis);

    }

    /**
     * Every search from this screen opens a new SearchActivity carrying the keyword and ignis flag
     * as extras.
     */
    private void intentView(String search, boolean ignis) {
        Intent i = new Intent(this, SearchActivity.class);
        i.putExtra("search", search);
        i.putExtra("ignis", ignis);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(i);
    }

}
