/*
 * Adapts a NetWorkSubscriber's events to a BaseCallBack: start goes to onBegin, completion goes to
 * onEnd, and an error goes to onFail and then onEnd. Each result is sorted by its code: 0 and 1000
 * reach onSuccess unless isLogin() is true, and any other code reaches onFail with the server's
 * message or a default text. With a null callback, every event is ignored.
 */
package com.ralsator.sessenta.se_network;

import com.ralsator.sessenta.se_utils.StringTools;

import org.json.JSONException;

public class NetWorkCallBack {

    private BaseCallBack callBack = null;

    public NetWorkCallBack(BaseCallBack callback){
        this.callBack = callback;
    }

    public NetWorkSubscriber getNetWorkSubscriber(){
        return netWorkSubscriber;
    }

    private NetWorkSubscriber netWorkSubscriber = new NetWorkSubscriber() {

        @Override
        public void onStart() {
            if (callBack != null) {
                callBack.onBegin();
            }
        }

        @Override
        public void onCompleted() {
            if (callBack != null) {
                callBack.onEnd();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Calls onEnd here as well as in onCompleted, so onEnd fires on both ending paths. The
            // result passed to onFail is null, so implementers must handle a null result.
            try {
                if (callBack != null) {
                    callBack.onFail(null, e.getMessage());
                    callBack.onEnd();
                }
            }catch(Throwable t){
                t.printStackTrace();
            }
        }

        @Override
        public void onNext(NetWordResult result) {
            try {
                // When isLogin() is true on a success code, no callback fires at all.
                if (result.getCode() == 0||result.getCode() == 1000) {
                    if(!result.isLogin()&&callBack != null){
                        callBack.onSuccess(result);
                    }
                } else {
                    // Used when the server message is blank.
                    String message = "未知错误";
                    if(!StringTools.isBlank(result.getMessage())){
                        message = result.getMessage();
                    }
                    if (callBack != null) {
                        callBack.onFail(result, message);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                // A result that onSuccess could not read is a failure too.
                if (callBack != null) {
                    // onFail can also follow a failed onSuccess, so one result may reach both
                    // methods.
                    callBack.onFail(result, e.getMessage());
                }
            }
        }
    };

    public interface BaseCallBack {
        void onBegin();

        void onSuccess(NetWordResult netWordResult) throws JSONException;

        void onFail(NetWordResult netWordResult, String msg);

        void onEnd();
    }
}
