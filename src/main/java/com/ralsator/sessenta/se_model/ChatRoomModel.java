package com.ralsator.sessenta.se_model;

import android.content.res.Resources;

import com.ralsator.sessenta.R;
import com.ralsator.sessenta.SessentaApplication;
import com.ralsator.sessenta.se_bean.ImageText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat rooms and the messages of their other members, from the app's chat_rooms and
 * chat_room_lines arrays. Held in memory only, as CommentModel holds comments.
 */
public class ChatRoomModel {

    private static Map<String, List<ImageText>> ChatRoomMap = new HashMap<>();

    public static List<String> getRooms() {
        return Arrays.asList(resources().getStringArray(R.array.chat_rooms));
    }

    /**
     * The first lookup for a room picks five lines at random; callers always get the same list for
     * that room.
     */
    public static List<ImageText> getChatRoomData(String room) {
        List<ImageText> imageTextList = ChatRoomMap.get(room);
        if (imageTextList == null) {
            List<String> lines = new ArrayList<>(Arrays.asList(resources().getStringArray(R.array.chat_room_lines)));
            Collections.shuffle(lines);
            imageTextList = new ArrayList<>();
            for (String line : lines.subList(0, 5)) {
                ImageText imageText = new ImageText();
                imageText.setNick(room);
                imageText.setMsg(line);
                imageText.setIsText(1);
                imageText.setType(1);
                imageTextList.add(imageText);
            }
            ChatRoomMap.put(room, imageTextList);
        }
        return imageTextList;
    }

    private static Resources resources() {
        return SessentaApplication.getInstance().getResources();
    }
}
