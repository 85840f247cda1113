/*
 * Exercises the profile editor opened from the user tab and the user tab's own post list. Pickers
 * are alert dialogs answered by item index, save is checked through the latest toast, and the head
 * picture is chosen through the Matisse album, whose system GET_CONTENT request is answered by
 * hand and whose result is then passed back to the editor. Generated GIFs are served through the
 * FileProvider and a registered content stream, so the album's size check reads real image data. A
 * main screen cycled through its lifecycle shows the saved profile on the user tab.
 */
package com.ralsator.sessenta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.ralsator.sessenta.se_activity.fragment.se_UserFrament;
import com.ralsator.sessenta.se_activity.se_MainActivity;
import com.ralsator.sessenta.se_activity.se_ModifyActivity;
import com.ralsator.sessenta.se_bean.MyDynamic;
import com.ralsator.sessenta.se_db.DbSQL;
import com.ralsator.sessenta.se_model.UserModel;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/** The user tab: editing the profile and the list of my posts. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends TestSupport {

    /** The age, trade, sex and label pickers write their choice; a fifth label is refused. */
    @Test
    public void pickersWriteTheirValueAndLabelsStopAtFour() throws Exception {
        se_ModifyActivity edit = openEditor(openMain().get());
        // Item 29 of the age list shows as 30, item 1 of trades as "教师" and item 1 of sexes as
        // "男".
        pick(edit, R.id.age_tv, 29);
        pick(edit, R.id.trade_tv, 1);
        pick(edit, R.id.sex_tv, 1);
        assertEquals("30", text(edit, R.id.agetext_tv));
        assertEquals("教师", text(edit, R.id.tradetext_tv));
        assertEquals("男", text(edit, R.id.sextext_tv));
        // Four picks of item 0 give four different labels, so each chosen label leaves the offered
        // list and index 0 moves on.
        for (int i = 0; i < 4; i++) {
            pick(edit, R.id.label_tv, 0);
        }
        assertEquals("   跑步   足球   篮球   游泳", text(edit, R.id.labeltext_tv));
        // A fifth label is refused with a toast and the text keeps four labels.
        pick(edit, R.id.label_tv, 0);
        assertEquals("已达到最大标签数！", ShadowToast.getTextOfLatestToast());
        assertEquals("   跑步   足球   篮球   游泳", text(edit, R.id.labeltext_tv));
    }

    /** Saving needs nick, sex and head picture; then the user tab shows the new profile. */
    @Test
    public void saveNeedsNickSexAndHeadThenUserTabShowsThem() throws Exception {
        ActivityController<se_MainActivity> main = openMain();
        se_ModifyActivity edit = openEditor(main.get());
        // Sex item 0 and label item 2 are what the user tab shows after saving, but without a head
        // picture the first save is refused.
        pick(edit, R.id.sex_tv, 0);
        pick(edit, R.id.label_tv, 2);
        save(edit, "昵称、性别、头像不能为空!");

        Uri head = Uri.parse("file:///sdcard/head.png");
        assertEquals(Activity.RESULT_OK, pickHead(edit, head));
        ((EditText) edit.findViewById(R.id.nick_et)).setText("");
        save(edit, "昵称、性别、头像不能为空!");

        ((EditText) edit.findViewById(R.id.nick_et)).setText("小明");
        save(edit, "修改成功!");
        assertTrue(edit.isFinishing());
        assertEquals(head.toString(), UserModel.getInstance().getUser().getHeadurl());
        // The lifecycle cycle makes the user tab read the saved user again.
        main.pause().stop().restart().start().resume();
        View tab = userTab(main.get());
        assertEquals("小明", ((TextView) tab.findViewById(R.id.nick_tv)).getText().toString());
        assertEquals("女", ((TextView) tab.findViewById(R.id.sex_tv)).getText().toString());
        assertEquals("篮球", ((TextView) tab.findViewById(R.id.label_1)).getText().toString());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.label_1).getVisibility());
    }

    /** The user tab lists the stored posts with their month. */
    @Test
    public void userTabListsStoredPosts() throws Exception {
        // Two stored posts; the first row shows its month as "3月" alongside its text.
        DbSQL.getInstance().getDaoSession(16).getMyDynamicDao().insert(new MyDynamic(null, 3, "12", "春游", null));
        DbSQL.getInstance().getDaoSession(16).getMyDynamicDao().insert(new MyDynamic(null, 11, "02", "看海", null));
        ListView list = userTab(openMain().get()).findViewById(R.id.star_lv);
        assertEquals(2, list.getAdapter().getCount());
        String row = texts(list.getAdapter().getView(0, null, list));
        assertTrue(row, row.contains("3月") && row.contains("春游"));
    }

    /** The album refuses a GIF under the editor's 320x320 and takes a larger one as the head. */
    @Test
    public void albumRefusesSmallGifs() throws Exception {
        se_ModifyActivity edit = openEditor(openMain().get());
        // A 10 by 10 GIF cancels the album, while a 400 by 400 one is returned as the head.
        assertEquals(Activity.RESULT_CANCELED, pickHead(edit, serve("small.gif", 10)));
        Uri large = serve("large.gif", 400);
        assertEquals(Activity.RESULT_OK, pickHead(edit, large));
        pick(edit, R.id.sex_tv, 1);
        save(edit, "修改成功!");
        assertEquals(large.toString(), UserModel.getInstance().getUser().getHeadurl());
    }

    /** Taps the head picture, answers the system picker with picked, and hands the pick back. */
    private static int pickHead(se_ModifyActivity edit, Uri picked) {
        // The permission is granted first so that tapping the head goes straight to the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(edit.findViewById(R.id.head_iv));
        ShadowActivity.IntentForResult album = shadowOf(edit).getNextStartedActivityForResult();
        MatisseActivity matisse = Robolectric.buildActivity(MatisseActivity.class, album.intent).setup().get();
        // Matisse asks the system for any image; that request is answered with picked.
        Intent system = shadowOf(matisse).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        assertEquals("image/*", system.getType());
        shadowOf(matisse).receiveResult(system, Activity.RESULT_OK, new Intent().setData(picked));
        // The album's own result is handed to the editor, which is how the head reaches
        // se_ModifyActivity.
        shadowOf(edit).receiveResult(album.intent, shadowOf(matisse).getResultCode(), shadowOf(matisse).getResultIntent());
        // RESULT_CANCELED means the album refused the picked image.
        return shadowOf(matisse).getResultCode();
    }

    /**
     * Writes a blank size by size image in the format named by the file's last three letters, then
     * registers a stream for its content Uri because the supplier cannot throw a checked
     * IOException.
     */
    private static Uri serve(String name, int size) throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "download/" + name);
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), name.substring(name.length() - 3), file);
        Uri uri = FileProvider.getUriForFile(app, "com.ralsator.sessenta.fileprovider", file);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return uri;
    }

    /**
     * Enters the main screen and switches to the user tab, which the helpers below expect to be
     * shown.
     */
    private ActivityController<se_MainActivity> openMain() throws Exception {
        ActivityController<se_MainActivity> main = enterMain();
        click(main.get().findViewById(R.id.user_ly));
        return main;
    }

    /**
     * Finds the user tab by type instead of index and checks that it is the visible tab.
     */
    private static View userTab(se_MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof se_UserFrament) {
                assertFalse(f.isHidden());
                return f.getView();
            }
        }
        throw new AssertionError("no user tab");
    }

    private static se_ModifyActivity openEditor(se_MainActivity main) {
        click(userTab(main).findViewById(R.id.setuser_tv));
        return open(main, se_ModifyActivity.class);
    }

    private static void pick(Activity activity, int opener, int item) {
        click(activity.findViewById(opener));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        // Idling the main looper runs the work posted by the dialog click before the caller reads
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The save's outcome is read only from the latest toast.
     */
    private static void save(Activity edit, String toast) {
        click(edit.findViewById(R.id.complete_btn));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
