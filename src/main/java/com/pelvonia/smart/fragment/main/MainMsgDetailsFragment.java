/*
 * Lists message entries decoded from the JSON "content" argument. The infosByUser list is used
 * when type is 1 and the infos list when type is 0. newInstance packs both values into the
 * arguments, and initArgs injects them into the fields. initViews parses the JSON and inflates one
 * row per entry into llContent; each row opens MainNoteDetailsActivity with an ArticleModel built
 * from that entry. initListeners makes the back button finish the host activity.
 */
package com.pelvonia.smart.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvonia.smart.R;
import com.pelvonia.smart.activity.MainNoteDetailsActivity;
import com.pelvonia.smart.adapter.main.MainOrderItemViewListAdapter;
import com.pelvonia.smart.core.BaseFragment;
import com.pelvonia.smart.databinding.FragmentMainDetailsMsgBinding;
import com.pelvonia.smart.model.ArticleModel;
import com.pelvonia.smart.model.MessageItemModel;
import com.pelvonia.smart.model.MessageModel;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

@Page
public class MainMsgDetailsFragment extends BaseFragment<FragmentMainDetailsMsgBinding> {


    @Override
    protected FragmentMainDetailsMsgBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainDetailsMsgBinding.inflate(inflater, container, false);
    }

    private MainOrderItemViewListAdapter mAdapter;

    /**
     * Picks which list is shown: 1 shows infosByUser and 0 shows infos; any other value leaves
     * llContent empty.
     */
    @AutoWired
    int type = 0;

    @AutoWired
    String content;

    public MainMsgDetailsFragment() {
    }

    /**
     * The "type" and "content" keys must match what the injector reads back in initArgs.
     */
    public static MainMsgDetailsFragment newInstance(int type, String content) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("content", content);
        MainMsgDetailsFragment fragment = new MainMsgDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {


        // With no content, nothing is parsed and the container stays empty.
        if (StringUtils.isEmpty(content)) {
            return;
        }

        // A parse result of null also leaves the container empty.
        MessageModel messageModel = JsonUtil.fromJson(content, MessageModel.class);
        if (messageModel == null) {
            return;
        }
        if (type == 1) {
            // An empty or missing infosByUser list ends initViews here; since type is 1, the type
            // 0 branch below would not run anyway.
            if (messageModel.infosByUser == null || messageModel.infosByUser.size() <= 0) {
                return;
            }
            for (MessageItemModel infosModel : messageModel.infosByUser) {
                // Inflated without a parent, so the row root's layout_ attributes are not applied;
                // addView gives the row llContent's default layout parameters.
                View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_view_list_item18, null);
                binding.llContent.addView(itemView);


                TextView tvTime = (TextView) itemView.findViewById(R.id.tv_time);
                TextView tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
                TextView tvDetial = (TextView) itemView.findViewById(R.id.tv_detial);
                TextView tvStatus = (TextView) itemView.findViewById(R.id.tv_status);

                tvTime.setText(infosModel.createTime);
                tvDesc.setText(infosModel.title);
                tvDetial.setText(infosModel.content);

                // The status marker shows only when state is "0"; a null state compares false, so
                // the marker is hidden.
                if ("0".equalsIgnoreCase(infosModel.state)) {
                    tvStatus.setVisibility(View.VISIBLE);
                } else {
                    tvStatus.setVisibility(View.GONE);
                }

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The click lambda captures this loop's entry, so each row opens its own
                        // message.
                        ArticleModel articleModel = new ArticleModel();
                        articleModel.id = infosModel.id;
                        articleModel.title = infosModel.title;
                        articleModel.content = infosModel.content;
                        articleModel.pic = infosModel.pic;
                        articleModel.createTime = infosModel.createTime;

                        // The detail screen always gets the fixed title "通知详情" and type 1,
                        // whichever list the row came from.
                        Intent intent = new Intent(getContext(), MainNoteDetailsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", articleModel.id);
                        intent.putExtra("title", "通知详情");
                        intent.putExtra("content", JsonUtil.toJson(articleModel));
                        intent.putExtra("type", 1);
                        ActivityUtils.startActivity(intent);
                    }
                });
            }
        }
        // Builds the same rows as the type 1 branch, but from infos; only one branch runs for a
        // given type.
        if (type == 0) {
            // A missing or empty infos list adds no rows.
            if (messageModel.infos != null && messageModel.infos.size() > 0) {

                for (MessageItemModel infosModel : messageModel.infos) {
                    View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_view_list_item18, null);
                    binding.llContent.addView(itemView);

                    TextView tvTime = (TextView) itemView.findViewById(R.id.tv_time);
                    TextView tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
                    TextView tvDetial = (TextView) itemView.findViewById(R.id.tv_detial);
                    TextView tvStatus = (TextView) itemView.findViewById(R.id.tv_status);

                    tvTime.setText(infosModel.createTime);
                    tvDesc.setText(infosModel.title);
                    tvDetial.setText(infosModel.content);

                    if ("0".equalsIgnoreCase(infosModel.state)) {
                        tvStatus.setVisibility(View.VISIBLE);
                    } else {
                        tvStatus.setVisibility(View.GONE);
                    }

                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            ArticleModel articleModel = new ArticleModel();
                            articleModel.id = infosModel.id;
                            articleModel.title = infosModel.title;
                            articleModel.content = infosModel.content;
                            articleModel.pic = infosModel.pic;
                            articleModel.createTime = infosModel.createTime;

                            Intent intent = new Intent(getContext(), MainNoteDetailsActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("id", articleModel.id);
                            intent.putExtra("title", "通知详情");
                            intent.putExtra("content", JsonUtil.toJson(articleModel));
                            intent.putExtra("type", 1);
                            ActivityUtils.startActivity(intent);
                        }
                    });
                }

            }
        }


    }

    @Override
    protected void initListeners() {
        // The back button closes the whole host activity, not just this fragment.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }


}
