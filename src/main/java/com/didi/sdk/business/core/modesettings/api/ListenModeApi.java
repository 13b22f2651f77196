/*
 * Sends listen-mode updates and queries to the server through NetClient. Each public method hands
 * its work to ThreadUtils.post, and the posted task builds a NetRequest with the mode code, the
 * current city and coordinates from LocationStore, and the thread type fixed at construction.
 * Updates also write the new mode to ListenModeStore before the request goes out.
 */
package com.didi.sdk.business.core.modesettings.api;

import android.text.TextUtils;

import com.didi.sdk.business.api.LocationStore;
import com.didi.sdk.business.core.modesettings.ListenModeConstants;
import com.didi.sdk.business.core.modesettings.ListenModeParams;
import com.didi.sdk.business.core.modesettings.ListenModeStore;
import com.didi.sdk.business.core.modesettings.model.ListenModeResponse;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.ResponseCallback;
import com.didi.sdk.foundation.passport.PassportManager;
import com.didi.sdk.tools.utils.ThreadUtils;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import org.json.JSONException;
import org.json.JSONObject;

public class ListenModeApi {

    /**
     * Passed to every request via setThreadType; set once in the constructor and never changed.
     */
    private final ThreadType threadType;

    public ListenModeApi(){
        this(ThreadType.MAIN);
    }

   /**
    * Package-private, so only code in this package can pick a thread type other than the MAIN
    * default.
    */
   ListenModeApi(ThreadType threadType){
          this.threadType = threadType;
    }

    /**
     * Returns at once; the save and the network call run later in the task posted through
     * ThreadUtils.post.
     */
    public void updateListenMode(ListenModeResponse params,boolean isListening,ResponseCallback<ListenModeResponse> response){

        ThreadUtils.post(() -> sendListenMode(params,isListening,response));

    }


    // Stores the chosen mode locally, then reports it to the server.
    private void sendListenMode(ListenModeResponse params,boolean isListening,ResponseCallback callback){

        // The save runs before the send, so the store holds the new mode even if the request later
        // fails.
        ListenModeStore.save(ListenModeParams.build(params,isListening));
        NetRequest.Builder builder = new NetRequest
                .Builder();
        builder.setMode(ListenModeConstants.getCode())
                .setName(ListenModeConstants.getName())
                .addParam("city_id", LocationStore.getInstance().getCityId())
                .addParam("lat",LocationStore.getInstance().getLat())
                .addParam("lng",LocationStore.getInstance().getLng())
                .setParams(ListenModeParams.build(params,isListening))
                .setThreadType(threadType);
        String dispatchId = PassportManager.getInstance().getDispatchId();
        // extra_params is added only when a non-empty dispatch id exists; otherwise the request
        // goes without it.
        if (dispatchId != null && !TextUtils.isEmpty(dispatchId)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("dispatch_id", PassportManager.getInstance().getDispatchId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The JSON object is attached even if the put above threw, in which case it is sent
            // empty.
            builder.addParam("extra_params",jsonObject);
        }
        NetClient
                .getInstance()
                .send(builder.build(), callback);
    }

    public void queryListenMode(ResponseCallback<ListenModeResponse> response){

        ThreadUtils.post(() -> sendQuery(response));

    }

    /**
     * Unlike the update, this request uses getAction as its name and sets no mode params, only the
     * code and location.
     */
    private void sendQuery(ResponseCallback callback){
        NetClient.getInstance().send(new NetRequest.Builder()
                        .setMode(ListenModeConstants.getCode())
                        .addParam("city_id", LocationStore.getInstance().getCityId())
                        .addParam("lat",LocationStore.getInstance().getLat())
                        .addParam("lng",LocationStore.getInstance().getLng())
                        .setName(ListenModeConstants.getAction())
                        .setThreadType(threadType).build()
                ,callback);
    }

}
