/*
 * Shows a two-pane category browser. The left column lists top-level categories from the getTypeId
 * response, and the right pane holds one section per second-level entry, each with a three-column
 * grid of its third-level entries. initListeners starts the chain by fetching the top-level list,
 * and on success it fetches children for the position in myIndex. The first children response,
 * arriving while index is 0, runs initViews to build the left column. Selecting item 0 there
 * requests children again, and that response, with index now nonzero, fills the right pane through
 * loadViewPage. Later taps follow the same selectedItem path.
 */
package com.pelvonia.smart.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.SearchHistoryActivity;
import com.pelvonia.smart.adapter.main.ClassificationItemViewListAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentClassificationBinding;
import com.pelvonia.smart.model.GetTypeByLocationModel;
import com.pelvonia.smart.model.GetTypeIdModel;
import com.pelvonia.smart.model.SeeTwoAndThreeByOneModel;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 分类模块的fragment
 */

public class ClassificationFragment extends BaseFragment<FragmentClassificationBinding> {
    /**
     * Inflated left-column rows in list order, so position i matches getTypeIdModel.list entry i.
     */
    private List<View> items = new ArrayList<>();
    private GetTypeByLocationModel getTypeByLocationData;
    private GetTypeIdModel getTypeIdModel;
    private SeeTwoAndThreeByOneModel seeTwoAndThreeByOneModel;
    BaseRecyclerAdapter adapter;
    /**
     * Counts left-column builds; while it is 0, a children response builds the column instead of
     * the right pane.
     */
    private int index = 0;
    /**
     * Position of the last selected top-level category; read when the top-level list arrives.
     */
    private int myIndex = 0;

    @Override
    protected FragmentClassificationBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentClassificationBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // Until the top-level list has arrived, only the search click handler below is installed.
        if (getTypeIdModel != null){
            items.clear();
            // Incremented before the selection below, so the children response it triggers takes
            // the loadViewPage branch.
            index++;
            for (int i = 0; i < getTypeIdModel.list.size(); i++) {
                View root = getLayoutInflater().inflate(R.layout.item_classification_left, null);
                binding.scrollDiv.addView(root);
                // The tag is 1000 plus the position, so the third row carries 1002.
                root.setTag(1000 + i);
                TextView textView = (TextView) root.findViewById(R.id.text_title);
                textView.setText(getTypeIdModel.list.get(i).titleName);
                items.add(root);
                // A copy of i that the click lambda can capture, since the loop variable is not
                // effectively final.
                int finalI = i;
                root.setOnClickListener(v -> selectedItem(v, finalI));
            }

            // An empty top-level list leaves the right pane unloaded and nothing selected.
            if (items.size() > 0) {
                selectedItem(items.get(0), 0);
            }
        }
        binding.layoutSearch.setOnClickListener(v -> ActivityUtils.startActivity(SearchHistoryActivity.class));
    }



    @Override
    protected void initListeners() {
        getTypeByLocation();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    //分类
    private void getTypeByLocation(){
        // Sends fixed query values for category, status and type.
        Map<String, Object> map = new HashMap<>();
        map.put("category", "0");
        map.put("status", "0");
        map.put("type", "");
        XHttp.get("/wnapp/productType/getTypeId")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<GetTypeIdModel>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(GetTypeIdModel response) throws Throwable {
                        getTypeIdModel = response;
                        // Loads children for the category at myIndex; an empty list makes get
                        // throw inside this callback.
                        seeTwoAndThreeByOne(getTypeIdModel.list.get(myIndex).id);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //三级分类
    private void seeTwoAndThreeByOne(String id){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        XHttp.post("/wnapp/WnProductTypeTwo/seeTwoAndThreeByOne")
                .params(map)
                .keepJson(true)
                .execute(new SimpleCallBack<SeeTwoAndThreeByOneModel>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(SeeTwoAndThreeByOneModel response) throws Throwable {
                        seeTwoAndThreeByOneModel = response;
                        // index separates the first load, which still needs the left column, from
                        // later selections.
                        if (index == 0){
                            initViews();
                        }else {
                            loadViewPage();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    //点击事件
    private void selectedItem(View v, int pos) {
        Log.i("\u4e09\u7ea7\u5206\u7c7b", "size:" + items.size());
        if (v != null || items.size() > 0) {
            // Every row is first reset to the unselected look: grey background, hidden marker,
            // black text.
            for (int i = 0; i < items.size(); i++) {
                RelativeLayout item = (RelativeLayout)items.get(i).findViewById(R.id.layout);
                View pointView = items.get(i).findViewById(R.id.view);
                TextView textView = items.get(i).findViewById(R.id.text_title);
                item.setBackgroundColor(Color.parseColor("#F7F8F9"));
                pointView.setVisibility(View.GONE);
                textView.setTextColor(Color.parseColor("#000000"));
            }
            //init selected item
            RelativeLayout item = v.findViewById(R.id.layout);
            View pointView = v.findViewById(R.id.view);
            TextView textView = v.findViewById(R.id.text_title);
            // Only the tapped row then gets a white background, a visible marker and the highlight
            // text color.
            item.setBackgroundColor(Color.parseColor("#FFFFFF"));
            pointView.setVisibility(View.VISIBLE);
            textView.setTextColor(Color.parseColor("#54B4B3"));

            // The request is asynchronous: its response later replaces the right pane, while
            // myIndex is updated right after sending.
            seeTwoAndThreeByOne(getTypeIdModel.list.get(pos).id);
            myIndex = pos;
        }
    }

    //加载页面
    private void loadViewPage(){
        // Cleared first so that sections from the previously selected category do not stack up.
        binding.layout.removeAllViews();
        for (SeeTwoAndThreeByOneModel.ListBean item : seeTwoAndThreeByOneModel.list) {
            View view = View.inflate(getContext(), R.layout.item_classification, null);
            binding.layout.addView(view);
            TextView textTitle = view.findViewById(R.id.tv_title);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            textTitle.setText(item.two.titleName);

            Log.i("\u6570\u636e\u6253\u5370","--------------------" + item.two.titleName + "--------------------");

            List list = new ArrayList<>();

            // Each section gets its own vertical staggered grid of three columns.
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(gridLayoutManager);
            // The adapter field is reassigned for each section, so afterwards it refers to the
            // last section's adapter.
            adapter = new ClassificationItemViewListAdapter();
            recyclerView.setAdapter(adapter);
            // Third-level entries are copied into a fresh list before being handed to refresh.
            list.addAll(item.three);
            adapter.refresh(list);
        }
    }
}
