/*
 * Resolves a usable URL by fetching one of two addresses, reading the reply into a GetUrlBean and
 * joining two of its fields. If an attempt fails, it retries and alternates between the addresses.
 * All state is static and shared: checkUrl must run first to store the listener and both
 * addresses, because failListener reads them. A second checkUrl call while a sequence is still
 * running overwrites that state for both sequences. Each attempt runs on its own new thread, so
 * the listener's callbacks arrive off the main thread.
 */
package com.ralsator.sessenta.se_geturl;

import android.util.Log;

import com.ralsator.sessenta.se_network.request.NetWorkStringUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetUrlUtils {


    // 请求次数
    private static int requestTimes;
    //监听
    private static GetUrlListener successListener;
    // url链接
    private static String checkUrla = "";
    private static String checkUrlb = "";

    /**
     * Resets the counter to 1 so that the first request, to urla, counts as attempt one in the
     * retry sequence.
     */
    public static void checkUrl(String urla,String urlb,final GetUrlListener listener) {
        successListener = listener;
        checkUrla = urla;
        checkUrlb = urlb;
        requestTimes = 1;
        getUrl(checkUrla,successListener);
    }

    //验证条件不合适的时候回调
    private static CheckUrlListener failListener = new CheckUrlListener() {
        @Override
        public void fail() {
            // Odd counts after the first try go to urlb and even ones to urla. This gives seven
            // requests at most: a, a, b, a, b, a, b. At 8 it stops and tells the listener.
            requestTimes++;
            if(requestTimes >= 8){
                successListener.fail();
                return;
            }
            if (requestTimes % 2 == 0) {
                getUrl(checkUrla, successListener);
            }else{
                getUrl(checkUrlb,successListener);
            }
        }
    };

    /**
     * 获取服务器返回的链接
     *
     */
    public static void getUrl(final String url, final GetUrlListener listener){
        // execute() blocks until the reply arrives, so each attempt gets its own thread and its
        // own OkHttpClient.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient okHttpClient = new OkHttpClient();
                    Request request = new Request.Builder().url(url).get().build();
                    Response response = okHttpClient.newCall(request).execute();
                    String responseStr = null;
                    if (response.body() != null){
                        responseStr = response.body().string();
                    } else {
                        failListener.fail();
                    }
                    GetUrlBean urlBean = GsonUtils.GsonToBean(NetWorkStringUtil.responseString(responseStr), GetUrlBean.class);
                    Log.e("网络访问"," "+urlBean);
                    // Both parts must be present. For example, a pact_url of "A" and a domain_url
                    // of "B" give the listener "AB".
                    if(urlBean!=null && urlBean.getPact_url()!=null && urlBean.getDomain_url()!=null)
                        listener.success(urlBean.getPact_url() + urlBean.getDomain_url());
                    else
                        failListener.fail();
                }catch (Exception e){
                    e.printStackTrace();
                    // Network errors and parse errors both count as one failed attempt and move
                    // the retry sequence forward.
                    failListener.fail();
                }
            }
        });
        thread.start();
    }

    public interface GetUrlListener{
        void success(String url);
        void fail();
    }

    public interface CheckUrlListener{
        void fail();
    }
}
