/*
 * Drives the settings screen through the app's own clicks. Each test enters the main screen, opens
 * the user tab and its top-right icon to reach se_SetActivity, then checks its feedback or
 * sign-out entry. No screen is launched directly: each next activity is built from the intent the
 * previous one started, through open, so a wrong target class fails right there.
 */
package com.ralsator.sessenta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ralsator.sessenta.se_activity.fragment.se_UserFrament;
import com.ralsator.sessenta.se_activity.se_LoginActivity;
import com.ralsator.sessenta.se_activity.se_MainActivity;
import com.ralsator.sessenta.se_activity.se_ProposalActivity;
import com.ralsator.sessenta.se_activity.se_SetActivity;
import com.ralsator.sessenta.se_model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings from the user tab: feedback form and signing out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends TestSupport {

    /** feedback_tv opens the feedback form, which needs content, then contact, before it closes. */
    @Test
    public void feedbackNeedsContentAndContact() throws Exception {
        se_SetActivity set = openSettings();
        click(set.findViewById(R.id.feedback_tv));
        se_ProposalActivity form = open(set, se_ProposalActivity.class);
        // An empty form is refused with a toast, and content is checked before contact, so this
        // first commit must report the missing content.
        click(form.findViewById(R.id.tv_commit));
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edt_content)).setText("很好用");
        click(form.findViewById(R.id.tv_commit));
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        // A refused commit leaves the form open; only the third commit, with both fields filled,
        // finishes it.
        assertFalse(form.isFinishing());
        ((EditText) form.findViewById(R.id.edt_contact)).setText("13800000000");
        click(form.findViewById(R.id.tv_commit));
        assertEquals("我们已经收到您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    /** signout_tv clears the stored user and restarts the entry screen in a fresh task. */
    @Test
    public void signOutClearsUserAndRestartsLogin() throws Exception {
        se_SetActivity set = openSettings();
        // enterMain leaves a user with an ID stored. Sign-out then shows as that ID turning null,
        // while getUser must still return a user object for the next assert.
        assertNotNull(UserModel.getInstance().getUser().getID());
        click(set.findViewById(R.id.signout_tv));
        assertNull(UserModel.getInstance().getUser().getID());
        Intent intent = shadowOf(set).getNextStartedActivity();
        assertEquals(se_LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Masking with both flags checks that both are set and tolerates any others; for example,
        // NEW_TASK | CLEAR_TASK | NO_ANIMATION still passes.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, intent.getFlags() & flags);
        assertTrue(set.isFinishing());
    }

    /**
     * Reaches settings as a user does. The user tab's fragment is searched among the attached
     * fragments because it only exists after the user_ly click, and its top_right_iv starts
     * se_SetActivity.
     */
    private se_SetActivity openSettings() throws Exception {
        se_MainActivity main = enterMain().get();
        click(main.findViewById(R.id.user_ly));
        // If no se_UserFrament is attached, nothing is clicked, and open then finds no started
        // activity and fails.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof se_UserFrament) {
                click(f.getView().findViewById(R.id.top_right_iv));
            }
        }
        return open(main, se_SetActivity.class);
    }
}
