/*
 * Launches whichever activity the manifest marks as launcher and checks that a consent dialog with
 * the agreement text is already showing over it. It prints both windows' visible texts and renders
 * them into one 720x1280 PNG. draw lays each view out at a fixed size before drawing, so the
 * picture does not depend on a real window's layout.
 */
package com.ralsator.sessenta;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start: the app's launcher activity in Robolectric, reported as its texts and as a
 * picture, target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest extends TestSupport {

    @Test
    public void startShowsTheEntryScreenWithItsConsentDialog() throws Exception {
        // The launcher is looked up rather than named, so the test follows whatever activity the
        // manifest declares as the entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The dialog must appear during setup with no click; otherwise getLatestDialog gives null
        // and the next line throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        View screen = activity.getWindow().getDecorView();
        View consent = dialog.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + "\n" + texts(screen)
                + "== dialog\n" + texts(consent));
        assertTrue(texts(consent).contains("《用户协议》和《隐私政策》"));

        // 720x1280 pixels is the configured w360dp-h640dp at xhdpi, a factor of 2.
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(screen, canvas, 720, 1280);
        // A translucent black wash, alpha 100 of 255, dims the screen beneath the dialog.
        canvas.drawColor(Color.argb(100, 0, 0, 0));
        // Measuring at 640 wide with height at most 1280 yields the dialog's natural height, which
        // is then used to centre it. For example, a measured height of 400 is drawn at x 40 and y
        // (1280 - 400) / 2 = 440.
        consent.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        canvas.translate(40, (1280 - consent.getMeasuredHeight()) / 2f);
        draw(consent, canvas, 640, consent.getMeasuredHeight());
        // The path is relative to the working directory; the target folder must already exist or
        // the stream throws.
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The view is laid out at exactly width by height at 0,0 before drawing, because a view that
     * was never laid out draws at zero size.
     */
    private static void draw(View view, Canvas canvas, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        view.draw(canvas);
    }
}
