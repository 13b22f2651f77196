/*
 * Parcelable.Creator for VirtualCardInfo. createFromParcel delegates to createVirtualCardInfo,
 * which builds the object from its Parcel constructor, and newArray returns a typed array of the
 * requested size with every slot null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class VirtualCardInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return createVirtualCardInfo(source);
    }

    public final VirtualCardInfo createVirtualCardInfo(Parcel source) {
        return new VirtualCardInfo(source);
    }

    public final VirtualCardInfo[] createVirtualCardInfoArray(int size) {
        return new VirtualCardInfo[size];
    }

    @Override
    public final Object[] newArray(int size) {
        return createVirtualCardInfoArray(size);
    }
}
