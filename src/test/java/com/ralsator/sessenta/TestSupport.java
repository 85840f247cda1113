package com.ralsator.sessenta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsator.sessenta.se_activity.se_LoginActivity;
import com.ralsator.sessenta.se_activity.se_MainActivity;
import com.ralsator.sessenta.se_db.DbSQL;
import com.ralsator.sessenta.se_geturl.UrlValueUtils;
import com.ralsator.sessenta.se_model.CommentModel;
import com.ralsator.sessenta.se_model.UserModel;
import com.ralsator.sessenta.se_utils.ConfigTools;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.BindException;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.Callable;

import stubs.server.StubServer;

/**
 * Base of the tests: the server stand-in on the port that the app's settings name (up before the
 * Application starts), a fresh start of the app's singletons for each test's new Application, and
 * waiting on the main looper.
 */
public abstract class TestSupport {

    private static boolean serverStarted;

    @BeforeClass
    public static void startServer() throws Exception {
        if (!serverStarted) {
            try {
                StubServer.start(8090, Paths.get("stubs/server/data"));
            } catch (BindException alreadyServing) {
                // Another test sandbox started it.
            }
            serverStarted = true;
        }
    }

    /**
     * Robolectric keeps statics between tests: drop what belongs to an earlier Application. The
     * new one's start has not been able to load its config yet.
     */
    @Before
    public void resetApp() throws Exception {
        set(UserModel.class, "model", null);
        set(UserModel.class, "user", null);
        set(DbSQL.class, "dbSQL", null);
        set(ConfigTools.class, "config", new ConfigTools());
        ((Map<?, ?>) get(CommentModel.class, "CommentMap")).clear();
        ((Map<?, ?>) get(FileProvider.class, "sCache")).clear();
        // A click's re-enabling left queued by an earlier test would swallow this test's first click.
        set(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The app's start has found the API address and loaded the server's config. */
    public static void awaitStart() throws Exception {
        await(() -> ConfigTools.config().getFace() != null && !UrlValueUtils.getApiUrl().isEmpty());
    }

    /** Enters the main screen as a user does: consent, then the entry screen's tv_next. */
    public static ActivityController<se_MainActivity> enterMain() throws Exception {
        awaitStart();
        se_LoginActivity login = Robolectric.buildActivity(se_LoginActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.agree_tv));
        click(login.findViewById(R.id.tv_next));
        return Robolectric.buildActivity(se_MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
    }

    /** Builds the activity that from started last, which must be of class cls. */
    public static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** A click, with the main looper run after it as the app's own queue would be. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list laid out tall enough to hold all its rows. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The visible texts under root, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static Object get(Class<?> cls, String name) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static void set(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
