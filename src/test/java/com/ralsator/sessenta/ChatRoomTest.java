/*
 * Robolectric tests of the chat room screen. Each test first stores a user with ID U1 and calls
 * awaitStart, then opens a room. It waits with shown until the RecyclerView reports and lays out
 * the expected rows. It then checks the member lines that ChatRoomModel caches for that room,
 * their face urls and the rows the database holds for U1.
 */
package com.ralsator.sessenta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.sessenta.se_activity.se_ChatRoomActivity;
import com.ralsator.sessenta.se_activity.se_MainActivity;
import com.ralsator.sessenta.se_bean.ImageText;
import com.ralsator.sessenta.se_bean.ImageTextDao;
import com.ralsator.sessenta.se_bean.User;
import com.ralsator.sessenta.se_db.DbSQL;
import com.ralsator.sessenta.se_geturl.UrlValueUtils;
import com.ralsator.sessenta.se_model.ChatRoomModel;
import com.ralsator.sessenta.se_model.UserModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import stubs.server.StubServer;

/** Chat rooms: the members' lines with faces from the server, and the user's own stored lines. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ChatRoomTest extends TestSupport {

    @Before
    public void login() throws Exception {
        User user = new User();
        user.setID("U1");
        UserModel.getInstance().putUser(user);
        awaitStart();
    }

    /** A room opened from the square tab shows five member lines with server faces, stores sent text, and reopens alike. */
    @Test
    public void roomFromSquareShowsMemberLinesAndStoresSentText() throws Exception {
        se_MainActivity main = Robolectric.buildActivity(se_MainActivity.class).setup().get();
        click(main.findViewById(R.id.portal_ly));
        ((ListView) main.findViewById(R.id.room_lv)).performItemClick(null, 0, 0);
        // The intent is taken back from the shadow rather than launched, and is reused below to
        // build the room activity twice.
        Intent intent = shadowOf(main).getNextStartedActivity();
        String room = intent.getStringExtra("room");
        assertEquals(ChatRoomModel.getRooms().get(0), room);

        se_ChatRoomActivity activity = Robolectric.buildActivity(se_ChatRoomActivity.class, intent).setup().get();
        RecyclerView list = shown(activity, 5);
        // getChatRoomData returns the list cached on the first lookup, so these are the very
        // objects the activity shows, with the face urls set on them after creation.
        List<ImageText> members = ChatRoomModel.getChatRoomData(room);
        for (ImageText line : members) {
            assertEquals(1, line.getType());
            // Expected faces are face1 to face5 on port 8090.
            assertTrue(line.getHeadurl(), line.getHeadurl().matches("http://localhost:8090/files/face[1-5]\\.png"));
            assertTrue(texts(list).contains(line.getMsg()));
        }

        ((EditText) activity.findViewById(R.id.context_et)).setText("大家好");
        click(activity.findViewById(R.id.send_iv));
        // Five member lines plus the sent one.
        assertEquals(6, list.getAdapter().getItemCount());
        // The keys are the room name as nick and the user ID; getDaoSession ignores its argument.
        // Exactly one row means the member lines are not stored under these keys.
        List<ImageText> stored = DbSQL.getInstance().getDaoSession(16).getImageTextDao().queryBuilder()
                .where(ImageTextDao.Properties.Nick.eq(room), ImageTextDao.Properties.U_id.eq("U1")).list();
        assertEquals(1, stored.size());
        assertEquals("大家好", stored.get(0).getMsg());

        // A fresh activity for the same intent shows the stored line after the five cached member
        // lines, so it comes back from the database.
        RecyclerView again = shown(Robolectric.buildActivity(se_ChatRoomActivity.class, intent).setup().get(), 6);
        String shown = texts(again);
        for (ImageText line : members) {
            assertTrue(shown.contains(line.getMsg()));
        }
        assertTrue(shown.endsWith("大家好\n"));
    }

    /** With fewer than five faces, or none when the request fails, a room still shows its lines and takes text sent early. */
    @Test
    public void roomShowsItsLinesWithFewFacesOrNone() throws Exception {
        // Only the first two records of the stub's circle data are copied to a temporary folder,
        // so this server can offer just two faces.
        Path data = Files.createTempDirectory("circles");
        Files.write(data.resolve("circles.jsonl"), Files.readAllLines(Paths.get("stubs/server/data/circles.jsonl")).subList(0, 2));
        HttpServer few = StubServer.start(0, data);
        UrlValueUtils.setApiUrl("http://localhost:" + few.getAddress().getPort() + "/api/");
        String room = ChatRoomModel.getRooms().get(1);
        Intent intent = new Intent().putExtra("room", room);
        shown(Robolectric.buildActivity(se_ChatRoomActivity.class, intent).setup().get(), 5);
        few.stop(0);
        for (ImageText line : ChatRoomModel.getChatRoomData(room)) {
            // Two records give only face1 and face2, spread over five lines.
            assertTrue(line.getHeadurl(), line.getHeadurl().matches("http://localhost:\\d+/files/face[12]\\.png"));
        }

        // Nothing listens on port 1, so the request fails and the room must still show.
        UrlValueUtils.setApiUrl("http://localhost:1/api/");
        se_ChatRoomActivity failed = Robolectric.buildActivity(se_ChatRoomActivity.class, intent).setup().get();
        ((EditText) failed.findViewById(R.id.context_et)).setText("有人吗");
        failed.findViewById(R.id.send_iv).performClick();
        // Six rows: the five cached member lines, with the new text last.
        assertTrue(texts(shown(failed, 6)).endsWith("有人吗\n"));
    }

    private static RecyclerView shown(se_ChatRoomActivity activity, int count) throws Exception {
        RecyclerView list = activity.findViewById(R.id.chat_recyclerview);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // RecyclerView creates child views only for rows on screen; the class's tall screen
        // qualifier lets all rows fit, so the child count can reach count.
        await(() -> list.getChildCount() == count);
        return list;
    }
}
