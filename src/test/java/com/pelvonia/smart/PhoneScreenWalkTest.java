/*
 * Starts the app from the splash screen with every sample answer served, and moves between screens
 * only through touches delivered at view centres. A control that is hidden, covered or sizeless
 * therefore fails, where performClick would still fire. check inspects one view tree.
 * eachControlOpens taps every clickable control on a screen, checks any dialog or activity that
 * results, then dismisses or finishes it so the next control starts from the same screen. taker
 * imitates touch dispatch by searching children from last to first, and within decides whether the
 * view that takes a touch is the control or lies inside it.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvonia.smart.activity.MainActivity;
import com.pelvonia.smart.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * A user's walk from the start on a phone of 360 by 740 dp, by touch: the privacy dialog, the login screen and what
 * it opens, the owner's main tabs and what the home page opens. On each screen and dialog every control (what the
 * code taps or reads) has a size, lies on the screen or in a scrolling view, and takes a touch at its middle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenWalkTest {

    /**
     * The privacy dialog appears asynchronously, so the test waits for it. After each new screen
     * the looper runs a fixed span of time so that layout and network answers settle before
     * checking.
     */
    @Test
    public void everyControlWithinThreeTouchesOfTheStartIsShownAndTakesATouch() throws Exception {
        TestSupport.freshBackend();
        // Every file under the folder is served at its path relative to it, so the requests made
        // at the start have answers.
        answerAll(new File("stubs/backend/data"));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        check(privacy.getWindow().getDecorView());
        // Accepting the dialog leads to the next activity, which nextActivity builds as the login
        // screen.
        touch(privacy.getWindow().getDecorView(), privacy.getButton(DialogInterface.BUTTON_POSITIVE));

        Activity login = TestSupport.nextActivity();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Runs before the fields are filled, so every clickable control, the login button
        // included, is first tapped with an empty form.
        eachControlOpens(login);
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        // The protocol box is ticked by a real touch, so a covered or sizeless checkbox fails here
        // before login is tried.
        touch(login.getWindow().getDecorView(), login.findViewById(R.id.cb_protocol));
        touch(login.getWindow().getDecorView(), login.findViewById(R.id.btn_login));

        Activity main = TestSupport.nextActivity();
        assertTrue(main instanceof MainActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        eachControlOpens(main);
        // On the remaining tabs only the layout is checked; their controls are not tapped.
        for (String tab : new String[] {"分类", "订单", "我的"}) {
            touch(main.getWindow().getDecorView(), TestSupport.withText(main, tab));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            check(main.getWindow().getDecorView());
        }
    }

    /** Checks the screen, then touches each of its controls and checks the screen or dialog that this opens. */
    private static void eachControlOpens(Activity screen) throws ReflectiveOperationException {
        View root = screen.getWindow().getDecorView();
        check(root);
        List<View> controls = new ArrayList<>();
        controls(root, controls);
        for (View control : controls) {
            // Only controls with a click listener and some visible part are tapped. EditTexts and
            // CompoundButtons that have no listener are left to check.
            if (!control.hasOnClickListeners() || !control.getGlobalVisibleRect(new Rect())) {
                continue;
            }
            // Remembers the latest dialog so that one opened by this touch can be told apart from
            // an earlier one still recorded.
            Dialog before = ShadowDialog.getLatestDialog();
            // Clears older starts so that the check below sees only an activity this touch
            // started.
            TestSupport.forgetStarts();
            touch(root, control);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != before && dialog != null && dialog.isShowing()) {
                check(dialog.getWindow().getDecorView());
                // Dismissing returns to the screen, so the next control is touched there.
                dialog.dismiss();
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An Intent without a component names no class to build, so it is skipped.
            if (next != null && next.getComponent() != null) {
                // Built from the recorded Intent as the system would start it, checked after half
                // a second, then finished.
                Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                check(opened.getWindow().getDecorView());
                opened.finish();
            }
        }
    }

    /** A touch at the middle of the view, as a finger gives it; fails when another view takes it. */
    private static void touch(View root, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The centre in screen coordinates. For example, a 100 by 40 view at 20,300 is touched at
        // 70,320.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View taker = taker(root, (int) x, (int) y);
        // Fails before any dispatch when the topmost touchable view at that point is neither the
        // control nor inside it, for example an overlay or a sibling drawn later.
        if (!within(taker, view)) {
            fail(name(view) + " is not reached by a touch at its middle (" + name(taker) + " takes it)");
        }
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows the down by 50 ms, well inside the long press delay, so it counts as a
        // tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idles 300 ms so that the click's work, and any dialog or start it causes, is recorded
        // before the caller looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Fails on a shown control with no size, lying off the screen outside a scrolling view, or covered. */
    private static void check(View root) {
        List<View> controls = new ArrayList<>();
        controls(root, controls);
        for (View control : controls) {
            int[] at = new int[2];
            control.getLocationOnScreen(at);
            // A control with zero width or height can never be touched, whatever its position.
            if (control.getWidth() == 0 || control.getHeight() == 0) {
                fail(name(control) + " has no size on " + name(root.getRootView()));
            }
            boolean scrolls = inScrollingView(control);
            // Off means wholly outside the root on one axis. For example, x 400 on a root 360
            // wide, or a control 50 wide at x -60 (right edge -10).
            boolean off = at[0] >= root.getWidth() || at[1] >= root.getHeight()
                    || at[0] + control.getWidth() <= 0 || at[1] + control.getHeight() <= 0;
            // Controls inside a scrolling view may lie past the edge and be reached by scrolling,
            // so only those outside one fail.
            if (off && !scrolls) {
                fail(name(control) + " lies off the screen at " + at[0] + "," + at[1]);
            }
            int x = at[0] + control.getWidth() / 2, y = at[1] + control.getHeight() / 2;
            // The cover test skips scrolling content too, since its rows may sit under a bar until
            // scrolled.
            if (!off && !scrolls && !within(taker(root, x, y), control)) {
                fail(name(control) + " is covered by " + name(taker(root, x, y)));
            }
        }
    }

    /** The shown views that the code taps or that a user fills in. */
    private static void controls(View view, List<View> out) {
        // A view that is not VISIBLE hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners() || view instanceof EditText || view instanceof CompoundButton) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                controls(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The view that a touch at x, y goes to: the topmost one there that takes touches. */
    private static View taker(View view, int x, int y) {
        Rect shown = new Rect();
        // getGlobalVisibleRect gives the part left after clipping by ancestors. A point in a
        // child's bounds but outside its clipped parent therefore finds nothing there.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children drawn later sit on top, so the search runs from the last child back to the
            // first and keeps the first hit.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View child = taker(((ViewGroup) view).getChildAt(i), x, y);
                if (child != null) {
                    return child;
                }
            }
        }
        // With no touchable child at the point, the view takes the touch itself only if it is
        // clickable, long-clickable or an EditText. A null lets the caller's loop try the next
        // sibling down.
        return view.isClickable() || view.isLongClickable() || view instanceof EditText ? view : null;
    }

    private static boolean within(View view, View ancestor) {
        // A null view ends the loop at once and gives false, so a touch that nothing takes fails.
        // The walk stops at the first parent that is not a View.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static boolean inScrollingView(View view) {
        // Starts at the parent, so a scrolling view is not counted as inside itself. ViewPager
        // counts because its other pages lie past the edge.
        for (Object v = view.getParent(); v instanceof View; v = ((View) v).getParent()) {
            if (v instanceof ScrollView || v instanceof NestedScrollView || v instanceof HorizontalScrollView
                    || v instanceof RecyclerView || v instanceof AbsListView || v instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        if (view == null) {
            return "nothing";
        }
        // Only ids whose top byte is 0x7f are looked up as entry names. Other ids, and views with
        // no id, print as empty.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "";
        return view.getClass().getSimpleName() + " " + id + text;
    }

    /** The sample answers that the start uses (stubs/backend/data). */
    private static void answerAll(File data) throws Exception {
        try (Stream<Path> files = Files.walk(data.toPath())) {
            // A file a/b/c.json is answered at a/b/c. The relative path gets forward slashes on
            // every platform and loses its last five characters, the extension.
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String path = data.toPath().relativize(file).toString().replace(File.separatorChar, '/');
                TestSupport.answer(path.substring(0, path.length() - ".json".length()), new String(Files.readAllBytes(file)));
            }
        }
    }
}
