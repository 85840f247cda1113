package com.ralsator.sessenta;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralsator.sessenta.se_activity.se_MainActivity;
import com.ralsator.sessenta.se_bean.User;
import com.ralsator.sessenta.se_geturl.GsonUtils;
import com.ralsator.sessenta.se_geturl.UrlValueUtils;
import com.ralsator.sessenta.se_model.UserModel;
import com.ralsator.sessenta.se_utils.ConfigTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The start's address and config, the update dialog, the package download and the cache clean-up. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends TestSupport {

    /**
     * JUnit runs the superclass's resetApp before this, so the user is put into the freshly reset
     * UserModel.
     */
    @Before
    public void login() {
        User user = new User();
        user.setID("U1");
        UserModel.getInstance().putUser(user);
    }

    /** Start finds the address and config; the main screen shows a closable update dialog and empties myCache. */
    @Test
    public void startLoadsConfigAndMainShowsClosableDialogAndClearsCache() throws Exception {
        awaitStart();
        await(() -> UrlValueUtils.getApiUrl().equals("http://localhost:8090/api/"));
        assertEquals(1, ConfigTools.config().getBackState());
        // forceState 0 is the case whose dialog keeps tv_cancel visible; the second test's
        // forceState 1 hides it.
        assertEquals(0, ConfigTools.config().getForceState());
        assertEquals("http://localhost:8090/files/sessenta-update.apk", ConfigTools.config().getFace());
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "myCache");
        File sub = new File(cache, "sub");
        // A nested file makes the check meaningful: the folder is gone afterwards only if it is
        // removed together with its contents.
        assertTrue(sub.mkdirs());
        assertTrue(new File(sub, "old.txt").createNewFile());

        // Building the main screen alone both empties the cache and shows the dialog; no click is
        // needed.
        Robolectric.buildActivity(se_MainActivity.class).setup();
        assertFalse(cache.exists());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View close = dialog.findViewById(R.id.tv_cancel);
        assertEquals(View.VISIBLE, close.getVisibility());
        click(close);
        assertFalse(dialog.isShowing());
    }

    /** A forced update can't be closed; its button downloads the package and opens the installer. */
    @Test
    public void forcedUpdateDownloadsPackageAndOpensInstaller() throws Exception {
        awaitStart();
        // Set after awaitStart, so the start's own config load has already happened and the main
        // screen built next sees forceState 1.
        ConfigTools.setConfig(GsonUtils.GsonToBean("{\"backState\":1,\"forceState\":1,"
                + "\"face\":\"http://localhost:8090/files/sessenta-update.apk\"}", ConfigTools.class));
        Robolectric.buildActivity(se_MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        // A back press is ignored while the update is forced, so the dialog stays showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        click(dialog.findViewById(R.id.update_tv));
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        // The download finishes later, so the test polls. The one-element array lets the lambda
        // keep the intent, because getNextStartedActivity removes each intent it returns.
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        assertEquals("application/vnd.android.package-archive", started[0].getType());
        File apk = new File(app.getFilesDir(), "download/sessenta-update.apk");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files/sessenta-update.apk")),
                Files.readAllBytes(apk.toPath()));
    }
}
