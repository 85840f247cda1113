/*
 * Feeds a ListView with one row per Comment. Each getView call inflates item_comment afresh and
 * loads the head image through Glide with a circular crop. getCount follows the list passed in,
 * which the adapter keeps by reference, so changes to it show once the list view refreshes.
 */
package com.ralsator.sessenta.se_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_bean.Comment;

import java.util.List;

/**
 * Comment rows of a post's detail screen: head, nick and content.
 */
public class DynamicAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference, so the caller's later changes to this list change what the adapter shows.
     */
    private List<Comment> commentList;

    public DynamicAdapter(Context context, List<Comment> commentList) {
        this.context = context;
        this.commentList = commentList;
    }

    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Comment comment = commentList.get(position);
        // convertView is not reused, so every call inflates a new row.
        View item = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);

        ImageView head_iv = item.findViewById(R.id.head_iv);
        // Glide loads the head image off the main thread and sets it into head_iv when ready, and
        // CircleCrop crops it to a circle.
        Glide.with(context)
                .load(comment.getHeadurl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(head_iv);

        TextView nick_tv = item.findViewById(R.id.nick_tv);
        nick_tv.setText(comment.getNick());

        TextView content_tv = item.findViewById(R.id.content_tv);
        content_tv.setText(comment.getContent());
        return item;
    }
}
