/*
 * Stores the signed-in user's profile in the "User" SharedPreferences file and rebuilds one shared
 * static User from it. It also keeps a like counter, counts follow rows in the database and makes
 * random register IDs. getFollownum reads the static user, so getUser must have run first; the
 * static user is null before that and again after SignOut.
 */
package com.ralsator.sessenta.se_model;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralsator.sessenta.SessentaApplication;
import com.ralsator.sessenta.se_bean.FollowUserDao;
import com.ralsator.sessenta.se_bean.User;
import com.ralsator.sessenta.se_db.DbSQL;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class UserModel {

    private static User user;
    private static UserModel model;
    private Context context;

    /**
     * Only the context is per instance; the User is static, so every instance reads and writes the
     * same object.
     */
    public UserModel(){
        context = SessentaApplication.getInstance().getApplicationContext();
    }

    public static UserModel getInstance(){
        if(model == null){
            model = new UserModel();
        }
        return model;
    }

    /**
     * Writes neither "follow" nor "praist", so values already stored under those keys survive a
     * profile update.
     */
    public void putUser(User user){

        SharedPreferences spf = context.getSharedPreferences("User",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        editor.putString("nick",user.getNick());
        editor.putString("headurl",user.getHeadurl());
        editor.putInt("age",user.getAge());
        editor.putInt("sex",user.getSex());
        editor.putString("trade",user.getTrade());
        editor.putString("signatrue",user.getSingnatrue());
        editor.putString("ID",user.getID());
        // Copying into a set collapses duplicate labels into one entry. Passing null to
        // putStringSet removes the stored key.
        if(user.getLabelList() != null){
            Set<String> labels = new LinkedHashSet<>();
            for (String s :user.getLabelList()){
                labels.add(s);
            }
            editor.putStringSet("label",labels);
        }else {
            editor.putStringSet("label",null);
        }
        editor.commit();
    }

    public int getPraistnum(){
        SharedPreferences spf = context.getSharedPreferences("User",Context.MODE_PRIVATE);
        return spf.getInt("praist",0);
    }

    /**
     * Read-modify-write with no lower bound: a count of 0 followed by praist(false) stores -1.
     */
    public void praist(boolean flag){
        int num = getPraistnum();
        SharedPreferences spf = context.getSharedPreferences("User",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        if(flag){
            num++;
            editor.putInt("praist",num);
        }else {
            num--;
            editor.putInt("praist", num);
        }
        editor.commit();
    }

    public int getFollownum(){
        // Counts FollowUserDao rows whose U_id equals the cached user's ID.
        return (int)DbSQL.getInstance().getDaoSession(16).getFollowUserDao().queryBuilder().where(FollowUserDao.Properties.U_id.eq(user.getID())).count();
    }

    /**
     * Refills the same static instance, so references handed out earlier see the new values. Keys
     * that are absent give null or 0, and the label list is never null, only empty.
     */
    public User getUser(){
        if(user == null){
            user = new User();
        }
        SharedPreferences spf = context.getSharedPreferences("User",Context.MODE_PRIVATE);
        user.setHeadurl(spf.getString("headurl",null));
        user.setNick(spf.getString("nick",null));
        user.setSingnatrue(spf.getString("signatrue",null));
        user.setAge(spf.getInt("age",0));
        user.setTrade(spf.getString("trade",null));
        user.setSex(spf.getInt("sex",0));
        user.setFollow(spf.getInt("follow",0));
        user.setPraist(spf.getInt("praist", 0));
        user.setID(spf.getString("ID",null));
        Set<String> select = spf.getStringSet("label",null);
        List<String>labels = new ArrayList<>();
        if(select != null) {
            for (String s : select) {
                labels.add(s);
            }
            user.setLabelList(labels);
        }else {
            user.setLabelList(labels);
        }
        return user;
    }

    /**
     * Reloads after writing so the static user matches what was just stored.
     */
    public void UpdataUser(User user) {
        putUser(user);
        getUser();
    }

    /**
     * clear() also wipes "praist" and "follow". Nulling user makes the next getUser build a fresh
     * object.
     */
    public void SignOut() {
        SharedPreferences spf = context.getSharedPreferences("User",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        editor.clear();
        editor.commit();
        user = null;
    }

    /**
     * Builds nine characters: a letter, then digits from 3–4, 0–4 and 5–9, then a letter, two
     * digits and two letters. For example, "K317P05QZ". Nothing checks the result for uniqueness.
     */
    public String getRegisterID() {
        String[] stringArray_A = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        String[] stringArray_B = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        Random mRandom = new Random();
        int first = mRandom.nextInt(26);
        int second = mRandom.nextInt(2) + 3;
        int third = mRandom.nextInt(5);
        int fourth = mRandom.nextInt(5) + 5;
        int fifth = mRandom.nextInt(26);
        int sixth = mRandom.nextInt(10);
        int seventh = mRandom.nextInt(10);
        int eighth = mRandom.nextInt(26);
        int ninth = mRandom.nextInt(26);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append(stringArray_A[first])
                .append(stringArray_B[second])
                .append(stringArray_B[third])
                .append(stringArray_B[fourth])
                .append(stringArray_A[fifth])
                .append(stringArray_B[sixth])
                .append(stringArray_B[seventh])
                .append(stringArray_A[eighth])
                .append(stringArray_A[ninth]);
        return stringBuilder.toString();
    }
}
