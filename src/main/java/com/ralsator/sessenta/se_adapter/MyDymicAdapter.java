/*
 * Lists the user's own posted dynamics in a ListView, one row per MyDynamic. A row shows a month
 * label, a day, the text and a picture that is hidden when the entry has no image URL.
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
import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_bean.MyDynamic;

import java.util.List;

/**
 * 我的发布的动态的ListView适配器
 *
 */
public class MyDymicAdapter extends BaseAdapter {


    private List<MyDynamic> dynamicList;
    private Context context;

    public MyDymicAdapter(List<MyDynamic> dynamicList, Context context) {
        this.dynamicList = dynamicList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return dynamicList.size();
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
     * Each call inflates a new item_mydynamic row and fills it from the entry at this position,
     * which must be below getCount.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyDynamic data = dynamicList.get(position);

        View item = LayoutInflater.from(context).inflate(R.layout.item_mydynamic, null);

        TextView MM_tv = item.findViewById(R.id.MM_tv);
        // The month gets the suffix 月 appended, so a month value of 3 is shown as "3月".
        MM_tv.setText(data.getMM()+"月");

        TextView DD_tv = item.findViewById(R.id.DD_tv);
        DD_tv.setText(data.getDD());

        TextView context_tv = item.findViewById(R.id.context_tv);
        context_tv.setText(data.getContext());

        ImageView image_iv = item.findViewById(R.id.image_iv);


        // A null image URL collapses the ImageView with GONE so the row shrinks to its text; any
        // non-null URL keeps the view visible.
        if (data.getImageurl()==null){
            image_iv.setVisibility(View.GONE);
        }
        else {
            image_iv.setVisibility(View.VISIBLE);
        }

        // Glide is scoped to the row view itself, not to the Context held by the adapter.
        Glide.with(item)
                .load(data.getImageurl())
                .into(image_iv);





        return item;
    }
}
