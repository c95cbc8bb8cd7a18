package com.lanrano.mentalhealth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.ListView;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command: `mvn -q test -Dtest=Start -Dtaps=4,2` starts the app in Robolectric as the
 * launcher does, taps the given rows one screen after another and prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * pageText strips this prefix to get the asset path, so every page URL must start with it.
     */
    static final String ASSETS = "file:///android_asset/";

    @Test
    public void run() throws Exception {
        Activity screen = launch();
        print(screen);
        // With no taps given, split yields one empty string, which the check below skips. trim
        // lets "4, 2" work.
        for (String row : System.getProperty("taps", "").split(",")) {
            if (!row.isEmpty()) {
                screen = tap(screen, Integer.parseInt(row.trim()));
                print(screen);
            }
        }
    }

    static Activity launch() throws Exception {
        // This resolves the manifest's launcher activity. A missing one gives null and fails in
        // open.
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lanrano.mentalhealth"));
    }

    /** Starts the activity that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        // Only explicit intents work here. An implicit one, such as a download's ACTION_VIEW, has
        // no component and throws.
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the views and the title exist.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a row of the screen's list and opens the screen that the tap starts. */
    static Activity tap(Activity screen, int row) throws Exception {
        ListView list = list(screen);
        // The clicked view is null, so the listeners must not use it.
        list.performItemClick(null, row, list.getItemIdAtPosition(row));
        return open(shadowOf(screen).getNextStartedActivity());
    }

    static ListView list(Activity screen) {
        // This assumes the list is the first child of the content view; any other layout throws
        // ClassCastException.
        return (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The text of a bundled page, read from the assets. */
    static String pageText(String url) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets()
                .open(url.substring(ASSETS.length()))) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // trim drops the whitespace and newlines that the HTML conversion leaves at the ends.
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
        }
    }

    static void print(Activity screen) throws Exception {
        System.out.println("== " + screen.getActionBar().getTitle());
        if (screen instanceof WebViewActivity) {
            String url = shadowOf(((WebViewActivity) screen).webview).getLastLoadedUrl();
            System.out.println(url);
            System.out.println(pageText(url));
        } else {
            ListView list = list(screen);
            for (int row = 0; row < list.getCount(); row++) {
                System.out.println(row + ". " + list.getItemAtPosition(row));
            }
        }
    }
}
