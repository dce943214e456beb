/*
 * Hosts the renovation steps screen. It fills a vertical list of numbered rows from
 * ConstantDataProvider; tapping a row highlights it, swaps a single fragment into the view pager
 * and saves the row's index so the next launch reopens that step. It also listens on EventBus: a
 * message with code 10031 closes the screen, a WorkerListEvent opens an overlay for picking one
 * worker and posting a RenovationWorkerListEvent, and string events toggle a loading indicator or
 * a payment-choice overlay whose buttons post string events back. Registration happens in onCreate
 * and is undone in onDestroy.
 */
package com.pelvonia.smart.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvonia.smart.R;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.ActivityOneRenovationBinding;
import com.pelvonia.smart.event.RenovationWorkerListEvent;
import com.pelvonia.smart.event.WorkerListEvent;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment1;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment10;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment11;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment12;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment13;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment14;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment15;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment16;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment17;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment2;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment3;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment4;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment5;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment6;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment7;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment8;
import com.pelvonia.smart.fragment.main.one.MainHouseFragment9;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.utils.ConstantDataProvider;
import com.pelvonia.smart.utils.SharePerfUtils;
import com.pelvonia.smart.utils.Utils;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneRenovationActivity extends BaseActivity<com.pelvonia.smart.databinding.ActivityOneRenovationBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {

    /**
     * Passed to the step fragments that take content, and with type to MainHouseFragment1; nothing
     * in this class assigns them.
     */
    String id;
    String content;

    /**
     * Row views built by initViews, in list order; each row's tag is 1000 plus its position, which
     * loadViewPage turns back into a step index.
     */
    List<View> items = new ArrayList<>();

    /**
     * Passed only to MainHouseFragment1; starts at 0 and is not changed here.
     */
    int type = 0;

    @Override
    protected ActivityOneRenovationBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityOneRenovationBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // FLAG_TRANSLUCENT_STATUS exists from KITKAT on, hence the version check before adding it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            //一半状态栏，一半内容栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        //状态栏透明，内容撑满屏幕
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Registration must come before any event the subscribers below should receive, and it is
        // paired with unregister in onDestroy.
        XRouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        initViews();
        payDialog();
    }

    @Override
    protected void onDestroy() {
        // Without this the default bus would keep the destroyed activity as a subscriber and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBustMsg event) {
        // Any other code is ignored; only 10031 closes the screen.
        if (event.code == 10031) {
            finish();
        }
    }


    /**
     * Shows the worker-picker overlay for the event's list, one avatar row per worker, with the
     * first worker preselected. Confirming posts a RenovationWorkerListEvent carrying the chosen
     * worker, the event's type and its payment flag. The first button posts the direct-payment
     * string only in payment mode. Tapping the backdrop just hides the overlay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkerListEvent(WorkerListEvent event) {

        String type = event.type;
        // AtomicInteger serves as a mutable holder the click lambdas can share and update, since
        // captured locals must be effectively final; each new event restarts the selection at 0.
        final AtomicInteger currentPosition = new AtomicInteger();
        // Holds this event's row views so a click can reset every row's overlay before hiding its
        // own.
        List<View> views = new ArrayList<>();
        views.clear();

        binding.layout.setVisibility(View.VISIBLE);
        // Payment mode relabels the title and both buttons; the listeners below read event.payment
        // again, so labels and behaviour stay in step.
        if (event.payment) {
            binding.inHead.tvTitle.setText("提示");
            binding.inHead.tvView2.setText("直接支付");
            binding.inHead.tvView3.setText("发送并支付");
        } else {
            binding.inHead.tvTitle.setText("确定将材料单发送给工人？");
            binding.inHead.tvView2.setText("取 消");
            binding.inHead.tvView3.setText("确 定");
        }

        //关闭对话框事件
        binding.layout.setOnClickListener(v -> {
            binding.layout.setVisibility(View.GONE);
        });
        //取 消
        binding.inHead.tvView2.setOnClickListener(v -> {
            if (event.payment)
                EventBus.getDefault().post("直接支付");
            binding.layout.setVisibility(View.GONE);
        });
        //确定
        binding.inHead.tvView3.setOnClickListener(v -> {

            RenovationWorkerListEvent renovationWorkerListEvent = new RenovationWorkerListEvent();
            // Uses whichever index was tapped last, or 0 if no row was tapped.
            renovationWorkerListEvent.listBean = event.list.get(currentPosition.get());
            renovationWorkerListEvent.type = event.type;
            renovationWorkerListEvent.payment = event.payment;
            EventBus.getDefault().post(renovationWorkerListEvent);

            binding.layout.setVisibility(View.GONE);
        });
        //产生一排工人头像
        LinearLayout layout = binding.inHead.layoutContent;
        // Clears rows from any earlier event before adding new ones, so repeated events do not
        // stack avatars.
        layout.removeAllViews();
        for (int i = 0; i < event.list.size(); i++) {
            View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.photo_item, null);
            RadiusImageView icon = view.findViewById(R.id.head_icon);
            View viewSel = view.findViewById(R.id.view);
            TextView name = view.findViewById(R.id.name);
            //根据状态更改不同的显示样式等
            ImageLoader.get().loadImage(icon, Utils.getPic(event.list.get(i).head_pic));
            name.setText(event.list.get(i).name);
            //根据当前位置，更改主题样式等
            if (currentPosition.get() == i) {
                viewSel.setVisibility(View.GONE);
            } else {
                viewSel.setVisibility(View.VISIBLE);
            }

            // Copy of i for the lambdas. The three listeners below (avatar, name, overlay) do the
            // same thing: store this row's index, show the overlay on every row in views, then
            // hide it on this row.
            int finalI = i;
            view.findViewById(R.id.head_icon).setOnClickListener(v -> {
                currentPosition.set(finalI);
                //改变其他条目的样式
                for (View viewItem : views) {
                    viewItem.findViewById(R.id.view).setVisibility(View.VISIBLE);
                }
                viewSel.setVisibility(View.GONE);
            });
            view.findViewById(R.id.name).setOnClickListener(v -> {
                currentPosition.set(finalI);
                //改变其他条目的样式
                for (View viewItem : views) {
                    viewItem.findViewById(R.id.view).setVisibility(View.VISIBLE);
                }
                viewSel.setVisibility(View.GONE);
            });
            view.findViewById(R.id.view).setOnClickListener(v -> {
                currentPosition.set(finalI);
                //改变其他条目的样式
                for (View viewItem : views) {
                    viewItem.findViewById(R.id.view).setVisibility(View.VISIBLE);
                }
                viewSel.setVisibility(View.GONE);
            });
            layout.addView(view);
            // Listeners run only after the loop finishes, so by then views holds every row and the
            // reset loop covers all of them.
            views.add(view);
        }
    }

    /**
     * 接收字符串事件
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String event) {

        // The loader checks and the overlay checks are separate chains; a string matches at most
        // one of the four literals, and any other string is ignored.
        if("材料单重置开始".equals(event))
        {
            getMessageLoader().show();
        }
        else if("材料单重置结束".equals(event))
        {
            getMessageLoader().dismiss();
        }

        // The no-worker case shows the payment overlay with whatever labels it already has. The
        // send-list case first rewrites the prompt and the second button, so a tv2 click then
        // posts the send-to-worker string.
        if ("未选择工人".equals(event)) {
            binding.layout1.setVisibility(View.VISIBLE);

        } else if ("发送材料单".equals(event)) {
            binding.tvContent.setText("是否发送材料单给工人");
            binding.tv2.setText("发送给工人");
            binding.layout1.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 支付选择对话框
     */
    private void payDialog() {

        // Wires the payment-choice overlay once at startup; onStringEvent only changes its text
        // and visibility. Tapping the backdrop hides it, and tv1 posts the direct-payment string.
        binding.layout1.setOnClickListener(v -> {
            binding.layout1.setVisibility(View.GONE);
        });
        binding.tv1.setOnClickListener(v -> {
            EventBus.getDefault().post("直接支付");
            binding.layout1.setVisibility(View.GONE);
        });
        binding.tv2.setOnClickListener(v -> {
            // tv2's action is chosen by its current label, so the setText in onStringEvent decides
            // what is posted; a label matching neither string just closes the overlay.
            if (binding.tv2.getText().toString().equals("发送给工人"))
                EventBus.getDefault().post("发送给工人");
            else if (binding.tv2.getText().toString().equals("去选择工人"))
                EventBus.getDefault().post("去选择工人");
            binding.layout1.setVisibility(View.GONE);
        });

    }

    private void initViews() {
        Log.e("initViews", "content:" + content);

        int index = 0;
        // index runs in step with i. Each row gets tag 1000+index and shows index+1 as its number,
        // so the third title gets tag 1002 and the label 3.
        items.clear();
        List<String> items1 = ConstantDataProvider.getHomeItemsForMainOne(this.getBaseContext());
        for (int i = 0; i < items1.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.layout_mytable_view_item, null);
            binding.scrollDiv.addView(view);
            view.setTag(1000 + index);
            TextView ivArg2 = (TextView) view.findViewById(R.id.tv_arg2);
            ivArg2.setText("" + (index + 1));
            TextView ivArg3 = (TextView) view.findViewById(R.id.iv_arg3);
            ivArg3.setText(items1.get(index));

            items.add(view);
            // Any row tap goes through selectedItem, which restyles the rows and loads the
            // matching fragment.
            view.setOnClickListener(v -> {
                selectedItem(v);
            });

            index += 1;
        }

        // Restores the saved step: SharePerfUtils holds the index last written by loadViewPage.
        // The guard skips this when the provider returns no titles.
        if (items.size() > 0) {
            selectedItem(items.get(SharePerfUtils.getRenovationSelect()));
        }

        //一键选择
        binding.ivHomeList.setOnClickListener(v -> {
            // Opens ListPageActivity with sid 106 and the house-information title.
            Intent intent = new Intent(getBaseContext(), ListPageActivity.class);
            intent.putExtra("sid", 106);
            intent.putExtra("title", "房屋信息");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        });
    }

    /**
     * 当期选择事件
     *
     * @param view 要选择的布局View
     */
    private void selectedItem(View view) {
        if (view == null && items.size() <= 0)
            return;

        // Resets every row to the unselected style (background hidden, back icon shown, icon_1_3,
        // #333333 text). The chosen row then gets the selected style (icon_1_2, white text) before
        // its fragment loads, so only that row looks selected.
        for (int j = 0; j < items.size(); j++) {
            View view_last = items.get(j);
            RelativeLayout rl_back = view_last.findViewById(R.id.rl_back);
            rl_back.setVisibility(View.GONE);
            ImageView iv_back = view_last.findViewById(R.id.iv_back);
            iv_back.setVisibility(View.VISIBLE);
            ImageView iv_arg1 = view_last.findViewById(R.id.iv_arg1);
            iv_arg1.setBackgroundResource(R.mipmap.icon_1_3);
            TextView iv_arg3 = view_last.findViewById(R.id.iv_arg3);
            iv_arg3.setTextColor(Color.parseColor("#333333"));
        }

        RelativeLayout rl_back1 = view.findViewById(R.id.rl_back);
        rl_back1.setVisibility(View.VISIBLE);
        ImageView iv_back1 = view.findViewById(R.id.iv_back);
        iv_back1.setVisibility(View.GONE);
        ImageView iv_arg1 = view.findViewById(R.id.iv_arg1);
        iv_arg1.setBackgroundResource(R.mipmap.icon_1_2);
        TextView iv_arg3 = view.findViewById(R.id.iv_arg3);
        iv_arg3.setTextColor(Color.parseColor("#ffffff"));

        loadViewPage(view);
    }

    /**
     * The fragment now shown in the pager; loadViewPage removes it before creating the next one.
     */
    BaseFragment mCurrent = null;
    int mIndex = 0;

    private void loadViewPage(View view) {

        if (view == null)
            return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The old fragment is removed with commitNow, so the removal finishes synchronously before
        // a new adapter is set. The old adapter is then told its data changed.
        if (mCurrent != null) {
            transaction.remove(mCurrent);
            transaction.commitNow();

            if (binding.viewPager.getAdapter() != null)
                binding.viewPager.getAdapter().notifyDataSetChanged();
        }

        // A fresh adapter holding only one fragment is built for each selection, so the pager
        // shows a single page.
        FragmentAdapter<BaseFragment> adapter = new FragmentAdapter<>(getSupportFragmentManager());

        // The tag set in initViews minus 1000 gives the step index. Tag 1000 maps to
        // MainHouseFragment1.newInstance(type, id, content) and tag 1004 to
        // MainHouseFragment5(content), and so on up to index 16 for MainHouseFragment17. Any other
        // index falls back to MainHouseFragment4(content).
        int index = (int) view.getTag();
        index = index - 1000;
        if (index == 0) {
            mCurrent = MainHouseFragment1.newInstance(type, id, content);
        } else if (index == 1) {
            mCurrent = new MainHouseFragment2();
        } else if (index == 2) {
            mCurrent = new MainHouseFragment3(content);
        } else if (index == 3) {
            mCurrent = new MainHouseFragment4(content);
        } else if (index == 4) {
            mCurrent = new MainHouseFragment5(content);
        } else if (index == 5) {
            mCurrent = new MainHouseFragment6(content);
        } else if (index == 6) {
            mCurrent = new MainHouseFragment7(content);
        } else if (index == 7) {
            mCurrent = new MainHouseFragment8(content);
        } else if (index == 8) {
            mCurrent = new MainHouseFragment9(content);
        }else if (index == 9) {
            mCurrent = new MainHouseFragment10(content);
        }else if (index == 10) {
            mCurrent = new MainHouseFragment11();
        }else if (index == 11) {
            mCurrent = new MainHouseFragment12(content);
        }else if (index == 12) {
            mCurrent = new MainHouseFragment13(content);
        }else if (index == 13) {
            mCurrent = new MainHouseFragment14( );
        }else if (index == 14) {
            mCurrent = new MainHouseFragment15( );
        }else if (index == 15) {
            mCurrent = new MainHouseFragment16( );
        }else if (index == 16) {
            mCurrent = new MainHouseFragment17( );
        } else {
            mCurrent = new MainHouseFragment4(content);
        }

        adapter.addFragment(mCurrent, "" + index);
        binding.viewPager.setAdapter(adapter);

        // Saves the index, including one that fell back to fragment 4, so initViews can reselect
        // the same row next time.
        SharePerfUtils.setRenovationSelect(index);
    }

    private BaseFragment[] fragments;

    /**
     * Builds sixteen step fragments, MainHouseFragment1 through MainHouseFragment16, into one
     * adapter. It jumps to the saved index without animation and keeps one page on each side
     * alive.
     */
    private void addFragment() {

        fragments = new BaseFragment[]{
                MainHouseFragment1.newInstance(type, id, content),
                new MainHouseFragment2(),
                new MainHouseFragment3(content),
                new MainHouseFragment4(content),
                new MainHouseFragment5(content),
                new MainHouseFragment6(content),
                new MainHouseFragment7(content),
                new MainHouseFragment8(content),
                new MainHouseFragment9(content),
                new MainHouseFragment10(content),
                new MainHouseFragment11(),
                new MainHouseFragment12(content),
                new MainHouseFragment13(content),
                new MainHouseFragment14( ),
                new MainHouseFragment15( ),
                new MainHouseFragment16( ),

        };

        FragmentAdapter<BaseFragment> adapter = new FragmentAdapter<>(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(SharePerfUtils.getRenovationSelect(), false);
        binding.viewPager.setOffscreenPageLimit(1);
    }

    /**
     * Required by View.OnClickListener and ClickUtils.OnClick2ExitListener. All three bodies are
     * empty; this screen's clicks go through the lambdas set in initViews, payDialog and
     * onWorkerListEvent.
     */
    @Override
    public void onClick(View v) {
    }


    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {

    }

}
