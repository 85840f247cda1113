// Stand-in for Matisse, which no registry serves: written from this app's calls; hands the choice
// on to the system image picker and filters its result with the last selection's filters.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    // Kept by SelectionCreator.forResult for obtainResult.
    static List<Filter> lastFilters = new ArrayList<Filter>();
    static Context lastContext;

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
        List<Uri> picked = new ArrayList<Uri>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                picked.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        List<Uri> result = new ArrayList<Uri>();
        for (Uri uri : picked) {
            if (!refused(uri)) {
                result.add(uri);
            }
        }
        return result;
    }

    private static boolean refused(Uri uri) {
        for (Filter filter : lastFilters) {
            if (filter.filter(lastContext, uri)) {
                return true;
            }
        }
        return false;
    }
}
