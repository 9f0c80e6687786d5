/*
 * Walks a first launch through the agreement screen. Refusing shows a toast and leaves the splash
 * screen up with its agree button still there. Agreeing opens MainActivity with the bottom
 * navigation and the create-plan prompt.
 */
package com.melrizo.wordlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartAsksForAgreementThenOpensTheLearnTab() {
        AppDriver app = new AppDriver().launch();
        assertTrue(app.activity instanceof SplashActivity);
        TextView content = (TextView) app.find("tv_content");
        assertNotNull(app.screenText(), content);
        assertTrue(content.getText().toString().contains("本应用不收集你的个人信息"));

        app.tap("btn_disagree");
        assertEquals("不同意将无法使用", ShadowToast.getTextOfLatestToast());
        assertTrue(app.activity instanceof SplashActivity);
        assertNotNull(app.find("btn_agree"));

        app.tap("btn_agree");
        assertTrue(app.activity instanceof MainActivity);
        assertNotNull(app.find("bottomNavigationView"));
        assertNotNull(app.screenText(), app.find("tv_create_plan"));

        // A second launch within the same test must land directly on MainActivity, so the
        // agreement given above has to outlast the first launch.
        AppDriver again = new AppDriver().launch();
        assertTrue(again.activity instanceof MainActivity);
    }
}
