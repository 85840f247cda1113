/*
 * Downloads a file on a background thread and hands it to the system installer. start streams the
 * response body into files/download, in a file named after the url's last path segment. Only after
 * the response and both streams are closed does it post install to the main thread. An
 * unsuccessful status or an IOException ends the work without installing.
 */
package com.ralsator.sessenta.se_utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the update package into the app's files/download folder, then opens it with the
 * package installer.
 */
public class DownloadApk {

    private String url;
    private Context context;

    public DownloadApk(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dir = new File(context.getFilesDir(), "download");
                dir.mkdirs();
                // For a url ending in /app-2.apk the file is download/app-2.apk; a file of that
                // name already there is overwritten.
                final File file = new File(dir, Uri.parse(url).getLastPathSegment());
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    // A non-2xx status returns quietly: no file is written and the caller is not
                    // told.
                    if (!response.isSuccessful()) {
                        return;
                    }
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int size;
                        while ((size = in.read(buffer)) != -1) {
                            out.write(buffer, 0, size);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        install(file);
                    }
                });
            }
        }).start();
    }

    private void install(File file) {
        // The authority must match a FileProvider declared under this package name plus
        // .fileprovider, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content uri; NEW_TASK is needed because
        // context need not be an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
