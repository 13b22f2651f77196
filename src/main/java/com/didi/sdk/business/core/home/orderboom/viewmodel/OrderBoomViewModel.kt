/*
 * Fetches privilege chart data through OrderBoomBiz and exposes it as LiveData, showing the
 * ProgressIndicator while the request runs. requestPrivilegeChart shows the indicator, then
 * launches the call in viewModelScope. Whichever callback fires hides the indicator and publishes
 * either the response data or null on error.
 */
package com.didi.sdk.business.core.home.orderboom.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.ProgressIndicator
import com.didi.sdk.business.core.home.api.OrderBoomBiz
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeChartResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetCallback
import kotlinx.coroutines.launch

class OrderBoomViewModel : ViewModel() {

    private val orderBoomBiz = OrderBoomBiz()

    /**
     * Set only from the network callbacks. A null value means the request failed or the response
     * carried no data.
     */
    private val privilegeChartDataMutable = MutableLiveData<PrivilegeChartResponse.PrivilegeChartData>()
    val privilegeCharData: LiveData<PrivilegeChartResponse.PrivilegeChartData>
        get() = privilegeChartDataMutable

    fun requestPrivilegeChart() {

        ProgressIndicator.getInstance().show()

        viewModelScope.launch {

            orderBoomBiz.requestPrivilegeChart(object : NetCallback<PrivilegeChartResponse>() {

                override fun onReceiveResponse(tag: String?, response: PrivilegeChartResponse?) {

                    // Both callbacks hide the indicator, so it is dismissed whether the call
                    // succeeds or fails.
                    ProgressIndicator.getInstance().hide()

                    privilegeChartDataMutable.value = response?.data
                }

                override fun onReceiveError(errno: String, response: BaseNetResponse) {

                    ProgressIndicator.getInstance().hide()

                    privilegeChartDataMutable.value = null
                }
            })
        }

    }

}
