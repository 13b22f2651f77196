/*
 * Carries one remote card-service request at a time in static fields. The caller stores activity,
 * app name, transaction id, request JSON and callback. On connect, the bridge links a death
 * watcher, registers the result listener and submits the request. The result is posted to the
 * callback on the activity's UI thread, and then the service is unbound. On death or disconnect
 * the fields are cleared, and on death the callback gets a failure JSON with resultCode -3.
 */
package com.veltefen.idocr.transport;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceBridge {

    public static JSONObject requestJson;
    public static Activity activity;
    public static String transId;
    public static CardService service;
    public static ResultCallback callback;
    public static String appName;

    public static ResultListener resultListener = new ResultListener.ListenerAdapter() {
        @Override
        public void onResult(String resultStr) {
            // The activity must still be set when a result arrives, because it is dereferenced
            // here to post the callback to the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getCallback() != null) {
                        getCallback().onResult(resultStr);
                    }
                }
            });
            // Unbinding runs right after posting, before the posted task executes. It clears only
            // service, so the callback field is still set when the task reads it.
            unbindService2();
        }
    };

    public static IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            if (getService() == null) {
                return;
            }
            getService().asBinder().unlinkToDeath(getDeathRecipient(), 0);
            JSONObject jsonResult = new JSONObject();
            try {
                jsonResult.put("appName", getAppName());
                jsonResult.put("transId", getTransId());
                int resultCode = -3;
                jsonResult.put("resultCode", resultCode);
                jsonResult.put("resultMsg", "交易异常，请查询交易明细");
                String resultStr = jsonResult.toString();
                // Called directly on the thread that reports the death, not posted to the UI
                // thread like normal results.
                if(getCallback() != null) {
                    getCallback().onResult(resultStr);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Clearing every field leaves no transaction state behind for the next request.
            setActivity(null);
            setAppName(null);
            setTransId(null);
            setRequestJson(null);
            discard(null);
            setCallback(null);
            setService(null);
        }
    };

    public static ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            setService(CardService.Stub.asInterface(iBinder));

            try {
                // Linking before submit lets a service death during the request still reach
                // deathRecipient.
                getService().asBinder().linkToDeath(getDeathRecipient(), 0);
                getService().register(getResultListener());
                String inputStr = null;
                // Without a request JSON, null is submitted instead of text.
                if(getRequestJson() != null) {
                    inputStr = getRequestJson().toString();
                }
                String data = getService().submit(getAppName(),getTransId(), inputStr);
                // The direct return value goes to discard, which ignores it. In this class the
                // callback is reached only through resultListener or deathRecipient.
                discard(data);
            } catch (RemoteException e) {
                // A RemoteException is only printed, so this request gets no callback from this
                // path.
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            if (getService() != null) {
                try {
                    getService().unregister(getResultListener());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            setActivity(null);
            setService(null);
            setAppName(null);
            setTransId(null);
            setRequestJson(null);
            discard(null);
            setCallback(null);
        }
    };

    public static void unbindService2(){
        // Nothing is unbound when activity is null. Only service is cleared; the other request
        // fields stay set.
        if (activity != null) {
            Context context = activity.getApplicationContext();
            context.unbindService(connection);
            service = null;
        }
    }

    public static void discard(String value) {
    }

    public static final String getBaseSysInfo(Context ctx) {
        String data = null;
        Uri uri = Uri.parse("content://com.ums.tss.mastercontrol.call/baseinfo");
        // Try-with-resources closes the cursor on every path, including exceptions.
        try (Cursor cursor = ctx.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null) {
                // An empty cursor makes getString throw, and the catch turns that into a null
                // return.
                cursor.moveToFirst();
                data = cursor.getString(cursor.getColumnIndexOrThrow("result"));
                // If the text is not valid JSON, the exception leaves data holding the raw,
                // unfiltered string, and that string is returned.
                JSONObject jo = new JSONObject(data);
                if(jo.has("Location")){
                    jo.remove("Location");
                }
                data = jo.toString();
            }
        } catch (Exception e) {
            String message = "getBaseSysInfo exception:" + e;
            System.err.println(message);
            e.printStackTrace();
        }
        return data;
    }

    public static void setRequestJson(JSONObject requestJson) {
        ServiceBridge.requestJson = requestJson;
    }

    public static JSONObject getRequestJson() {
        return requestJson;
    }

    public static void setActivity(Activity value) {
        activity = value;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static void setTransId(String value) {
        transId = value;
    }

    public static String getTransId() {
        return transId;
    }

    public static void setService(CardService service) {
        ServiceBridge.service = service;
    }

    public static CardService getService() {
        return service;
    }

    public static void setAppName(String appName) {
        ServiceBridge.appName = appName;
    }

    public static String getAppName() {
        return appName;
    }

    public static IBinder.DeathRecipient getDeathRecipient() {
        return deathRecipient;
    }

    public static ResultListener getResultListener() {
        return resultListener;
    }

    public static ResultCallback getCallback() {
        return callback;
    }

    public static void setCallback(ResultCallback callback) {
        ServiceBridge.callback = callback;
    }

}
