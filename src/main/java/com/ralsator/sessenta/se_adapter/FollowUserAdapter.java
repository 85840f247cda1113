/*
 * Feeds a ListView from a list of FollowUser entries that the caller owns. getCount reports the
 * list size, and getView inflates item_followuser for the given position, sets the nickname and
 * loads the head image URL as a circular picture through Glide.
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
import com.ralsator.sessenta.se_bean.FollowUser;

import java.util.List;

public class FollowUserAdapter extends BaseAdapter {


    /**
     * Kept by reference, not copied, and read by getCount and getView, so it must be non-null
     * before the ListView asks for rows.
     */
    private List<FollowUser> followUserList;
    private Context context;


    public FollowUserAdapter(List<FollowUser> followUserList, Context context) {
        this.followUserList = followUserList;
        this.context = context;
    }


    @Override
    public int getCount() {
        return followUserList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Each call inflates a new item_followuser row with no parent and fills it from the entry at
     * this position, which must be below getCount.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        FollowUser data = followUserList.get(position);


        View item = LayoutInflater.from(context).inflate(R.layout.item_followuser, null);

        TextView nick_tv = item.findViewById(R.id.nick_tv);
        nick_tv.setText(data.getNick());

        ImageView head_iv = item.findViewById(R.id.head_iv);
        Glide.with(context)
                .load(data.getHead())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(head_iv);


        return item;
    }




}
