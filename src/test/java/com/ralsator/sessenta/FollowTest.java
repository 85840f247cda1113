/*
 * Drives the follow buttons and the comment box through Robolectric, using the DbSQL and UserModel
 * singletons for the stored state. Each follow button's label is checked against a count of
 * FollowUser rows matching the current user's ID and the poster's nick, so the screen and the
 * database must agree after every click. The detail screen, the profile built from it, a profile
 * rebuilt from an edited intent and a second post by the same poster all toggle that one row, and
 * the user tab then counts and lists the result. The post helper waits for the first tab's list
 * before opening a post, so each step follows data loaded by the previous one.
 */
package com.ralsator.sessenta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.sessenta.se_activity.se_DynamicActivity;
import com.ralsator.sessenta.se_activity.se_FollowUserActivity;
import com.ralsator.sessenta.se_activity.se_MainActivity;
import com.ralsator.sessenta.se_activity.se_User2Activity;
import com.ralsator.sessenta.se_bean.FollowUser;
import com.ralsator.sessenta.se_bean.FollowUserDao;
import com.ralsator.sessenta.se_bean.Star;
import com.ralsator.sessenta.se_db.DbSQL;
import com.ralsator.sessenta.se_model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Following users and commenting on posts. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest extends TestSupport {

    /** Follow and unfollow from a post's detail and from a profile; the user tab counts and lists the follows. */
    @Test
    public void followsAreStoredCountedAndListed() throws Exception {
        ActivityController<se_MainActivity> main = enterMain();
        se_DynamicActivity detail = post(main.get(), 0);
        TextView follow = detail.findViewById(R.id.follow_tv);
        assertEquals("关注", follow.getText().toString());
        // Three clicks go follow, unfollow, follow, leaving one row so that the profile opened
        // next starts as "已关注".
        click(follow);
        assertFollow(follow, "已关注", "晨跑的老王", 1);
        click(follow);
        assertFollow(follow, "关注", "晨跑的老王", 0);
        click(follow);

        // The profile is built from the detail's intent, so it shows the follow state the detail
        // screen just stored.
        click(detail.findViewById(R.id.head_iv));
        se_User2Activity profile = open(detail, se_User2Activity.class);
        TextView profileFollow = profile.findViewById(R.id.follow_tv);
        assertEquals("已关注", profileFollow.getText().toString());
        click(profileFollow);
        assertFollow(profileFollow, "关注", "晨跑的老王", 0);
        click(profileFollow);
        assertFollow(profileFollow, "已关注", "晨跑的老王", 1);
        ((Star) profile.getIntent().getSerializableExtra("user2")).setIsfollow(false);
        TextView staleFlag = Robolectric.buildActivity(se_User2Activity.class, profile.getIntent()).setup().get().findViewById(R.id.follow_tv);
        click(staleFlag);
        assertFollow(staleFlag, "关注", "晨跑的老王", 0);
        click(staleFlag);
        // Post 5 is by the same nick, so its button already reads followed and one click removes
        // the shared row; the next click restores it.
        TextView samePoster = post(main.get(), 5).findViewById(R.id.follow_tv);
        click(samePoster);
        assertFollow(samePoster, "关注", "晨跑的老王", 0);
        click(samePoster);

        // Follows a second poster, which is the second row the user tab must count.
        click(post(main.get(), 1).findViewById(R.id.follow_tv));
        // A row for another user ID with a different nick; the count of 2 and the two-row list
        // below show it is left out.
        FollowUser other = new FollowUser();
        other.setU_id("OTHER");
        other.setNick("钓鱼张叔");
        DbSQL.getInstance().getDaoSession(16).getFollowUserDao().insert(other);
        // Cycling the activity lets the user tab read the counts again after the inserts.
        main.pause().stop().restart().resume();
        click(main.get().findViewById(R.id.user_ly));
        // Fragment index 4 is the user tab in the order the main screen adds its tabs.
        View userTab = main.get().getSupportFragmentManager().getFragments().get(4).getView();
        assertEquals("2", ((TextView) userTab.findViewById(R.id.mefollow_tv)).getText().toString());

        click(userTab.findViewById(R.id.mefollow_ly));
        se_FollowUserActivity mine = open(main.get(), se_FollowUserActivity.class);
        assertEquals("我关注", text(mine, R.id.top_title_tv));
        ListView list = mine.findViewById(R.id.followuser_lv);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(texts(list.getAdapter().getView(1, null, list)).contains("爱喝茶的李姐"));
        // The empty-list hint stays hidden because the list has rows.
        assertEquals(View.GONE, mine.findViewById(R.id.topis_tv).getVisibility());

        click(userTab.findViewById(R.id.followme_ly));
        se_FollowUserActivity me = open(main.get(), se_FollowUserActivity.class);
        assertEquals("关注我", text(me, R.id.top_title_tv));
        // Nobody follows the current user, so this list shows the empty hint instead of rows.
        assertEquals("暂无用户关注您。", text(me, R.id.topis_tv));
    }

    /** A comment with text joins the post's list and stays with the post; empty text is refused. */
    @Test
    public void commentsAddRowsAndEmptyOnesAreRefused() throws Exception {
        ActivityController<se_MainActivity> main = enterMain();
        se_DynamicActivity detail = post(main.get(), 0);
        TextView input = detail.findViewById(R.id.comment_et);
        ListView comments = detail.findViewById(R.id.comment_lv);
        input.setText("跑得真快");
        click(detail.findViewById(R.id.sendcomment_iv));
        assertEquals(1, comments.getAdapter().getCount());
        assertTrue(texts(comments.getAdapter().getView(0, null, comments)).contains("跑得真快"));
        // A sent comment empties the input, which is why the next send is an empty one.
        assertEquals("", input.getText().toString());

        click(detail.findViewById(R.id.sendcomment_iv));
        // The empty send is refused with a toast and the list keeps its single row.
        assertEquals("不能发送空内容！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, comments.getAdapter().getCount());
        // A fresh detail screen for the same post still has the comment, so it is stored with the
        // post and not only in the first screen's adapter.
        ListView again = post(main.get(), 0).findViewById(R.id.comment_lv);
        assertEquals(1, again.getAdapter().getCount());
    }

    /**
     * Opens the detail of the post at position in the first tab, after waiting for the loaded list
     * to reach ten posts so that positions such as 5 exist.
     */
    private static se_DynamicActivity post(se_MainActivity main, int position) throws Exception {
        RecyclerView posts = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.star_gv);
        await(() -> posts.getAdapter().getItemCount() == 10);
        click(row(posts, position));
        return open(main, se_DynamicActivity.class);
    }

    /**
     * The row count is a long because the query builder's count returns one; 0 or 1 rows are
     * expected here.
     */
    private static void assertFollow(TextView follow, String label, String nick, long rows) {
        assertEquals(label, follow.getText().toString());
        assertEquals(rows, DbSQL.getInstance().getDaoSession(16).getFollowUserDao().queryBuilder().where(
                FollowUserDao.Properties.U_id.eq(UserModel.getInstance().getUser().getID()),
                FollowUserDao.Properties.Nick.eq(nick)).count());
    }
}
