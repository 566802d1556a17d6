/*
 * Robolectric tests that launch each screen on its own with setup(): simple screens inflate their
 * layout, the two agreement screens show their own title and page with a working back button, and
 * the Webview screen loads its page again each time it starts.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.myapplication.Guanggao.chuanshanjia.KaipingCSJ;
import com.example.myapplication.Shou_Ye_Framgent.Five_shezhi.Kefu;
import com.example.myapplication.gongjulei.yin_si_xie_yi.TermActivity;
import com.example.myapplication.xieyi.Yong_hu_xie_yi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static void assertShowsItsLayout(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // A content frame with exactly one child shows that setContentView ran with a single root
        // layout.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    /**
     * Both screens share Yong_hu_xie_yi's set-up and differ only in the title and URL that
     * TermActivity overrides, so one helper checks them both.
     */
    private static void assertAgreementScreen(Class<? extends Yong_hu_xie_yi> screen, String title, String url) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(title, ((TextView) activity.findViewById(R.id.title)).getText().toString());
        WebView page = activity.findViewById(R.id.wv_protol);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertEquals(100, page.getSettings().getTextZoom());
        activity.findViewById(R.id.back).performClick();
        // The back button is expected to finish the screen rather than navigate inside the page.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementAndTermsLoadTheirPagesAndBackFinishes() {
        assertAgreementScreen(Yong_hu_xie_yi.class, "服务协议", "http://www.privacy-policy.example/user.html");
        assertAgreementScreen(TermActivity.class, "隐私协议", "http://www.privacy-policy.example/term.html");
    }

    @Test
    public void webPageLoadsWithJavaScriptAgainOnEachStart() {
        ActivityController<Webview> controller = Robolectric.buildActivity(Webview.class).setup();
        WebView page = controller.get().findViewById(R.id.name);
        assertEquals("https://www.baidu.com/", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        controller.pause().stop();
        // Loading a blank page while stopped makes the reload visible: without it the last URL
        // would already equal the expected one whether or not the start loaded it again.
        page.loadUrl("about:blank");
        controller.restart().start();
        assertEquals("https://www.baidu.com/", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void customerServiceGuideAndSplashAdOpen() {
        assertShowsItsLayout(Kefu.class);
        assertShowsItsLayout(Yin_dao_ye.class);
        assertShowsItsLayout(KaipingCSJ.class);
    }
}
