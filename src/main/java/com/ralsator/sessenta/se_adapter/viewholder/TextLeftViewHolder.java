/*
 * Renders one incoming chat bubble: the message text from the ImageText and the sender's avatar,
 * loaded from the item's own head URL with a circle crop.
 */
package com.ralsator.sessenta.se_adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_bean.ImageText;

public class TextLeftViewHolder extends  RecyclerView.ViewHolder {

    private View view;
    private Context context;
    public TextLeftViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.view = itemView;
        this.context = context;
    }

    /**
     * Looks up both views in the row on each call and forces the text visible, so every bound item
     * shows its message whatever visibility the layout set.
     */
    public void show(final ImageText text) {
        TextView message_Tv = view.findViewById(R.id.message_Tv);
        message_Tv.setText(text.getMsg());
        message_Tv.setVisibility(View.VISIBLE);


        ImageView head_Iv = view.findViewById(R.id.head_Iv);

        Glide.with(context)
                .load(text.getHeadurl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(head_Iv);

    }
}
