/*
 * Robolectric tests of the game list and game page against a local GameListServer. Before each
 * test the server starts, AppConfig.apiUrl points at it and ApiClient.instance is cleared;
 * afterwards the server stops and those statics and AdManager.adDialog are put back, since statics
 * outlive a test. openList waits for the list's HTTP fetch and then runs the main looper, so
 * assertions see rows, toasts and the dialog in their final state.
 */
package com.nortavo.app.zp.game.AllGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortavo.app.zp.game.BYUghUp_MainActivity2;
import com.nortavo.app.zp.game.R;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ads.AdManager;
import config.AppConfig;
import game.list.ApiClient;
import network.ApiInvocationHandler;
import okhttp3.Dispatcher;
import server.GameListServer;

@RunWith(RobolectricTestRunner.class)
public class GameListTest {
    /**
     * Read when the test instance is built, before startServer changes it, so stopServer can put
     * back the app's value.
     */
    private final String defaultUrl = AppConfig.apiUrl;
    private GameListServer server;

    @Before
    public void startServer() throws Exception {
        // The same path the default apiUrl ends in.
        server = new GameListServer("/api/capi/games/");
        AppConfig.apiUrl = server.baseUrl;
        // Cleared so no ApiClient left from an earlier test, possibly built for another URL, is
        // reused.
        ApiClient.instance = null;
    }

    @After
    public void stopServer() {
        server.stop();
        AppConfig.apiUrl = defaultUrl;
        ApiClient.instance = null;
        AdManager.adDialog = null;
    }

    // Opens the list and waits until its fetch has been answered on the main thread.
    private BYUghUp_ActivityAdvanture openList() throws InterruptedException {
        BYUghUp_ActivityAdvanture list = Robolectric.buildActivity(BYUghUp_ActivityAdvanture.class).setup().get();
        // Goes from the Retrofit proxy's invocation handler to the OkHttp dispatcher, whose
        // running-call count shows whether the fetch is still in flight.
        Dispatcher dispatcher = ((ApiInvocationHandler) Proxy.getInvocationHandler(ApiClient.getInstance().api))
                .retrofit.callFactory.client.dispatcher();
        // Polls every 10 ms for at most 500 rounds, about 5 s, stopping once no call runs; a fetch
        // that never ends leaves the assertions to fail rather than hanging.
        for (int i = 0; i < 500 && dispatcher.runningCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        // Robolectric runs work posted to the main thread only when its looper is idled, so this
        // must follow the wait.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static ViewGroup rows(BYUghUp_ActivityAdvanture list) {
        // Child 0 of the RecyclerView is its vertical rows layout, holding one horizontal row per
        // span of items.
        return (ViewGroup) list.recyclerView.getChildAt(0);
    }

    @Test
    public void listFillsFromTheServerInTwoColumnsAndOpensAGame() throws Exception {
        BYUghUp_ActivityAdvanture list = openList();

        assertFalse(AdManager.adDialog.isShowing());
        ViewGroup rows = rows(list);
        // Three games in two columns make two rows, holding two items and one.
        assertEquals(2, rows.getChildCount());
        String[] titles = {"Bubble Pop", "Road Racer", "Jungle Run"};
        for (int i = 0; i < titles.length; i++) {
            // Item i sits in row i / 2 at column i % 2; Jungle Run, i = 2, is row 1, column 0.
            View item = ((ViewGroup) rows.getChildAt(i / 2)).getChildAt(i % 2);
            assertEquals(titles[i], ((TextView) item.findViewById(R.id.newstitle)).getText().toString());
        }

        ((ViewGroup) rows.getChildAt(0)).getChildAt(1).findViewById(R.id.mainlog).performClick();
        // Tapping Road Racer, row 0 column 1, must start WebActivity with its URL, description and
        // image path under these keys.
        Intent game = shadowOf(list).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("https://example.com/games/road-racer/", game.getStringExtra("v_path"));
        assertEquals("Dodge the traffic and race to the finish.", game.getStringExtra("V_Details"));
        assertEquals("stubs/server/thumb.png", game.getStringExtra("V_Image_path"));

        list.onBackPressed();
        assertEquals(BYUghUp_MainActivity2.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedFetchToastsAndDismissesTheDialog() throws Exception {
        // Binds a free port and releases it when the try ends, so the URL names a port nothing
        // listens on and the fetch fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            AppConfig.apiUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/api/capi/games/";
        }
        BYUghUp_ActivityAdvanture list = openList();

        assertEquals("Check Internet", ShadowToast.getTextOfLatestToast());
        assertFalse(AdManager.adDialog.isShowing());
        assertEquals(0, rows(list).getChildCount());
    }

    @Test
    public void non2xxAnswerToastsAndDismissesTheDialog() throws Exception {
        // Keeps the live server but asks for a path other than the one it was given.
        AppConfig.apiUrl = server.baseUrl.replace("/api/capi/games/", "/missing/");
        BYUghUp_ActivityAdvanture list = openList();

        // A bad status gives a different toast from a connection failure, with the same empty list
        // and closed dialog.
        assertEquals("Server error", ShadowToast.getTextOfLatestToast());
        assertFalse(AdManager.adDialog.isShowing());
        assertEquals(0, rows(list).getChildCount());
    }

    @Test
    public void gamePageShowsTheGameAndOpensItInChrome() {
        // The keys differ in case, v_path against V_Details and V_Image_path, and must match
        // exactly.
        Intent open = new Intent()
                .putExtra("v_path", "https://example.com/games/jungle-run/")
                .putExtra("V_Details", "Jump over roots.")
                .putExtra("V_Image_path", "stubs/server/thumb.png");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, open).setup().get();

        assertEquals("Jump over roots.", page.detailsText.getText().toString());
        assertNotNull(page.bannerImage.getDrawable());

        // The clio button must open the game URL in a VIEW intent aimed at Chrome's package.
        page.findViewById(R.id.clio).performClick();
        Intent tab = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("https://example.com/games/jungle-run/", tab.getDataString());

        page.onBackPressed();
        assertEquals(BYUghUp_ActivityAdvanture.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
