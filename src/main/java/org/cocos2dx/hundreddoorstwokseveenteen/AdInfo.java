/*
 * Sets up Google Mobile Ads banner and interstitial ads for one activity, keeping everything in
 * static fields. loadAd stores the activity, builds a banner AdView and requests an ad for it, and
 * creates an interstitial that is reloaded each time one closes, so one stays preloaded. embedView
 * then lays the banner over the activity's content. showBannerAd, hideBannerAd and showInterstital
 * post their view changes to the UI thread. Each of these reads the activity stored by loadAd, so
 * loadAd must run first.
 */
package org.cocos2dx.hundreddoorstwokseveenteen;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AdInfo {
    /**
     * Set by loadAd when HAS_BANNER is true, and null until then; embedView and the show/hide
     * methods all act on this one view.
     */
    public static AdView adView;

    /**
     * Activity passed to loadAd, used both to post work to the UI thread and to attach the banner
     * layout.
     */
    private static Activity _appActivity;

    // Your banner ad unit id
    private static final String BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String INTERSTITAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";

    private static RewardedVideoAd mAd;

    private static InterstitialAd interstitialAd;
    /**
     * Checked before the banner is built and before each show or hide call.
     */
    private static boolean HAS_BANNER = true;
    /**
     * Checked before the interstitial is built and before showInterstital.
     */
    private static boolean HAS_INTERSTITAL = true;
    private static boolean HAS_REWARDVIDEO = true;

    public static void loadAd(Activity act) {
        System.out.println("Hello, World");
        _appActivity = act;

        if (HAS_BANNER) {
            adView = new AdView(act);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(BANNER_AD_UNIT_ID);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        if (HAS_INTERSTITAL) {
            interstitialAd = new InterstitialAd(act);
            interstitialAd.setAdUnitId(INTERSTITAL_AD_UNIT_ID);
            // Requesting a new ad whenever one closes keeps an interstitial ready for the next
            // showInterstital call.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    requestNewInterstitial();
                }
            });
            // The first request, so an ad can finish loading before the first showInterstital.
            requestNewInterstitial();
        }
    }

    /**
     * Loading is asynchronous, so isLoaded stays false until this request completes.
     */
    private static void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public static void showInterstital() {
        if (HAS_INTERSTITAL) {
            _appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // If no ad has finished loading yet, the call does nothing rather than waiting
                    // or queuing.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            });
        }
    }

    /**
     * Needs loadAd to have run so that _appActivity and adView are set. Wraps the banner in a
     * RelativeLayout that fills the window.
     */
    public static void embedView(FrameLayout fLayout) {
        RelativeLayout bannerLayout = new RelativeLayout(_appActivity);

        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // Pins the banner to the top edge, centred horizontally.
        topParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        topParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        bannerLayout.addView(adView, topParams);

        LinearLayout.LayoutParams ad_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT

        );
        // addContentView adds the layout next to the existing content instead of replacing it, and
        // bringToFront keeps the banner above the game view.
        _appActivity.addContentView(bannerLayout, ad_params);
        bannerLayout.bringToFront();

        // Starts from the enabled, visible state that hideBannerAd and showBannerAd switch
        // between.
        adView.setEnabled(true);
        adView.setVisibility(View.VISIBLE);
    }

    public static void hideBannerAd() {
        if (HAS_BANNER) {
            _appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adView.isEnabled()) {
                        adView.setEnabled(false);
                    }
                    System.out.println("Hello, hide bbanner");
                    // INVISIBLE keeps the banner's space in the layout, and it is the only state
                    // that showBannerAd reverses.
                    if (adView.getVisibility() != View.INVISIBLE)
                        adView.setVisibility(View.INVISIBLE);

                    System.out.println("Hello, hide bbanner2");

                }
            });
        }
    }

    public static void showBannerAd() {
        if (HAS_BANNER) {
            _appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!adView.isEnabled()) {
                        adView.setEnabled(true);
                        System.out.println("Hello, show banner");
                    }
                    // Only INVISIBLE is undone here, so a banner set to GONE elsewhere would stay
                    // hidden.
                    if (adView.getVisibility() == View.INVISIBLE) {
                        adView.setVisibility(View.VISIBLE);
                        System.out.println("Hello, show banner2");
                    }
                }
            });
        }
    }

    /**
     * Reads the width and height through reflection. Each failure gives its own negative pair: a
     * missing method gives (-1, -1), and an exception thrown inside the getter gives (-4, -4).
     */
    private Point getDisplaySizeLT11(Display d) {
        Point size = null;
        try {
            Method widthMethod = Display.class.getMethod("getWidth");
            Method heightMethod = Display.class.getMethod("getHeight");
            size = new Point((Integer)widthMethod.invoke(d), (Integer)heightMethod.invoke(d));
        } catch(NoSuchMethodException e) {
            size = new Point(-1, -1);
        }catch(IllegalArgumentException e) {
            size = new Point(-2, -2);
        }catch(IllegalAccessException e) {
            size = new Point(-3, -3);
        }catch(InvocationTargetException e) {
            size = new Point(-4, -4);
        }
        return size;
    }

}
