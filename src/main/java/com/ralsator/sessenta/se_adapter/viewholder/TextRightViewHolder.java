/*
 * Renders one outgoing chat bubble that shows either text or one of five built-in emoji pictures
 * chosen by the item's icon code. The avatar comes from the current user in UserModel, not from
 * the message.
 */
package com.ralsator.sessenta.se_adapter.viewholder;

import android.content.Context;
import android.util.Log;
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
import com.ralsator.sessenta.se_bean.User;
import com.ralsator.sessenta.se_model.UserModel;

public class TextRightViewHolder extends RecyclerView.ViewHolder {

    private View view;
    private Context context;


    public TextRightViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.view = itemView;
        this.context = context;
    }

    public void show(final ImageText text) {
        // The avatar is taken from UserModel's current user on every bind, so all right-side
        // bubbles show the same head image whatever the message holds.
        User user = UserModel.getInstance().getUser();

        TextView message_Tv = view.findViewById(R.id.message_Tv);
        ImageView sendImgIv = view.findViewById(R.id.sendImg_iv);


        // An isText value of 1 shows the text and hides the picture, and any other value does the
        // reverse; both views are set each time so a recycled holder drops the last item's layout.
        if (text.getIsText() == 1) {
            message_Tv.setText(text.getMsg());
            message_Tv.setVisibility(View.VISIBLE);
            sendImgIv.setVisibility(View.GONE);
        } else {
            message_Tv.setVisibility(View.GONE);
            sendImgIv.setVisibility(View.VISIBLE);
            Log.e("适配器", "id =" + text.getIcon());
            int emojicode = text.getIcon();
            // Icon codes 0 to 4 map in order to five mipmap pictures, e.g. code 2 shows ic_icon_3;
            // any other code leaves whatever image the view already had.
            switch (emojicode){

                case 0:
                    sendImgIv.setImageResource(R.mipmap.ic_cion_1);
                    break;
                case 1:
                    sendImgIv.setImageResource(R.mipmap.ic_icon_2);
                    break;
                case 2:
                    sendImgIv.setImageResource(R.mipmap.ic_icon_3);
                    break;
                case 3:
                    sendImgIv.setImageResource(R.mipmap.ic_icon_4);
                    break;
                case 4:
                    sendImgIv.setImageResource(R.mipmap.ic_icon_5);
                    break;

            }
        }


        ImageView head_Iv = view.findViewById(R.id.head_Iv);

        Glide.with(context)
                .load(user.getHeadurl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(head_Iv);

    }
}
