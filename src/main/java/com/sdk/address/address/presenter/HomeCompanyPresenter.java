/*
 * Declares the home/company address presenter: a remote load, a cached read, an update of one
 * address, and setting the home-company switch.
 */
package com.sdk.address.address.presenter;

import com.sdk.poibase.AddressParam;

public interface HomeCompanyPresenter {

    void loadAddresses(AddressParam param);

    void getLocalAddresses(AddressParam param);

    void updateAddress(AddressParam param, String address);

    void setHomeCompanySwitch(AddressParam param, boolean open);
}
