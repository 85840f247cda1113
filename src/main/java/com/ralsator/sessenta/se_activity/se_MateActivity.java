/*
 * Shows one of two matching panels, chosen by the "mate" int in the activity's bundle, then runs a
 * ten-second countdown on a Handler. The Handler reposts one shared Runnable every second, and
 * that Runnable writes the remaining seconds into whichever panel is visible. At zero it stops
 * reposting, clears the timer text and shows a no-match message in the same panel. onDestroy
 * removes any pending post so the countdown cannot outlive the activity.
 */
package com.ralsator.sessenta.se_activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_base.BaseActivity;

public class se_MateActivity extends BaseActivity {
    @BindView(R.id.kaixinlayout)
    RelativeLayout Kaixinlayout;
    @BindView(R.id.fenglulayout)
    RelativeLayout fenglulayout;
    @BindView(R.id.fenglu_time)
    TextView fenglutime;
    @BindView(R.id.Ftopis_tv)
    TextView FtopisTV;
    @BindView(R.id.kaixin_time)
    TextView kaixintime;
    @BindView(R.id.Ktopis_tv)
    TextView KtopisTV;

    public static final int FENGLU = 16;
    public static final int KAIXIN = 102;
    private int num;
    private int type;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mate);
        initTopNavigation(R.mipmap.ic_return_black, "", -1, -1);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending tick; without this the Runnable would fire after destruction and write
        // to views of a finished activity.
        handler.removeCallbacks(runnable);
    }

    private void init() {
        // Only 16 (FENGLU) selects the first panel; every other value, including KAIXIN (102),
        // takes the else branch.
        type = getBundle().getInt("mate");
        // The count is decremented before it is shown, so the first tick after one second displays
        // "9s" and the tenth tick reaches 0, giving about ten seconds in total.
        num = 10;
        if (type == FENGLU) {
            fenglulayout.setVisibility(View.VISIBLE);
            Kaixinlayout.setVisibility(View.GONE);
            handler.postDelayed(runnable, 1000);
            fenglulayout.setBackgroundResource(R.mipmap.ic_fenglu_bg);
        } else {
            Kaixinlayout.setVisibility(View.VISIBLE);
            fenglulayout.setVisibility(View.GONE);
            handler.postDelayed(runnable, 1000);
            Kaixinlayout.setBackgroundResource(R.mipmap.ic_fenglu_bg_2);
        }

    }

    // Counts down once per second; when it reaches zero, reports that no match was found
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            num--;
            if (type == FENGLU) {
                fenglutime.setText(num + "s");
            } else {
                kaixintime.setText(num + "s");
            }
            // Not reposting in this branch is what ends the loop; every non-zero count schedules
            // exactly one more tick.
            if (num == 0) {
                handler.removeCallbacks(runnable);
                if (type == FENGLU) {
                    FtopisTV.setText("没有匹配到好友。");
                    fenglutime.setText("");
                } else {
                    KtopisTV.setText("没有匹配到好友。");
                    kaixintime.setText("");
                }
            } else {
                handler.postDelayed(runnable, 1000);
            }

        }
    };
}
