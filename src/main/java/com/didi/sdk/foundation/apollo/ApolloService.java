/*
 * Adapts the Apollo toggle SDK to the ApolloApi service interface. init() passes the supplied
 * config into Apollo's static setters and then registers two observers. After that, a toggle
 * update or a cache event from Apollo calls onChanged on each ChangeListener registered here.
 * start() and stop() forward straight to Apollo. getConfig and getSwitch only build ApolloApi
 * value objects from the id and flag, without calling Apollo.
 */
package com.didi.sdk.foundation.apollo;

import com.didi.sdk.business.api.ApolloApi;
import com.didi.sdk.business.api.ApolloInitConfig;
import com.didi.sdk.business.api.AppInfoService;
import com.didi.sdk.foundation.apollo.core.ApolloParamsGetter;
import com.didi.sdk.foundation.apollo.core.ApolloSdkDelegate;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.delegate.SdkDelegate;
import com.didichuxing.apollo.sdk.observer.ToggleCacheObserver;
import com.didichuxing.apollo.sdk.observer.ToggleUpdateObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@com.didichuxing.foundation.spi.annotation.ServiceProvider(service = ApolloApi.class)
public class ApolloService implements ApolloApi {

    /**
     * Backed by a ConcurrentHashMap, so a listener is stored once however often it is added. Adds
     * and removes may run while a notification is in progress. A null listener is rejected with
     * NullPointerException.
     */
    private final Set<ApolloApi.ChangeListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<ApolloApi.ChangeListener, Boolean>());

    private final SdkDelegate sdk = new ApolloSdkDelegate();

    @Override
    public void init(ApolloInitConfig config) {
        // Apollo receives the application context derived from the supplied one, not the supplied
        // context object itself.
        Apollo.setContext(config.getContext().getApplicationContext());
        Apollo.setNamespace(config.getNamespace());
        Apollo.setServerHost(config.getServerHost());
        Apollo.setIdProviders(config.getUidProvider(), config.getCityIdProvider());
        Apollo.setParamsGetter(new ApolloParamsGetter(config.getExtraParams()));
        // The debug delegate is installed only when the app reports debug mode. Otherwise this
        // call never sets a delegate.
        if (AppInfoService.getInstance().isDebug()) {
            Apollo.setSdkDelegate(sdk);
        }
        // Each init call adds another pair of observers, so after two calls every Apollo event
        // notifies each listener twice.
        registerObservers();
    }

    private void registerObservers() {
        Apollo.addObserver(
                (ToggleUpdateObserver) () -> notifyListeners()
        );
        Apollo.addObserver(
                (ToggleCacheObserver) () -> notifyListeners()
        );
    }

    private void notifyListeners() {
        // Iterates over a snapshot, so a listener that adds or removes listeners inside onChanged
        // does not change who is called in this round.
        for (ApolloApi.ChangeListener listener : new ArrayList<>(listeners)) {
            listener.onChanged();
        }
    }

    @Override
    public void start() {
        Apollo.start();
    }

    @Override
    public void stop() {
        Apollo.stop();
    }

    /**
     * Same as the two-argument overload with forceUseExpApollo set to false.
     */
    @Override
    public ApolloApi.Config getConfig(String id) {
        return new ApolloApi.Config(id, false);
    }

    @Override
    public ApolloApi.Config getConfig(String id, boolean forceUseExpApollo) {
        return new ApolloApi.Config(id, forceUseExpApollo);
    }

    /**
     * Same as the three-argument overload with forceUseExpApollo set to false.
     */
    @Override
    public ApolloApi.Switch getSwitch(String id, ApolloApi.SwitchListener listener) {
        return new ApolloApi.Switch(id, false, listener);
    }

    @Override
    public ApolloApi.Switch getSwitch(String id, boolean forceUseExpApollo, ApolloApi.SwitchListener listener) {
        return new ApolloApi.Switch(id, forceUseExpApollo, listener);
    }

    @Override
    public void addListener(ApolloApi.ChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ApolloApi.ChangeListener listener) {
        listeners.remove(listener);
    }

}
