/*
 * Helpers for server media paths, dialing, opening web pages, and the user agreement and privacy
 * policy screens. Media fields arrive as comma-separated path lists: converPicToArr splits and
 * trims them, and getOnePicToArr takes the first. getUrl then prefixes MyConstant.PreImage unless
 * the path already starts with http. The privacy dialog builds clickable links that open
 * MainProtocolActivity through gotoProtocol, and declining the dialog exits the app.
 */
package com.pelvonia.smart.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pelvonia.smart.activity.MainProtocolActivity;
import com.pelvonia.smart.network.MyConstant;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.ActivityUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 工具类：图片地址、拨号、网页、协议与隐私政策
 */
public final class Utils {

    /**
     * 协议页(ServiceProtocolFragment)的参数：标题（用户协议/隐私政策）、是否沉浸式
     */
    public static final String KEY_PROTOCOL_TITLE = "key_protocol_title";
    public static final String KEY_IS_IMMERSIVE = "key_is_immersive";

    private Utils() {
    }

    /**
     * 服务器图片的完整地址（多张时取第一张）
     */
    public static String getPic(String pic) {
        // For example, " a.jpg , b.jpg" gives PreImage + "a.jpg", while null or "null" gives "".
        return getUrl(getOnePicToArr(pic));
    }

    /**
     * 头像的完整地址
     */
    public static String getAvatar(String avatar) {
        return getUrl(getOnePicToArr(avatar));
    }

    /**
     * 完整地址原样返回，服务器路径补全
     */
    public static String getAvatarAll(String url) {
        // Unlike getAvatar, the whole string is prefixed as one path, without splitting on commas.
        return getUrl(url);
    }

    /**
     * 视频的完整地址（取其中的 .mp4 文件）
     */
    public static String getVideo(String pic) {
        // The first entry containing ".mp4" is used; without one, the method falls back to the
        // first entry, as getPic does.
        for (String s : converPicToArr(pic)) {
            if (s.contains(".mp4")) {
                return getUrl(s);
            }
        }
        return getPic(pic);
    }

    /**
     * 多张图片（逗号分隔）的第一张
     */
    public static String getOnePicToArr(String pic) {
        String[] pics = converPicToArr(pic);
        return pics.length > 0 ? pics[0] : "";
    }

    /**
     * 逗号分隔的图片转为数组
     */
    public static String[] converPicToArr(String pic) {
        List<String> list = new ArrayList<>();
        // The literal text "null" is treated like an empty value.
        if (!TextUtils.isEmpty(pic) && !"null".equals(pic)) {
            for (String s : pic.split(",")) {
                // Blank pieces from doubled or trailing commas are dropped, so "a,,b," gives [a,
                // b].
                if (!TextUtils.isEmpty(s.trim())) {
                    list.add(s.trim());
                }
            }
        }
        return list.toArray(new String[0]);
    }

    private static String getUrl(String path) {
        // Empty paths and http or https URLs are returned unchanged, with null turned into "".
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path == null ? "" : path;
        }
        return MyConstant.PreImage + path;
    }

    /**
     * 空值显示为0
     */
    public static String getString0orNUll(String value) {
        // null, "" and "null" all give "0"; any other text is kept as it is.
        return TextUtils.isEmpty(value) || "null".equals(value) ? "0" : value;
    }

    /**
     * 拨打电话
     */
    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            XToastUtils.toast("电话号码为空");
            return;
        }
        // ACTION_DIAL only fills in the number in the dialer; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a context that is not an activity start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开网页
     */
    public static void goWeb(Context context, String url) {
        // An empty URL is ignored without any message.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开用户协议/隐私政策
     *
     * @param isPrivacy   是否是隐私政策
     * @param isImmersive 是否沉浸式
     */
    public static void gotoProtocol(Fragment fragment, boolean isPrivacy, boolean isImmersive) {
        // requireContext throws if the fragment is not attached.
        gotoProtocol(fragment.requireContext(), isPrivacy, isImmersive);
    }

    public static void gotoProtocol(Context context, boolean isPrivacy, boolean isImmersive) {
        Intent intent = new Intent(context, MainProtocolActivity.class);
        // The protocol screen receives its title text and its immersive flag through the extras
        // keyed above.
        intent.putExtra(KEY_PROTOCOL_TITLE, isPrivacy ? "隐私政策" : "用户协议");
        intent.putExtra(KEY_IS_IMMERSIVE, isImmersive);
        // The screen is started through ActivityUtils rather than through the given context.
        ActivityUtils.startActivity(intent);
    }

    /**
     * 隐私政策弹窗：同意后回调 submitListener，不同意则退出应用
     */
    public static void showPrivacyDialog(Context context, DialogInterface.OnClickListener submitListener) {
        SpannableStringBuilder content = new SpannableStringBuilder("欢迎使用智能家装！我们非常重视您的个人信息和隐私保护。在您使用我们的服务前，请仔细阅读");
        appendLink(context, content, "《用户协议》", false);
        content.append("和");
        appendLink(context, content, "《隐私政策》", true);
        content.append("，我们将严格按照其内容使用和保护您的个人信息。如您同意，请点击“同意”开始使用我们的服务。");
        // The dialog cannot be cancelled, so it closes only through one of its two buttons.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton("同意", submitListener)
                .setNegativeButton("不同意并退出", (d, which) -> {
                    // Declining closes the dialog and exits the whole app.
                    d.dismiss();
                    XUtil.exitApp();
                })
                .show();
        // The message view is looked up after show(), once it exists; LinkMovementMethod is what
        // makes the ClickableSpan links respond to taps.
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private static void appendLink(Context context, SpannableStringBuilder content, String text, boolean isPrivacy) {
        // The span covers exactly the appended text, from the old length to the new end.
        int start = content.length();
        content.append(text);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The links always open the protocol screen in immersive mode.
                gotoProtocol(context, isPrivacy, true);
            }
        }, start, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 图片转为字节数组（分享缩略图）
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // When needRecycle is true, the bitmap is recycled after compression and must not be used
        // by the caller afterward.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
