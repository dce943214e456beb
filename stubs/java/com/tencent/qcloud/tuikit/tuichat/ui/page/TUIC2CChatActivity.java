/**
 * Stand-in for TUIKit's one-to-one chat screen (TUIC2CChatActivity), with no IM server: it opens for the user given by
 * the extras "chatId" (the IM user id) and "chatName" and shows that user; tapping the user's avatar (the header) posts
 * the EventBus string "点击左边头像:<chatId>" as the chat's avatar click does.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

public class TUIC2CChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String chatId = getIntent().getStringExtra("chatId");
        String chatName = getIntent().getStringExtra("chatName");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView peer = new TextView(this);
        peer.setGravity(Gravity.CENTER);
        peer.setPadding(0, 32, 0, 32);
        peer.setText(TextUtils.isEmpty(chatName) ? chatId : chatName);
        peer.setOnClickListener(v -> EventBus.getDefault().post("点击左边头像:" + chatId));
        root.addView(peer);
        setContentView(root);
    }
}
