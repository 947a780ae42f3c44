/*
 * Checks start-up as a device runs it: the application object must be MyApplication, and the
 * manifest's launcher intent for the package must open BYUghUp_MainActivity, built with that same
 * intent and showing a view with id spin.
 */
package com.nortavo.app.zp.game;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensAfterTheApplicationStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);

        // Resolved from the manifest's launcher entry, so moving or renaming the launcher activity
        // is caught here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(activity instanceof BYUghUp_MainActivity);
        assertNotNull(activity.findViewById(R.id.spin));
    }
}
