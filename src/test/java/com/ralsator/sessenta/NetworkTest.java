package com.ralsator.sessenta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralsator.sessenta.se_geturl.GetUrlUtils;
import com.ralsator.sessenta.se_geturl.GsonUtils;
import com.ralsator.sessenta.se_geturl.UrlValueUtils;
import com.ralsator.sessenta.se_network.NetWordResult;
import com.ralsator.sessenta.se_network.NetWorkCallBack;
import com.ralsator.sessenta.se_network.request.NetWorkRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The rules the server jobs rest on: finding the address and sorting results into success and failure. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends TestSupport {

    /**
     * checkUrl falls back to the second address when the first answers without one, answers with
     * no address fields or can't be reached, and reports a failure when neither gives one.
     */
    @Test
    public void checkUrlTriesSecondAddressThenReportsFailure() throws Exception {
        awaitStart();
        for (String first : new String[]{"http://localhost:8090/files/none", "http://localhost:8090/api/config", "http://localhost:1/address"}) {
            assertEquals(first, "http://localhost:8090/api/", checkUrl(first, "http://localhost:8090/address"));
        }
        assertEquals("fail", checkUrl("http://localhost:1/address", "http://localhost:8090/files/none"));
    }

    private static String checkUrl(String urla, String urlb) throws Exception {
        AtomicReference<String> found = new AtomicReference<>();
        GetUrlUtils.checkUrl(urla, urlb, new GetUrlUtils.GetUrlListener() {
            @Override
            public void success(String url) {
                found.set(url);
            }

            @Override
            public void fail() {
                found.set("fail");
            }
        });
        await(() -> found.get() != null);
        return found.get();
    }

    /** Codes 0 and 1000 succeed; other codes fail with the server's message or "未知错误" when it is blank. */
    @Test
    public void callBackSortsResultsByCode() {
        List<String> calls = new ArrayList<>();
        NetWorkCallBack callBack = recorder(calls);
        for (String json : new String[]{"{\"code\":0,\"data\":[1]}", "{\"code\":1000,\"message\":\"ok\"}",
                "{\"code\":400,\"message\":\"坏参数\"}", "{\"code\":500,\"message\":\" \"}", "{\"code\":-1}"}) {
            callBack.getNetWorkSubscriber().onNext(GsonUtils.GsonToBean(json, NetWordResult.class));
        }
        assertEquals("[success [1], success null, fail 坏参数, fail 未知错误, fail 未知错误]", calls.toString());
    }

    /** A refused request and a broken connection both reach onFail. */
    @Test
    public void refusedRequestAndBrokenConnectionFail() throws Exception {
        awaitStart();
        List<String> calls = new ArrayList<>();
        NetWorkRequest.getCircleList(0, 5, 0, -1, recorder(calls));
        await(() -> !calls.isEmpty());
        assertEquals("fail page and size must be positive numbers", calls.get(0));

        calls.clear();
        UrlValueUtils.setApiUrl("http://localhost:1/api/");
        NetWorkRequest.getConfig(recorder(calls));
        await(() -> !calls.isEmpty());
        assertTrue(calls.get(0), calls.get(0).startsWith("fail "));
    }

    private static NetWorkCallBack recorder(List<String> calls) {
        return new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                calls.add("success " + result.getData());
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                calls.add("fail " + msg);
            }

            @Override
            public void onEnd() {
            }
        });
    }
}
