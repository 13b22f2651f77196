/*
 * Remote service contract: every method returns an int and declares RemoteException, as an
 * IInterface called across Binder does. Most operations take a typed request-params object plus a
 * ResponseCallback, and the int they return is separate from anything passed to that callback. A
 * few take no callback and report only through the returned int. addCardToVendorPay and
 * invokeService also carry an ExtraData argument.
 */
package com.unionpay.tsmservice.mi;

import android.os.IInterface;
import android.os.RemoteException;

import com.unionpay.tsmservice.mi.request.AcquireSEAppListRequestParams;
import com.unionpay.tsmservice.mi.request.AddCardToVendorPayRequestParams;
import com.unionpay.tsmservice.mi.request.CancelPayRequestParams;
import com.unionpay.tsmservice.mi.request.CardListStatusChangedRequestParams;
import com.unionpay.tsmservice.mi.request.ClearEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetMessageDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.mi.request.GetTransactionDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.HideSafetyKeyboardRequestParams;
import com.unionpay.tsmservice.mi.request.InitRequestParams;
import com.unionpay.tsmservice.mi.request.OnlinePaymentVerifyRequestParams;
import com.unionpay.tsmservice.mi.request.PayResultNotifyRequestParams;
import com.unionpay.tsmservice.mi.request.PinRequestRequestParams;
import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.SafetyKeyboardRequestParams;

public interface ServiceInterface extends IInterface {
    /**
     * Takes the caller's package name and an array of permission strings; the outcome comes back
     * only as the returned int.
     */
    int checkPermissions(String packageName, String[] permissions) throws RemoteException;

    /**
     * queryState and queryItems take only plain values and no callback, so the int they return is
     * the whole reply.
     */
    int queryState(int i) throws RemoteException;

    int queryItems(int i, String[] strArr) throws RemoteException;

    /**
     * From here on, most methods take a params class named after the operation, followed by a
     * ResponseCallback.
     */
    int init(InitRequestParams initRequestParams, ResponseCallback responseCallback) throws RemoteException;

    int acquireSeAppList(AcquireSEAppListRequestParams acquireSEAppListRequestParams, ResponseCallback responseCallback) throws RemoteException;

    int queryVendorPayStatus(QueryVendorPayStatusRequestParams queryVendorPayStatusRequestParams, ResponseCallback responseCallback) throws RemoteException;

    int getVendorPayStatus(GetVendorPayStatusRequestParams getVendorPayStatusRequestParams, ResponseCallback responseCallback) throws RemoteException;

    /**
     * Shares its exact parameter types with getVendorPayStatus, so the two differ only by name.
     */
    int getVendorPayStatusWithCallback(GetVendorPayStatusRequestParams getVendorPayStatusRequestParams, ResponseCallback responseCallback) throws RemoteException;

    int getSeId(GetSeIdRequestParams getSeIdRequestParams, ResponseCallback responseCallback) throws RemoteException;

    /**
     * The only typed-params method with a third argument, an ExtraData placed after the callback.
     */
    int addCardToVendorPay(AddCardToVendorPayRequestParams addCardToVendorPayRequestParams, ResponseCallback responseCallback, ExtraData extraData) throws RemoteException;

    int getTransactionDetails(GetTransactionDetailsRequestParams getTransactionDetailsRequestParams, ResponseCallback responseCallback) throws RemoteException;

    int getMessageDetails(GetMessageDetailsRequestParams getMessageDetailsRequestParams, ResponseCallback responseCallback) throws RemoteException;

    int notifyCardListStatusChanged(CardListStatusChangedRequestParams cardListStatusChangedRequestParams, ResponseCallback responseCallback) throws RemoteException;

    /**
     * showSafetyKeyboard, hideSafetyKeyboard and cancelPay take only their params object and no
     * callback.
     */
    int showSafetyKeyboard(SafetyKeyboardRequestParams safetyKeyboardRequestParams) throws RemoteException;

    /**
     * This keyboard variant adds an int keyboard type, KeyboardParams and a ResultListener, so its
     * results arrive as a Bundle through onResult rather than through a ResponseCallback.
     */
    int showSafetyKeyboardWithCallback(
            SafetyKeyboardRequestParams safetyKeyboardRequestParams,
            int keyboardType,
            KeyboardParams keyboardParams,
            ResultListener listener) throws RemoteException;

    int hideSafetyKeyboard(HideSafetyKeyboardRequestParams hideSafetyKeyboardRequestParams) throws RemoteException;


    int cancelPay(CancelPayRequestParams cancelPayRequestParams) throws RemoteException;

    int verifyOnlinePayment(OnlinePaymentVerifyRequestParams onlinePaymentVerifyRequestParams, ResponseCallback responseCallback) throws RemoteException;

    int getEncryptData(GetEncryptDataRequestParams getEncryptDataRequestParams, ResponseCallback responseCallback) throws RemoteException;

    int encryptData(EncryptDataRequestParams encryptDataRequestParams, ResponseCallback responseCallback) throws RemoteException;

    /**
     * Takes a plain int as its second argument where most other methods take a ResponseCallback.
     */
    int clearEncryptData(ClearEncryptDataRequestParams clearEncryptDataRequestParams, int i) throws RemoteException;

    /**
     * The only method that takes no arguments.
     */
    int getServiceState() throws RemoteException;

    int requestPin(PinRequestRequestParams pinRequestRequestParams, ResponseCallback responseCallback) throws RemoteException;

    int notifyPayResult(PayResultNotifyRequestParams payResultNotifyRequestParams, ResponseCallback responseCallback) throws RemoteException;

    /**
     * Generic entry that takes the interface info and the request as plain strings rather than a
     * typed params class, plus a ResponseCallback and ExtraData.
     */
    int invokeService(String interfaceInfo, String serviceRequest, ResponseCallback responseCallback, ExtraData extraData) throws RemoteException;
}
