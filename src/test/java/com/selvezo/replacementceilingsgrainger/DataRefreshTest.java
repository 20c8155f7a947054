/*
 * Robolectric tests of start-up data loading. Each test builds StartActivity, then polls the
 * application's database and preferences until the expected state appears. With no server, the
 * tables fill from bundled assets and the version check fails. With a local HTTP server from
 * TestSupport, newer files replace both data sets, an already stored version leaves everything
 * alone, and the listed failing paths produce failure toasts. The server is stopped after each
 * test so the next test can start its own.
 */
package com.selvezo.replacementceilingsgrainger;

import android.widget.TextView;

import com.selvezo.replacementceilingsgrainger.database.ArmstrongDatabase;
import com.selvezo.replacementceilingsgrainger.database.insert_models.DBData;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.selvezo.replacementceilingsgrainger.TestSupport.app;
import static com.selvezo.replacementceilingsgrainger.TestSupport.openFromStart;
import static com.selvezo.replacementceilingsgrainger.TestSupport.query;
import static com.selvezo.replacementceilingsgrainger.TestSupport.settle;
import static com.selvezo.replacementceilingsgrainger.TestSupport.startDataServer;
import static com.selvezo.replacementceilingsgrainger.TestSupport.view;
import static com.selvezo.replacementceilingsgrainger.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The bundled records on a first launch and the refresh from the data server. */
@RunWith(RobolectricTestRunner.class)
public class DataRefreshTest {
    /**
     * Expected in the version preferences after a successful refresh, and stored beforehand to
     * make a device look up to date.
     */
    private static final String SERVER_VERSION = "20240601-090000";
    private HttpServer server;

    @After
    public void stopServer() {
        // The server is null in tests that never started one; stop(0) does not wait for open
        // exchanges to finish.
        if (server != null) server.stop(0);
    }

    private static ArmstrongDatabase db() {
        return app().getDb();
    }

    /**
     * Short codes of every stored record in one data set; like every database read here, it goes
     * through TestSupport.query.
     */
    private static List<String> codes(boolean canadian) {
        List<String> codes = new ArrayList<>();
        for (DBData d : query(() -> canadian ? db().dataDAO().getAllCanadianData() : db().dataDAO().getAllData())) {
            codes.add(d.getShortCode());
        }
        return codes;
    }

    @Test
    public void firstLaunchFillsTablesFromAssetsAndAFailedCheckKeepsThem() {
        Robolectric.buildActivity(StartActivity.class).setup();
        // The check fails without a server, yet the asset rows must still arrive: 6 US records and
        // 3 Canadian records.
        waitFor(() -> "Unable to check data".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> codes(false).size() == 6 && codes(true).size() == 3);
        assertTrue(codes(false).contains("1774"));
        assertTrue(codes(true).contains("607"));
        // Surfaces are counted across the US and Canadian tables together, 8 in total.
        assertEquals(8, (int) query(() -> db().surfaceDAO().getAllSurfaces().size())
                + query(() -> db().surfaceDAO().getAllSurfacesCanadian().size()));
        assertEquals(4, (int) query(() -> db().edgeDAO().getAllEdges().size()));
        assertEquals(2, (int) query(() -> db().fireDAO().getAllFire().size()));
        assertEquals(3, (int) query(() -> db().gridTypeDAO().getAllGridTypes().size()));
        assertEquals(2, (int) query(() -> db().panelSizeDAO().getAllPanelSizes().size()));
        assertEquals(2, (int) query(() -> db().panelSizeDAO().getAllPanelSizesCanadian().size()));
        // No data version is stored after asset loading alone, so the next launch checks the
        // server again.
        assertNull(app().getPreferenceData(Constants.PREF_DATA_VERSION, null));
    }

    @Test
    public void newerServerVersionReplacesUsAndCanadianDataAndStoresRepPhone() throws Exception {
        server = startDataServer();
        Robolectric.buildActivity(StartActivity.class).setup();
        // The refresh counts as stored once both version preferences hold SERVER_VERSION. Row
        // counts are polled separately afterwards, because they may settle later; they should grow
        // from 6 and 3 to 7 and 4.
        waitFor(() -> SERVER_VERSION.equals(app().getPreferenceData(Constants.PREF_DATA_VERSION, null))
                && SERVER_VERSION.equals(app().getPreferenceData(Constants.PREF_DATA_VERSION_CANADIAN, null)));
        waitFor(() -> codes(false).size() == 7 && codes(true).size() == 4);
        assertTrue(codes(false).contains("686"));
        assertTrue(codes(true).contains("1780"));
        waitFor(() -> query(() -> db().surfaceDAO().getAllSurfaces().size()) == 6
                && query(() -> db().surfaceDAO().getAllSurfacesCanadian().size()) == 4);
        // The lookup tag receives the same version string as the data.
        assertEquals(SERVER_VERSION, app().getPreferenceData(Constants.PREF_LOOKUP_TAG, null));
        assertEquals("1-555-010-0142", app().getPreferenceData(Constants.PREF_REP_PHONE, null));

        // The stored rep phone must also reach the contact text on the Info screen.
        MainActivity main = openFromStart(R.id.tab_info);
        String contact = ((TextView) view(main, R.id.textView25)).getText().toString();
        assertTrue(contact, contact.contains("1-555-010-0142"));
    }

    @Test
    public void storedServerVersionChangesNothing() throws Exception {
        server = startDataServer();
        // With the server's version already stored, the check finds nothing newer to download.
        app().setPreferenceData(Constants.PREF_DATA_VERSION, SERVER_VERSION);
        Robolectric.buildActivity(StartActivity.class).setup();
        // A stored rep phone shows the check has finished; settle gives any remaining work a
        // chance to run before the assertions.
        waitFor(() -> app().getPreferenceData(Constants.PREF_REP_PHONE, null) != null);
        settle();
        // Both tables stay empty: nothing is downloaded and nothing is loaded from assets, and the
        // Canadian version stays unset.
        assertEquals(0, codes(false).size() + codes(true).size());
        assertNull(app().getPreferenceData(Constants.PREF_DATA_VERSION_CANADIAN, null));
    }

    @Test
    public void errorAnswersAreReportedAsFailuresAndLeaveTheVersionToRetry() throws Exception {
        // The three paths passed to startDataServer are the US data file, the US lookup file and
        // the Canadian config; the test expects one failure toast for each.
        server = startDataServer("/grainger/v2/data-" + SERVER_VERSION + ".json",
                "/grainger/v2/lookup-" + SERVER_VERSION + ".json", "/grainger-ca/v2/config.json");
        Robolectric.buildActivity(StartActivity.class).setup();
        waitFor(() -> ShadowToast.showedToast("Unable to download new data")
                && ShadowToast.showedToast("Unable to download new lookup data")
                && ShadowToast.showedToast("Unable to check data"));
        // A failed download leaves the data version unset, so the next start tries again.
        assertNull(app().getPreferenceData(Constants.PREF_DATA_VERSION, null));

        // In the second round, a fresh server is given only the US config path and the toast
        // record is cleared; the check must fail again.
        server.stop(0);
        ShadowToast.reset();
        server = startDataServer("/grainger/v2/config.json");
        Robolectric.buildActivity(StartActivity.class).setup();
        waitFor(() -> ShadowToast.showedToast("Unable to check data"));
    }
}
