/*
 * Rebuilds a TransactionDetail from a Parcel through the TransactionDetail(Parcel) constructor and
 * returns it unchanged. It also allocates TransactionDetail arrays with all slots null, where a
 * negative size throws NegativeArraySizeException. The Creator overrides delegate to both methods.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator {
    public final TransactionDetail createTransactionDetail(Parcel parcel) {
        TransactionDetail detail = new TransactionDetail(parcel);
        return detail;
    }

    public final TransactionDetail[] createTransactionDetailArray(int size) {
        return new TransactionDetail[size];
    }

    @Override public final Object createFromParcel(Parcel parcel) {
        return this.createTransactionDetail(parcel);
    }

    @Override public final Object[] newArray(int size) {
        return this.createTransactionDetailArray(size);
    }
}
