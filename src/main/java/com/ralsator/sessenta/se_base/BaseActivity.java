/*
 * Base for the app's screens. Its setContentView override binds @BindView fields and @OnClick
 * methods right after each layout is set, so subclasses need no bind call of their own. The
 * top-bar helpers find the include_top views in a root view and change only the parts they are
 * given. The static forms take the activity and the root so that fragments can drive the same bar
 * in their own root. startActivity and getBundle wrap Intent extras, so callers pass a Bundle or
 * get one back, never null.
 */
package com.ralsator.sessenta.se_base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ralsator.sessenta.R;

/**
 * Base of the screens: binds the @BindView fields once the content view is set, and drives the
 * top bar of layout include_top.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Callback for a tap on the right icon or the right text of the top bar.
     */
    public interface listenerRight {
        void OnClick();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow super.setContentView, because the views have to exist before
        // ButterKnife looks them up.
        ButterKnife.bind(this);
    }

    /**
     * Form with a title only, where no right icon or text is shown.
     */
    protected void initTopNavigation(int leftIcon, String title, int backgroundColor, int titleColor) {
        initTopNavigation(this, getWindow().getDecorView(), leftIcon, title, backgroundColor, -1, null, titleColor);
    }

    protected void initTopNavigation(int leftIcon, String title, int backgroundColor, int rightIcon, int titleColor) {
        initTopNavigation(this, getWindow().getDecorView(), leftIcon, title, backgroundColor, rightIcon, null, titleColor);
    }

    protected void initTopNavigation(int leftIcon, String title, int backgroundColor, String rightText, int titleColor) {
        initTopNavigation(this, getWindow().getDecorView(), leftIcon, title, backgroundColor, -1, rightText, titleColor);
    }

    /**
     * -1 or null leaves that part hidden or at the layout's default. The left icon closes the
     * screen.
     */
    static void initTopNavigation(final Activity activity, View root, int leftIcon, String title, int backgroundColor,
                                  int rightIcon, String rightText, int titleColor) {
        // The left icon becomes visible and gets a listener only for an icon id other than -1.
        // Otherwise it keeps its state from the layout.
        ImageView left = root.findViewById(R.id.top_left_iv);
        if (leftIcon != -1) {
            left.setImageResource(leftIcon);
            left.setVisibility(View.VISIBLE);
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes the given activity, which for a fragment is its host, so the whole
                    // screen closes.
                    activity.finish();
                }
            });
        }
        TextView titleTV = root.findViewById(R.id.top_title_tv);
        if (title != null) {
            titleTV.setText(title);
        }
        if (titleColor != -1) {
            // titleColor and backgroundColor are colour resource ids, resolved through the
            // activity's resources.
            titleTV.setTextColor(activity.getResources().getColor(titleColor));
        }
        if (backgroundColor != -1) {
            root.findViewById(R.id.top_layout).setBackgroundColor(activity.getResources().getColor(backgroundColor));
        }
        // The right icon and the right text are set independently, so both can show at once.
        if (rightIcon != -1) {
            ImageView right = root.findViewById(R.id.top_right_iv);
            right.setImageResource(rightIcon);
            right.setVisibility(View.VISIBLE);
        }
        if (rightText != null) {
            TextView right = root.findViewById(R.id.top_right_tv);
            right.setText(rightText);
            right.setVisibility(View.VISIBLE);
        }
    }

    protected void OnclickRight(listenerRight listener) {
        OnclickRight(getWindow().getDecorView(), listener);
    }

    /**
     * Sets the same listener on both right views, so it fires whichever of them is tapped. The
     * root must contain both ids.
     */
    static void OnclickRight(View root, final listenerRight listener) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnClick();
            }
        };
        root.findViewById(R.id.top_right_iv).setOnClickListener(clickListener);
        root.findViewById(R.id.top_right_tv).setOnClickListener(clickListener);
    }

    /**
     * With finishThis, this screen closes after the next one starts, so going back skips it.
     */
    public void startActivity(Class<?> cls, Bundle bundle, boolean finishThis) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (finishThis) {
            finish();
        }
    }

    public Bundle getBundle() {
        // Returns an empty Bundle when there are no extras, so callers can read keys without a
        // null check.
        Bundle bundle = getIntent().getExtras();
        return bundle != null ? bundle : new Bundle();
    }

    public void hideSoftInput() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard hides whichever view in this window
        // has focus.
        manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
