// Stand-in for the ad manager: there are no ads, so nothing loads or shows and showAd goes on at once.
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

public class AdManager {
    // The loading dialog of the screen that is fetching data.
    public static Dialog adDialog;

    public void showAd(Activity activity, Runnable onDone) {
        onDone.run();
    }

    public static void loadAds(Activity activity) {
    }

    public static void loadInterstitial(Activity activity) {
    }

    public static void loadNative(Activity activity, LinearLayout container) {
    }

    public static void loadBanner(Activity activity, View bannerLayout, View fallback) {
    }

    public static void showBanner(Activity activity, View bannerLayout) {
    }

    public static void release(Activity activity) {
    }
}
