package com.draretro.system.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draretro.system.android.base.MainActivity;
import com.draretro.system.android.base.StartTheActivity;
import com.draretro.system.android.ui.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Base of the app's tests: a fresh backend replacement on the port the settings name, and user steps. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(Integer.getInteger("backend.port"));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the HTTP replies run until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    public static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Launches the activity that from started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        try {
            return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void tap(Activity a, int id) {
        View v = a.findViewById(id);
        assertTrue(v.performClick());
        idle();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    public static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The screen started last, passing over the system's permission request (it has no component). */
    public static String next(Activity a) {
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; )
            if (i.getComponent() != null) return i.getComponent().getClassName();
        return null;
    }

    /** The intent that from started last, checked to open cls. */
    public static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The shown fragment of that class, a page of the activity or a page within one. */
    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> c) {
        T f = fragment(a.getSupportFragmentManager(), c);
        if (f == null) throw new AssertionError("no " + c.getSimpleName());
        return f;
    }

    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> c) {
        for (Fragment f : fm.getFragments()) {
            T found = c.isInstance(f) ? c.cast(f) : f.isAdded() ? fragment(f.getChildFragmentManager(), c) : null;
            if (found != null) return found;
        }
        return null;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Splash, then the login screen it routes to on a later run. */
    public static LoginActivity loginScreen(boolean admin) {
        RuntimeEnvironment.getApplication().getSharedPreferences("share", 0).edit().putBoolean("isFirstRun", false).commit();
        StartTheActivity splash = launch(StartTheActivity.class, null);
        later(3000);
        LoginActivity login = follow(splash);
        if (admin) tap(login, R.id.iv_login_user_roles);
        return login;
    }

    /** The login screen with the account and password typed and its login button tapped. */
    public static LoginActivity tapLogin(String user, String password, boolean admin) {
        LoginActivity login = loginScreen(admin);
        type(login, R.id.login_edit_account, user);
        type(login, R.id.login_edit_password, password);
        tap(login, R.id.login_btn_register);
        return login;
    }

    /** Logs in through the login screen; the intent of the main screen that it starts. */
    public static Intent loginIntent(String user, String password, boolean admin) {
        LoginActivity login = tapLogin(user, password, admin);
        waitFor(login::isFinishing);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Logs in and launches the main screen. */
    public static MainActivity login(String user, String password, boolean admin) {
        return launch(MainActivity.class, loginIntent(user, password, admin));
    }
}
