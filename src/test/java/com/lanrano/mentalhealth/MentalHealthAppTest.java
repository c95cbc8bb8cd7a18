/*
 * Drives the app under Robolectric through the Start helpers, with no device. Each test launches
 * the app as the launcher would, then calls tap, which clicks a list row and returns the activity
 * that the click started. Calls therefore nest one screen per level. The tests check the extras
 * each intent carries, the screen titles, the asset page loaded and the WebView settings. Each
 * test begins from a fresh launch, so no state carries between them.
 */
package com.lanrano.mentalhealth;

import static com.lanrano.mentalhealth.Start.ASSETS;
import static com.lanrano.mentalhealth.Start.launch;
import static com.lanrano.mentalhealth.Start.list;
import static com.lanrano.mentalhealth.Start.pageText;
import static com.lanrano.mentalhealth.Start.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each job, from the launcher screen through the intents that the app itself sends. */
@RunWith(RobolectricTestRunner.class)
public class MentalHealthAppTest {

    @Test
    public void launcherListsTheTopicsAndEachOpensItsOwnRows() throws Exception {
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        ListView topics = list(main);
        // Eleven matches the length of the values array in MainActivity, so adding a topic means
        // updating this count and both loop bounds.
        assertEquals(11, topics.getCount());
        for (int n = 0; n < 11; n++) {
            Activity topic = tap(main, n);
            assertEquals("mainlist", topic.getIntent().getStringExtra("str"));
            // The default of -1 makes a missing extra fail rather than pass for row 0.
            assertEquals(n, topic.getIntent().getIntExtra("listposition", -1));
            // The topic screen's title must equal the tapped label; row 8, for example, expects
            // "Autism".
            assertEquals(topics.getItemAtPosition(n), topic.getActionBar().getTitle());
            assertTrue(list(topic).getCount() > 0);
        }
    }

    @Test
    public void everySubTopicRowLoadsThePageHeadedWithItsLabel() throws Exception {
        Activity main = launch();
        for (int n = 0; n < 11; n++) {
            ListActivity topic = (ListActivity) tap(main, n);
            ListView rows = list(topic);
            for (int row = 0; row < rows.getCount(); row++) {
                WebViewActivity page = (WebViewActivity) tap(topic, row);
                assertEquals(topic.str, page.getIntent().getStringExtra("str"));
                assertEquals(row, page.getIntent().getIntExtra("sublistpos", -1));
                // The title must differ from the literal "Mental Health", so each page has to set
                // a title of its own.
                assertNotEquals("Mental Health", page.getActionBar().getTitle());
                String url = shadowOf(page.webview).getLastLoadedUrl();
                // Passing url as the message makes any failure name the offending page.
                assertTrue(url, url.startsWith(ASSETS));
                // pageText strips the asset prefix and the HTML, so the page's whole trimmed text
                // must equal the row label exactly.
                assertEquals(url, rows.getItemAtPosition(row), pageText(url));

                WebSettings settings = page.webview.getSettings();
                assertEquals(WebSettings.LayoutAlgorithm.SINGLE_COLUMN, settings.getLayoutAlgorithm());
                assertTrue(settings.getJavaScriptEnabled());
                assertTrue(settings.getBuiltInZoomControls());
                assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, settings.getCacheMode());
                assertNotNull(shadowOf(page.webview).getWebViewClient());
            }
        }
    }

    @Test
    public void upArrowFinishesTheListAndThePage() throws Exception {
        // Topic 4 is "Stress and Psychiatry", and row 2 is its third sub-topic.
        Activity topic = tap(launch(), 4);
        Activity page = tap(topic, 2);
        for (Activity screen : new Activity[] {page, topic}) {
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void downloadIsHandedOnAsView() throws Exception {
        WebViewActivity page = (WebViewActivity) tap(tap(launch(), 0), 0);
        WebView webview = page.webview;
        String url = "https://example.org/leaflet.pdf";
        // Calls the registered download listener directly. Only the URL matters here, and it must
        // come back unchanged as the data of a VIEW intent.
        shadowOf(webview).getDownloadListener()
                .onDownloadStart(url, "agent", "attachment", "application/pdf", 100);
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(url), view.getData());
    }
}
