/*
 * Binds each VideoListResponse to one BaseQuickAdapter row, putting its inner video object's title
 * into the title view and loading its image URL, center-cropped, into videoImg with Glide.
 */
package com.ralsator.sessenta.se_adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsator.sessenta.R;
import com.ralsator.sessenta.SessentaApplication;
import com.ralsator.sessenta.video.VideoListResponse;

import java.util.List;

public class BB_VideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {
    public BB_VideoAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }


    /**
     * Called once per bound row; Glide is tied to the application instance, so the image load
     * follows the app lifecycle rather than a screen's.
     */
    @Override
    protected void convert(BaseViewHolder helper, final VideoListResponse videoModel) {
        helper.setText(R.id.title, videoModel.getVideoVo().getTitle());
        Glide.with(SessentaApplication.getInstance()).load(videoModel.getVideoVo().getImageUrl()).centerCrop().into((ImageView) helper.getView(R.id.videoImg));

    }
}
