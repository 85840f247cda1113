/*
 * Shows another user's profile from a Star passed in the bundle under "user2": a circle-cropped
 * avatar, the nick, up to four labels, a follow toggle, and a two-column grid of that user's posts
 * loaded from the network. The follow state lives in FollowUser rows keyed by the current user's
 * ID plus the profile's nick, and the Star's isfollow flag mirrors those rows while the screen is
 * open. The network callback turns each post into a Star that reuses the profile's avatar, nick
 * and labels, appends it to starList, and refreshes the adapter. Tapping a post opens
 * se_DynamicActivity, chat opens se_ChatActivity, and the menu opens a bottom dialog.
 */
package com.ralsator.sessenta.se_activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_adapter.se_StarAdapter;
import com.ralsator.sessenta.se_base.BaseActivity;
import com.ralsator.sessenta.se_base.OnRecyclerviewListener;
import com.ralsator.sessenta.se_bean.DaoSession;
import com.ralsator.sessenta.se_bean.FollowUser;
import com.ralsator.sessenta.se_bean.FollowUserDao;
import com.ralsator.sessenta.se_bean.Star;
import com.ralsator.sessenta.se_bean.User;
import com.ralsator.sessenta.se_db.DbSQL;
import com.ralsator.sessenta.se_geturl.GsonUtils;
import com.ralsator.sessenta.se_model.UserModel;
import com.ralsator.sessenta.se_network.NetWordResult;
import com.ralsator.sessenta.se_network.NetWorkCallBack;
import com.ralsator.sessenta.se_network.entity.CircleListRespone;
import com.ralsator.sessenta.se_network.entity.MyCircle;
import com.ralsator.sessenta.se_network.entity.MyCircleResource;
import com.ralsator.sessenta.se_network.request.NetWorkRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;

public class se_User2Activity extends BaseActivity {
    @BindView(R.id.head_iv) ImageView headIV;
    @BindView(R.id.nick_tv) TextView nickTV;
    @BindView(R.id.label_1)
    TextView label_1;
    @BindView(R.id.label_2)
    TextView label_2;
    @BindView(R.id.label_3)
    TextView label_3;
    @BindView(R.id.label_4)
    TextView label_4;
    /**
     * The label views in display order, so init can fill or hide them by index.
     */
    private TextView[] textArray;
    @BindView(R.id.star_lv)
    RecyclerView starListview;
    @BindView(R.id.follow_tv) TextView followTV;
    /**
     * The same list backs the adapter; netWorkLoad appends to it and then notifies the adapter.
     */
    private List<Star> starList=new ArrayList<>();
    private se_StarAdapter starAdapter;
    /**
     * The profile being shown; its isfollow flag is the state the follow button toggles.
     */
    private Star star;
    private FollowUser followUser;
     /**
      * The session and current user are fetched once, when the activity is constructed; every
      * follow query and write filters on user.getID().
      */
     private DaoSession daoSession= DbSQL.getInstance().getDaoSession(16);
    private User user= UserModel.getInstance().getUser();

    /**
     * Kept as a field so the shared dialog click listener can dismiss it.
     */
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user2);
        initTopNavigation(R.mipmap.ic_return,"",-1,R.mipmap.ic_menu,-1);
        init();
    }

    /**
     * Runs from onCreate after setContentView, so the bound views already exist when it fills
     * them.
     */
    private void init() {

       OnclickRight(new listenerRight() {
           @Override
           public void OnClick() {
               dialog();
           }
       });

        textArray = new TextView[]{label_1, label_2,label_3,label_4};

        // The bundle must hold a Star under "user2"; if it is missing, star is null and the first
        // getHeadurl call throws.
        star= (Star) getBundle().getSerializable("user2");

        //加载头像
        Glide.with(this)
                .load(star.getHeadurl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(headIV);

        nickTV.setText(star.getNick());

        List<String > labelList=star.getLabelList();

        //加载标签
        for (int i=0;i<4;i++){
            if (i<labelList.size()){
                textArray[i].setText(labelList.get(i));
            }else {
                textArray[i].setVisibility(View.GONE);
            }
        }

        //数据库查询是否有数据。
        long count= daoSession.getFollowUserDao().queryBuilder().where(
                FollowUserDao.Properties.U_id.eq(user.getID()),
                FollowUserDao.Properties.Nick.eq(star.getNick())
        ).count();
        Log.e("动态详情"," "+count);
        // Any matching row counts as followed, and the follow toggle starts from it. The icon is
        // removed so only the "已关注" text remains, the same look the follow click produces.
        star.setIsfollow(count!=0);
        if (count!=0){
            followTV.setSelected(true);
            followTV.setText("已关注");
            followTV.setCompoundDrawables(null,null,null,null);
        }else {

            followTV.setSelected(false);
            followTV.setText("关注");
        }

        //加载动态信息
        netWorkLoad();
        starAdapter=new se_StarAdapter(starList,this);
        starListview.setAdapter(starAdapter);

        //设置layoutManage 为瀑布流
        StaggeredGridLayoutManager ms=new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        starListview.setLayoutManager(ms);

        starAdapter.setOnitemListener(new OnRecyclerviewListener() {
            @Override
            public void onclick(int po) {
                Bundle b=new Bundle();
                // This local star shadows the field, which is why the field is reached through
                // se_User2Activity.this.
                Star star=starList.get(po);
                // Passes the profile's current follow state along, so the detail screen agrees
                // with this one even after toggling here.
                star.setIsfollow(se_User2Activity.this.star.isIsfollow());
                b.putSerializable("star",star);
                startActivity(se_DynamicActivity.class,b,false);
            }
        });

    }


    /**
     * 菜单栏
     * */
    private void dialog() {
        // One listener serves all three dialog rows, chosen by view id; blacklist and report only
        // show a toast and close the dialog, and no data is changed.
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.pullblack_tv:
                        Toast.makeText(se_User2Activity.this,"已拉黑。",Toast.LENGTH_SHORT).show();
                        alertDialog.dismiss();
                        break;
                    case R.id.jubao_tv:
                        Toast.makeText(se_User2Activity.this,"已举报。",Toast.LENGTH_SHORT).show();
                        alertDialog.dismiss();
                        break;
                    case R.id.return_tv:
                        alertDialog.dismiss();
                        break;

                }
            }
        };

        // A new dialog is built and stored in alertDialog each time the menu is tapped.
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        View view= LayoutInflater.from(this).inflate(R.layout.dialog_user2_menu,null);
        TextView pullblackTV=view.findViewById(R.id.pullblack_tv);
        pullblackTV.setOnClickListener(onClickListener);
        TextView jubaoTV=view.findViewById(R.id.jubao_tv);
        jubaoTV.setOnClickListener(onClickListener);
        TextView returnTV=view.findViewById(R.id.return_tv);
        returnTV.setOnClickListener(onClickListener);
        builder.setView(view);
        alertDialog=builder.create();
        Window dialogWindow = alertDialog.getWindow();
        // Bottom gravity and a transparent window background make the inflated layout sit at the
        // screen's bottom edge without the default dialog frame.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     *  点击事件
     * */
    @OnClick({R.id.follow_tv,R.id.chat_tv})
    public void OnClickListener(View v){
        if (R.id.follow_tv==v.getId()) {
            // The flag is flipped first; the branch below then updates the text, the icon and the
            // database to match the new value.
            star.setIsfollow(!star.isIsfollow());
            if (star.isIsfollow()) {
                followTV.setText("已关注");
                followTV.setSelected(true);
                followTV.setCompoundDrawables(null, null, null, null);
                followUser=new FollowUser();
                followUser.setU_id(user.getID());
                followUser.setHead(star.getHeadurl());
                followUser.setNick(star.getNick());
                // Stores the current user's ID with the profile's head and nick, the same fields
                // the init query and the delete below match on.
                daoSession.getFollowUserDao().insertOrReplace(followUser);
            } else {
                followTV.setText("关注");
                followTV.setSelected(false);
               // Deletes by the same two conditions init counts with, so every matching row goes,
               // duplicates included.
               daoSession.getFollowUserDao().queryBuilder().where(
                        FollowUserDao.Properties.U_id.eq(user.getID()),
                        FollowUserDao.Properties.Nick.eq(star.getNick())
                ).buildDelete().executeDeleteWithoutDetachingEntities();
                Drawable drawable = getResources().getDrawable(R.drawable.ic_follow);
                // setCompoundDrawables needs the bounds set beforehand, here 60 by 60 pixels, or
                // the icon is not drawn.
                drawable.setBounds(0, 0, 60, 60);
                followTV.setCompoundDrawables(drawable, null, null, null);
            }
        }else {
            // Only chat_tv reaches this branch; it opens chat with the profile's Star.
            Bundle bundle=new Bundle();
            bundle.putSerializable("star",star);
            startActivity(se_ChatActivity.class,bundle,false);
        }
    }

    /**
     * 动态网络请求
     * */
    private void netWorkLoad() {
        Random random=new Random();
        // The second argument is a random value from 1 to 10, because nextInt(10) returns 0 to 9.
        NetWorkRequest.getCircleList(1, random.nextInt(10)+1, 0, -1, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult netWordResult) throws JSONException {
                List<CircleListRespone> respones = GsonUtils.GsonToList(netWordResult.getData(), CircleListRespone.class);
                for (int r=0;r<respones.size();r++) {
                    CircleListRespone respone=respones.get(r);
                    MyCircle circle = respone.getCircleVo();
                    // For type 1, the first resource whose circle ID equals the post's ID supplies
                    // the image URL; if none matches, that post is not added. Every other type is
                    // added with a null image.
                    if (circle.getResourceType() == 1) { //1 图片
                        List<MyCircleResource> circleResources = respone.getCircleResourceVos();
                        for (MyCircleResource cr : circleResources) {
                            if (cr.getCircleId() == circle.getId()) {
                                Star star=new Star(se_User2Activity.this.star.getHeadurl(),circle.getContent(),se_User2Activity.this.star.getNick(),circle.getTimeStr(),cr.getUrl());
                                star.setLabelList(se_User2Activity.this.star.getLabelList());
                                starList.add(star);
                                break;
                            }
                        }
                    }else {
                        Star star=new Star(se_User2Activity.this.star.getHeadurl(),circle.getContent(),se_User2Activity.this.star.getNick(),circle.getTimeStr(),null);
                        star.setLabelList(se_User2Activity.this.star.getLabelList());
                        starList.add(star);
                    }

                }
                // Notified once, after every post in the response has been appended.
                starAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String error) {

            }

            @Override
            public void onEnd() {

            }
        }));
    }


}
