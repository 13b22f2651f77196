/*
 * Loads the privilege list for a boom date and range through OrderBoomBiz and publishes the result
 * as LiveData. Blank arguments short-circuit to null without a request. Otherwise the request runs
 * in viewModelScope, and the callback posts the response data, or null on error, so observers see
 * null for any missing or failed result.
 */
package com.didi.sdk.business.core.home.orderboom.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.core.home.api.OrderBoomBiz
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetCallback
import com.didi.sdk.tools.utils.Highlighter
import kotlinx.coroutines.launch

class PrivilegeListViewModel : ViewModel() {

    private val orderBoomBiz = OrderBoomBiz()

    private val privilegeDataMutable = MutableLiveData<PrivilegeListResponse.PrivilegeData>()
    val privilegeData: LiveData<PrivilegeListResponse.PrivilegeData>
        get() = privilegeDataMutable

    fun requestPrivilegeList(boomDate: String, boomRange: String) {

        // If either argument is empty by Highlighter.isEmpty, any earlier list is cleared to null
        // and no network call is made.
        if (Highlighter.isEmpty(boomDate) || Highlighter.isEmpty(boomRange)) {
            privilegeDataMutable.value = null
            return
        }

        viewModelScope.launch {

            orderBoomBiz.requestPrivilegeList(boomDate, boomRange, object : NetCallback<PrivilegeListResponse>() {
                override fun onReceiveResponse(tag: String?, response: PrivilegeListResponse?) {
                    // A response without data also yields null, the same as the error path.
                    privilegeDataMutable.value = response?.data
                }

                override fun onReceiveError(errno: String, response: BaseNetResponse)  {
                    privilegeDataMutable.value = null
                }
            })
        }
    }

}
