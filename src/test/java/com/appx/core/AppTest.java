package com.appx.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.form.SessionManager;

import androidx.lifecycle.ViewModelProvider;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the job tests: each test runs the app under Robolectric against its own backend
 * stand-in (stubs/java/backend) on a free port of 127.0.0.1, serving the test data file
 * src/test/resources/backend/{@link #dataName()}.json (else the start data file of that name in stubs/data).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected BackendServer backend;

    /** The backend of the running test, whose answers {@link #settle()} waits for. */
    private static BackendServer running;

    /** The name of the data file under src/test/resources/backend that the backend serves. */
    protected abstract String dataName();

    /**
     * Robolectric keeps static fields between tests: the session and view-model factory of an earlier
     * application, the file provider's folders, which lie in an earlier test's temporary folder, and
     * the snackbar queue.
     */
    @Before
    public void forgetEarlierApplication() throws ReflectiveOperationException {
        SessionManager.instance = null;
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        java.lang.reflect.Field fileRoots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        fileRoots.setAccessible(true);
        ((java.util.Map<?, ?>) fileRoots.get(null)).clear();
        // A snackbar of an earlier test stays current (its timeout never came), and a new one would wait for it.
        java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
    }

    @Before
    public void startBackend() throws Exception {
        java.io.InputStream testData = AppTest.class.getResourceAsStream("/backend/" + dataName() + ".json");
        // else the start data file of that name (stubs/data)
        try (Reader reader = new InputStreamReader(testData != null ? testData
                : java.nio.file.Files.newInputStream(java.nio.file.Paths.get("stubs/data", dataName() + ".json")), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            backend = BackendServer.start(0, data).useAsAppBackend();
            running = backend;
        }
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The last pay-later request that the backend kept was for this item type and id. */
    protected void assertPaidLaterFor(String itemType, String itemId) {
        com.google.gson.JsonArray sent = backend.records("transactions");
        JsonObject last = sent.get(sent.size() - 1).getAsJsonObject();
        org.junit.Assert.assertEquals(List.of(itemType, itemId),
                List.of(last.get("itemType").getAsString(), last.get("itemId").getAsString()));
    }

    /** Starts an activity as the program does (created, started, resumed, shown) and lets its requests finish. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        return launched(type, intent).get();
    }

    /** The same, giving the activity's controller (to recreate it, say). */
    protected <T extends Activity> org.robolectric.android.controller.ActivityController<T> launched(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        settle();
        return controller;
    }

    /** Starts the activity that the given one started last, with the intent it was given. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + next);
        }
        return launch(type, next);
    }

    /**
     * Lets the main looper deliver the answers of the requests made so far (they come on other
     * threads): at least 0.6 s, and on while the app's calls are under way or the backend is still
     * answering (at most 5 s).
     */
    protected static void settle() {
        for (int i = 0; i < 30 || i < 250 && (callsUnderWay() || running != null && running.busy(100)); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Whether the app's backend client has calls not yet handed to the main thread (its dispatcher's count). */
    private static boolean callsUnderWay() {
        try {
            java.lang.reflect.Field instance = app.api.ApiClient.class.getDeclaredField("instance");
            instance.setAccessible(true);
            Object client = instance.get(null);
            if (client == null) {
                return false;
            }
            Object handler = java.lang.reflect.Proxy.getInvocationHandler(((app.api.ApiClient) client).getApi());
            java.lang.reflect.Field retrofit = handler.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            okhttp3.Call.Factory calls = ((retrofit2.Retrofit) retrofit.get(handler)).callFactory();
            return ((okhttp3.OkHttpClient) calls).dispatcher().runningCallsCount() > 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a view as a user does and lets what it starts finish. */
    protected static void tap(View view) {
        view.performClick();
        settle();
    }

    /** The whole window of an activity: its content, bars and what is shown over it. */
    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first shown view under root whose text is the given one. */
    protected static View withText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView
                && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view itself or the nearest of its parents that takes taps. */
    protected static View clickable(View view) {
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** The view showing the text, or the nearest of its parents that takes taps (else the topmost). */
    protected static View tappable(View root, String text) {
        View view = withText(root, text);
        org.junit.Assert.assertNotNull("no view shows " + text + " in " + texts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Touches the screen at the middle of the view, as a finger does: the touch goes to what takes it there. */
    protected static void touch(Activity activity, View view) {
        touch(root(activity), view);
    }

    /** Touches the middle of the view in the given window (an activity's or a dialog's). */
    protected static void touch(View window, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** A one-page PDF naming its path, served on 127.0.0.1 for the viewers. */
    protected static com.sun.net.httpserver.HttpServer pdfServer() throws java.io.IOException {
        com.sun.net.httpserver.HttpServer files = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/", exchange -> {
            byte[] body = ("%PDF-1.4\n% " + exchange.getRequestURI().getPath() + "\n1 0 obj <</Type/Catalog/Pages 2 0 R>> endobj\n"
                    + "2 0 obj <</Type/Pages/Kids[3 0 R]/Count 1>> endobj\n"
                    + "3 0 obj <</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>> endobj\ntrailer <</Root 1 0 R>>\n%%EOF\n")
                    .getBytes(StandardCharsets.US_ASCII);
            exchange.sendResponseHeaders(200, body.length);
            try (java.io.OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        files.start();
        return files;
    }

    /** Asserts that each text is shown and ends within the screen (the rows are small enough to show together). */
    protected static void onOneScreen(View screen, String... shown) {
        for (String text : shown) {
            View view = withText(screen, text);
            org.junit.Assert.assertNotNull(texts(screen).toString(), view);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            org.junit.Assert.assertTrue(text + " ends at " + (at[1] + view.getHeight()), at[1] + view.getHeight() <= screen.getHeight());
        }
    }

    /** The first view under root (root included, in layout order) of the type that the test accepts. */
    protected static <T extends View> T first(View root, Class<T> type, java.util.function.Predicate<T> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under root (root included, in layout order) of the type. */
    protected static <T extends View> T first(View root, Class<T> type) {
        return first(root, type, view -> true);
    }

    protected static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
