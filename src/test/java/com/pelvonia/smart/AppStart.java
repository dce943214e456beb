/*
 * Runs the app from the splash screen under Robolectric against a backend served from
 * stubs/backend/data, and prints each screen it reaches. A loop moves the main looper forward,
 * accepts any showing alert dialog, and builds each activity the app asks to start. It logs in
 * when it reaches the password login screen. The run stops at MainActivity or after 100 steps, and
 * the backend is always stopped.
 */
package com.pelvonia.smart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.LoginPasswordActivity;
import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.SplashActivity;
import com.pelvonia.smart.network.MyConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.net.URI;
import java.time.Duration;

/**
 * The start (the host's part): runs the app from its launcher under Robolectric against the backend stand-in on
 * stubs/backend/data, follows each activity the app starts, agrees to the privacy dialog, logs in with the sample
 * user on the login screen, and prints each screen reached with its texts. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The port comes from the configured server URL. URI.getPort returns -1 when that URL
        // names no port.
        Backend backend = new Backend(URI.create(MyConstant.NET_WORK_BASE).getPort(), new File("stubs/backend/data"));
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print(screen);
            // At most 100 rounds, each moving the looper clock forward 200 ms. The loop stops
            // early once MainActivity has been built.
            for (int step = 0; step < 100 && !(screen instanceof MainActivity); step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("  dialog: " + TestSupport.texts(dialog.getWindow().getDecorView()).replace('\n', ' '));
                    // The positive button is pressed on whichever alert dialog is showing, such as
                    // the privacy dialog.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                }
                // getNextStartedActivity removes the intent it returns, so each started activity
                // is built only once.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) {
                    screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class), next).setup().get();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                    print(screen);
                    if (screen instanceof LoginPasswordActivity) {
                        logIn(screen);
                    }
                }
                // Real sleep, unlike idleFor, which only moves the looper clock. It gives network
                // threads time to post their answers before the next round.
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            print(screen);
        } finally {
            backend.stop();
        }
    }

    /**
     * Fills in the sample phone number and password, ticks the agreement box, and taps login. The
     * next loop round then picks up whatever screen the login starts.
     */
    private static void logIn(Activity login) {
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        System.out.println("  log in as 13800000000");
        login.findViewById(R.id.btn_login).performClick();
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        // The regex (?m)^ matches at each line start, so every text line is indented by two spaces
        // under the screen name.
        System.out.println(TestSupport.texts(screen.getWindow().getDecorView()).trim().replaceAll("(?m)^", "  "));
    }
}
