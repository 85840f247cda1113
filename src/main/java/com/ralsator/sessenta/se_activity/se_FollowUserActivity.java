/*
 * Shows either the current user's follow list or a fixed notice, chosen by the "followuser" string
 * in the launch bundle. onCreate inflates the layout and calls init, which sets the title. For
 * "mefollow", init runs mefollow, which queries FollowUser rows whose U_id equals the logged-in
 * user's ID and hands them to a FollowUserAdapter on the ListView. The "followme" branch only
 * shows a notice.
 */
package com.ralsator.sessenta.se_activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_adapter.FollowUserAdapter;
import com.ralsator.sessenta.se_base.BaseActivity;
import com.ralsator.sessenta.se_bean.FollowUser;
import com.ralsator.sessenta.se_bean.FollowUserDao;
import com.ralsator.sessenta.se_db.DbSQL;
import com.ralsator.sessenta.se_model.UserModel;

import java.util.List;

public class se_FollowUserActivity extends BaseActivity {

    @BindView(R.id.followuser_lv)
    ListView FollowUserListview;
    @BindView(R.id.topis_tv)
    TextView TopisTV;

    /**
     * Launch mode read in init; only "mefollow" and "followme" act, and any other value leaves the
     * screen without title, notice or list.
     */
    private String ViewType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_followuser);
        init();
    }

    public  void init(){
        ViewType = getBundle().getString("followuser");

        // A missing key yields null, and switching on a null String throws NullPointerException,
        // so the launcher must always put the "followuser" key.
        switch (ViewType){
            case "mefollow":
                initTopNavigation(R.mipmap.ic_return,"我关注",
                        -1,R.color.textColor3);
                mefollow();
                break;
            case "followme":
                initTopNavigation(R.mipmap.ic_return,"关注我",
                        -1,R.color.textColor3);
                TopisTV.setText("暂无用户关注您。");
                break;
        }
    }

    private void mefollow(){
        List<FollowUser> objectList = DbSQL.getInstance().
                getDaoSession(16).getFollowUserDao().queryBuilder().where(FollowUserDao.Properties.U_id.eq(
                UserModel.getInstance().getUser().getID())).list();

        Log.e("关注详情",objectList.toString());
        // The empty-state text is set first and hidden only when at least one row came back, so an
        // empty result keeps it visible above an empty list.
        TopisTV.setText("您暂无关注其他用户。");
        if (objectList.size()>0){
            TopisTV.setVisibility(View.GONE);
        }
        FollowUserAdapter followUserAdapter =
                new FollowUserAdapter(objectList, this);
        FollowUserListview.setAdapter(followUserAdapter);
    }

}
