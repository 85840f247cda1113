/*
 * Shows the room names from ChatRoomModel in a plain text list and opens the chat room screen for
 * a tapped name. Two text buttons open the matching screen, each in its own mode. The room list is
 * read once in onActivityCreated and kept in a final local, so the click handler indexes the same
 * list the adapter shows.
 */
package com.ralsator.sessenta.se_activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_activity.se_ChatRoomActivity;
import com.ralsator.sessenta.se_activity.se_MateActivity;
import com.ralsator.sessenta.se_base.BaseFragment;
import com.ralsator.sessenta.se_model.ChatRoomModel;

import java.util.List;

/**
 * The square tab: the two kinds of matching, and the chat rooms that ChatRoomModel holds.
 */
public class se_PortalFrament extends BaseFragment {
    @BindView(R.id.room_lv)
    ListView roomListview;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_portal, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTopNavigation(-1, "广场", R.color.colorB, -1, R.color.colorW);
        final List<String> rooms = ChatRoomModel.getRooms();
        roomListview.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rooms));
        roomListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The room name itself, under the key room, is the only extra the chat room screen
                // gets.
                bundle.putString("room", rooms.get(position));
                startActivity(se_ChatRoomActivity.class, bundle);
            }
        });
    }

    /**
     * Both buttons share this handler, and the binding class routes their clicks here.
     */
    @OnClick({R.id.fenglu_tv, R.id.kaixin_tv})
    public void onclicklistener(View view) {
        Bundle bundle = new Bundle();
        // The mate extra is se_MateActivity.FENGLU or KAIXIN, chosen by the clicked view's id. Any
        // other id would start the screen with no mate extra, but only these two views are bound.
        switch (view.getId()) {
            case R.id.fenglu_tv:
                bundle.putInt("mate", se_MateActivity.FENGLU);
                break;
            case R.id.kaixin_tv:
                bundle.putInt("mate", se_MateActivity.KAIXIN);
                break;
        }
        startActivity(se_MateActivity.class, bundle);
    }
}
