// Stand-in for the app-open ad manager: it shows no ad.
package com.nortavo.app.zp.game;

import android.app.Application;

public class AppOpenManager {
    public AppOpenManager(Application application) {
    }
}
