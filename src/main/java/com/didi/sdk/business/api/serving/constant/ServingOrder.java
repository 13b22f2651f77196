/*
 * A read-only view of an order being served: its city, start, end and route points, passenger
 * count, priority, extra info and many yes/no status flags, with timing in the nested
 * ServingOrderTiming. It extends an IM order-info type and a map-config callback, so one object
 * can be handed to both the IM and map services.
 */
package com.didi.sdk.business.api.serving.constant;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.ServingMapConfig;

import java.util.List;

public interface ServingOrder extends IMServiceProvider.OrderInfo, ServingMapConfig.Callback {
    /**
     * ROLE_1_ALT and ROLE_1 both equal 1, so comparing a role value cannot tell them apart.
     */
    int ROLE_1_ALT = 1;
    int ROLE_1 = 1;
    int ROLE_0 = 0;
    
    String getCityName();
    
    MapServiceProvider.Poi getStartPoint();
    
    MapServiceProvider.Poi getEndPoint();
    
    boolean isEnabled();
    
    boolean isCancelled();
    
    boolean isComplete();
    
    boolean isUrgent();
    
    boolean isWaiting();
    
    boolean isVip();

    int getPriority();
    
    boolean isPaid();
    
    boolean isSettled();
    
    boolean isAnnotated();
    
    boolean isScheduled();
    
    boolean isNightOrder();
    
    boolean isRefundable();
    
    boolean isShared();
    
    boolean isAvailable();
    
    boolean isEstimated();
    
    boolean isRated();
    
    boolean isCancelable();

    String getExtraInfo();

    List<MapServiceProvider.Poi> getRoutePoints();
    
    int getPassengerCount();

    /**
     * Holds the timing of an order: whether it has expired and a timestamp.
     */
    public interface ServingOrderTiming {
        boolean isExpired();
        long getTimestamp();
    }
    
    ServingOrderTiming getTiming();
    
    /**
     * getMode and getRole are declared again from one of the extended interfaces and return plain
     * ints.
     */
    @Override
    int getMode();
    
    @Override
    int getRole();
}
