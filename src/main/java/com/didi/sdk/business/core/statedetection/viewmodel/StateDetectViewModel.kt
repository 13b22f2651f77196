/*
 * Runs one state-detection round and publishes its progress through three LiveData streams.
 * startDetect arms a 20-second timeout and sends the detection request, and a request failure
 * cancels the timeout and reports Error. The real result arrives later as a pushed JSON string in
 * handlePush, which parses it into a StateDetectBean and cancels the timeout.
 * requestCyborgOrderAndHotMapRecommend then fetches order and hot-map data in parallel into
 * stateDetectStatus. It moves the phase to Success only once a detection result exists. The
 * timeout runnable is the shared state that each path must cancel, including onCleared.
 */
package com.didi.sdk.business.core.statedetection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.core.statedetection.data.CommonDataBean
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.data.StateDetectBean.StrongInfo
import com.didi.sdk.business.core.statedetection.data.StateDetectBean.WeakInfo
import com.didi.sdk.business.core.statedetection.data.StateDetectBean.WeakInfo.DriverFeature
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse
import com.didi.sdk.business.core.statedetection.data.StateDetectResponse
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.business.core.statedetection.data.StatusResult
import com.didi.sdk.business.core.statedetection.net.StateDetectNetClient
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.HandlerUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class StateDetectViewModel : ViewModel() {
    /**
     * Overall phase of the screen (Loading, Success, Error or Timeout), written only inside this
     * class and exposed read-only below.
     */
    private val _stateDetectCommonData = MutableLiveData<CommonDataBean>()
    val stateDetectCommonData: LiveData<CommonDataBean> = _stateDetectCommonData

    /**
     * Holds the latest parsed push result; other methods check it for null to decide whether
     * Success may be published.
     */
    private val _stateDetectData = MutableLiveData<StateDetectBean>()
    val stateDetectData: LiveData<StateDetectBean> = _stateDetectData

    /**
     * Combined order and hot-map result from the parallel fetch, where either part may be null.
     */
    private val _stateDetectStatus = MutableLiveData<StatusResult>()
    val stateDetectStatus: LiveData<StatusResult> = _stateDetectStatus

    // Reports a timeout when no detection push arrives in time
    private val mTimeoutRunnable: Runnable = object : Runnable {
        override fun run() {
            BusinessLogger.getInstance().info(TAG, "mTimeoutRunnable")
            _stateDetectCommonData.value = CommonDataBean.Timeout
        }
    }

    fun startDetect() {
        BusinessLogger.getInstance().info(TAG, "startDetect")
        // The timeout is armed before the request goes out, so it also covers a request that never
        // answers.
        HandlerUtils.postDelayed(mTimeoutRunnable, TIME_OUT)
        StateDetectNetClient().requestStateDetect(object : NetRequestCallback<BaseNetResponse?> {
            override fun onReceiveResponse(url: String?, response: BaseNetResponse?) {
                // A response with errno 0 leaves the timeout running, because acceptance of the
                // request is not the result; the result must still come through handlePush within
                // the timeout.
                if (response == null || response.errno != 0) {
                    HandlerUtils.removeCallbacks(mTimeoutRunnable)
                    _stateDetectCommonData.value = CommonDataBean.Error
                }
            }

            override fun onReceiveError(url: String?, response: BaseNetResponse?) {
                HandlerUtils.removeCallbacks(mTimeoutRunnable)
                _stateDetectCommonData.value = CommonDataBean.Error
            }

        })
    }

    fun startLoading() {
        _stateDetectCommonData.value = CommonDataBean.Loading
    }

    fun successStatus() {
        _stateDetectCommonData.value = CommonDataBean.Success
    }

    fun handlePush(msg: String) {
        try {
            BusinessLogger.getInstance().info(TAG, "handlePush msg: $msg")
            // The push is parsed in two stages: the strong and weak info arrive as nested JSON
            // strings and are decoded again as typed lists.
            val mResponse: StateDetectResponse =
                Gson().fromJson<StateDetectResponse>(msg, StateDetectResponse::class.java)
            // TypeToken keeps the generic element type that a plain class literal would lose, so
            // Gson builds StrongInfo objects rather than generic maps.
            val strongInfoType: Type = object : TypeToken<List<StrongInfo>>() {}.getType()
            val strongInfo: MutableList<StrongInfo> =
                Gson().fromJson<MutableList<StrongInfo>>(mResponse.getStrongInfoJson(), strongInfoType)
            val weakInfoType: Type = object : TypeToken<List<WeakInfo>>() {}.getType()
            val weakInfo: MutableList<WeakInfo> =
                Gson().fromJson<MutableList<WeakInfo>>(mResponse.getWeakInfoJson(), weakInfoType)
            _stateDetectData.value = (StateDetectBean().update(
                mResponse.getStatus(),
                mResponse.getType(),
                mResponse.getCode(),
                strongInfo,
                mResponse.getLevel(),
                mResponse.getCount(),
                weakInfo,
                mResponse.getTimeStamp()
            ))
            BusinessLogger.getInstance()
                .info(TAG, "handlePush _stateDetectData.value:" + _stateDetectData.value)
            // The timeout is cancelled only when update produced a value. If update returns null,
            // Timeout can still fire after 20 seconds.
            if (_stateDetectData.value != null) {
                HandlerUtils.removeCallbacks(mTimeoutRunnable)
                BusinessLogger.getInstance().info(TAG, "handlePush removeTimeoutRunnable")
            }
        } catch (e: Exception) {
            // On any parse failure nothing is published and the timeout stays armed, so a bad push
            // ends as Timeout rather than Error.
            BusinessLogger.getInstance().info(TAG, "parse error")
            e.printStackTrace()
        }
    }

    fun requestCyborgOrderAndHotMapRecommend(needRequest: Boolean) {
        BusinessLogger.getInstance()
            .info(TAG, "requestCyborgOrderAndHotMapRecommend needRequest:$needRequest")
        if (needRequest) {
            viewModelScope.launch {
                // supervisorScope keeps one failing async from cancelling its sibling. Each await
                // is caught separately, so if the hot-map call throws, the status is still
                // published with the order info and a null hot map.
                supervisorScope {
                    val cyBorgOrderJob: Deferred<StateDetectSelectorOrderListResponse?> =
                        async { StateDetectNetClient().requestCyborgOrder() }
                    val hotMapRecommendJob: Deferred<StateDetectHotMapRecommendResponse?> =
                        async { StateDetectNetClient().requestHotMapRecommend() }
                    val cyBorgOrder: StateDetectSelectorOrderListResponse? = try {
                        cyBorgOrderJob.await()
                    } catch (e: Exception) {
                        BusinessLogger.getInstance().error(TAG, "cyBorgOrder:$e")
                        null
                    }
                    val hotMapRecommend: StateDetectHotMapRecommendResponse? = try {
                        hotMapRecommendJob.await()
                    } catch (e: Exception) {
                        BusinessLogger.getInstance().error(TAG, "hotMapRecommend:$e")
                        null
                    }
                    _stateDetectStatus.value = (StatusResult().update(
                        cyBorgOrder?.getOrderInfo(),
                        hotMapRecommend?.getHotMapInfo()
                    ))
                    BusinessLogger.getInstance()
                        .info(TAG, "handlePush _stateDetectCommonData.value:" + _stateDetectStatus.value)
                    // Success needs both this status and a parsed push; without a push the phase
                    // is left unchanged here.
                    if (_stateDetectData.value != null) {
                        _stateDetectCommonData.value = CommonDataBean.Success
                    }
                }
            }
        } else {
            // When no fetch is needed, the phase is still promoted to Success, provided a
            // detection result is already present.
            if (_stateDetectData.value != null) {
                _stateDetectCommonData.value = CommonDataBean.Success
            }
        }
    }

    fun requestUpdateDriverFeature(
        updateFeature: List<DriverFeature>?,
        callback: NetRequestCallback<BaseNetResponse>
    ) {
        // The outcome goes to the caller's callback, and no LiveData in this class changes.
        viewModelScope.launch {
            StateDetectNetClient().updateDriverFeature(updateFeature, callback)
        }
    }

    override fun onCleared() {
        // Cancels a pending timeout so it cannot write Timeout after the ViewModel is cleared.
        HandlerUtils.removeCallbacks(mTimeoutRunnable)
    }

    companion object {
        private const val TAG = "StateDetectViewModel"
        /**
         * Timeout delay in milliseconds, that is 20 seconds.
         */
        private const val TIME_OUT = 20000L
    }
}
