/*
 * Opens store and privacy pages through ACTION_VIEW intents and checks whether a package is
 * installed. loadURL stores the context and fills the three URLs, building the rating URL from the
 * app's own package name. rateGame, moreGames and privacyPolicy read those fields and that
 * context, so loadURL must run first.
 */
package org.cocos2dx.hundreddoorstwokseveenteen;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

public class GameInfo {
    private static String rateURL= "";
    private static String publisherURL = "";
    private static String privacyURL = "";
    private static Context context;

    public static void loadURL(Context ctx) {
        context = ctx;
        publisherURL = "https://play.google.com/store/apps/developer?id=Sample+Studio";
        // Appending getPackageName as the id parameter makes the rating page match whichever app
        // is running.
        rateURL = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        privacyURL = "http://privacy.example/p/policy.html";
    }

    /**
     * Compares each installed package name for an exact match and stops at the first one. Returns
     * false if the package list or packageName is null.
     */
    public static boolean isApplicationIstalledByPackageName(String packageName, Context ctx) {
        PackageManager packageManager = ctx.getPackageManager();
        List<PackageInfo> packs = packageManager.getInstalledPackages(0);
        boolean appInstalled = false;
        if (packs != null && packageName != null) {
            for (PackageInfo packageInfo : packs) {
                if (packageName.equals(packageInfo.packageName)) {
                    appInstalled = true;
                    break;
                }
            }
        }
        return appInstalled;
    }


    public static void rateGame() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(rateURL));
        // The URL is parsed at call time, so before loadURL it is empty.
        context.startActivity(i);
    }

    public static void moreGames() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(publisherURL));
        context.startActivity(i);
    }

    public static void privacyPolicy() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyURL));
        context.startActivity(i);
    }
}
