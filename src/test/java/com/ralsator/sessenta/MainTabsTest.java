/*
 * Walks the main screen's tabs by tapping their bar entries and reaches each tab's view by its
 * index in the fragment manager: 0 posts, 1 rooms, 2 videos, 3 conversations, 4 user. Lists loaded
 * from the server are awaited until they reach their expected size before rows are clicked. The
 * journey tests take each started intent with next, check its class and extras, then build the
 * target activity from it, so the detail, profile and chat each receive exactly what the previous
 * screen sent. The player test checks the like icon by the resource its drawable was created from.
 */
package com.ralsator.sessenta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.sessenta.se_activity.BB_PlayVideoActivity;
import com.ralsator.sessenta.se_activity.se_ChatActivity;
import com.ralsator.sessenta.se_activity.se_DynamicActivity;
import com.ralsator.sessenta.se_activity.se_MainActivity;
import com.ralsator.sessenta.se_activity.se_User2Activity;
import com.ralsator.sessenta.se_bean.Conversaton;
import com.ralsator.sessenta.se_bean.Star;
import com.ralsator.sessenta.se_db.DbSQL;
import com.ralsator.sessenta.se_model.ChatRoomModel;
import com.ralsator.sessenta.se_model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The main screen's five tabs, the post journey and the video player. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends TestSupport {

    /** Each tab shows its data: server posts, chat rooms, server videos, own conversations, own nick; recreated, it shows the first tab alone. */
    @Test
    public void eachTabShowsItsData() throws Exception {
        ActivityController<se_MainActivity> controller = enterMain();
        se_MainActivity main = controller.get();
        RecyclerView posts = tab(main, 0).findViewById(R.id.star_gv);
        // Posts load asynchronously; ten is the size of the served list.
        await(() -> posts.getAdapter().getItemCount() == 10);

        click(main.findViewById(R.id.portal_ly));
        ListView rooms = tab(main, 1).findViewById(R.id.room_lv);
        // The room list's data is ChatRoomModel.getRooms itself, compared by size and first item.
        assertEquals(ChatRoomModel.getRooms().size(), rooms.getAdapter().getCount());
        assertEquals(ChatRoomModel.getRooms().get(0), rooms.getAdapter().getItem(0));

        click(main.findViewById(R.id.video_ly));
        RecyclerView videos = tab(main, 2).findViewById(R.id.video_rv);
        await(() -> videos.getAdapter().getItemCount() == 3);

        // One conversation belongs to the current user and one to another ID; the news list must
        // show only the first.
        String id = UserModel.getInstance().getUser().getID();
        DbSQL.getInstance().getDaoSession(16).getConversatonDao()
                .insert(new Conversaton(null, "钓鱼张叔", id, null, "明天见", "2026-12-05"));
        DbSQL.getInstance().getDaoSession(16).getConversatonDao()
                .insert(new Conversaton(null, "别人的会话", "OTHER", null, "不该出现", "2026-12-05"));
        click(main.findViewById(R.id.news_ly));
        ListView news = tab(main, 3).findViewById(R.id.news_lv);
        assertEquals(1, news.getAdapter().getCount());
        // The row text holds the other party's nick of the current user's conversation.
        assertTrue(texts(news.getAdapter().getView(0, null, news)).contains("钓鱼张叔\n"));

        click(main.findViewById(R.id.user_ly));
        assertEquals(UserModel.getInstance().getUser().getNick(), ((TextView) tab(main, 4).findViewById(R.id.nick_tv)).getText().toString());
        // Switching tabs swaps fragments in place and starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        // After recreation all five fragments exist again but only the first is shown, even though
        // the user tab was last selected.
        List<Fragment> tabs = controller.recreate().get().getSupportFragmentManager().getFragments();
        assertEquals(5, tabs.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(i != 0, tabs.get(i).isHidden());
        }
    }

    /** A post opens its detail, the head its profile (all labels, own posts), and chat opens the chat. */
    @Test
    public void postOpensDetailThenProfileThenChat() throws Exception {
        se_MainActivity main = enterMain().get();
        RecyclerView posts = tab(main, 0).findViewById(R.id.star_gv);
        await(() -> posts.getAdapter().getItemCount() == 10);
        click(row(posts, 0));
        Intent toDetail = next(main, se_DynamicActivity.class);
        assertEquals("晨跑的老王", ((Star) toDetail.getSerializableExtra("star")).getNick());
        se_DynamicActivity detail = Robolectric.buildActivity(se_DynamicActivity.class, toDetail).setup().get();
        // The detail shows the text of the first post, which came in through the Star extra.
        assertEquals("今天绕湖跑了五公里，空气真好。", text(detail, R.id.content_tv));

        click(detail.findViewById(R.id.head_iv));
        Intent toProfile = next(detail, se_User2Activity.class);
        assertEquals("晨跑的老王", ((Star) toProfile.getSerializableExtra("user2")).getNick());
        se_User2Activity profile = Robolectric.buildActivity(se_User2Activity.class, toProfile).setup().get();
        assertEquals("跑步", text(profile, R.id.label_1));
        assertEquals("登山", text(profile, R.id.label_2));
        // The poster has two labels, so only the first two label views are visible.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.label_2).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.label_3).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.label_4).getVisibility());
        RecyclerView own = profile.findViewById(R.id.star_lv);
        // The poster's own posts load asynchronously, so the list is awaited before its first row
        // is read.
        await(() -> own.getAdapter().getItemCount() > 0);
        assertTrue(texts(row(own, 0)).endsWith("\n晨跑的老王\n"));

        click(profile.findViewById(R.id.chat_tv));
        Intent toChat = next(profile, se_ChatActivity.class);
        se_ChatActivity chat = Robolectric.buildActivity(se_ChatActivity.class, toChat).setup().get();
        // The chat screen titles itself with the poster's nick carried from the profile.
        assertEquals("晨跑的老王", text(chat, R.id.top_title_tv));
    }

    /** A video row opens the player with the server's video; its like toggles. */
    @Test
    public void videoRowOpensThePlayerWhoseLikeToggles() throws Exception {
        se_MainActivity main = enterMain().get();
        click(main.findViewById(R.id.video_ly));
        RecyclerView videos = tab(main, 2).findViewById(R.id.video_rv);
        await(() -> videos.getAdapter().getItemCount() == 3);
        // Row 1 is the second video; its title and the video and image addresses on port 8090
        // travel as string extras.
        click(row(videos, 1));
        Intent toPlayer = next(main, BB_PlayVideoActivity.class);
        assertEquals("湖边钓鱼的一天", toPlayer.getStringExtra("videoTitle"));
        assertTrue(toPlayer.getStringExtra("videoUrl").endsWith(":8090/files/video2.mp4"));
        assertTrue(toPlayer.getStringExtra("imgUrl").endsWith(":8090/files/video2.png"));

        BB_PlayVideoActivity player = Robolectric.buildActivity(BB_PlayVideoActivity.class, toPlayer).setup().get();
        assertEquals("湖边钓鱼的一天", text(player, R.id.title));
        ImageView like = player.findViewById(R.id.like);
        // Each tap swaps the like icon between the selected and normal mipmap, so two taps return
        // it to the start.
        click(like);
        assertEquals(R.mipmap.video_like_s, shadowOf(like.getDrawable()).getCreatedFromResId());
        click(like);
        assertEquals(R.mipmap.video_like_n, shadowOf(like.getDrawable()).getCreatedFromResId());
    }

    /**
     * Consumes the one started intent and checks its class; the second call must return null,
     * which proves nothing else was started.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertNull(shadowOf(from).getNextStartedActivity());
        return intent;
    }

    /**
     * Relies on getFragments keeping the order in which the main screen added its tabs.
     */
    private static View tab(se_MainActivity main, int index) {
        return main.getSupportFragmentManager().getFragments().get(index).getView();
    }
}
