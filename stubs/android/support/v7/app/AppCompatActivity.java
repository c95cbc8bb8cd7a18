// Stand-in for the support library's AppCompatActivity (com.android.support:appcompat-v7), whose
// android.arch dependencies no registry here serves. It keeps only getSupportActionBar(), handed
// on to the platform's action bar.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {
    /**
     * This gives the platform action bar, not appcompat's own ActionBar type.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
