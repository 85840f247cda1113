/*
 * Shows and extends a one-to-one chat with the Star passed in the bundle, stored through greenDAO.
 * init loads the ImageText rows for that star's nick and the current user's ID into the list that
 * backs the adapter. Sending text, or tapping one of five emoji icons, adds a new ImageText to
 * that same list and inserts it. It then inserts or updates the Conversaton row for that nick and
 * user with the last message and the date. The top-right menu opens a bottom dialog whose block
 * and report choices only show a toast.
 */
package com.ralsator.sessenta.se_activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_adapter.se_ImageTextAdapter;
import com.ralsator.sessenta.se_base.BaseActivity;
import com.ralsator.sessenta.se_bean.Conversaton;
import com.ralsator.sessenta.se_bean.ConversatonDao;
import com.ralsator.sessenta.se_bean.DaoSession;
import com.ralsator.sessenta.se_bean.ImageText;
import com.ralsator.sessenta.se_bean.ImageTextDao;
import com.ralsator.sessenta.se_bean.Star;
import com.ralsator.sessenta.se_bean.User;
import com.ralsator.sessenta.se_db.DbSQL;
import com.ralsator.sessenta.se_model.UserModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class se_ChatActivity extends BaseActivity {

    @BindView(R.id.chat_recyclerview)
    RecyclerView chatrecyclerview;
    @BindView(R.id.context_et)
    EditText contextET;
    @BindView(R.id.include_icon)
    LinearLayout iconlayout;
    private LinearLayoutManager linearLayoutManager;
    private se_ImageTextAdapter textAdapter;
    /**
     * This is the same list object given to the adapter, so add() plus notifyDataSetChanged is how
     * new messages appear without querying again.
     */
    private List<ImageText> imageTexts;
    /**
     * Holds the most recently built dialog so the click listener can dismiss it; each menu press
     * builds a new one.
     */
    private AlertDialog alertDialog;
    private Star star;
    private DaoSession daoSession;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        init();
    }

    private void init() {
        // 传过来的聊天对象
        star = (Star) getBundle().getSerializable("star");
        initTopNavigation(R.mipmap.ic_return, star.getNick(), -1, R.mipmap.ic_menu, R.color.colorW);
        Log.e("聊天界面", star.toString());
        user = UserModel.getInstance().getUser();
        daoSession = DbSQL.getInstance().getDaoSession(16);
        // 查询数据库  所有联系相关的数据
        imageTexts = daoSession.getImageTextDao().queryBuilder().where(ImageTextDao.Properties.Nick.eq(star.getNick()), ImageTextDao.Properties.U_id.eq(user.getID())).list();
        Log.e("聊天界面",imageTexts.toString());
        textAdapter = new se_ImageTextAdapter(this, imageTexts);
        linearLayoutManager = new LinearLayoutManager(this);
        chatrecyclerview.setLayoutManager(linearLayoutManager);
        chatrecyclerview.setAdapter(textAdapter);

        // The right top-bar action opens the menu dialog.
        OnclickRight(new listenerRight() {
            @Override
            public void OnClick() {dialog();
            }
        });
    }

    private void dialog() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Block and report show a toast and dismiss the dialog; nothing is stored.
                switch (v.getId()){
                    case R.id.pullblack_tv:
                        Toast.makeText(se_ChatActivity.this, "已拉黑。", Toast.LENGTH_SHORT).show();
                        alertDialog.dismiss();
                        break;
                    case R.id.jubao_tv:
                        Toast.makeText(se_ChatActivity.this, "已举报。", Toast.LENGTH_SHORT).show();
                        alertDialog.dismiss();
                        break;
                    case R.id.return_tv:
                        alertDialog.dismiss();
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_user2_menu, null);
        TextView pullblack = v.findViewById(R.id.pullblack_tv);
        TextView jubao  = v.findViewById(R.id.jubao_tv);
        TextView cancel = v.findViewById(R.id.return_tv);
        pullblack.setOnClickListener(onClickListener);
        jubao.setOnClickListener(onClickListener);
        cancel.setOnClickListener(onClickListener);
        builder.setView(v);
        alertDialog = builder.create();
        // getWindow is used after create() and before show(), so the bottom gravity and
        // transparent background apply when the dialog first appears.
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    @OnClick({R.id.icon_iv, R.id.send_iv})
    public void OnclickListener(View view) {
        switch (view.getId()) {
            case R.id.icon_iv:
                // Each tap on icon_iv toggles the emoji panel.
                if(iconlayout.getVisibility()==View.GONE) {
                    iconlayout.setVisibility(View.VISIBLE);
                }else{
                    iconlayout.setVisibility(View.GONE);
                }

                break;
            case R.id.send_iv:
                String chatcontext = contextET.getText().toString();
                // Only an exactly empty string is rejected; text of only spaces is still sent.
                if (!chatcontext.equals("")) {
                    // The pattern keeps only the day, so the conversation time stays the same for
                    // all messages sent on one day.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String format = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                    ImageText imageText = new ImageText();
                    imageText.setHeadurl(star.getHeadurl());
                    imageText.setNick(star.getNick());
                    // isText 1 marks a text message with msg set; the emoji path uses 0 with an
                    // icon index instead.
                    imageText.setIsText(1);
                    imageText.setU_id(user.getID());
                    imageText.setMsg(chatcontext);
                    imageText.setType(2);
                    // The message joins the adapter's list before insert() persists it, so the
                    // screen and the table both gain the row.
                    imageTexts.add(imageText);
                    daoSession.getImageTextDao().insert(imageText);

                    // The conversation is looked up by nick and this user's U_id.
                    long count = daoSession.getConversatonDao().queryBuilder().where(
                            ConversatonDao.Properties.Nick.eq(star.getNick()), ConversatonDao.Properties.U_id.eq(user.getID()))
                            .count();
                    //如果 这个用户没有 会话见
                    if (count == 0) {
                        Conversaton conversaton = new Conversaton();
                        conversaton.setHeadurl(star.getHeadurl());
                        conversaton.setLastmag(chatcontext);
                        conversaton.setU_id(user.getID());
                        conversaton.setTime(format);
                        conversaton.setNick(star.getNick());
                        daoSession.getConversatonDao().insert(conversaton);
                    } else {
                        // unique() expects at most one row per nick and user and throws if there
                        // are more.
                        Conversaton conversaton = daoSession.getConversatonDao().queryBuilder().where(ConversatonDao.Properties.Nick.eq(star.getNick()), ConversatonDao.Properties.U_id.eq(user.getID())).unique();
                        conversaton.setLastmag(chatcontext);
                        conversaton.setTime(format);
                        daoSession.getConversatonDao().update(conversaton);

                    }

                    // The list already holds the new message, so getItemCount() - 1 targets it;
                    // with 3 earlier messages the scroll goes to index 3.
                    linearLayoutManager.scrollToPositionWithOffset(textAdapter.getItemCount() - 1, 0);
                    textAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(se_ChatActivity.this, "不能发送空内容！", Toast.LENGTH_SHORT).show();
                }
                // The input is cleared in both branches, after a send and after the empty-content
                // toast.
                contextET.setText("");
                break;
        }
    }

    @OnClick({R.id.ic_icon_1,R.id.ic_icon_2,R.id.ic_icon_3,R.id.ic_icon_4,R.id.ic_icon_5})
    public void onclicklistener(View view) {
        // ic_icon_1 has no case, so it keeps the default 0; ic_icon_4, for example, gives 3.
        int position=0;
        switch (view.getId()) {
            case R.id.ic_icon_2:

                position=1;
                break;
            case R.id.ic_icon_3:

                position=2;
                break;
            case R.id.ic_icon_4:

                position=3;
                break;
            case R.id.ic_icon_5:

                position=4;
                break;
        }
        // Picking an emoji also closes the panel.
        iconlayout.setVisibility(View.GONE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        ImageText imageText = new ImageText();
        imageText.setHeadurl(star.getHeadurl());
        imageText.setNick(star.getNick());
        // An emoji message stores the icon index and no msg text.
        imageText.setIsText(0);
        imageText.setU_id(user.getID());
        imageText.setIcon(position);
        imageText.setType(2);
        imageTexts.add(imageText);
        daoSession.getImageTextDao().insert(imageText);

        long count = daoSession.getConversatonDao().queryBuilder().where(
                ConversatonDao.Properties.Nick.eq(star.getNick()), ConversatonDao.Properties.U_id.eq(user.getID()))
                .count();
        //如果 这个用户没有 会话见
        if (count == 0) {
            Conversaton conversaton = new Conversaton();
            conversaton.setHeadurl(star.getHeadurl());
            // The conversation preview shows the fixed text "表情" rather than which emoji was sent.
            conversaton.setLastmag("表情");
            conversaton.setTime(format);
            conversaton.setU_id(user.getID());
            conversaton.setNick(star.getNick());
            daoSession.getConversatonDao().insert(conversaton);
        } else {
            // Same nick and user lookup as the count above; unique() throws if more than one row
            // matches.
            Conversaton conversaton = daoSession.getConversatonDao().queryBuilder().where(ConversatonDao.Properties.Nick.eq(star.getNick()), ConversatonDao.Properties.U_id.eq(user.getID())).unique();
            conversaton.setLastmag("表情");
            conversaton.setTime(format);
            daoSession.getConversatonDao().update(conversaton);
        }

        // The scroll comes before the refresh, as in the text path; the new item is already in the
        // list.
        linearLayoutManager.scrollToPositionWithOffset(textAdapter.getItemCount() - 1, 0);
        textAdapter.notifyDataSetChanged();
    }
}
