/*
 * Shows one chat room whose title, message filter and new lines all use the "room" extra. onCreate
 * first starts a network request that collects user face URLs, then init() loads the room's preset
 * messages from ChatRoomModel and this user's stored lines for the room from the database. Whether
 * the request succeeds or fails, its callback runs load(), which gives the preset messages random
 * faces, puts them in front of the stored lines and hands that one list, loadlist, to a new
 * adapter. Sending text or picking one of five icons appends an ImageText to loadlist and inserts
 * it into the database. The list on screen refreshes only once load() has created the adapter.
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
import com.ralsator.sessenta.se_bean.DaoSession;
import com.ralsator.sessenta.se_bean.ImageText;
import com.ralsator.sessenta.se_bean.ImageTextDao;
import com.ralsator.sessenta.se_bean.User;
import com.ralsator.sessenta.se_db.DbSQL;
import com.ralsator.sessenta.se_geturl.GsonUtils;
import com.ralsator.sessenta.se_model.ChatRoomModel;
import com.ralsator.sessenta.se_model.UserModel;
import com.ralsator.sessenta.se_network.NetWordResult;
import com.ralsator.sessenta.se_network.NetWorkCallBack;
import com.ralsator.sessenta.se_network.entity.CircleListRespone;
import com.ralsator.sessenta.se_network.entity.MyUser;
import com.ralsator.sessenta.se_network.request.NetWorkRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;

public class se_ChatRoomActivity extends BaseActivity {

    /**
     * Set by se_ChatRoomActivity_ViewBinding from the layout ids named in these annotations.
     */
    @BindView(R.id.context_et)
    EditText contextET;
    @BindView(R.id.chat_recyclerview)
    RecyclerView chatrecyclerview;
    @BindView(R.id.include_icon)
    LinearLayout iconlayout;
    /**
     * Read from the "room" extra in init(); used as the title, as the Nick filter of the
     * stored-line query and as the Nick of every line sent from here.
     */
    private String room;
    private User user;
    private DaoSession daoSession;//数据连接
    /**
     * load() writes a headurl into each of these entries before copying them into loadlist.
     */
    private List<ImageText> imageTextList;//房间聊天的数据
    /**
     * Also the adapter's own backing list: load() puts the preset messages in front, and each send
     * appends here, so notifyDataSetChanged is enough to show a new line.
     */
    private List<ImageText> loadlist;//加载的数据
    private se_ImageTextAdapter textAdapter;//搭配的聊天适配器
    private AlertDialog alertDialog;//对话框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // loadchatdata() starts before init(), but its callbacks call load(), which reads
        // imageTextList and loadlist set in init(). The callback must therefore not fire before
        // init() returns.
        loadchatdata();
        init();
    }

    /**
     * Stays null until load() runs; the send handlers test textAdapter, which load() sets at the
     * same time.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * Needs a "room" string in the extras and a non-null user from UserModel, since user.getID()
     * is used at once in the query.
     */
    private void init() {
        room = getBundle().getString("room");
        initTopNavigation(R.mipmap.ic_return, room, -1, R.mipmap.ic_menu, R.color.colorW);
        user = UserModel.getInstance().getUser();
        daoSession = DbSQL.getInstance().getDaoSession(16);
        imageTextList = ChatRoomModel.getChatRoomData(room);
        // Keeps only rows whose Nick equals the room and whose U_id is the current user, so only
        // this user's own lines come back from the database.
        loadlist = daoSession.getImageTextDao().queryBuilder().where(ImageTextDao.Properties.Nick.eq(room), ImageTextDao.Properties.U_id.eq(user.getID())).list();
        Log.e("房间聊天界面", loadlist.toString());
        // The right-hand title button opens the bottom menu dialog.
        OnclickRight(new listenerRight() {
            @Override
            public void OnClick() {
                dialog();
            }
        });
    }

    /**
     * Builds a new dialog on every call and stores it in alertDialog; the shared listener
     * dismisses whichever dialog is current.
     */
    private void dialog() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.jubao_tv:
                        Toast.makeText(se_ChatRoomActivity.this, "已举报。", Toast.LENGTH_SHORT).show();
                        alertDialog.dismiss();
                        break;
                    case R.id.return_tv:
                        alertDialog.dismiss();
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with no parent; the builder's setView attaches the layout.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_chatroom_menu, null);
        TextView jubao_tv = view.findViewById(R.id.jubao_tv);
        jubao_tv.setOnClickListener(clickListener);
        TextView return_tv = view.findViewById(R.id.return_tv);
        return_tv.setOnClickListener(clickListener);
        builder.setView(view);
        alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // A transparent background, so only the inflated menu layout shows at the bottom of the
        // screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * icon_iv opens or closes the icon panel; send_iv sends the typed text.
     */
    @OnClick({R.id.icon_iv, R.id.send_iv})
    public void OnclickListener(View view) {
        switch (view.getId()) {
            case R.id.icon_iv:
                if (iconlayout.getVisibility() == View.GONE) {
                    iconlayout.setVisibility(View.VISIBLE);
                } else {
                    iconlayout.setVisibility(View.GONE);
                }
                break;
            case R.id.send_iv:
                String chatcontext = contextET.getText().toString();
                // Only the exact empty string is refused; text made only of spaces is still sent.
                if (!chatcontext.equals("")) {
                    ImageText imageText = new ImageText();
                    imageText.setNick(room);
                    // IsText 1 marks a text line and carries msg; the icon handler sets 0 and
                    // carries icon instead. Both handlers set type 2.
                    imageText.setIsText(1);
                    imageText.setU_id(user.getID());
                    imageText.setMsg(chatcontext);
                    imageText.setType(2);
                    // The same object goes into the shown list and into the database insert.
                    loadlist.add(imageText);
                    daoSession.getImageTextDao().insert(imageText);
                    // textAdapter and linearLayoutManager exist only after load() has run; until
                    // then the line waits in loadlist, which load() hands to the adapter. This
                    // puts the last item at the top with offset 0; with 8 items that is position
                    // 7.
                    if (textAdapter != null) {
                        textAdapter.notifyDataSetChanged();
                        linearLayoutManager.scrollToPositionWithOffset(textAdapter.getItemCount() - 1, 0);
                    }
                } else {
                    Toast.makeText(this, "不能发送空内容！", Toast.LENGTH_SHORT).show();
                }
                // The field is cleared on both paths, the refused one included.
                contextET.setText("");
                break;
        }
    }

    /**
     * Maps ic_icon_1 to ic_icon_5 onto icon values 0 to 4; for example ic_icon_3 stores icon 2.
     * Type starts at 0, so an unmatched id would also store icon 0.
     */
    @OnClick({R.id.ic_icon_1, R.id.ic_icon_2, R.id.ic_icon_3, R.id.ic_icon_4, R.id.ic_icon_5})
    public void onclicklistener(View view) {
        int type = 0;
        switch (view.getId()) {
            case R.id.ic_icon_1:
                type = 0;
                break;
            case R.id.ic_icon_2:
                type = 1;
                break;
            case R.id.ic_icon_3:
                type = 2;
                break;
            case R.id.ic_icon_4:
                type = 3;
                break;
            case R.id.ic_icon_5:
                type = 4;
                break;
        }
        // The panel closes as soon as an icon is picked.
        iconlayout.setVisibility(View.GONE);
        ImageText imageText = new ImageText();
        imageText.setNick(room);
        imageText.setIsText(0);
        imageText.setU_id(user.getID());
        imageText.setIcon(type);
        imageText.setType(2);
        loadlist.add(imageText);
        daoSession.getImageTextDao().insert(imageText);
        if (textAdapter != null) {
            textAdapter.notifyDataSetChanged();
            linearLayoutManager.scrollToPositionWithOffset(textAdapter.getItemCount() - 1, 0);
        }
    }

    /**
     * Face URLs filled by the network callback and read by load(); created with the field so it
     * exists before loadchatdata() runs.
     */
    private List<String> list = new ArrayList<String>();

    private void loadchatdata() {
        // Whatever the outcome, load() is reached: onSuccess after collecting faces, onFail with
        // the list left as it was.
        NetWorkRequest.getCircleList(1, 5, 0, -1, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) throws JSONException {
                // Each post adds its user's face, duplicates kept, so a face returned in two posts
                // is twice as likely to be drawn in load().
                List<CircleListRespone> circleList = GsonUtils.GsonToList(netWordResult.getData(), CircleListRespone.class);
                for (CircleListRespone circle : circleList) {
                    MyUser userVo = circle.getUserVo();
                    list.add(userVo.getFace());
                }
                load();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                // The room's lines still show, without faces.
                load();
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }

    /**
     * Example: with 3 faces, each preset message gets list.get(nextInt(3)), index 0 to 2. With 4
     * preset messages and 2 stored lines, addAll(0, …) puts the presets at positions 0 to 3 and
     * the stored lines at 4 and 5.
     */
    private void load() {
        // Unseeded, so the faces given to the messages differ from one visit to the next.
        Random random = new Random();
        for (ImageText imageText : imageTextList) {
            // Each room message gets one of the returned faces at random, or none when none came.
            if (list.isEmpty()) {
                break;
            }
            int range = random.nextInt(list.size());
            // The headurl is written into the entries of imageTextList itself.
            imageText.setHeadurl(list.get(range));
        }
        loadlist.addAll(0, imageTextList);
        Log.e("房间聊天界面", loadlist.toString());
        // After this line textAdapter is non-null, which lets the send handlers refresh and
        // scroll.
        textAdapter = new se_ImageTextAdapter(this, loadlist);
        linearLayoutManager = new LinearLayoutManager(this);
        chatrecyclerview.setLayoutManager(linearLayoutManager);
        chatrecyclerview.setAdapter(textAdapter);
        // scroll to the newest message
        linearLayoutManager.scrollToPositionWithOffset(textAdapter.getItemCount() - 1, 0);
    }
}
