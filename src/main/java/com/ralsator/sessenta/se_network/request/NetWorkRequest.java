/*
 * Sends the app's three GET requests and delivers each envelope to a callback on the main thread.
 * Each public method wraps its endpoint call in a Func1. request defers that call, so api() builds
 * a fresh Retrofit client at subscription time, and hands the result or the error to the
 * callback's subscriber.
 */
package com.ralsator.sessenta.se_network.request;

import com.ralsator.sessenta.se_geturl.UrlValueUtils;
import com.ralsator.sessenta.se_network.NetWorkCallBack;
import com.ralsator.sessenta.se_network.NetWordResult;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NetWorkRequest {

    /**
     * Paths are relative to the base url. With a base ending in .../api/, the circle call becomes
     * .../api/circle/list?page=1&size=10&type=0&userId=0.
     */
    interface Api {
        @GET("circle/list")
        Observable<NetWordResult> circleList(@Query("page") int page, @Query("size") int size,
                                             @Query("type") int type, @Query("userId") int userId);

        @GET("video/list")
        Observable<NetWordResult> videoList(@Query("page") int page, @Query("size") int size);

        @GET("config")
        Observable<NetWordResult> config();
    }

    // The base url is read on each call: it is stored when the app starts.
    private static Api api() {
        // Retrofit refuses a base url that does not end in "/"; because this runs inside defer,
        // that error also reaches the callback.
        return new Retrofit.Builder()
                .baseUrl(UrlValueUtils.getApiUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * The call is made inside defer, so a missing API address fails through the callback as a
     * broken connection does.
     */
    private static void request(final Func1<Api, Observable<NetWordResult>> call, NetWorkCallBack callBack) {
        // Subscription runs on an io thread, and results are observed on the main thread so the
        // callback can touch views.
        Observable.defer(new Func0<Observable<NetWordResult>>() {
            @Override
            public Observable<NetWordResult> call() {
                return call.call(api());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack.getNetWorkSubscriber());
    }

    public static void getCircleList(final int page, final int size, final int type, final int userId, NetWorkCallBack callBack) {
        request(new Func1<Api, Observable<NetWordResult>>() {
            @Override
            public Observable<NetWordResult> call(Api api) {
                // The final parameters are captured here and used only when the deferred call
                // runs.
                return api.circleList(page, size, type, userId);
            }
        }, callBack);
    }

    public static void getVideoList(final int page, final int size, NetWorkCallBack callBack) {
        request(new Func1<Api, Observable<NetWordResult>>() {
            @Override
            public Observable<NetWordResult> call(Api api) {
                return api.videoList(page, size);
            }
        }, callBack);
    }

    public static void getConfig(NetWorkCallBack callBack) {
        request(new Func1<Api, Observable<NetWordResult>>() {
            @Override
            public Observable<NetWordResult> call(Api api) {
                return api.config();
            }
        }, callBack);
    }
}
