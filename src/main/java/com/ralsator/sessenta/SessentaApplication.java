/*
 * Records the application object in a static field at start. It then asks GetUrlUtils to pick a
 * working API address from the two addresses in string resources. Only in the success callback
 * does it store that address and request the server config, so the config call uses the address
 * just stored. The response's data is parsed with Gson into ConfigTools. When no address is found,
 * nothing further happens.
 */
package com.ralsator.sessenta;

import android.app.Application;

import com.ralsator.sessenta.se_geturl.GetUrlUtils;
import com.ralsator.sessenta.se_geturl.GsonUtils;
import com.ralsator.sessenta.se_geturl.UrlValueUtils;
import com.ralsator.sessenta.se_network.NetWordResult;
import com.ralsator.sessenta.se_network.NetWorkCallBack;
import com.ralsator.sessenta.se_network.request.NetWorkRequest;
import com.ralsator.sessenta.se_utils.ConfigTools;

/**
 * At start it finds the API address from the two addresses in the settings, stores it and then
 * loads the server's config.
 */
public class SessentaApplication extends Application {

    /**
     * Set in onCreate and null until then, so getInstance callers must run after the platform has
     * created the application.
     */
    private static SessentaApplication instance;

    public static SessentaApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        GetUrlUtils.checkUrl(getString(R.string.url_a), getString(R.string.url_b), new GetUrlUtils.GetUrlListener() {
            @Override
            public void success(String url) {
                UrlValueUtils.setApiUrl(url);
                NetWorkRequest.getConfig(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onSuccess(NetWordResult netWordResult) {
                        ConfigTools.setConfig(GsonUtils.GsonToBean(netWordResult.getData(), ConfigTools.class));
                    }

                    @Override
                    public void onFail(NetWordResult netWordResult, String msg) {
                    }

                    @Override
                    public void onEnd() {
                    }
                }));
            }

            @Override
            public void fail() {
            }
        });
    }
}
