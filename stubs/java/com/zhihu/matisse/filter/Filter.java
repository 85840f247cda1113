// Stand-in for Matisse (Filter), which no registry serves: written from this app's calls;
// a check run on each picked item before the pick is handed back.
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

public abstract class Filter {

    // Returns true when the picked item must be refused.
    public abstract boolean filter(Context context, Uri uri);
}
