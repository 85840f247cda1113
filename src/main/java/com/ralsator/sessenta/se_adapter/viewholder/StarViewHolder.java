/*
 * Holds the views of one Star feed row and fills them in show: a circular avatar, nickname, text,
 * an optional picture and a like toggle. Tapping like flips the Star's own ispraise flag, updates
 * the icon's selected state and passes the new value to UserModel.praist. The bound model object
 * and the icon therefore stay in step.
 */
package com.ralsator.sessenta.se_adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_bean.Star;
import com.ralsator.sessenta.se_model.UserModel;

public class StarViewHolder extends RecyclerView.ViewHolder {
    private ImageView headIV;
    private TextView nickTV;
    private TextView contextTV;
    private ImageView imageIV;
    private ImageView likeIV;
    private ImageView commentIV;
    private Context context;

    /**
     * Public so se_StarAdapter can attach the row click listener to the whole item.
     */
    public View holderview;
    public StarViewHolder(View holderview, Context context) {
        super(holderview);

        this.headIV = holderview.findViewById(R.id.head_iv);
        this.nickTV = holderview.findViewById(R.id.nick_tv);
        this.contextTV = holderview.findViewById(R.id.content_tv);
        this.imageIV = holderview.findViewById(R.id.image_iv);
        this.likeIV = holderview.findViewById(R.id.like_iv);
        this.commentIV = holderview.findViewById(R.id.comment_iv);
        this.context = context;
        this.holderview = holderview;


    }



    public void show(final Star star) {
        Glide.with(context)
                .load(star.getHeadurl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(headIV);

        nickTV.setText(star.getNick());

        contextTV.setText(star.getContexn());


        // A null picture URL hides the image with GONE; otherwise the view is made visible again
        // before loading, which clears a hidden state left by the Star previously bound to this
        // holder.
        if (star.getImage() != null) {
            imageIV.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(star.getImage())
                    .into(imageIV);
        } else {
            imageIV.setVisibility(View.GONE);
        }

        // The selected state is set from this Star before the listener is attached, so a recycled
        // holder shows the right like state.
        likeIV.setSelected(star.isIspraise());
        likeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag flips first and the icon and model then read the new value, e.g. a Star
                // at false becomes true, the icon is selected and praist(true) is called.
                star.setIspraise(!star.isIspraise());
                likeIV.setSelected(star.isIspraise());
                UserModel.getInstance().praist(star.isIspraise());

            }
        });


    }
}
