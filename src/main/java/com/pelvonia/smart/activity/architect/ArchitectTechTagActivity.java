/*
 * Shows a skill tag list fetched from the server, lets the user pick up to three tags and saves
 * the picked labels to the stylist profile. On create, it requests the tags for workerType and
 * preselects those already named in lable. It then fills the FlowTagLayout and installs a listener
 * that keeps the index list in step with the selection. Adding or deleting tags posts the
 * comma-joined text of every tag through EventBus with code 302. Saving posts the same code with
 * the saved text and closes the screen.
 */
package com.pelvonia.smart.activity.architect;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.FlowTagAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityArchitectTechTagBinding;
import com.pelvonia.smart.model.EventBustMsg;
import com.pelvonia.smart.model.SeeSkillByTypeModel;
import com.pelvonia.smart.model.UpdataStylistInfo;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 设计师 擅长技能标签
 */
public class ArchitectTechTagActivity extends BaseActivity<ActivityArchitectTechTagBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener{


    public static final int CHOOSE_REQUEST1 = 1881;


    private List<LocalMedia> mSelectList1 = new ArrayList<>();

    public FlowTagAdapter tagAdapter = null;

    /**
     * Indices into listLabel of the currently chosen tags, in the order they were chosen; the
     * select listener keeps it at no more than three entries.
     */
    private List<Integer> list = new ArrayList<>();

    @Override
    protected ActivityArchitectTechTagBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityArchitectTechTagBinding.inflate(inflater);
    }

    /**
     * Comma-separated labels the user already has; entries matching a fetched tag are preselected
     * and recorded in list.
     */
    String lable;

    /**
     * Sent as the title parameter when fetching the tag set.
     */
    String workerType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        // Runs before seeSkillByType, which reads workerType and lable when it builds its request.
        XRouter.getInstance().inject(this);
        seeSkillByType();
        initListeners();
    }

    protected void initListeners() {


        binding.tvSubmit1.setOnClickListener(v -> {
            showSimpleBottomSheetGrid();
        });


        binding.tvDel.setOnClickListener(v -> {
            // Indices are read from the adapter's current selection, not from list.
            List<Integer> flowList = binding.flowlayoutDisplay.getAdapter().getSelectedIndexs();
            if (flowList.size() <= 0) {
                XToastUtils.toast("请选择要删除的标签");
            } else {
                List<Integer> sortedList = new ArrayList<>(flowList);
                // Removing from the highest index down keeps lower indices valid. For a selection
                // of [1,3], removing 3 and then 1 hits both intended tags, while removing 1 first
                // would shift the old index 3 to 2.
                Collections.sort(sortedList, Collections.reverseOrder());
                for (int index : sortedList) {
                    binding.flowlayoutDisplay.getAdapter().removeElement(index);
                }
            }
            // Broadcasts the remaining tags even when nothing was selected and nothing was
            // removed.
            sendTagMsg();
        });


        binding.tvSave.setOnClickListener(v -> {
            saveData();
        });

    }


    private String getSelectedText(FlowTagLayout flowTagLayout, List<Integer> selectedIndexs) {
        StringBuilder tip = new StringBuilder();
        int size = selectedIndexs.size();
        for (int i = 0; i < size; i++) {
            tip.append(flowTagLayout.getAdapter().getItem(i));
            if (i < size - 1) {
                tip.append(",");
            }
        }
        return tip.toString();
    }

    private void showSimpleBottomSheetGrid() {
        // A dialog that was built earlier and is now hidden is reused with its text cleared,
        // rather than inflated again.
        if (dialog != null && !dialog.isShowing()) {
            if (et_name != null) {
                et_name.setText("");
            }
            dialog.show();
            return;
        }

        // Needs the activity as context, so it uses getThisActivity rather than the base context
        // used for inflation below.
        dialog = new Dialog(getThisActivity(), R.style.BottomSheet);

        View view = View.inflate(getBaseContext(), R.layout.custom_dialog_views7, null);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        dialogWindow.setLayout(layoutParams.MATCH_PARENT, layoutParams.WRAP_CONTENT);
        dialog.show();
        et_name = dialog.findViewById(R.id.et_name);
        et_name.setText("");
        // The tv_cancel button is the one that commits: non-empty text becomes a new tag and is
        // broadcast, and empty text only shows a toast, leaving the dialog open.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(r -> {
            String editContent = et_name.getText().toString();
            if (!TextUtils.isEmpty(editContent)) {
                XToastUtils.toast(editContent + "");
                runOnUiThread(() -> {
                    binding.flowlayoutDisplay.addTag(editContent);
                    sendTagMsg();
                    KeyboardUtils.hideSoftInput(r);
                });
                dialog.dismiss();
            } else {
                XToastUtils.toast("添加标签内容不能为空");
            }
        });
    }

    /**
     * Joins every tag in the layout, selected or not, with commas, e.g. tags A, B and C give
     * "A,B,C", and posts it with code 302. A layout with no tags posts an empty string.
     */
    private void sendTagMsg() {
        StringBuilder tip = new StringBuilder();
        int size = binding.flowlayoutDisplay.getAdapter().getSize();
        for (int i = 0; i < size; i++) {
            tip.append(binding.flowlayoutDisplay.getAdapter().getItem(i));
            if (i < size - 1) {
                tip.append(",");
            }
        }
        EventBustMsg bustMsg = new EventBustMsg();
        bustMsg.code = 302;
        bustMsg.content = tip.toString();
        EventBus.getDefault().post(bustMsg);
    }

    @Override
    public void onClick(View v) {

    }

    private void seeSkillByType() {
        // Request body is JSON {"title": workerType, "type": "0"}.
        Map<String, String> params = new HashMap<>();

        params.put("title", workerType);
        params.put("type", "0");

        XHttp.post("/wnapp/wnskill/seeSkillByType")
                .upJson(JsonUtil.toJson(params))
                .keepJson(true)
                .execute(new SimpleCallBack<SeeSkillByTypeModel>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(SeeSkillByTypeModel model) throws Throwable {
                        // Only the first returned entry is used: its comma-separated classify
                        // string becomes listLabel, and an empty result list leaves the layout
                        // unfilled.
                        if (model.list.size() > 0) {
                            listLabel = new ArrayList<>();

                            int[] positions = null;
                            if (lable != null) {
                                // One slot per held label; a held label with no match in classify
                                // leaves its slot at 0.
                                positions = new int[lable.split(",").length];
                            } else {
                                positions = new int[0];
                            }

                            for (int i = 0; i < model.list.get(0).classify.split(",").length; i++) {

                                listLabel.add(model.list.get(0).classify.split(",")[i]);
                                if (lable != null) {
                                    for (int j = 0; j < lable.split(",").length; j++) {
                                        if (model.list.get(0).classify.split(",")[i].equals(lable.split(",")[j])) {
                                            // Example: classify "A,B,C" and lable "C,A" give
                                            // positions [2,0], while list gets [0,2], because list
                                            // follows classify order.
                                            positions[j] = i;

                                            list.add(i);
                                        }
                                    }

                                }
                            }
                            if (lable != null) {
                                // Selection is applied before initMultiFlowTagLayout adds the tags
                                // and the listener.
                                binding.flowlayoutDisplay.setSelectedPositions(positions);
                            }
                            initMultiFlowTagLayout();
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

    /**
     * Installs the selection rule, then adds the fetched tags and shows either the layout or the
     * save area based on the stored role.
     */
    private void initMultiFlowTagLayout() {


        binding.flowlayoutDisplay.setOnTagSelectListener((parent, position, selectedList) -> {
            boolean flog = true;
            int index = -1;
            // A clicked position missing from selectedList means the tag was just deselected, so
            // it is dropped from list.
            for (int i = 0; i < selectedList.size(); i++) {
                if (position == selectedList.get(i)) {
                    flog = false;
                    index = i;
                    break;
                }
            }
            if (flog) {
                for (int i = 0; i < list.size(); i++) {
                    if (position == list.get(i)) {
                        list.remove(i);
                        break;
                    }
                }
                return;
            }

            // A fourth pick is refused: the selection is cleared and rebuilt from the three
            // indices still in list, so the clicked tag ends up unselected.
            if (list.size() == 3) {
                ToastUtil.toastShortMessage("最多选择三个标签");
                binding.flowlayoutDisplay.clearSelection();
                int positions[] = new int[3];
                for (int i = 0; i < list.size(); i++) {
                    positions[i] = list.get(i);
                }
                binding.flowlayoutDisplay.setSelectedPositions(positions);
            } else {
                // index is the clicked position's slot in selectedList, so this appends the
                // clicked position.
                list.add(selectedList.get(index));
            }
        });
        binding.flowlayoutDisplay.addTags(listLabel);
        // loginRole 1 shows layout and hides layoutSave; any other value, including the default 0
        // when unset, does the reverse.
        binding.layout.setVisibility(SharedPrefsUtil.getValue(ArchitectTechTagActivity.this, "loginRole", 0) == 1 ? View.VISIBLE : View.GONE);
        binding.layoutSave.setVisibility(SharedPrefsUtil.getValue(ArchitectTechTagActivity.this, "loginRole", 0) == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Stays null until the tag request succeeds with at least one entry; saveData looks labels up
     * in it by the indices held in list.
     */
    private List<String> listLabel;
    Dialog dialog = null;
    EditText et_name = null;

    private void saveData(){
        // This guard also keeps str non-empty, so the substring below never gets a negative end.
        if (list.size() == 0) {
            ToastUtil.toastShortMessage("最少选择一个标签");
            return;
        }
        String str = "";
        for (int a:list){
            // Labels are appended in list order with a trailing comma; e.g. list [2,0] over labels
            // A, B, C gives "C,A,", trimmed to "C,A".
            str+=listLabel.get(a)+",";
        }
        UpdataStylistInfo updataStylistInfo = new UpdataStylistInfo();
        // The profile id comes from the stored userOtherId preference, with an empty string if
        // absent.
        updataStylistInfo.id = SharedPrefsUtil.getValue(ArchitectTechTagActivity.this, "userOtherId", "");
        updataStylistInfo.label = str.substring(0,str.length()-1);
        XHttp.post("/wnapp/stylist/updateStylistInfo")
                .upJson(JsonUtil.toJson(updataStylistInfo))
                .keepJson(true)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onStart() {
                        getMessageLoader("提交数据中...").dismiss();
                    }

                    @Override
                    public void onSuccess(Object model) throws Throwable {
                        getMessageLoader().dismiss();
                        EventBustMsg bustMsg = new EventBustMsg();
                        bustMsg.code = 302;
                        // Sends the saved label text under the same code 302 that sendTagMsg uses,
                        // so receivers get one format.
                        bustMsg.content = updataStylistInfo.label;
                        EventBus.getDefault().post(bustMsg);
                        // The screen closes only on success; on error it stays open and shows the
                        // server message or a fallback text.
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getMessageLoader().dismiss();
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            XToastUtils.toast(e.getMessage() + "");
                        } else {
                            XToastUtils.toast("修改头像信息失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Returns the activity itself for uses that need an activity context, such as the dialog
     * constructor.
     */
    protected Activity getThisActivity() {
        return this;
    }

    @Override
    public void onExit() {

    }

    @Override
    public void onRetry() {

    }
}
