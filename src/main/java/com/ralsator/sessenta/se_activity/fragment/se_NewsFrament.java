/*
 * Lists the conversations stored in the local greenDAO database for the signed-in user and opens
 * the chat screen for a tapped one. load queries again in onStart and each time the tab is shown
 * after being hidden, and it installs a new adapter each time. The click handler indexes the same
 * conversatonList field that the last adapter was built from, so positions match the rows on
 * screen.
 */
package com.ralsator.sessenta.se_activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_activity.se_ChatActivity;
import com.ralsator.sessenta.se_adapter.se_ConversationAdapter;
import com.ralsator.sessenta.se_base.BaseFragment;
import com.ralsator.sessenta.se_bean.Conversaton;
import com.ralsator.sessenta.se_bean.ConversatonDao;
import com.ralsator.sessenta.se_bean.Star;
import com.ralsator.sessenta.se_db.DbSQL;
import com.ralsator.sessenta.se_model.UserModel;

import java.util.List;

/**
 * The message tab: the current user's conversations, read again whenever the tab shows.
 */
public class se_NewsFrament extends BaseFragment {
    @BindView(R.id.news_lv)
    ListView newsListview;
    /**
     * Replaced by each load and null until the first load in onStart.
     */
    private List<Conversaton> conversatonList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTopNavigation(-1, "消息", R.color.colorB, -1, R.color.colorW);
        newsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversaton conversaton = conversatonList.get(position);
                Bundle bundle = new Bundle();
                // Only the head address, nick and time carry over, and the other two Star
                // arguments are null. The Star travels as a Serializable under the key star.
                bundle.putSerializable("star", new Star(conversaton.getHeadurl(), null, conversaton.getNick(), conversaton.getTime(), null));
                startActivity(se_ChatActivity.class, bundle);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        load();
    }

    /**
     * Showing or hiding a tab does not stop the fragment, so onStart alone would miss a return to
     * this tab.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            load();
        }
    }

    private void load() {
        // Reads only rows whose U_id equals the signed-in user's ID. UserModel must hold a user
        // here, since getUser() is dereferenced.
        conversatonList = DbSQL.getInstance().getDaoSession(16).getConversatonDao().queryBuilder()
                .where(ConversatonDao.Properties.U_id.eq(UserModel.getInstance().getUser().getID())).list();
        // Uses a new adapter rather than updating the old one, so the list always shows the fresh
        // query.
        newsListview.setAdapter(new se_ConversationAdapter(getActivity(), conversatonList));
    }
}
