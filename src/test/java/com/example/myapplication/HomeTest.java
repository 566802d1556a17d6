/*
 * Robolectric tests of the Shou_Ye home screen: tab buttons and UiMessageUtils messages 102 and
 * 103 swap the fragment in framelayout, each home registers and drops its own message listeners,
 * and the profile tab shows a nickname, opens three screens and runs a logout popup.
 * UiMessageUtils is a process-wide singleton shared by every home built here, so listeners are
 * removed after each test. Helpers idle the main looper before reading the fragment, because
 * fragment changes and delayed tab switches only land when queued work runs.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.SparseArray;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.UiMessageUtils;
import com.example.myapplication.Shou_Ye_Framgent.FiveFragment;
import com.example.myapplication.Shou_Ye_Framgent.Five_shezhi.Kefu;
import com.example.myapplication.Shou_Ye_Framgent.OneFragment;
import com.example.myapplication.Shou_Ye_Framgent.TwoFragment;
import com.example.myapplication.gongjulei.yin_si_xie_yi.TermActivity;
import com.example.myapplication.xieyi.Yong_hu_xie_yi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets its own home, already
     * created, started and resumed by setup().
     */
    private final Shou_Ye home = Robolectric.buildActivity(Shou_Ye.class).setup().get();

    @After
    public void dropListeners() {
        // The singleton outlives each test, so homes from earlier tests would otherwise keep
        // listeners registered and skew the counts that listeners() reads.
        UiMessageUtils.getInstance().removeListeners(102);
        UiMessageUtils.getInstance().removeListeners(103);
    }

    private Class<?> shown() {
        // Runs queued main-thread work so that a fragment change started by a click has taken
        // effect before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.framelayout).getClass();
    }

    private void click(int id) {
        home.findViewById(id).performClick();
    }

    /**
     * Checks both the target class and that the manifest declares it, since resolveActivity gives
     * null for an activity that is not registered.
     */
    private void assertOpens(int id, Class<?> screen) {
        click(id);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
    }

    /**
     * The tab switch is delayed: after 199 ms the button is still unchecked, and one more
     * millisecond (200 in all) checks it, which pins the delay at 200 ms.
     */
    private void assertTabAfterMessage(int message, int button, Class<?> fragment) {
        UiMessageUtils.getInstance().send(message);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertFalse(((RadioButton) home.findViewById(button)).isChecked());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(((RadioButton) home.findViewById(button)).isChecked());
        assertEquals(fragment, shown());
    }

    @Test
    public void tabsAndMessagesSwitchFragments() {
        // button_2 with TwoFragment is the starting tab, before any click.
        assertTrue(((RadioButton) home.findViewById(R.id.button_2)).isChecked());
        assertEquals(TwoFragment.class, shown());
        click(R.id.button_1);
        assertEquals(OneFragment.class, shown());
        click(R.id.button_4);
        assertEquals(FiveFragment.class, shown());
        click(R.id.button_2);
        assertEquals(TwoFragment.class, shown());

        // Order matters: 102 leaves button_1 checked, so the 103 step can see button_2 go from
        // unchecked to checked.
        assertTabAfterMessage(102, R.id.button_1, OneFragment.class);
        assertTabAfterMessage(103, R.id.button_2, TwoFragment.class);
    }

    private static int listeners(int message) {
        // Reads the library's private listener map, keyed by message id; a message with no list
        // gives null here and the size call throws rather than returning 0.
        SparseArray<List<?>> all = ReflectionHelpers.getField(UiMessageUtils.getInstance(), "mListenersSpecific");
        return all.get(message).size();
    }

    @Test
    public void aRecreatedOrClosedHomeDropsItsListeners() {
        // Two homes exist here, this one and the field's; after recreate a count of 2 means the
        // replaced instance dropped its listener, and after destroy only the field's home is left,
        // giving 1.
        ActivityController<Shou_Ye> other = Robolectric.buildActivity(Shou_Ye.class).setup();
        other.recreate();
        assertEquals(2, listeners(102));
        assertEquals(2, listeners(103));
        other.pause().stop().destroy();
        assertEquals(1, listeners(102));
        assertEquals(1, listeners(103));
    }

    @Test
    public void profileShowsNicknameAndOpensItsScreens() {
        click(R.id.button_4);
        shown();
        // Before any logout the nickname carries the number 451515; a confirmed logout changes it
        // to 684725.
        assertEquals("游客登录：451515", ((TextView) home.findViewById(R.id.ni_cheng)).getText().toString());
        assertOpens(R.id.ke_fu, Kefu.class);
        assertOpens(R.id.yong_hu, Yong_hu_xie_yi.class);
        assertOpens(R.id.xie_yi, TermActivity.class);
    }

    /**
     * Opening the popup also dims the activity window to alpha 0.4; the popup is taken as the
     * latest one the application shadow recorded.
     */
    private PopupWindow openLogout() {
        click(R.id.zhu_xiao);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(0.4f, home.getWindow().getAttributes().alpha, 0f);
        return popup;
    }

    @Test
    public void logoutPopupNoKeepsNicknameAndYesChangesItAndShowsTabTwo() {
        click(R.id.button_4);
        shown();
        TextView nickname = home.findViewById(R.id.ni_cheng);

        PopupWindow popup = openLogout();
        // The fou button only closes the popup and restores alpha 1, leaving the nickname as it
        // was.
        popup.getContentView().findViewById(R.id.fou).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1f, home.getWindow().getAttributes().alpha, 0f);
        assertEquals("游客登录：451515", nickname.getText().toString());

        popup = openLogout();
        // The shi button closes the popup, restores alpha 1 and changes the nickname at once, but
        // the return to tab two is delayed.
        popup.getContentView().findViewById(R.id.shi).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1f, home.getWindow().getAttributes().alpha, 0f);
        assertEquals("游客登录：684725", nickname.getText().toString());
        // The test starts on tab four, so after up to a second of queued work the checked button_2
        // shows that the switch really happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((RadioButton) home.findViewById(R.id.button_2)).isChecked());
        assertEquals(TwoFragment.class, shown());
    }
}
