/*
 * Shows the profile of the user held by UserModel: avatar cropped to a circle, nickname, follow
 * count, up to four labels, profile details and a list of every MyDynamic row in the database.
 * onCreateView inflates and binds the views, onActivityCreated sets up the top bar whose right
 * button opens se_SetActivity, and onStart reloads all of this data each time the fragment starts.
 * init must run before userMater and before any tab click, since it sets user and builds the
 * arrays that select indexes. Taps on the two tabs switch panels through select, and the follow
 * areas and the edit button open other activities.
 */
package com.ralsator.sessenta.se_activity.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_activity.se_FollowUserActivity;
import com.ralsator.sessenta.se_activity.se_ModifyActivity;
import com.ralsator.sessenta.se_activity.se_SetActivity;
import com.ralsator.sessenta.se_adapter.MyDymicAdapter;
import com.ralsator.sessenta.se_base.BaseActivity;
import com.ralsator.sessenta.se_base.BaseFragment;
import com.ralsator.sessenta.se_bean.MyDynamic;
import com.ralsator.sessenta.se_bean.User;
import com.ralsator.sessenta.se_db.DbSQL;
import com.ralsator.sessenta.se_model.UserModel;

import java.util.List;

/**
 * Profile screen with two tabs. Index 0 is the star panel (starlayout) and index 1 is the
 * user-material panel (usermaterlayout). currentIndex holds the highlighted tab and starts at 0.
 */
public class se_UserFrament extends BaseFragment {
    @BindView(R.id.head_iv)
    ImageView headIV;
    @BindView(R.id.nick_tv)
    TextView nickTV;
    @BindView(R.id.label_1)
    TextView label_1;
    @BindView(R.id.label_2)
    TextView label_2;
    @BindView(R.id.label_3)
    TextView label_3;
    @BindView(R.id.label_4)
    TextView label_4;
    @BindView(R.id.followme_tv)
    TextView followMeTV;
    @BindView(R.id.mefollow_tv)
    TextView mefollowTV;
    @BindView(R.id.praise_tv)
    TextView praiseTV;
    @BindView(R.id.star_ly)
    LinearLayout starlayout;
    @BindView(R.id.usermater_ly)
    LinearLayout usermaterlayout;
    @BindView(R.id.usermater_tv)
    TextView usermater;
    @BindView(R.id.view_usermater)
    View viewuser;
    @BindView(R.id.star_tv)
    TextView startv;
    @BindView(R.id.view_star)
    View viewstar;
    @BindView(R.id.usernick_tv)
    TextView usernickTV;
    @BindView(R.id.signature_tv)
    TextView signatureTV;
    @BindView(R.id.sex_tv)
    TextView sexTV;
    @BindView(R.id.trade_tv)
    TextView tradeTV;
    @BindView(R.id.age_tv)
    TextView ageTV;
    @BindView(R.id.star_lv)
    ListView starlstview;
    /**
     * Index 0 of views and textViews is the star tab and index 1 the user-material tab, matching
     * the numbers select takes.
     */
    private View[] views;
    private TextView[] textViews, labelarray;

    private User user;

    private int currentIndex;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set before binding, because ButterKnife looks up every bound id under
        // it.
        rootView = inflater.inflate(R.layout.fragment_user, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTopNavigation(-1, null, R.color.colorB, R.mipmap.ic_set, -1);
        // Start on the star panel, which matches the initial currentIndex of 0.
        starlayout.setVisibility(View.VISIBLE);
        OnclickRight(new BaseActivity.listenerRight() {
            @Override
            public void OnClick() {
                startActivity(se_SetActivity.class, null);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Order matters: init loads user, which userMater reads. Running these on each start
        // rather than once means data changed while another activity was in front is shown again
        // on return.
        init();
        userMater();
        starListview();
    }

    private void init() {
        user = UserModel.getInstance().getUser();
        Glide.with(getActivity()).load(user.getHeadurl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headIV);
        nickTV.setText(user.getNick());
        // Appending an empty string turns the count into text; passing the bare int would make
        // setText treat it as a string resource id.
        mefollowTV.setText(UserModel.getInstance().getFollownum() + "");
        praiseTV.setText("0");
        followMeTV.setText("0");
        // These arrays are rebuilt on each start, and select reads them, so a tab click before the
        // first onStart would find them null.
        views = new View[]{viewstar, viewuser};
        textViews = new TextView[]{startv, usermater};
        labelarray = new TextView[]{label_1, label_2, label_3, label_4};

        List<String> labelList = user.getLabelList();
        Log.e("userFragment", String.valueOf(labelList));
        // Labels fill label_1 to label_4 in list order, and each filled view is made visible; the
        // rest are hidden. A null list leaves every label view as the layout set it.
        if (labelList != null) {
            for (TextView label : labelarray) {
                label.setVisibility(View.GONE);
            }
            int index = 0;
            // The list may hold at most four entries, because a fifth would index past labelarray
            // and throw. For example, two labels fill and show label_1 and label_2, while label_3
            // and label_4 stay hidden.
            for (String la : labelList) {
                labelarray[index].setText(la);
                labelarray[index].setVisibility(View.VISIBLE);
                index += 1;
            }
        }

    }

    @OnClick({R.id.star_tv, R.id.usermater_tv, R.id.followme_ly, R.id.mefollow_ly})
    public void onclicklistener(View view) {
        // The two tab ids switch panels. The two follow areas open the same activity and differ
        // only in the followuser extra, "followme" or "mefollow".
        switch (view.getId()) {
            case R.id.star_tv:
                select(0);
                break;
            case R.id.usermater_tv:
                select(1);
                break;
            case R.id.followme_ly:
                Bundle bundle = new Bundle();
                bundle.putString("followuser", "followme");
                startActivity(se_FollowUserActivity.class, bundle);
                break;
            case R.id.mefollow_ly:
                Bundle bundle1 = new Bundle();
                bundle1.putString("followuser", "mefollow");
                startActivity(se_FollowUserActivity.class, bundle1);
                break;
        }
    }

    /**
     * Highlights tab index and shows its panel. The previous tab is dimmed and hidden only when it
     * differs. For example, with currentIndex 0 and index 1, the star tab is dimmed and hidden, and
     * the user-material tab and panel are shown. Any index other than 0 shows the user-material
     * panel.
     */
    private void select(int index) {
        if (currentIndex != index) {
            views[currentIndex].setVisibility(View.GONE);
            textViews[currentIndex].setTextColor(getResources().getColor(R.color.textColor9));
        }
        views[index].setVisibility(View.VISIBLE);
        textViews[index].setTextColor(getResources().getColor(R.color.textColor3));
        if (index != 0) {
            starlayout.setVisibility(View.GONE);
            usermaterlayout.setVisibility(View.VISIBLE);
        } else {
            starlayout.setVisibility(View.VISIBLE);
            usermaterlayout.setVisibility(View.GONE);
        }
        // Stored after the views change so the next call knows which tab to dim.
        currentIndex = index;
    }

    private void userMater() {
        usernickTV.setText(user.getNick());
        signatureTV.setText(user.getSingnatrue());
        // Any sex value other than 1 or 2 leaves sexTV unchanged, so it keeps the layout text or
        // the value from an earlier start.
        if (user.getSex() == 1)
            sexTV.setText("男");
        else if (user.getSex() == 2)
            sexTV.setText("女");
        tradeTV.setText(user.getTrade());
        // The same empty-string append as the follow count, so setText gets text rather than a
        // resource id.
        ageTV.setText(user.getAge() + "");
    }

    /**
     * A separate no-argument overload handles the edit button; the binding class calls it without
     * passing a view.
     */
    @OnClick({R.id.setuser_tv})
    public void onclicklistener() {
        startActivity(se_ModifyActivity.class, null);
    }

    private void starListview(){
        // Every MyDynamic row is loaded with no filter, and a fresh adapter replaces the previous
        // one on each start.
        List<MyDynamic> userslist = DbSQL.getInstance().
                getDaoSession(16).getMyDynamicDao().queryBuilder().list();
        MyDymicAdapter adapter = new MyDymicAdapter(userslist, getActivity());
        starlstview.setAdapter(adapter);
    }
}
