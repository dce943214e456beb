/*
 * Runs a price-confirmation screen. The back arrow closes it, and the confirm button shows a toast
 * and finishes. Tapping the image slot opens a one-image picker with CHOOSE_REQUEST1. When the
 * picker returns OK, onActivityResult stores the selection in mSelectList1. loadImageFromResult
 * then picks the right file path for the first item, loads it into the slot with Glide, and shows
 * a delete button that empties the list and restores the plus icon.
 */
package com.pelvonia.smart.activity.worker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonia.smart.R;
import com.pelvonia.smart.adapter.FlowTagAdapter;
import com.pelvonia.smart.core.BaseActivity;
import com.pelvonia.smart.databinding.ActivityCleaningSurePriceBinding;
import com.pelvonia.smart.utils.PictureSelectorUtils;
import com.pelvonia.smart.utils.XToastUtils;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class CleaningSurePriceActivity extends BaseActivity<ActivityCleaningSurePriceBinding> implements View.OnClickListener, ClickUtils.OnClick2ExitListener {
    String id;
    public FlowTagAdapter tagAdapter = null;

    /**
     * Holds the media chosen for the image slot. Each successful pick replaces it, and the delete
     * button empties it in place.
     */
    private List<LocalMedia> mSelectList1 = new ArrayList<LocalMedia>();
    /**
     * The picker launch in initListeners and the check in onActivityResult must use this same
     * value, or picked images are never shown.
     */
    public static final int CHOOSE_REQUEST1 = 1881;

    @NonNull
    @Override
    protected ActivityCleaningSurePriceBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityCleaningSurePriceBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.translucent(this);
        StatusBarUtils.setStatusBarLightMode(this);
        super.onCreate(savedInstanceState);
        XRouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    protected void initListeners() {
        binding.tvSurePrice.setOnClickListener(view1 -> {
            XToastUtils.toast("确认价格成功");
            finish();
        });
        binding.ivBack.setOnClickListener(view -> finish());
        binding.ivSelectPic1.setOnClickListener(view -> {
            PictureSelectorUtils.getPictureSelector(getThisActivity(), 1, "image", CHOOSE_REQUEST1);
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_REQUEST1) {
                // Reads the picker's selection out of the result Intent. loadImageFromResult
                // treats a null or empty list as an error and shows a toast instead of loading.
                mSelectList1 = PictureSelector.obtainMultipleResult(data);
                loadImageFromResult(mSelectList1, binding.ivSelectPic1);
            }
        }
    }

    private void loadImageFromResult(List<LocalMedia> list, ImageView imageView) {
        if (list != null && list.size() > 0) {
            // Only the first item is shown, which fits the picker limit of one image set in
            // initListeners.
            LocalMedia media = list.get(0);
            String path;
            // Picks the path by crop and compress flags. Cropped but not compressed uses the crop
            // path, and any compressed item uses the compress path. For example, isCut=true with
            // isCompressed=true goes to getCompressPath, and neither flag set falls back to
            // getPath.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            // Center-crop fills the slot, the f4 colour shows while the image loads, and
            // DiskCacheStrategy.ALL caches both the source and the transformed image.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f4)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getBaseContext())
                    .load(path)
                    .apply(options)
                    .into(imageView);

            binding.llDelete1.setVisibility(View.VISIBLE);
            // Each successful pick sets this listener again, replacing the earlier one. The
            // listener keeps the list passed in, which here is mSelectList1.
            binding.llDelete1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // list is the same object as mSelectList1, so clearing it empties the field
                    // itself, and the slot shows no selection afterwards.
                    list.clear();
                    imageView.setImageResource(R.mipmap.icon_puls);
                    binding.llDelete1.setVisibility(View.GONE);
                }
            });

        } else {
            XToastUtils.toast("选择图片出错");
        }
    }

    private void initViews() {


    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onExit() {
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Supplies this activity as the host for the picker launch in initListeners.
     */
    protected Activity getThisActivity() {
        return CleaningSurePriceActivity.this;
    }
}
