/*
 * Shows a vertical list of videos fetched from the server and opens the player screen for a tapped
 * row. onCreateView inflates and binds the layout. onActivityCreated then sets up the top bar,
 * adapter and click listener before it sends the request, so the adapter exists when the response
 * arrives. Results are appended to the adapter's own data list, which the click handler reads by
 * position.
 */
package com.ralsator.sessenta.se_activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_activity.BB_PlayVideoActivity;
import com.ralsator.sessenta.se_adapter.BB_VideoAdapter;
import com.ralsator.sessenta.se_base.BaseFragment;
import com.ralsator.sessenta.se_geturl.GsonUtils;
import com.ralsator.sessenta.se_network.NetWordResult;
import com.ralsator.sessenta.se_network.NetWorkCallBack;
import com.ralsator.sessenta.se_network.request.NetWorkRequest;
import com.ralsator.sessenta.video.VideoListResponse;

/**
 * The video tab: the server's video list; a row opens the player.
 */
public class BB_VideoFragment extends BaseFragment {
    /**
     * Filled by ButterKnife.bind in onCreateView and null before that.
     */
    @BindView(R.id.video_rv)
    RecyclerView videoRecyclerView;
    private BB_VideoAdapter videoAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTopNavigation(-1, "视频", R.color.colorB, -1, R.color.colorW);
        // Built with null data, so rows come only from the video request below.
        videoAdapter = new BB_VideoAdapter(R.layout.item_video, null);
        videoRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        videoRecyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem reads the list that onSuccess appended to, so a click position maps
                // straight to a VideoListResponse. The extras keys videoTitle, videoUrl and imgUrl
                // must match the keys the player screen looks up.
                VideoListResponse.VideoVo video = videoAdapter.getItem(position).getVideoVo();
                Bundle bundle = new Bundle();
                bundle.putString("videoTitle", video.getTitle());
                bundle.putString("videoUrl", video.getVideoUrl());
                bundle.putString("imgUrl", video.getImageUrl());
                startActivity(BB_PlayVideoActivity.class, bundle);
            }
        });
        // Requests the first page of 20 entries, and this fragment never requests any further
        // pages.
        NetWorkRequest.getVideoList(1, 20, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // Appends to the existing rows rather than replacing them, then redraws every row
                // with notifyDataSetChanged.
                videoAdapter.getData().addAll(GsonUtils.GsonToList(netWordResult.getData(), VideoListResponse.class));
                videoAdapter.notifyDataSetChanged();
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
