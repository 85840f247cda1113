/*
 * Fetches the first page of circle posts and turns each into a Star. A Star carries the poster's
 * face, nick and labels plus the post's content, time and image. Stars are shown in a two-column
 * staggered grid, and tapping a card passes that Star to the detail screen. starList is shared by
 * the adapter, the click handler and the response handler, so added items appear once
 * notifyDataSetChanged runs and click positions match the list.
 */
package com.ralsator.sessenta.se_activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_activity.se_DynamicActivity;
import com.ralsator.sessenta.se_adapter.se_StarAdapter;
import com.ralsator.sessenta.se_base.BaseFragment;
import com.ralsator.sessenta.se_base.OnRecyclerviewListener;
import com.ralsator.sessenta.se_bean.Star;
import com.ralsator.sessenta.se_geturl.GsonUtils;
import com.ralsator.sessenta.se_network.NetWordResult;
import com.ralsator.sessenta.se_network.NetWorkCallBack;
import com.ralsator.sessenta.se_network.entity.CircleListRespone;
import com.ralsator.sessenta.se_network.entity.MyCircle;
import com.ralsator.sessenta.se_network.entity.MyCircleResource;
import com.ralsator.sessenta.se_network.entity.MyUser;
import com.ralsator.sessenta.se_network.request.NetWorkRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The posts tab: one Star per circle from the server, built from the circle's own user.
 */
public class se_StarFrament extends BaseFragment {
    @BindView(R.id.fragment_banner)
    FrameLayout binnerFragment;
    @BindView(R.id.star_gv)
    RecyclerView StarListview;
    /**
     * Created empty and only ever appended to, and the adapter holds this same list instance.
     */
    private List<Star> starList = new ArrayList<>();
    private se_StarAdapter starAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_star, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTopNavigation(-1, "动态", R.color.colorB, -1, R.color.colorW);
        starAdapter = new se_StarAdapter(starList, getActivity());
        // Two columns that scroll vertically, where cards of different heights stagger.
        StarListview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        StarListview.setAdapter(starAdapter);
        starAdapter.setOnitemListener(new OnRecyclerviewListener() {
            @Override
            public void onclick(int position) {
                Star star = starList.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("star", star);
                startActivity(se_DynamicActivity.class, bundle);
            }
        });
        netWorkLoad();
    }

    private void netWorkLoad() {
        // Requests the first page of 20 circles, and this is the only request the tab makes.
        NetWorkRequest.getCircleList(1, 20, 0, -1, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                List<CircleListRespone> respones = GsonUtils.GsonToList(netWordResult.getData(), CircleListRespone.class);
                // N circles yield at most N Stars, because a picture circle with no resource whose
                // circleId matches is skipped.
                for (CircleListRespone respone : respones) {
                    MyUser user = respone.getUserVo();
                    MyCircle circle = respone.getCircleVo();
                    // As on a profile: a picture circle takes its first matching resource, and
                    // adds no Star without one.
                    String image = null;
                    // Resource type 1 needs an image. For example, a type-1 circle with id 7 and
                    // resources with circleId 3 and 7 takes the url of the second, while with only
                    // circleId 3 it is skipped. Circles of any other type keep image null.
                    if (circle.getResourceType() == 1) {
                        for (MyCircleResource cr : respone.getCircleResourceVos()) {
                            if (cr.getCircleId() == circle.getId()) {
                                image = cr.getUrl();
                                break;
                            }
                        }
                        if (image == null) {
                            continue;
                        }
                    }
                    // The image argument is null for every circle whose resource type is not 1.
                    Star star = new Star(user.getFace(), circle.getContent(), user.getNick(), circle.getTimeStr(), image);
                    star.setLabelList(user.getLabels());
                    starList.add(star);
                }
                // A single refresh after the loop rather than one for each added item.
                starAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String msg) {
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
