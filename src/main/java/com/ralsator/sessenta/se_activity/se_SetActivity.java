/*
 * Settings screen with a feedback entry and a sign-out entry, whose clicks both reach onClick
 * through the binding class.
 */
package com.ralsator.sessenta.se_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_base.BaseActivity;
import com.ralsator.sessenta.se_model.UserModel;

/**
 * Settings: feedback, and signing out back to the entry screen with the back stack cleared.
 */
public class se_SetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        // The return icon on the left closes this screen, and no right part is shown.
        initTopNavigation(R.mipmap.ic_return, "设置", R.color.colorB, R.color.colorW);
    }

    @OnClick({R.id.feedback_tv, R.id.signout_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedback_tv:
                // This screen stays on the stack, so going back returns here.
                startActivity(se_ProposalActivity.class, null, false);
                break;
            case R.id.signout_tv:
                // Signs the user out before the entry screen starts. NEW_TASK together with
                // CLEAR_TASK makes the entry screen the only one in a new task, so going back
                // cannot reach the signed-out user's screens.
                UserModel.getInstance().SignOut();
                Intent intent = new Intent(this, se_LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }
}
