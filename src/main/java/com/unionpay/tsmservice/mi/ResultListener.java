/*
 * Remote callback interface that delivers one result as a package name, an interface id, an int
 * and a Bundle.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultListener extends IInterface {

    void onResult(String packageName, String interfaceId, int param, Bundle bundle) throws RemoteException;

}
