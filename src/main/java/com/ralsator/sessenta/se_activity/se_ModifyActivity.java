/*
 * Profile-completion screen that loads the User from UserModel into its fields and edits age,
 * trade, sex and interest labels through wheel pickers. The avatar is edited through a Matisse
 * album picker. Each picker callback writes its choice straight onto that User object. The
 * complete button then copies nickname, signature and labels onto it and hands it to UpdataUser,
 * but only after validation. Avatar selection is a two-step round trip: openAlbum starts the
 * picker with request code 4, and onActivityResult accepts a result only under that same code.
 */
package com.ralsator.sessenta.se_activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_base.BaseActivity;
import com.ralsator.sessenta.se_bean.User;
import com.ralsator.sessenta.se_model.UserModel;
import com.ralsator.sessenta.se_utils.GifSizeTools;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class se_ModifyActivity extends BaseActivity {

    @BindView(R.id.sextext_tv)
    TextView sexTV;
    @BindView(R.id.tradetext_tv)
    TextView tradeTV;
    @BindView(R.id.agetext_tv)
    TextView ageTV;
    @BindView(R.id.labeltext_tv)
    TextView labelTV;
    @BindView(R.id.head_iv)
    ImageView headIV;
    @BindView(R.id.nick_et)
    EditText nickET;
    @BindView(R.id.signature_et)
    EditText signatureEt;
    @BindView(R.id.label_tv)
    TextView label;

    /**
     * Fetched once at construction; picker callbacks and the album result set values on this
     * object as soon as they are chosen, while UpdataUser is called only from the complete button.
     */
    private User user = UserModel.getInstance().getUser();
    /**
     * Labels the picker still offers; a chosen label is removed from it so it cannot be picked
     * twice.
     */
    private List<String> labellist;
    /**
     * Labels the user holds, taken from user.getLabelList(); the picker adds to it only while it
     * has fewer than four entries.
     */
    private List<String> labelListY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);
        initTopNavigation(R.mipmap.ic_return, "完善资料", -1, "", R.color.colorB);
        init();
    }

    private void init() {
        labelListY = user.getLabelList();
        Glide.with(this).load(user.getHeadurl()).apply(  RequestOptions.bitmapTransform(new CircleCrop())  ).into(headIV);
        nickET.setText(user.getNick());
        // An age of 0 is treated as unset and shown as empty text.
        ageTV.setText(user.getAge() != 0 ? String.valueOf(user.getAge()) : "");
        tradeTV.setText(user.getTrade());
        // Sex code 1 shows 男 and 2 shows 女; any other code (0 counts as unset at completion)
        // leaves the text as the layout has it.
        if (user.getSex() == 1) {
            sexTV.setText("男");
        } else if (user.getSex() == 2) {
            sexTV.setText("女");
        }
        // A disabled view does not perform clicks, so once the user has any label the label picker
        // cannot be opened here.
        if(user.getLabelList().size()!=0){label.setEnabled(false);}
        String labeltext = "";
        // Each label gets a three-space prefix, so ["a", "b"] is shown as "   a   b".
        for (String s : labelListY) {
            labeltext += "   " + s;
        }
        labelTV.setText(labeltext);
        signatureEt.setText(user.getSingnatrue());
        labellist = new ArrayList<>();
        labellist.add("跑步");
        labellist.add("足球");
        labellist.add("篮球");
        labellist.add("游泳");
        labellist.add("羽毛球");
        labellist.add("钓鱼");
        labellist.add("品茶");
        labellist.add("书法");
        labellist.add("看书");
        labellist.add("摄影");
        labellist.add("登山");
        labellist.add("乐器");
        labellist.add("养花");
        labellist.add("宠物");
        labellist.add("美食");
        labellist.add("唱歌");
    }

    @OnClick({R.id.age_tv, R.id.trade_tv, R.id.sex_tv, R.id.label_tv, R.id.head_iv, R.id.complete_btn})
    public void OnClickListener(View view) {
        switch (view.getId()) {
            case R.id.age_tv:
                final List<Integer> list = new ArrayList<>();
                // Offers ages 1 to 119; picker index options1 maps to age options1 + 1, for
                // example index 0 gives 1.
                for (int i = 1; i < 120; i++) {
                    list.add(i);
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        ageTV.setText(String.valueOf(list.get(options1)));
                        user.setAge(list.get(options1));
                    }
                }).build();
                pvOptions.setPicker(list);
                pvOptions.show();
                break;
            case R.id.trade_tv:
                final List<String> tradelist = new ArrayList<>();
                tradelist.add("学生");
                tradelist.add("教师");
                tradelist.add("医生");
                tradelist.add("文员");
                tradelist.add("服务员");
                tradelist.add("销售");
                tradelist.add("律师");
                tradelist.add("工人");
                tradelist.add("其他");
                OptionsPickerView tradepvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tradeTV.setText(tradelist.get(options1));
                        user.setTrade(tradelist.get(options1));
                    }
                }).build();
                tradepvOptions.setPicker(tradelist);
                tradepvOptions.show();
                break;
            case R.id.sex_tv:
                final List<String> sexlist = new ArrayList<>();
                // 女 is listed first, so index 0 sets sex code 2 and index 1 sets code 1, matching
                // the codes read in init.
                sexlist.add("女");
                sexlist.add("男");
                OptionsPickerView sexpvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        sexTV.setText(sexlist.get(options1));
                        if (sexlist.get(options1).equals("女")) {
                            user.setSex(2);
                        } else if (sexlist.get(options1).equals("男")) {
                            user.setSex(1);
                        }
                    }
                }).build();
                sexpvOptions.setPicker(sexlist);
                sexpvOptions.show();
                break;
            case R.id.label_tv:
                OptionsPickerView labelpvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Caps the selection at four labels; a fifth pick only shows a toast and
                        // leaves both lists untouched.
                        if (labelListY.size() < 4) {
                            labelListY.add(labellist.get(options1));
                            // Removes by index, which is valid because the picker was built from
                            // this same list just before opening. The next tap builds a fresh
                            // picker without the chosen entry.
                            labellist.remove(options1);
                            String s = "";
                            for (String str : labelListY) {
                                s += "   " + str;
                            }
                            labelTV.setText(s);
                        } else {
                            Toast.makeText(se_ModifyActivity.this, "已达到最大标签数！", Toast.LENGTH_SHORT).show();
                        }
                    }
                }).build();
                labelpvOptions.setPicker(labellist);
                labelpvOptions.show();
                break;
            case R.id.head_iv:
                // From Android 6 on, the album opens only if write-storage permission is already
                // granted; otherwise read and write are requested with request code 2 and nothing
                // else happens on this tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkPermissionAvailable(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        openAlbum();
                    } else {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    }
                } else {
                    openAlbum();
                }
                break;
            case R.id.complete_btn:
                String nick = nickET.getText().toString();
                String signature = signatureEt.getText().toString();
                // Completion needs a non-empty nickname, a sex code other than 0 and a non-null
                // avatar url; the signature may be empty.
                if (!nick.equals("")&&user.getSex()!=0&&user.getHeadurl()!=null) {
                    user.setNick(nick);
                    user.setSingnatrue(signature);
                    // labelListY is written back here because picker additions only touched the
                    // local list.
                    user.setLabelList(labelListY);
                    UserModel.getInstance().UpdataUser(user);
                    Toast.makeText(this, "修改成功!", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(this,"昵称、性别、头像不能为空!",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private boolean checkPermissionAvailable(String permission) {
        int permissionResult = ContextCompat.checkSelfPermission(this, permission);
        // True only for PERMISSION_GRANTED; a denied permission returns false.
        return permissionResult == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Must equal the code used in openAlbum, or picked images would be ignored.
        final int REQUEST_CODE_COMPLETE_PROFILE_ALBUM = 4;
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_COMPLETE_PROFILE_ALBUM) {
                // maxSelectable(1) limits the result to one image, so the first uri is the chosen
                // one; its string form becomes the avatar url.
                List<Uri> uris = Matisse.obtainResult(data);
                String s = uris.get(0).toString();
                user.setHeadurl(s);
                Glide.with(this).load(s).apply(  RequestOptions.bitmapTransform(new CircleCrop())  ).into(headIV);
            }
        }

    }

    private void openAlbum() {
        final int REQUEST_CODE_COMPLETE_PROFILE_ALBUM = 4;
        // Image-only selection of at most one file, filtered through GifSizeTools with the limits
        // given, with thumbnails loaded by Glide.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .addFilter(new GifSizeTools(320, 320, 5242880))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_COMPLETE_PROFILE_ALBUM);

    }
}
