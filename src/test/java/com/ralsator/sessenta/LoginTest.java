/*
 * Exercises the entry screen built fresh with Robolectric in each check. One test dismisses the
 * dialog shown at setup, taps next without consent, agrees in the new dialog and then checks that
 * the main screen starts, the login screen finishes and a user with an ID and nick is stored. The
 * link test captures the intent each link starts and builds the agreement page from it.
 */
package com.ralsator.sessenta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralsator.sessenta.se_activity.se_AgreementActivity;
import com.ralsator.sessenta.se_activity.se_LoginActivity;
import com.ralsator.sessenta.se_activity.se_MainActivity;
import com.ralsator.sessenta.se_model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The entry screen: consent, entering the app, and the agreement/privacy links. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends TestSupport {

    /** Entering needs the consent tick; with it a user is stored and the main screen opens. */
    @Test
    public void nextNeedsConsentThenStoresUserAndOpensMain() {
        se_LoginActivity login = Robolectric.buildActivity(se_LoginActivity.class).setup().get();
        CheckBox box = login.findViewById(R.id.checkbox);
        // Setup already shows a dialog; dismissing it lets the dialog raised by the next tap be
        // told apart from it.
        Dialog first = ShadowDialog.getLatestDialog();
        first.dismiss();
        click(login.findViewById(R.id.tv_next));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != first && again.isShowing());
        // Without the tick nothing is started and the box stays clear.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(box.isChecked());

        // Agreeing inside the dialog ticks the box and closes the dialog, so the following tap
        // proceeds.
        click(again.findViewById(R.id.agree_tv));
        assertTrue(box.isChecked());
        assertFalse(again.isShowing());
        click(login.findViewById(R.id.tv_next));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(se_MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertNotNull(UserModel.getInstance().getUser().getID());
        assertNotNull(UserModel.getInstance().getUser().getNick());
    }

    /** tv_agreement opens the user agreement, tv_privacy the privacy policy. */
    @Test
    public void linksOpenTheirOwnText() {
        // The two calls swap the shown and hidden ids, so each page must show its own text and
        // hide the other.
        checkLink(R.id.tv_agreement, "用户协议", R.id.tv_agree, R.id.tv_privace);
        checkLink(R.id.tv_privacy, "隐私政策", R.id.tv_privace, R.id.tv_agree);
    }

    /**
     * A new login screen per link keeps getNextStartedActivity from returning an intent left over
     * from another link.
     */
    private void checkLink(int link, String title, int shown, int hidden) {
        se_LoginActivity login = Robolectric.buildActivity(se_LoginActivity.class).setup().get();
        click(login.findViewById(link));
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(se_AgreementActivity.class.getName(), intent.getComponent().getClassName());
        // The page is built from the captured intent, so the title and visible text depend on what
        // the login screen put into it.
        se_AgreementActivity page = Robolectric.buildActivity(se_AgreementActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.top_title_tv)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(shown).getVisibility());
        assertEquals(View.GONE, page.findViewById(hidden).getVisibility());
    }
}
