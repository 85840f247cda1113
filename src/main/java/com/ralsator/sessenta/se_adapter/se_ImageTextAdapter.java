/*
 * Drives a chat RecyclerView in which each ImageText's getType picks the bubble side. Type 2
 * inflates item_imagetext_right with a TextRightViewHolder, and type 1 inflates
 * item_imagetext_left with a TextLeftViewHolder. getItemViewType feeds the same value to creation
 * and binding, so the cast in onBindViewHolder matches the holder created for that type.
 */
package com.ralsator.sessenta.se_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_adapter.viewholder.TextLeftViewHolder;
import com.ralsator.sessenta.se_adapter.viewholder.TextRightViewHolder;
import com.ralsator.sessenta.se_bean.ImageText;

import java.util.List;

/**
 * 图文交流recyclerview适配器
 *
 */
public class se_ImageTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<ImageText> imageTextList;

    public se_ImageTextAdapter(Context context, List<ImageText> imageTextList) {
        this.context = context;
        this.imageTextList = imageTextList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType comes straight from getItemViewType; only 1 and 2 have a layout here, so the
        // list should hold only those two types.
        if (viewType == 2) {

            View item = LayoutInflater.from(context).inflate(R.layout.item_imagetext_right, null, false);
            return new TextRightViewHolder(item, context);
        }
        if (viewType == 1) {

            View item = LayoutInflater.from(context).inflate(R.layout.item_imagetext_left, null, false);
            return new TextLeftViewHolder(item, context);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both checks re-read the type for this position; for a type 1 item the first test fails
        // and the second casts to TextLeftViewHolder.
        if (getItemViewType(position) == 2) {
            ImageText data = imageTextList.get(position);
            TextRightViewHolder viewHolder = (TextRightViewHolder) holder;
            viewHolder.show(data);
        }
        if (getItemViewType(position) == 1) {
            ImageText data = imageTextList.get(position);
            TextLeftViewHolder viewHolder = (TextLeftViewHolder) holder;
            viewHolder.show(data);
        }
    }

    @Override
    public int getItemCount() {
        return imageTextList.size();
    }

    /**
     * Returns the item's own type number, e.g. 2 for a right-side bubble, which RecyclerView also
     * uses to keep left and right holders in separate pools.
     */
    @Override
    public int getItemViewType(int position) {

        return imageTextList.get(position).getType();
    }
}
