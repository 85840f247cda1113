/*
 * Robolectric tests of one-to-one chat against the greenDAO database. Each test stores a user with
 * ID U1 and opens se_ChatActivity with a Star extra, then sends text or taps an emoji. It checks
 * the ImageText message rows and the single Conversaton row kept per nick and user. It then
 * rebuilds activities from intents to see the stored messages shown again.
 */
package com.ralsator.sessenta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.sessenta.se_activity.se_ChatActivity;
import com.ralsator.sessenta.se_activity.se_MainActivity;
import com.ralsator.sessenta.se_activity.se_User2Activity;
import com.ralsator.sessenta.se_bean.Conversaton;
import com.ralsator.sessenta.se_bean.ConversatonDao;
import com.ralsator.sessenta.se_bean.ImageText;
import com.ralsator.sessenta.se_bean.ImageTextDao;
import com.ralsator.sessenta.se_bean.Star;
import com.ralsator.sessenta.se_bean.User;
import com.ralsator.sessenta.se_db.DbSQL;
import com.ralsator.sessenta.se_model.UserModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** One-to-one chat: messages and the conversation row, stored and shown again. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends TestSupport {

    /**
     * The head url the Star carries; the tests expect it copied unchanged onto the stored emoji
     * row and onto the Star the message tab rebuilds.
     */
    private static final String HEAD = "http://localhost:8090/files/face3.png";

    @Before
    public void login() {
        User user = new User();
        user.setID("U1");
        UserModel.getInstance().putUser(user);
    }

    /** Chat from a profile: empty text refused, text then emoji stored, conversation updated, shown on reopening. */
    @Test
    public void chatFromProfileStoresMessagesAndShowsThemAgain() throws Exception {
        // The poster travels as a Serializable Star under "user2", with only the head url and nick
        // set.
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), se_User2Activity.class)
                .putExtra("user2", new Star(HEAD, null, "钓鱼张叔", null, null));
        se_User2Activity user2 = Robolectric.buildActivity(se_User2Activity.class, profile).setup().get();
        click(user2.findViewById(R.id.chat_tv));
        // The chat intent comes from the profile's chat button and is reused twice below.
        Intent chat = shadowOf(user2).getNextStartedActivity();
        se_ChatActivity activity = open(chat);

        send(activity, "");
        // Empty text gives this toast and writes no message row.
        assertEquals("不能发送空内容！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows("钓鱼张叔").size());
        send(activity, "你好");
        assertEquals("你好", conversation("钓鱼张叔"));
        click(activity.findViewById(R.id.icon_iv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.include_icon).getVisibility());
        // With the emoji panel shown, tapping ic_icon_2 sends an emoji, and the conversation's
        // last message becomes the fixed 表情 text.
        click(activity.findViewById(R.id.ic_icon_2));
        assertEquals("表情", conversation("钓鱼张叔"));

        List<ImageText> rows = rows("钓鱼张叔");
        // Text first, emoji second: the emoji row has isText 0, icon 1 for ic_icon_2, and the
        // Star's head url.
        assertEquals(2, rows.size());
        assertEquals("你好", rows.get(0).getMsg());
        assertEquals(0, rows.get(1).getIsText());
        assertEquals(1, rows.get(1).getIcon());
        assertEquals(HEAD, rows.get(1).getHeadurl());
        RecyclerView list = open(chat).findViewById(R.id.chat_recyclerview);
        // Rebuilding from the same intent shows both stored rows.
        await(() -> list.getChildCount() == 2);
        assertTrue(texts(list).contains("你好"));
    }

    /** A conversation begun with an emoji is listed on the message tab, and its row reopens the chat. */
    @Test
    public void messageTabListsTheConversationAndReopensIt() throws Exception {
        // Opened directly with a Star under "star", the key the message tab also uses.
        se_ChatActivity chat = open(new Intent(RuntimeEnvironment.getApplication(), se_ChatActivity.class)
                .putExtra("star", new Star(HEAD, null, "小区歌唱家", null, null)));
        click(chat.findViewById(R.id.icon_iv));
        click(chat.findViewById(R.id.ic_icon_3));
        // An emoji as the first message already creates the conversation row.
        assertEquals("表情", conversation("小区歌唱家"));
        send(chat, "晚上见");
        // The text that follows replaces the last message in that same row.
        assertEquals("晚上见", conversation("小区歌唱家"));

        se_MainActivity main = Robolectric.buildActivity(se_MainActivity.class).setup().get();
        click(main.findViewById(R.id.news_ly));
        ListView conversations = main.findViewById(R.id.news_lv);
        // One row on the message tab, and its view shows the nick and the latest text.
        assertEquals(1, conversations.getAdapter().getCount());
        String row = texts(conversations.getAdapter().getView(0, null, conversations));
        assertTrue(row, row.contains("小区歌唱家") && row.contains("晚上见"));
        conversations.performItemClick(null, 0, 0);
        Intent again = shadowOf(main).getNextStartedActivity();
        // The row rebuilds the Star from stored data, and its nick and head url match what the
        // chat began with.
        Star star = (Star) again.getSerializableExtra("star");
        assertEquals("小区歌唱家", star.getNick());
        assertEquals(HEAD, star.getHeadurl());
        RecyclerView list = open(again).findViewById(R.id.chat_recyclerview);
        // The emoji and the text both show again.
        await(() -> list.getChildCount() == 2);
        assertTrue(texts(list).contains("晚上见"));
    }

    private static se_ChatActivity open(Intent intent) {
        return Robolectric.buildActivity(se_ChatActivity.class, intent).setup().get();
    }

    private static void send(se_ChatActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.context_et)).setText(text);
        click(activity.findViewById(R.id.send_iv));
    }

    private static List<ImageText> rows(String nick) {
        return DbSQL.getInstance().getDaoSession(16).getImageTextDao().queryBuilder()
                .where(ImageTextDao.Properties.Nick.eq(nick), ImageTextDao.Properties.U_id.eq("U1")).list();
    }

    private static String conversation(String nick) {
        List<Conversaton> list = DbSQL.getInstance().getDaoSession(16).getConversatonDao().queryBuilder()
                .where(ConversatonDao.Properties.Nick.eq(nick), ConversatonDao.Properties.U_id.eq("U1")).list();
        // Exactly one row per nick and user, so each send updates it rather than adding a row;
        // lastmag holds the latest message.
        assertEquals(1, list.size());
        return list.get(0).getLastmag();
    }
}
