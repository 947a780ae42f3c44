/*
 * Robolectric tests of the screens around the game list: home and second-menu navigation, the spin
 * screen's ads and outside links, the privacy page and the exit screen. Each test opens a screen
 * fully, acts on it and checks what it started next; AdManager.showAd runs its callback at once,
 * so each start happens within the click. AppConfig and AppSession fields are static and survive
 * between tests, so resetSettings puts back their defaults.
 */
package com.nortavo.app.zp.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.nortavo.app.zp.game.AllGame.BYUghUp_ActivityAdvanture;
import com.nortavo.app.zp.game.SpinWin.SpinActivity;

import java.security.Permission;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import config.AppConfig;
import session.AppSession;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @After
    public void resetSettings() {
        AppConfig.configUrl = "";
        AppConfig.linkUrl = "";
        AppSession.firstLaunch = true;
    }

    /**
     * setup() takes the activity through create, start and resume, so listeners set in onCreate
     * are in place.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * getNextStartedActivity takes the oldest started intent off the queue, so each call checks
     * the start made by the step before; if nothing was started it is null and the check throws
     * NullPointerException.
     */
    private static void assertOpens(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainScreensNavigate() {
        BYUghUp_MainActivity main = open(BYUghUp_MainActivity.class);
        main.findViewById(R.id.next).performClick();
        assertOpens(main, BYUghUp_MainActivity2.class);
        main.findViewById(R.id.spin).performClick();
        assertOpens(main, BYUghUp_Spin_MainActivity.class);
        main.onBackPressed();
        assertOpens(main, thank.class);

        BYUghUp_MainActivity2 second = open(BYUghUp_MainActivity2.class);
        second.findViewById(R.id.games).performClick();
        assertOpens(second, BYUghUp_ActivityAdvanture.class);
        second.findViewById(R.id.privacy).performClick();
        assertOpens(second, Privacy_Policy.class);
        second.onBackPressed();
        assertOpens(second, BYUghUp_MainActivity.class);
    }

    @Test
    public void spinScreenStartsSpinAndGoesBack() {
        BYUghUp_Spin_MainActivity spin = open(BYUghUp_Spin_MainActivity.class);
        spin.findViewById(R.id.start).performClick();
        assertOpens(spin, SpinActivity.class);
        spin.onBackPressed();
        assertOpens(spin, BYUghUp_MainActivity.class);

        SpinActivity spinWin = open(SpinActivity.class);
        spinWin.onBackPressed();
        // SpinActivity keeps the default back behaviour, which finishes it.
        assertTrue(spinWin.isFinishing());
    }

    @Test
    public void spinScreenLoadsAdsOnceAndOnlyWithConfigUrl() {
        // Opening with an empty configUrl must leave firstLaunch set; once a URL is present,
        // opening clears it.
        open(BYUghUp_Spin_MainActivity.class);
        assertTrue(AppSession.firstLaunch);

        AppConfig.configUrl = "http://127.0.0.1/config";
        open(BYUghUp_Spin_MainActivity.class);
        assertFalse(AppSession.firstLaunch);
    }

    @Test
    public void spinLinksShowOnlyWithLinkUrlAndTryChromeThenChooserThenToast() {
        BYUghUp_Spin_MainActivity hidden = open(BYUghUp_Spin_MainActivity.class);
        // With linkUrl empty the link layout stays hidden.
        assertEquals(View.GONE, hidden.quOneLayout.getVisibility());

        AppConfig.linkUrl = "https://example.com/play";
        BYUghUp_Spin_MainActivity spin = open(BYUghUp_Spin_MainActivity.class);
        assertEquals(View.VISIBLE, spin.quTwoLayout.getVisibility());
        spin.quOneLayout.performClick();
        // The first tap tries Chrome: a VIEW intent for linkUrl aimed at Chrome's package.
        Intent chrome = shadowOf(spin).getNextStartedActivity();
        assertEquals("com.android.chrome", chrome.getPackage());
        assertEquals(AppConfig.linkUrl, chrome.getDataString());

        // Without Chrome the chooser opens; with nothing to open it, a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true) makes starting an intent nothing resolves throw
        // ActivityNotFoundException, so the Chrome intent now fails; this chooser is built like
        // the screen's fallback, package cleared and titled Select Browser, so the resolver
        // registered for it matches.
        Intent chooser = Intent.createChooser(new Intent(chrome).setPackage(null), "Select Browser");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "chooser";
        info.activityInfo.name = "Chooser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(chooser, info);
        spin.quTwoLayout.performClick();
        Intent started = shadowOf(spin).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        // The chooser wraps the link intent with its package cleared, so any browser may take it.
        assertNull(started.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getPackage());

        // Without a resolver the chooser also fails, and the tap ends in the toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeResolveInfosForIntent(chooser, "chooser");
        spin.quOneLayout.performClick();
        assertEquals("Available soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPageShowsPolicyAndGoesBack() {
        Privacy_Policy privacy = open(Privacy_Policy.class);
        TextView policy = privacy.findViewById(R.id.policy);
        assertEquals(privacy.getString(R.string.privacy_policy), policy.getText().toString());
        privacy.onBackPressed();
        assertOpens(privacy, BYUghUp_MainActivity2.class);
    }

    @Test
    @SuppressWarnings("removal")
    public void exitScreenEndsTheProcessOnTapAndAfterTwoSeconds() {
        // A manager whose checkExit throws turns System.exit into a SecurityException;
        // checkPermission allows everything else, including putting the old manager back in
        // finally.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // Opening runs the fade-in, which moves the clock on: the delay counts from onCreate.
            long created = SystemClock.uptimeMillis();
            thank waited = open(thank.class);
            // Idles until 1900 ms after onCreate, 100 ms short of two seconds; if opening moved
            // the clock 300 ms, this idles 1600 ms, and the screen must still be open.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 1900 - SystemClock.uptimeMillis()));
            assertFalse(waited.isFinishing());
            // 200 ms more passes the two-second mark, which must call System.exit(0) and finish
            // the screen.
            assertExits(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)));
            assertTrue(waited.isFinishing());

            thank tapped = open(thank.class);
            // Tapping the thanks view exits at once, without waiting for the delay.
            assertExits(() -> tapped.findViewById(R.id.thanks).performClick());
            assertTrue(tapped.isFinishing());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    /**
     * Passes only when the action calls System.exit(0): another status fails the message check,
     * and no exit at all throws AssertionError.
     */
    private static void assertExits(Runnable action) {
        try {
            action.run();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
            return;
        }
        throw new AssertionError("System.exit was not called");
    }
}
