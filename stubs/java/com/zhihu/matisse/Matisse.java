// Stand-in for Matisse, which no registry serves: written from this app's calls; its picking screen
// (ui.MatisseActivity) hands the choice on to the system image picker and filters its result with
// the last selection's filters.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    // Kept by SelectionCreator.forResult for the picking screen.
    static List<Filter> lastFilters = new ArrayList<Filter>();

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    public static List<Uri> obtainResult(Intent data) {
        return data.getParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION);
    }

    /** The system picker's uris that no filter of the last selection refuses. */
    public static ArrayList<Uri> accepted(Context context, Intent data) {
        List<Uri> picked = new ArrayList<Uri>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                picked.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        ArrayList<Uri> result = new ArrayList<Uri>();
        for (Uri uri : picked) {
            if (!refused(context, uri)) {
                result.add(uri);
            }
        }
        return result;
    }

    private static boolean refused(Context context, Uri uri) {
        for (Filter filter : lastFilters) {
            if (filter.filter(context, uri)) {
                return true;
            }
        }
        return false;
    }
}
