/*
 * Robolectric tests that launch AppActivity before each test and then check the banner placement
 * and the interstitial through AdInfo's static adView and show calls, and check GameInfo's link
 * and package calls. The tests reach AdInfo and GameInfo only through static members, so each test
 * depends on state that the latest onCreate has set up.
 */
package org.cocos2dx.hundreddoorstwokseveenteen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;

    @Before
    public void launch() {
        // setup() runs the create, start and resume steps, so onCreate has wired GameInfo and
        // AdInfo to this fresh activity before any test body runs.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void start() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        RelativeLayout wrapper = (RelativeLayout) AdInfo.adView.getParent();
        // The banner's wrapper must be the content view's last child, so it is drawn above the
        // frame that setContentView added first.
        assertSame(wrapper, content.getChildAt(content.getChildCount() - 1));
        int[] rules = ((RelativeLayout.LayoutParams) AdInfo.adView.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(View.VISIBLE, AdInfo.adView.getVisibility());
        assertTrue(AdInfo.adView.isEnabled());
        AdInfo.showInterstital();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void interstitialShowsOnceAndReloadsWhenClosed() {
        AdInfo.showInterstital();
        Dialog first = ShadowDialog.getLatestDialog();
        AdInfo.showInterstital();
        // The second call comes while the first dialog is still open, and it must not open another
        // one, so only one dialog has been shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        first.dismiss();
        // Idling the main looper runs the dismissal work queued by dismiss(), which reaches
        // onAdClosed and lets the next show call open a second dialog.
        shadowOf(activity.getMainLooper()).idle();
        AdInfo.showInterstital();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bannerHidesAndShowsButStaysGone() {
        AdInfo.hideBannerAd();
        assertFalse(AdInfo.adView.isEnabled());
        assertEquals(View.INVISIBLE, AdInfo.adView.getVisibility());
        AdInfo.showBannerAd();
        assertTrue(AdInfo.adView.isEnabled());
        assertEquals(View.VISIBLE, AdInfo.adView.getVisibility());
        // A GONE set from outside AdInfo must survive showBannerAd, which only undoes its own
        // hiding.
        AdInfo.adView.setVisibility(View.GONE);
        AdInfo.showBannerAd();
        assertEquals(View.GONE, AdInfo.adView.getVisibility());
    }

    @Test
    public void linksOpenTheirPages() {
        GameInfo.rateGame();
        assertPage("https://play.google.com/store/apps/details?id=org.cocos2dx.hundreddoorstwokseveenteen");
        GameInfo.moreGames();
        assertPage("https://play.google.com/store/apps/developer?id=Sample+Studio");
        GameInfo.privacyPolicy();
        assertPage("http://privacy.example/p/policy.html");
    }

    private void assertPage(String url) {
        // getNextStartedActivity returns started intents in order, so assertPage calls must follow
        // the order of the link calls.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void installedPackageIsFound() {
        assertTrue(GameInfo.isApplicationIstalledByPackageName(activity.getPackageName(), activity));
        assertFalse(GameInfo.isApplicationIstalledByPackageName("no.such.app", activity));
        // A null package name must yield false rather than throw.
        assertFalse(GameInfo.isApplicationIstalledByPackageName(null, activity));
    }
}
