/*
 * Checks that the date rows in the dialog opened from the form's model row refuse renovation dates
 * that come out of order. setUp builds ImproveInformationActivity with a fresh backend and a
 * role-0 login, clicks the model row and keeps the newest dialog in mode. pickDate drives one date
 * row through its picker dialog, and shown reads a text field of that same dialog. The dialog must
 * therefore exist before any pickDate or shown call.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.pelvonia.smart.activity.ImproveInformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Rules of the house form: the renovation dates follow one another. */
@RunWith(RobolectricTestRunner.class)
public class HouseRulesTest {
    private Activity form;
    /**
     * The dialog that the model row opens. Every row click and every field read in the test goes
     * through it, so setUp captures it right after the click.
     */
    private Dialog mode;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        form = Robolectric.buildActivity(ImproveInformationActivity.class).setup().get();
        form.findViewById(R.id.ll_select_model).performClick();
        mode = ShadowDialog.getLatestDialog();
    }

    /** Picks the date daysFromNow in the date picker the click opens. */
    private void pickDate(int viewId, int daysFromNow) {
        mode.findViewById(viewId).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // find searches the picker's view tree for the DatePicker instead of looking it up by id.
        DatePicker date = find(picker.getWindow().getDecorView());
        Calendar day = Calendar.getInstance();
        // The day is an offset from today, so picking 10 and then 5 sets the second date five days
        // before the first. Calendar.add carries into the month and year when needed.
        day.add(Calendar.DAY_OF_MONTH, daysFromNow);
        // Calendar.MONTH is zero-based, and DatePicker.updateDate takes its month the same way, so
        // no conversion is needed.
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the positive click posted, so the toast and the
        // field text are set before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search over the children in index order. Returns the first DatePicker it meets,
     * or null when the tree has none.
     */
    private static DatePicker find(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String shown(int id) {
        return ((TextView) mode.findViewById(id)).getText().toString();
    }

    @Test
    public void measuringComesAfterHandover() {
        // The measuring row is clicked before any handover date is set, so only the toast is
        // expected.
        mode.findViewById(R.id.ll_lf_time).performClick();
        assertEquals("请先选择交房时间", ShadowToast.getTextOfLatestToast());

        pickDate(R.id.ll_jf_time, 10);
        pickDate(R.id.ll_lf_time, 5);
        // Day +5 comes before the handover at +10, so the date is refused and the field stays
        // empty.
        assertEquals("量房日期不能小于交房日期", ShadowToast.getTextOfLatestToast());
        assertEquals("", shown(R.id.et_lf_time));

        pickDate(R.id.ll_lf_time, 12);
        // Day +12 is accepted. The length of 19 pins the format of the shown text, not the date
        // value.
        assertEquals(19, shown(R.id.et_lf_time).length());
        // A start at +11 is refused because it comes before measuring at +12, even though it is
        // after handover at +10.
        pickDate(R.id.ll_dg_time, 11);
        assertEquals("动工日期不能小于量房日期", ShadowToast.getTextOfLatestToast());
    }
}
