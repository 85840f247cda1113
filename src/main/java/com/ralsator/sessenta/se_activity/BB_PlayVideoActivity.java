/*
 * Plays one video named by the launching intent, showing its title and poster and a like toggle
 * that lives only on screen. onCreate sets the layout and binds the views, then init reads the
 * extras "videoTitle", "videoUrl" and "imgUrl" and wires the back and like buttons. Back presses
 * go to the JzvdStd player first, and pausing the activity releases all players.
 */
package com.ralsator.sessenta.se_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.ralsator.sessenta.R;

public class BB_PlayVideoActivity extends AppCompatActivity {
    @BindView(R.id.video)
    JzvdStd video;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.like)
    ImageView like;
    private String videoTitle = "";
    private String videoUrl = "";
    private String imgUrl = "";
    private boolean isLike = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        // init uses the bound fields, so binding must come first or title, video and like are
        // still null.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        videoTitle = getIntent().getStringExtra("videoTitle");
        videoUrl = getIntent().getStringExtra("videoUrl");
        imgUrl = getIntent().getStringExtra("imgUrl");
        title.setText(videoTitle);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The player gets the URL and an empty second argument, so the title appears only in the
        // title TextView.
        video.setUp(videoUrl, "");
        Glide.with(getBaseContext()).load(imgUrl).centerCrop().into(video.posterImageView);
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like state is kept only in this field; it is not saved and starts as false
                // each time the activity is created.
                isLike = ! isLike;
                like.setImageResource(isLike ? R.mipmap.video_like_s : R.mipmap.video_like_n);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // backPress() returns true when the player handled the press, for example to leave
        // fullscreen, so the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback while the activity is in the background.
        JzvdStd.releaseAllVideos();
    }
}
