// Stand-in for the app framework's base screen: a plain Activity.
package f;

import android.app.Activity;

public class h_2 extends Activity {
}
