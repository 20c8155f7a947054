package com.selvezo.replacementceilingsgrainger;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import androidx.navigation.Navigation;

import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the tests: waiting for background work, the data server, the main screen. */
public class TestSupport {
    private static final ExecutorService background = Executors.newSingleThreadExecutor();

    /** Runs the main looper until the condition holds; AsyncTasks and Room work on real threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Gives background work time to finish, before checking that it changed nothing. */
    public static void settle() {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        waitFor(() -> true);
    }

    /** Room refuses queries on the main thread. */
    public static <T> T query(Callable<T> callable) {
        try {
            return background.submit(callable).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static MyApplication app() {
        return (MyApplication) MyApplication.getAppContext();
    }

    /**
     * Serves stubs/data-server, as the README's command does, at the data_server_url address. The
     * failing paths answer with a server error.
     */
    public static HttpServer startDataServer(String... failing) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = new File("stubs/data-server" + path);
            boolean fails = Arrays.asList(failing).contains(path);
            byte[] body = file.isFile() && !fails ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(fails ? 500 : file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Taps a tab of the start screen and opens the MainActivity it asks for. */
    public static MainActivity openFromStart(int tabId) {
        return launchFromStart(tabId).get();
    }

    public static ActivityController<MainActivity> launchFromStart(int tabId) {
        return launchFromStart(Robolectric.buildActivity(StartActivity.class).setup().get(), tabId);
    }

    /** A first launch without the data server: the tables hold the bundled records. */
    public static StartActivity startWithBundledData() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(() -> query(() -> app().getDb().dataDAO().getAllData().size() == 6
                && app().getDb().dataDAO().getAllCanadianData().size() == 3
                && app().getDb().fireDAO().getAllFireCanadian().size() == 2));
        return start;
    }

    public static MainActivity openFromStart(StartActivity start, int tabId) {
        return launchFromStart(start, tabId).get();
    }

    public static ActivityController<MainActivity> launchFromStart(StartActivity start, int tabId) {
        // ButterKnife's debounce flag is static; the runnable that sets it again dies with the
        // looper of the test before.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        start.findViewById(tabId).performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    public static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    public static Fragment screen(MainActivity activity) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    public static View view(MainActivity activity, int id) {
        return screen(activity).getView().findViewById(id);
    }

    public static String text(MainActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** Searches the Item Search screen for a manufacturer's item number. */
    public static void searchItem(MainActivity activity, String manufacturer, String itemNumber) {
        ((TextView) view(activity, R.id.actvManufacturer)).setText(manufacturer);
        ((TextView) view(activity, R.id.etItemNumber)).setText(itemNumber);
        view(activity, R.id.btnSearch).performClick();
    }

    /** Clicks the row of the current screen's list whose text view textId shows text. */
    public static void clickRow(MainActivity activity, int textId, String text) {
        waitFor(() -> {
            int index = rows(activity, textId).indexOf(text);
            if (index < 0) return false;
            ((RecyclerView) view(activity, R.id.rvData)).getChildAt(index).performClick();
            return true;
        });
        ShadowLooper.idleMainLooper();
    }

    /** The headings of the current list screen's rows. */
    public static List<String> rows(MainActivity activity, int textId) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = (RecyclerView) view(activity, R.id.rvData);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return rows;
    }

    /** Makes an app that takes intents of this action and MIME type (a mail app, a camera). */
    public static void installApp(String action, String type) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.handler";
        info.activityInfo.name = "Handler";
        Intent intent = new Intent(action);
        if (type != null) intent.setType(type);
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** The message of the latest dialog, an AlertDialog of the support library. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
    }
}
