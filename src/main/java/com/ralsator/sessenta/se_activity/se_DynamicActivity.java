/*
 * Shows one post handed in as the serializable "star" extra: the author's avatar cropped to a
 * circle, nick, text, time, an optional image, the praise state and a comment list from
 * CommentModel keyed by the author's nick. Whether the current user follows the author is read
 * from the FollowUser table in init() and kept in the star's follow flag. The follow button then
 * toggles that flag and inserts or deletes rows to match. Praise toggles the star and passes the
 * new state to UserModel.praist. New comments go only into the in-memory list that DynamicAdapter
 * shows. Tapping the avatar opens se_User2Activity with the same star.
 */
package com.ralsator.sessenta.se_activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_adapter.DynamicAdapter;
import com.ralsator.sessenta.se_base.BaseActivity;
import com.ralsator.sessenta.se_bean.Comment;
import com.ralsator.sessenta.se_bean.DaoSession;
import com.ralsator.sessenta.se_bean.FollowUser;
import com.ralsator.sessenta.se_bean.FollowUserDao;
import com.ralsator.sessenta.se_bean.Star;
import com.ralsator.sessenta.se_bean.User;
import com.ralsator.sessenta.se_db.DbSQL;
import com.ralsator.sessenta.se_model.CommentModel;
import com.ralsator.sessenta.se_model.UserModel;

import java.util.List;

public class se_DynamicActivity extends BaseActivity {
    @BindView(R.id.head_iv)
    ImageView headIV;
    @BindView(R.id.nick_tv)
    TextView nickTV;
    @BindView(R.id.content_tv)
    TextView contentTV;
    @BindView(R.id.image_iv)
    ImageView imageIV;
    @BindView(R.id.time_tv)
    TextView timeTV;
    @BindView(R.id.praise_iv)
    ImageView praiseIV;
    @BindView(R.id.follow_tv)
    TextView followTV;
    @BindView(R.id.comment_lv)
    ListView commentListview;
    @BindView(R.id.sendcomment_layout)
    RelativeLayout sendcommentLayout;
    @BindView(R.id.comment_et)
    EditText commentEt;
    private User user;//用户信息
    /**
     * Holds the praise and follow flags that the click handler flips; it is the object read from
     * the extras.
     */
    private Star star;//动态数据
    private DaoSession daoSession;
    /**
     * Shared with DynamicAdapter, so adding a comment and calling notifyDataSetChanged shows it.
     */
    private List<Comment> commentList;
    private DynamicAdapter dynamicAdapter;
    /**
     * Holds only the row most recently inserted by a follow tap.
     */
    private FollowUser followUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic);
        initTopNavigation(R.mipmap.ic_return, "动态详情", -1, R.color.colorW);
        init();
    }

    /**
     * Needs a non-null "star" in the extras and a logged-in user, since both are dereferenced
     * below.
     */
    private void init() {
        user = UserModel.getInstance().getUser();
        daoSession = DbSQL.getInstance().getDaoSession(16);
        // Empties greenDAO's session cache so the follow rows counted below are read from the
        // database rather than from instances cached earlier.
        daoSession.clear();
        star = (Star) getBundle().getSerializable("star");
        Log.e("动态详情 like", star.toString());
        timeTV.setText(star.getTime());
        commentList = CommentModel.getCommentList(star.getNick());
        Glide.with(this).load(star.getHeadurl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(headIV);
        nickTV.setText(star.getNick());
        contentTV.setText(star.getContexn());
        praiseIV.setSelected(star.isIspraise());
        // Only null hides the image view; any other value, an empty string included, is passed to
        // Glide.
        if (star.getImage() != null) {
            imageIV.setVisibility(View.VISIBLE);
            Glide.with(this).load(star.getImage()).into(imageIV);
        } else {
            imageIV.setVisibility(View.GONE);
        }
        //查看是否有关注数据
        long count = daoSession.getFollowUserDao().queryBuilder().where(FollowUserDao.Properties.U_id.eq(user.getID()), FollowUserDao.Properties.Nick.eq(star.getNick())).count();
        Log.e("动态详情", " " + count);
        // Any matching row, duplicates included, counts as followed. The label and the flag that
        // the follow toggle starts from come from the database, not from the handed star.
        star.setIsfollow(count != 0);
        if (count != 0) {
            followTV.setText("已关注");
        } else {
            followTV.setText("关注");
        }

        //评论列表
        dynamicAdapter = new DynamicAdapter(this, commentList);
        // The adapter keeps commentList itself, which the send button later appends to.
        commentListview.setAdapter(dynamicAdapter);
    }


    @OnClick({R.id.head_iv, R.id.praise_iv, R.id.follow_tv, R.id.sendcomment_iv})
    public void OnclickListener(View view) {
        switch (view.getId()) {
            case R.id.head_iv:
                Bundle bundle = new Bundle();
                bundle.putSerializable("user2", star);
                startActivity(se_User2Activity.class, bundle, true);
                break;
            case R.id.praise_iv:
                // The flag lives in this star object; praist is told the new state, and nothing
                // here writes it to the database.
                star.setIspraise(!star.isIspraise());
                praiseIV.setSelected(star.isIspraise());
                UserModel.getInstance().praist(star.isIspraise());
                break;
            case R.id.follow_tv:
                // The toggle starts from the flag that init() set from the stored rows.
                star.setIsfollow(!star.isIsfollow());
                if (star.isIsfollow()) {
                    followUser = new FollowUser();
                    followUser.setU_id(user.getID());
                    followUser.setHead(star.getHeadurl());
                    followUser.setNick(star.getNick());
                    // Adds one row per follow tap.
                    daoSession.getFollowUserDao().insert(followUser);
                    followTV.setText("已关注");
                } else {
                    followTV.setText("关注");
                    // Deletes every row for this user and nick in one SQL statement, so after two
                    // follow rows have piled up a single unfollow removes both. The method does
                    // not detach entities cached in the session.
                    daoSession.getFollowUserDao().queryBuilder().where(FollowUserDao.Properties.U_id.eq(user.getID()), FollowUserDao.Properties.Nick.eq(star.getNick())).buildDelete().executeDeleteWithoutDetachingEntities();
                }
                break;
            case R.id.sendcomment_iv:
                // Only the exact empty string is refused. The new comment is added to commentList
                // alone and nothing here stores it.
                if (!commentEt.getText().toString().equals("")) {
                    Comment comment = new Comment(user.getHeadurl(), user.getNick(), commentEt.getText().toString());
                    commentList.add(comment);
                    dynamicAdapter.notifyDataSetChanged();
                    commentEt.setText("");
                } else {
                    Toast.makeText(this, "不能发送空内容！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
