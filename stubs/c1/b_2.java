// Stand-in for the app framework's base Application.
package c1;

import android.app.Application;

public class b_2 extends Application {
}
