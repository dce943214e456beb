/*
 * Shares state and helpers among the tests. One backend per sandbox runs on the port of the app's
 * server address, answers go into its data folder as JSON files, a login is saved into the app's
 * prefs, and the main looper is polled. freshBackend has to run before answer, since answer writes
 * into the folder of the backend it keeps. Screens are read by walking view trees: texts collects
 * what is shown, find and withText locate a TextView by its exact text, and scrollTo moves lists
 * so that rows exist. startedIntent, forgetStarts, nextActivity and pickPhoto all consume the
 * application's queue of recorded starts, so the order of calls decides which start each one sees.
 */
package com.pelvonia.smart;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.pelvonia.backend.Backend;
import com.pelvonia.smart.model.UserMapModel;
import com.pelvonia.smart.network.MyConstant;
import com.pelvonia.smart.utils.SharedPrefsUtil;
import com.pelvonia.smart.utils.TokenUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/** What the tests share: the backend stand-in at the app's server address, waiting, and reading screens. */
public final class TestSupport {
    /**
     * Set by the first freshBackend that loads this class. Its stop is also published in the
     * System properties, where other sandboxes see it.
     */
    private static Backend backend;
    /** Stops this backend; kept where the tests of another sandbox (another graphics mode) find it and take the port. */
    private static Runnable stop;

    private TestSupport() {
    }

    /**
     * The backend stand-in at MyConstant.NET_WORK_BASE (started once in each sandbox, stopping the one that another
     * sandbox holds the port with), with no answers and no requests yet; also a new default EventBus, since the screens
     * of earlier tests stay registered on the old one.
     */
    public static synchronized Backend freshBackend() throws IOException, ReflectiveOperationException {
        // With defaultInstance cleared, EventBus.getDefault() builds a new bus on its next call.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // A backend is started when none exists here, or when the published stop is not this
        // one's, meaning another sandbox has taken the port since.
        if (backend == null || System.getProperties().get("pelvonia.backend.stop") != stop) {
            Object running = System.getProperties().get("pelvonia.backend.stop");
            // Stopping the other sandbox's backend frees the port before this one binds it.
            if (running instanceof Runnable) {
                ((Runnable) running).run();
            }
            File data = Files.createTempDirectory("backend").toFile();
            // The port comes from the app's base URL, so the app's requests reach this backend
            // unchanged. A URL with no port would give -1.
            backend = new Backend(URI.create(MyConstant.NET_WORK_BASE).getPort(), data);
            stop = backend::stop;
            System.getProperties().put("pelvonia.backend.stop", stop);
        }
        // Reverse order puts each folder's contents before the folder, so every delete meets an
        // empty folder. The data folder itself is kept.
        try (Stream<java.nio.file.Path> files = Files.walk(backend.data().toPath())) {
            files.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile)
                    .filter(f -> !f.equals(backend.data())).forEach(File::delete);
        }
        backend.clear();
        return backend;
    }

    /** Makes the backend answer the path (e.g. "wnapp/app/login") with this JSON. */
    public static void answer(String path, String json) throws IOException {
        // A path with slashes becomes nested folders. For example, wnapp/home/getProduct is
        // written to wnapp/home/getProduct.json under the data folder.
        File file = new File(backend.data(), path + ".json");
        file.getParentFile().mkdirs();
        File next = new File(backend.data(), path + ".next"); // whole, so that no request reads it half written
        Files.write(next.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // Replaces any earlier answer in one step. Files.move throws
        // AtomicMoveNotSupportedException where the file system cannot do that.
        Files.move(next.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /**
     * The state a login leaves (as LoginPasswordFragment saves it): user 1, phone 13800000000, a token, the role;
     * for a designer (1) or worker (2) also their designer/worker id 7, as the role switch saves it.
     */
    public static void loggedIn(int role) {
        UserMapModel user = new UserMapModel();
        user.user_id = "1";
        user.otherID = role > 0 ? "7" : null;
        user.nick_name = "业主";
        user.userName = "13800000000";
        SharedPrefsUtil.putValueInfor(RuntimeEnvironment.getApplication(), user);
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "userPhone", "13800000000");
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "hasToken", true);
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "loginRole", role);
        TokenUtils.handleLoginSuccess("token-1");
    }

    /** Runs the main looper (clock moving on) until done holds; fails after 10 seconds. */
    public static void idleUntil(BooleanSupplier done) {
        // 500 rounds of 100 ms of looper time make the 10 seconds. The check comes after each
        // round, so even a condition already true costs one round.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                // Real time passes for work outside the main looper, which idleFor does not wait
                // on.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting");
    }

    /** The Intent of the next activity the app starts (idling until it does). */
    public static Intent startedIntent() {
        Intent[] next = new Intent[1];
        // Each getNextStartedActivity call consumes the entry it returns, so the result is kept in
        // the array; the lambda cannot assign a local.
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Forgets the starts recorded so far: startedIntent() takes the latest, which is to be one that comes later. */
    public static void forgetStarts() {
        // Each call removes one recorded start, so the loop ends once none is left.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Starts the next activity the app starts, as Android would. */
    public static Activity nextActivity() {
        Intent next = startedIntent();
        try {
            // asSubclass throws ClassCastException when the Intent names a class that is not an
            // Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the view, which opens PictureSelector's gallery for a result, and picks one small JPEG there, as the
     * gallery answers. Returns the picked file.
     */
    public static File pickPhoto(Activity screen, View tap) throws IOException, ReflectiveOperationException {
        Field guard = DoubleUtils.class.getDeclaredField("lastClickTime"); // no gallery within 800 ms of the last
        guard.setAccessible(true);
        // Zero makes the next click count as far from any earlier one.
        guard.setLong(null, 0);
        tap.performClick();
        ShadowActivity.IntentForResult gallery = null;
        // Drains every start the screen recorded and keeps the last one with a request code of 0
        // or more.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
            gallery = next.requestCode >= 0 ? next : gallery; // plain starts are recorded there too
        }
        forgetStarts(); // the gallery's start is not one that startedIntent() is to find later
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 bitmap compressed at quality 90 makes a small but valid JPEG.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/jpeg");
        // Requires the tap to have started an activity for a result; gallery is null otherwise.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        return photo;
    }

    /** The texts of the shown text views under the view (an empty one's hint), one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text with a hint shows the hint. An empty text with no hint gives empty,
            // which the next check drops.
            CharSequence shown = text.getText().length() > 0 || text.getHint() == null ? text.getText() : text.getHint();
            if (shown.length() > 0) {
                out.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown view with exactly this text, or fails. */
    public static View withText(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        if (found == null) {
            // The failure lists every shown text, so the message tells what the screen held
            // instead.
            fail("no view shows " + text + " in:\n" + texts(activity.getWindow().getDecorView()));
        }
        return found;
    }

    /** Scrolls the shown lists, as a user does, until a row shows exactly this text; that text view, or fails. */
    public static View scrollTo(Activity activity, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        shownLists(activity.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            // Each position is scrolled into view and laid out for 100 ms in turn, because rows
            // off the screen have no views to search.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                View found = find(list, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Falls back to the whole screen, where the text may lie outside any list, and fails there
        // if it is absent.
        return withText(activity, text);
    }

    private static void shownLists(View view, List<RecyclerView> out) {
        // A list with no visible part is skipped. A found list is not searched further for nested
        // lists.
        if (view instanceof RecyclerView && view.getGlobalVisibleRect(new Rect())) {
            out.add((RecyclerView) view);
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownLists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The list row (the recycler's child) holding this view. */
    public static View row(View view) {
        // The view must lie in a RecyclerView row, since the climb has no other stop.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters with any CharSequence, styled text included. The whole
        // text has to match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
