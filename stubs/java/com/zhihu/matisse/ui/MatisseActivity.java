// Stand-in for Matisse's picking screen, which no registry serves: written from this app's calls.
// It hands the choice on to the system's image picker and returns only the pictures that the
// selection's filters let through, so a refused picture comes back as a cancelled pick.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.Matisse;

import java.util.ArrayList;

public class MatisseActivity extends Activity {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult((Intent) getIntent().getParcelableExtra(Intent.EXTRA_INTENT), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<Uri> kept = resultCode == RESULT_OK ? Matisse.accepted(this, data) : new ArrayList<Uri>();
        if (kept.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, kept));
        }
        finish();
    }
}
