/*
 * Main screen that hosts five tab fragments (star, portal, video, news, user) in one FrameLayout
 * under a bottom bar of icon and label pairs. init builds parallel arrays of labels, icons and
 * fragments indexed 0 to 4, adds every fragment and shows index 0. A tab tap maps the container id
 * to an index, and bottomNavigation hides the current fragment, shows the chosen one, moves the
 * highlight and records the choice in currentIndex. onCreate may also show a Se_LoadDlg whose
 * button starts DownloadApk, and onResume clears a cache folder.
 */
package com.ralsator.sessenta.se_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_activity.fragment.BB_VideoFragment;
import com.ralsator.sessenta.se_activity.fragment.se_NewsFrament;
import com.ralsator.sessenta.se_activity.fragment.se_PortalFrament;
import com.ralsator.sessenta.se_activity.fragment.se_StarFrament;
import com.ralsator.sessenta.se_activity.fragment.se_UserFrament;
import com.ralsator.sessenta.se_base.BaseActivity;
import com.ralsator.sessenta.se_dialog.Se_LoadDlg;
import com.ralsator.sessenta.se_utils.ConfigTools;
import com.ralsator.sessenta.se_utils.DeleteDir;
import com.ralsator.sessenta.se_utils.DownloadApk;

public class se_MainActivity extends BaseActivity {


    @BindView(R.id.star_iv)
    ImageView starIV;
    @BindView(R.id.star_tv)
    TextView starTV;
    @BindView(R.id.portal_iv)
    ImageView portalIV;
    @BindView(R.id.portal_tv)
    TextView portalTV;
    @BindView(R.id.news_iv)
    ImageView newsIV;
    @BindView(R.id.news_tv)
    TextView newsTV;
    @BindView(R.id.user_iv)
    ImageView userIV;
    @BindView(R.id.user_tv)
    TextView userTV;
    @BindView(R.id.main_famelayout)
    FrameLayout mainFamelayout;
    @BindView(R.id.star_ly)
    LinearLayout starLy;
    @BindView(R.id.portal_ly)
    LinearLayout portalLy;
    @BindView(R.id.video_iv)
    ImageView videoIv;
    @BindView(R.id.video_tv)
    TextView videoTv;
    @BindView(R.id.video_ly)
    LinearLayout videoLy;
    @BindView(R.id.news_ly)
    LinearLayout newsLy;
    @BindView(R.id.user_ly)
    LinearLayout userLy;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;


    /**
     * textArray, imageArray and fragmentArray share one index order (star, portal, video, news,
     * user), which the numbers in the click handler must follow.
     */
    private TextView[] textArray;
    private ImageView[] imageArray;
    private Fragment[] fragmentArray;
    /**
     * Starts at 0, matching the tab init shows first.
     */
    private int currentIndex;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The load dialog appears only when the config's back state equals 1, and it is shown
        // before init builds the tabs.
        if (ConfigTools.config().getBackState()==1){
            LoadDialog();
        }
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground and removes the myCache folder under the app
        // cache directory.
        new DeleteDir().deleteDirectory(getCacheDir() + "/myCache");
    }


    private void init() {
        textArray = new TextView[]{starTV, portalTV, videoTv, newsTV, userTV};
        imageArray = new ImageView[]{starIV, portalIV, videoIv, newsIV, userIV};
        fragmentArray = new Fragment[]{new se_StarFrament(),new se_PortalFrament(),new BB_VideoFragment(),
                new se_NewsFrament(),
                new se_UserFrament()};
        // All five fragments are added in one transaction and only the first is shown, so
        // switching tabs normally just hides and shows. Tabs restored from a saved state are
        // removed first, since this activity starts again on the first tab.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            transaction.remove(restored);
        }
        transaction
                .add(R.id.main_famelayout, fragmentArray[0])
                .add(R.id.main_famelayout, fragmentArray[1])
                .add(R.id.main_famelayout, fragmentArray[2])
                .add(R.id.main_famelayout, fragmentArray[3])
                .add(R.id.main_famelayout, fragmentArray[4])
                .hide(fragmentArray[1])
                .hide(fragmentArray[2])
                .hide(fragmentArray[3])
                .hide(fragmentArray[4])
                .show(fragmentArray[0]).commit();
        // The bar's first highlight is set by hand to match the fragment shown above.
        imageArray[0].setSelected(true);
        textArray[0].setTextColor(getResources().getColor
                (R.color.appColor));
    }

    @OnClick({R.id.star_ly, R.id.portal_ly, R.id.video_ly, R.id.news_ly,
            R.id.user_ly})
    public void OnClickListener(View view) {
        int i = -1;
        switch (view.getId()) {
            case R.id.star_ly:
                i = 0;
                break;
            case R.id.portal_ly:
                i = 1;
                break;
            // Cases are listed out of order, but news maps to 3 and video to 2, matching the array
            // order in init.
            case R.id.news_ly:
                i = 3;
                break;
            case R.id.video_ly:
                i = 2;
                break;
            case R.id.user_ly:
                i = 4;
                break;
            default:
                break;
        }
        // An id outside the five tabs leaves i at -1 and changes nothing.
        if (i != -1) {
            bottomNavigation(i);
        }
    }

    private void bottomNavigation(int index) {
        FragmentTransaction ft = getSupportFragmentManager().
                beginTransaction();

        // Tapping the current tab skips the transaction and only reapplies the highlight below;
        // otherwise the old label gets colorblNavi_0, its icon is deselected and its fragment
        // hidden.
        if (index!=currentIndex){
            textArray[currentIndex].setTextColor(getResources().getColor(R.color.colorblNavi_0));
            imageArray[currentIndex].setSelected(false);
            ft.hide(fragmentArray[currentIndex]);
            // Adds the target first if it is not attached, so show always acts on an attached
            // fragment.
            if (!fragmentArray[index].isAdded()) {
                ft.add(R.id.main_famelayout, fragmentArray[index]);
            }
            ft.show(fragmentArray[index]).commit();
        }
        imageArray[index].setSelected(true);
        textArray[index].setTextColor(getResources().getColor
                (R.color.appColor));
        // Set last so the next switch knows which tab to hide.
        currentIndex = index;
    }


    private void LoadDialog() {
        // Passes the config's getBackFace() value and a flag that is true when forceState is 0;
        // the dialog's click starts DownloadApk with the config's getFace() value.
        new Se_LoadDlg(se_MainActivity.this, ConfigTools.config().getBackFace(),ConfigTools.config().getForceState()==0 ,
                new Se_LoadDlg.OnClickListener() {
                    @Override
                    public void onClick() {
                        new DownloadApk(ConfigTools.config().getFace(),se_MainActivity.this).start();
                    }
                }).builder().show();
    }

}
