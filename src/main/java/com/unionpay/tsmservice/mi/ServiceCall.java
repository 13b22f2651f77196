/*
 * Validates one service request and forwards it. execute checks the package name with
 * ServiceManager, then the request wrapper and result wrapper, builds the JSON header and body,
 * and writes interfaceId into the body. It then hands everything to ServiceManager.invokeService
 * and returns that method's code.
 */
package com.unionpay.tsmservice.mi;

import android.os.RemoteException;

import org.json.JSONObject;

/**
 * 调用服务
 */

final class ServiceCall {
    final ServiceManager service;
    private final int interfaceId;
    private final String packageName;
    private final com.unionpay.tsmservice.mi.request.wrapper.RequestWrapper request;
    private final com.unionpay.tsmservice.mi.result.wrapper.ResultWrapper result;
    private final ExtraData extra;


    public ServiceCall(ServiceManager manager,
                       int i,
                       String packageName,
                       com.unionpay.tsmservice.mi.request.wrapper.RequestWrapper requestWrapper,
                       com.unionpay.tsmservice.mi.result.wrapper.ResultWrapper resultWrapper) {
        service = manager;
        interfaceId = i;
        this.packageName = packageName;
        request = requestWrapper;
        result = resultWrapper;
        // The only constructor sets extra to null, so invokeService always receives null ExtraData
        // from calls built here.
        extra = null;
    }

    /**
     * 包名校验失败返回 -8，参数错误返回 -3
     */
    public final int execute() throws RemoteException {
        // The package check runs first, so an invalid package returns -8 even when the request is
        // also invalid.
        if (!service.isPackageValid(packageName)) {
            return -8;
        }
        if (!request.isValid() || result == null) {
            return -3;
        }

        JSONObject header = null;
        JSONObject body = null;
        // Any exception while building, such as a JSONException from put or a NullPointerException
        // from a null body, is caught and reported as -3, the same code as an invalid request.
        try {
            header = request.getHeader();
            body = request.getBody();
            body.put("interfaceId", interfaceId);
        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        }

        return service.invokeService(body, header, result, extra);
    }
}
