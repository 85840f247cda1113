package com.ralsator.sessenta.se_base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the main screen's tabs: rootView holds the inflated layout, whose include_top bar works
 * as in BaseActivity.
 */
public class BaseFragment extends Fragment {

    protected View rootView;

    protected void initTopNavigation(int leftIcon, String title, int backgroundColor, int rightIcon, int titleColor) {
        BaseActivity.initTopNavigation(getActivity(), rootView, leftIcon, title, backgroundColor, rightIcon, null, titleColor);
    }

    protected void OnclickRight(BaseActivity.listenerRight listener) {
        BaseActivity.OnclickRight(rootView, listener);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
