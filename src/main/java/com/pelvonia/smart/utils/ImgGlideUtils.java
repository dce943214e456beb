/*
 * Loads images into ImageViews with Glide and shows the same default drawable while loading and on
 * failure. imgGlide takes a server path, or a comma list of paths, and turns it into a full
 * address through Utils.getPic. shopImgGlide takes an already complete URL and center-crops it.
 */
package com.pelvonia.smart.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvonia.smart.R;

/**
 * Glide 加载图片
 */
public class ImgGlideUtils {

    /**
     * 加载服务器图片（图片路径会补全为完整地址）
     */
    public static void imgGlide(Context context, ImageView imageView, String pic) {
        Glide.with(context)
                .load(Utils.getPic(pic))
                .apply(new RequestOptions().placeholder(R.drawable.xui_ic_default_img).error(R.drawable.xui_ic_default_img))
                .into(imageView);
    }

    /**
     * 加载店铺图片（完整地址）
     */
    public static void shopImgGlide(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.xui_ic_default_img).error(R.drawable.xui_ic_default_img).centerCrop())
                .into(imageView);
    }
}
