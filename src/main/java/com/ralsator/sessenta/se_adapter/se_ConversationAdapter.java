/*
 * Backs the conversation list, one row per Conversaton. Each row shows the time, the partner's
 * circular avatar, the last message text and the nickname. getCount follows the list's size, and
 * getView builds each row from the entry at that position.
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
import com.ralsator.sessenta.se_bean.Conversaton;

import java.util.List;

/**
 * 对话消息列表的适配器
 *
 */
public class se_ConversationAdapter extends BaseAdapter {


    /**
     * Held by reference, not copied; getCount and getView both read it, so it must be non-null.
     */
    private List<Conversaton> conversationList;


    private Context context;


    public se_ConversationAdapter(Context context, List<Conversaton> conversationList) {
        this.context = context;
        this.conversationList = conversationList;
    }

    @Override
    public int getCount() {
        return conversationList.size();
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

        Conversaton item = conversationList.get(position);

        // Inflating against parent with attachToRoot false keeps the layout params from
        // item_conversaton's root while leaving the ListView to attach the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_conversaton, parent, false);

        TextView time_tv = view.findViewById(R.id.time_tv);
        time_tv.setText(item.getTime());


        ImageView head_iv = view.findViewById(R.id.head_iv);
        Glide.with(context)
                .load(item.getHeadurl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(head_iv);


        // The view id is msg_tv although the local variable is content_tv; it takes the text from
        // getLastmag.
        TextView content_tv = view.findViewById(R.id.msg_tv);
        content_tv.setText(item.getLastmag());

        TextView nick_tv = view.findViewById(R.id.nick_tv);
        nick_tv.setText(item.getNick());


        return view;
    }
}
