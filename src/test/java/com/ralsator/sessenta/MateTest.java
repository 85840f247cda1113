/*
 * Opens the mate screen for both kinds from the square tab and checks that the intent carries the
 * kind in the "mate" extra and that only that kind's layout is visible. The countdown helper
 * advances the paused main looper's clock: the screen still says it is matching at 9 seconds and
 * shows the no-match text by 11, with the time text cleared. Both kinds are started from the same
 * main screen, so each start must be consumed before the next.
 */
package com.ralsator.sessenta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralsator.sessenta.se_activity.se_MainActivity;
import com.ralsator.sessenta.se_activity.se_MateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Matching from the square tab. */
@RunWith(RobolectricTestRunner.class)
public class MateTest extends TestSupport {

    /** Both kinds of matching open the mate screen with their kind and count down to "no match". */
    @Test
    public void eachKindCountsDownToNoMatch() throws Exception {
        se_MainActivity main = enterMain().get();
        click(main.findViewById(R.id.portal_ly));
        // Switching to the square tab starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        View square = main.getSupportFragmentManager().getFragments().get(1).getView();

        se_MateActivity fenglu = mate(main, square, R.id.fenglu_tv, se_MateActivity.FENGLU);
        assertEquals(View.VISIBLE, fenglu.findViewById(R.id.fenglulayout).getVisibility());
        assertEquals(View.GONE, fenglu.findViewById(R.id.kaixinlayout).getVisibility());
        countDown(fenglu, R.id.Ftopis_tv);
        assertEquals("没有匹配到好友。", text(fenglu, R.id.Ftopis_tv));
        assertEquals("", text(fenglu, R.id.fenglu_time));
        // Only the chosen kind's text changes; the other layout's hint keeps its starting value.
        assertEquals("正在匹配…", text(fenglu, R.id.Ktopis_tv));

        se_MateActivity kaixin = mate(main, square, R.id.kaixin_tv, se_MateActivity.KAIXIN);
        assertEquals(View.VISIBLE, kaixin.findViewById(R.id.kaixinlayout).getVisibility());
        assertEquals(View.GONE, kaixin.findViewById(R.id.fenglulayout).getVisibility());
        countDown(kaixin, R.id.Ktopis_tv);
        assertEquals("没有匹配到好友。", text(kaixin, R.id.Ktopis_tv));
        assertEquals("", text(kaixin, R.id.kaixin_time));
    }

    private static void countDown(Activity mate, int topic) {
        // Idling for 9 seconds and then 2 more places the end of the countdown after 9 and no
        // later than 11 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals("正在匹配…", text(mate, topic));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * The default of -1 makes a missing extra fail the kind check, and the null check proves the
     * tap started only one screen.
     */
    private static se_MateActivity mate(Activity main, View square, int button, int kind) {
        click(square.findViewById(button));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(se_MateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(kind, intent.getIntExtra("mate", -1));
        return Robolectric.buildActivity(se_MateActivity.class, intent).setup().get();
    }
}
