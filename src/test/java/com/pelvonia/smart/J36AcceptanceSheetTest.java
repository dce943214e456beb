/*
 * These Robolectric tests drive the acceptance sheet of a worker order against a scripted backend.
 * Each test sets canned replies per path with TestSupport.answer, opens the sheet or a single-item
 * screen, clicks through it, and then reads what the app sent back with backend.last. Replies for
 * the same path are replaced mid-test to stand in for the server's next state. The helpers
 * sheetIntent and sheet open the sheet with the same extras (module, fillIn, orderId "9"). sheet
 * also waits until both items are on screen.
 */
package com.pelvonia.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelvonia.backend.Backend;
import com.pelvonia.smart.activity.AcceptanceSingleActivity;
import com.pelvonia.smart.activity.AcceptanceSingleRefuseActivity;
import com.pelvonia.smart.activity.AcceptanceStandardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J36: the owner fills in the acceptance sheet of a worker order (pass / fail items → check state); standards. */
@RunWith(RobolectricTestRunner.class)
public class J36AcceptanceSheetTest {
    private Backend backend;

    /**
     * Every test starts from a fresh backend with user 0 logged in, and upAcc always answers with
     * an empty object.
     */
    @Before
    public void setUp() throws Exception {
        backend = TestSupport.freshBackend();
        TestSupport.loggedIn(0);
        TestSupport.answer("wnapp/acc/upAcc", "{}");
    }

    @Test
    public void passEveryItemThenSave() throws Exception {
        // Item a1 has type "0" and a2 has type "1", so one item still needs checking.
        TestSupport.answer("wnapp/acc/seeAcc", acc("0", "1"));
        TestSupport.answer("wnapp/decoration/order/upCheckState", "{}");
        Activity sheet = sheet();
        ((ViewGroup) sheet.findViewById(R.id.layout)).getChildAt(0).findViewById(R.id.layout).performClick();
        // The click on the first row's inner layout opened the screen for item a1; this is that
        // screen.
        Activity item = TestSupport.nextActivity();
        // The reply is swapped before the click so that the sheet's reload after the item closes
        // shows both items as passed.
        TestSupport.answer("wnapp/acc/seeAcc", acc("1", "1"));
        item.findViewById(R.id.tv_yes).performClick();
        TestSupport.idleUntil(item::isFinishing);
        // Passing item a1 sends only its id and type "1".
        assertEquals("{\"id\":\"a1\",\"type\":\"1\"}", backend.last("/wnapp/acc/upAcc").json());
        // The sheet's text reads title, then state, for each row; "验收通过" on both rows confirms the
        // reload used the swapped reply.
        TestSupport.idleUntil(() -> TestSupport.texts(sheet.findViewById(R.id.layout)).equals("插座\n验收通过\n开关\n验收通过\n"));
        sheet.findViewById(R.id.tv_save).performClick();
        TestSupport.idleUntil(sheet::isFinishing);
        // Save sends state "1", and the order id "9" comes from the orderId extra set in
        // sheetIntent.
        assertEquals("1", backend.last("/wnapp/decoration/order/upCheckState").query().get("state"));
        assertEquals("9", backend.last("/wnapp/decoration/order/upCheckState").query().get("id"));
    }

    @Test
    public void uncheckedItemsAreRefused() throws Exception {
        TestSupport.answer("wnapp/acc/seeAcc", acc("0", "1"));
        Activity sheet = sheet();
        // Saving with one item still at type "0" is refused before any request, and the toast
        // names the count: 1.
        sheet.findViewById(R.id.tv_save).performClick();
        assertEquals("还有1个未验收", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failAnItemWithAPhoto() throws Exception {
        // The upload reply is a JSON array of stored paths, and its single entry becomes the
        // item's pic.
        TestSupport.answer("wnapp/pic/addPic", "[\"/upload/p1.jpg\"]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcceptanceSingleRefuseActivity.class).putExtra("id", "a1");
        Activity refuse = Robolectric.buildActivity(AcceptanceSingleRefuseActivity.class, intent).setup().get();
        J30GoodsAfterSaleTest.addPhoto(refuse, R.id.recyclerView);
        ((EditText) refuse.findViewById(R.id.et_detail)).setText("插座松动");
        refuse.findViewById(R.id.tv_no).performClick();
        TestSupport.idleUntil(refuse::isFinishing);
        String sent = backend.last("/wnapp/acc/upAcc").json();
        // A failed item is sent with type "2", together with the uploaded path and the typed
        // detail.
        assertTrue(sent, sent.contains("\"type\":\"2\"") && sent.contains("\"pic\":\"/upload/p1.jpg\"")
                && sent.contains("\"userContent\":\"插座松动\""));
    }

    @Test
    public void aNewSheetIsMadeFromTheTradeChecks() throws Exception {
        // An empty acc list makes the sheet fetch the trade's checks and create items from them.
        TestSupport.answer("wnapp/acc/seeAcc", "{\"acc\":[]}");
        TestSupport.answer("wnapp/ZCheck/seeZCheck", "{\"list\":[{\"title\":\"插座\",\"content\":\"<p>通电</p>\"}]}");
        TestSupport.answer("wnapp/acc/addAcc", "{}");
        sheetIntent();
        TestSupport.idleUntil(() -> backend.last("/wnapp/acc/addAcc") != null);
        // From here on seeAcc answers with two items, so any reload after addAcc finds a filled
        // sheet.
        TestSupport.answer("wnapp/acc/seeAcc", acc("0", "0"));
        // The module queried is the one passed in the intent extra.
        assertEquals("水电改造", backend.last("/wnapp/ZCheck/seeZCheck").query().get("module"));
        String sent = backend.last("/wnapp/acc/addAcc").json();
        assertTrue(sent, sent.contains("\"title\":\"插座\"") && sent.contains("\"orderId\":\"9\""));
    }

    @Test
    public void aTradeWithoutChecksMakesNoSheet() throws Exception {
        TestSupport.answer("wnapp/acc/seeAcc", "{\"acc\":[]}");
        TestSupport.answer("wnapp/ZCheck/seeZCheck", "{\"list\":[]}");
        TestSupport.answer("wnapp/acc/addAcc", "{}");
        Activity sheet = sheetIntent();
        // Clicking save before the items load must not send upCheckState.
        sheet.findViewById(R.id.tv_save).performClick(); // before the items have loaded: nothing to save
        TestSupport.idleUntil(() -> backend.last("/wnapp/ZCheck/seeZCheck") != null);
        // A wall-clock pause lets work off the main thread finish. Idling the main looper for a
        // simulated second then runs any callbacks it posted, so a late addAcc or upCheckState
        // would be recorded before the nulls are checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(backend.last("/wnapp/acc/addAcc"));
        assertNull(backend.last("/wnapp/decoration/order/upCheckState"));
    }

    @Test
    public void standardsOfTheTrade() throws Exception {
        TestSupport.answer("wnapp/ZCheck/seeZCheck", "{\"list\":[{\"title\":\"线管横平竖直\",\"content\":\"<p>标准</p>\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcceptanceStandardActivity.class)
                .putExtra("module", "水电改造").putExtra("title", "施工标准");
        Activity standards = Robolectric.buildActivity(AcceptanceStandardActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> TestSupport.texts(standards.getWindow().getDecorView()).contains("线管横平竖直"));
        // The title extra is what the screen shows as its heading.
        TestSupport.withText(standards, "施工标准");
    }

    private static String acc(String first, String second) {
        // Builds a two-item sheet (a1 "插座", a2 "开关") whose type fields are the given values, for
        // example "0" for unchecked and "1" for passed.
        return "{\"acc\":[{\"id\":\"a1\",\"type\":\"" + first + "\",\"title\":\"插座\",\"content\":\"<p>通电</p>\"},"
                + "{\"id\":\"a2\",\"type\":\"" + second + "\",\"title\":\"开关\",\"content\":\"<p>灵敏</p>\"}]}";
    }

    /** The sheet as 填写验收单 of the worker order's 业主验收 step opens it, once its items show. */
    private static Activity sheet() {
        Activity sheet = sheetIntent();
        ViewGroup items = sheet.findViewById(R.id.layout);
        // Two children means both items from acc(...) are rendered, so clicks on rows are safe
        // after this returns.
        TestSupport.idleUntil(() -> items.getChildCount() == 2);
        return sheet;
    }

    private static Activity sheetIntent() {
        // fillIn "yes" opens the sheet for filling in, and orderId "9" is the id later expected in
        // upCheckState and addAcc.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcceptanceSingleActivity.class)
                .putExtra("module", "水电改造").putExtra("fillIn", "yes").putExtra("orderId", "9");
        return Robolectric.buildActivity(AcceptanceSingleActivity.class, intent).setup().get();
    }
}
