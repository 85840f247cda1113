/*
 * Entry screen that needs the user to accept terms before going on. onCreate shows the Se_StartDlg
 * consent dialog, whose agree callback ticks the checkbox, and lets the layout draw behind a
 * translucent status bar. Taps on the two text links open se_AgreementActivity with a Type flag.
 * The next button either shows the consent dialog again or stores a User built from the
 * registration ID and opens se_MainActivity. handlerLogin maps result codes to openDialog types,
 * and getD_H_M_S formats a millisecond span for the ban message.
 */
package com.ralsator.sessenta.se_activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_base.BaseActivity;
import com.ralsator.sessenta.se_bean.User;
import com.ralsator.sessenta.se_dialog.Se_StartDlg;
import com.ralsator.sessenta.se_model.UserModel;

public class se_LoginActivity extends BaseActivity {

    private final int NNT = 0X00000001;
    private final int BNT = 0X00000002;
    private final int BBT = 0X00000003;
    private final int NBT = 0X00000004;
    /**
     * Result codes switched on by handlerLogin, each picking a dialog type or navigation.
     */
    private final int ONLINE = 0X00000011;
    private final int SUCCESS = 0X00000022;
    private final int CLOSE = 0X00000033;
    private final int ERROR = 0X00000000;


    @BindView(R.id.checkbox)
    CheckBox checkBox;

    private AlertDialog alertDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Consent is asked on every creation; cancel leaves the checkbox unchanged, so the next
        // button stays blocked until the user agrees.
        new Se_StartDlg(this, new Se_StartDlg.OnClickListener() {
            @Override
            public void agree() {
                checkBox.setChecked(true);
            }

            @Override
            public void cancel() {

            }
        }).builder().show();

        // LAYOUT_FULLSCREEN lets content extend under the status bar, and FLAG_TRANSLUCENT_STATUS
        // makes that bar see-through over it.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

    }

    @OnClick({R.id.tv_agreement, R.id.tv_next,R.id.tv_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                Bundle bundle = new Bundle();
                // Both links open se_AgreementActivity. "Type" 0 comes from tv_agreement and 1
                // from tv_privacy.
                bundle.putInt("Type", 0);
                startActivity(se_AgreementActivity.class, bundle, false);
                break;
            case R.id.tv_privacy:
                Bundle bundle_w = new Bundle();
                bundle_w.putInt("Type", 1);
                startActivity(se_AgreementActivity.class, bundle_w, false);
                break;
            case R.id.tv_next:
                // Without consent the dialog is shown again and navigation stops; agreeing only
                // ticks the box, so the user must press next again.
                if (!checkBox.isChecked()) {
                    new Se_StartDlg(this, new Se_StartDlg.OnClickListener() {
                        @Override
                        public void agree() {
                            checkBox.setChecked(true);
                        }

                        @Override
                        public void cancel() {

                        }
                    }).builder().show();
                    return;
                }
                // The registration ID serves as both ID and nickname, and the user is stored in
                // UserModel before se_MainActivity starts; se_FollowUserActivity later reads that
                // ID back through getUser().
                User user=new User();
                user.setID(UserModel.getInstance().getRegisterID());
                user.setNick(UserModel.getInstance().getRegisterID());
                UserModel.getInstance().putUser(user);
                startActivity(se_MainActivity.class, null, true);
                break;
        }
    }




    /**
     * 警告对话框
     *
     * @param text
     * @param Type
     */
    private void openDialog(String text, int Type) {
        // Type picks the content: 1 shows a fixed logging-in text, 2 shows text with a confirm
        // button that dismisses alertDialog, 4 shows text with a cancel icon that dismisses it,
        // and 0, 3 or any other value change nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = null;
        TextView WarningTV = null;
        Button ConfirmBT = null;

        switch (Type) {
            case 0:
                break;
            case 1:
                WarningTV.setText("正在登录...");
                break;
            case 2:
                WarningTV.setText(text);
                ConfirmBT.setText("确认");
                ConfirmBT.setVisibility(View.VISIBLE);
                ConfirmBT.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                break;
            case 3:
                break;
            case 4:
                WarningTV = view.findViewById(R.id.MM_tv);
                ImageView CancelIV = view.findViewById(R.id.tv_cancel);
                CancelIV.setVisibility(View.VISIBLE);
                WarningTV.setText(text);
                CancelIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                break;
            default:break;
        }
    }

    /**
     * ONLINE opens dialog type 4, ERROR opens type 2 with no text, CLOSE opens type 2 with the
     * remaining ban time, SUCCESS starts se_MainActivity with a null "Login" extra, and other
     * codes are ignored.
     */
    private void handlerLogin(int code) {
        switch (code) {
            case ONLINE:
                openDialog("", 4);
                break;
            case ERROR:
                openDialog("", 2);
                break;
            case CLOSE:
                //被封账户登录提醒
                String time = "";
                // The remaining time is read as a millisecond count and rendered by getD_H_M_S.
                openDialog("您的账号因违规操作被封禁，解封时间还剩" + getD_H_M_S(Long.parseLong(time)), 2);
                break;
            case SUCCESS:
                Bundle bundle0 = new Bundle();
                bundle0.putSerializable("Login", null);
                startActivity(se_MainActivity.class, bundle0, true);
                break;
            default:
                break;
        }
    }

    /**
     * Splits milliseconds into whole days, hours, minutes and seconds, dropping leftover
     * milliseconds; e.g. 90061000 gives 1 day, the remainder 3661000 gives 1 hour, 61000 gives 1
     * minute and 1000 gives 1 second. A negative input gives negative parts, since Java division
     * truncates toward zero.
     */
    private String getD_H_M_S(long mss){
        long s = 1000; long m = s * 60; long h = m * 60; long d = h * 24;
        long days = mss / d; long hours = (mss % d) / h; long minutes = (mss % d % h)
                / m; long seconds = (mss % d % h % m) / s;
        return String.valueOf(days) + "天" + String.valueOf(hours) + "小时"
                + String.valueOf(minutes) + "分" + String.valueOf(seconds) + "秒";
    }
}
