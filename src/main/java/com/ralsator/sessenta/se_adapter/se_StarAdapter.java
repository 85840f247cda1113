/*
 * Shows a feed of Star posts in a RecyclerView, each row inflated from item_fragemtstar and filled
 * by StarViewHolder.show. Row taps are passed to an OnRecyclerviewListener given through
 * setOnitemListener. That listener needs to be set before the first tap, because the click handler
 * calls it directly.
 */
package com.ralsator.sessenta.se_adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_adapter.viewholder.StarViewHolder;
import com.ralsator.sessenta.se_base.OnRecyclerviewListener;
import com.ralsator.sessenta.se_bean.Star;

import java.util.List;

public class se_StarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Star> starList;
    private Context context;

    private OnRecyclerviewListener listener;

    public se_StarAdapter(List<Star> starList, Context context) {
        this.starList = starList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View item = LayoutInflater.from(context).inflate(R.layout.item_fragemtstar, parent, false);

        return new StarViewHolder(item, context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        StarViewHolder viewHolder = (StarViewHolder) holder;
        // show also wires the like button inside the holder, so rebinding a recycled holder
        // replaces both its content and its like handler.
        final Star data = starList.get(position);
        viewHolder.show(data);

        // The handler captures the position passed to this bind, so the index reported to the
        // listener is the one the row had when it was bound.
        viewHolder.holderview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onclick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        Log.e("se_StarAdapter", "size=" + starList.size());
        return starList.size();
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnitemListener(OnRecyclerviewListener listener) {
        this.listener = listener;


    }


}
