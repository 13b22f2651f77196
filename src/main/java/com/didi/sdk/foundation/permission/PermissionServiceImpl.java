/*
 * Keeps permission listeners grouped by an integer source and sends grant and revoke events only
 * to the listeners registered under that source. It also stores a PermissionContext set by its
 * caller. Check, request, hasPermission and openSettings are passed unchanged to static methods of
 * PermissionManager. The remaining getters return objects from the static accessors of the
 * permission model classes. A listener receives events only after addListener has run with the
 * same source that onPermissionGranted or onPermissionRevoked is called with.
 */
package com.didi.sdk.foundation.permission;

import android.content.Context;

import com.didi.sdk.business.api.PermissionContext;
import com.didi.sdk.business.api.PermissionServiceProvider;
import com.didi.sdk.foundation.permission.model.CalendarPermission;
import com.didi.sdk.foundation.permission.model.CameraPermission;
import com.didi.sdk.foundation.permission.model.LocationPermission;
import com.didi.sdk.foundation.permission.model.PhonePermission;
import com.didi.sdk.foundation.permission.model.StoragePermission;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@ServiceProvider(PermissionServiceProvider.class)
public class PermissionServiceImpl implements PermissionServiceProvider {

    private PermissionContext permissionContext;
    /**
     * Maps each source to a concurrent set of its listeners. The set for a source is created on
     * its first addListener call and is never taken out of the map, even when it becomes empty.
     */
    private Map<Integer, Set<PermissionListener>> listenersBySource = new ConcurrentHashMap<>();

    @Override
    public void setPermissionContext(PermissionContext context) {
        permissionContext = context;
    }

    @Override
    public PermissionContext getPermissionContext() {
        return permissionContext;
    }

    @Override
    public synchronized void addListener(int source, PermissionListener listener) {
        Set<PermissionListener> listeners = listenersBySource.get(source);
        if (listeners == null) {
            listeners = Collections.newSetFromMap(new ConcurrentHashMap<PermissionListener, Boolean>());
            listenersBySource.put(source, listeners);
        }
        listeners.add(listener);
    }

    @Override
    public void removeListener(int source, PermissionListener listener) {
        Set<PermissionListener> listeners = listenersBySource.get(source);
        // Removing from a source that never had listeners does nothing. Removing an unregistered
        // listener leaves the set unchanged.
        if (listeners == null) return;
        listeners.remove(listener);
    }

    @Override
    public void onPermissionGranted(int source, ServicePermission permission) {
        Set<PermissionListener> listeners = listenersBySource.get(source);
        if (listeners != null && !listeners.isEmpty()) {
            // Iterating a concurrent set does not throw if listeners are added or removed during
            // dispatch. A listener changed mid-loop may or may not be called.
            for (PermissionListener pl : listeners) {
                // If a listener throws, the remaining listeners are skipped and the exception
                // reaches the caller of onPermissionGranted.
                pl.onGranted(permission);
            }
        }
    }

    @Override
    public void onPermissionRevoked(int source, ServicePermission permission) {
        Set<PermissionListener> listeners = listenersBySource.get(source);
        if (listeners != null && !listeners.isEmpty()) {
            for (PermissionListener pl : listeners) {
                // Revocations are sent to the same per-source listeners in the same way as grants,
                // and the same rule applies if a listener throws.
                pl.onRevoked(permission);
            }
        }
    }

    @Override
    public int checkPermission(ServicePermission permission, PermissionListener listener) {
        return PermissionManager.checkPermission(permission, listener);
    }

    @Override
    public void requestPermission(ServicePermission permission, boolean fromWarm, ServicePermissionCallback callback) {
        PermissionManager.requestPermission(permission, fromWarm, callback);
    }

    @Override
    public boolean hasPermission(ServicePermission permission, boolean fromPrivilege) {
        return PermissionManager.hasPermission(permission, fromPrivilege);
    }

    @Override
    public void openSettings(Context context, String pkg) {
        PermissionManager.openSettings(context, pkg);
    }

    @Override
    public PermissionRecord getPermissionRecord() {
        // Returns what CalendarPermission.get() gives. The getters below likewise return the
        // result of each model's static getInstance().
        return CalendarPermission.get();
    }

    @Override
    public ServiceCameraPermission getPermissionGuide() {
        return CameraPermission.getInstance();
    }

    @Override
    public ServiceStoragePermission getPermissionDialog() {
        return StoragePermission.getInstance();
    }

    @Override
    public ServiceLocationPermission getPermissionGroup() {
        return LocationPermission.getInstance();
    }

    @Override
    public ServicePhonePermission getPermissionRecordPhone() {
        return PhonePermission.getInstance();
    }
}
