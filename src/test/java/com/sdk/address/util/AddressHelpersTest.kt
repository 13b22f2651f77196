/*
 * Checks static helpers of the address package against fixed inputs. It covers validation codes
 * and request parameter maps, POI and city conversions, point-pair lookups, the cache entity round
 * trip, toggle-driven settings, coordinate types, the last known location and callback routing.
 * poi() gives every POI city 1 and the same city name, so only id and coordinates vary. Toggles a
 * test sets are emptied after it, so the next test sees the defaults.
 */
package com.sdk.address.util

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.didi.common.map.MapVendor
import com.didichuxing.apollo.sdk.ToggleCenter
import com.sdk.poibase.AddressParam
import com.sdk.poibase.PoiDeleteParam
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.PoiSelectPointPair
import com.sdk.poibase.RpcCallbackAdapter
import com.sdk.poibase.UserInfoCallback
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.city.RpcCity
import com.sdk.poibase.model.recsug.RpcRecSug
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
class AddressHelpersTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun poi(id: String, lat: Double, lng: Double) = RpcPoi().apply {
        base_info = RpcPoiBaseInfo().apply { poi_id = id; this.lat = lat; this.lng = lng; city_id = 1; city_name = "北京市"; displayname = "西站" }
    }

    @After
    fun reset() = ToggleCenter.setToggles("{}")

    @Test
    fun requestChecksAndParams() {
        // A null param gives code 2, a current address alone gives code 8, and setting both
        // addresses makes it valid.
        assertEquals(2, AddressRequestUtils.validateAddressParam(null).code)
        assertEquals(8, AddressRequestUtils.validateAddressParam(AddressParam().apply { currentAddress = RpcPoi() }).code)
        assertTrue(AddressRequestUtils.validateAddressParam(AddressParam().apply { currentAddress = RpcPoi(); targetAddress = RpcPoi() }).isValid)
        // Traffic reports are off for product 362 and on for 260.
        assertFalse(AddressRequestUtils.shouldShowTrafficReport(AddressParam().apply { productid = 362 }))
        assertTrue(AddressRequestUtils.shouldShowTrafficReport(AddressParam().apply { productid = 260 }))

        val delete = PoiDeleteParam().apply { passengerId = "p7"; poiId = "x1"; productid = 260 }.buildRequestParams(app)
        // Keys are renamed on the way in: passengerId becomes user_id and poiId becomes poiid,
        // productid stays an Int, and platform is fixed to android.
        assertEquals(listOf("p7", "x1", 260, "android"), listOf("user_id", "poiid", "productid", "platform").map { delete[it] })

        val select = PoiSelectParam<Any, Any>().apply {
            isSearch = 1
            getUserInfoCallback = object : UserInfoCallback {
                override fun getToken() = "tk"
                override fun getUserId() = "u9"
            }
        }
        // Token and user id are read from the callback when the params are built, and is_search
        // stays the Int 1; each key builds the params again.
        assertEquals(listOf("tk", "u9", 1), listOf("token", "user_id", "is_search").map { select.buildRequestParams(app)[it] })
    }

    @Test
    fun poiAndCityConversions() {
        assertEquals("北京", PoiUtils.trimCitySuffix(app, "北京市"))
        // The suffix is dropped from 北京市, but 沙市 comes back whole.
        assertEquals("沙市", PoiUtils.trimCitySuffix(app, "沙市"))
        val city = PoiUtils.poiBaseInfoToCity(poi("a", 39.5, 116.25).base_info)!!
        // Coordinates become floats; 39.5 and 116.25 are exact in binary, so the float comparison
        // holds.
        assertEquals(listOf<Any>(1, "北京市", 39.5f, 116.25f), listOf(city.cityId, city.name, city.lat, city.lng))
        // The conversion back trims the city name.
        assertEquals("北京", PoiUtils.cityToPoiBaseInfo(city, app).city_name)
        // The same id and name count as the same city under the strict check, and a null second
        // city never matches.
        assertTrue(PoiUtils.isSameCityStrict(city, RpcCity().apply { cityId = 1; name = "北京市" }))
        assertFalse(CommonUtils.isSameCity(city, null))

        val start = PoiSelectPointPair(poi("s", 1.0, 1.0)).apply { addressType = 1 }
        val pairs = arrayListOf(PoiSelectPointPair(null).apply { addressType = 2 }, start)
        // getStartPair finds the type-1 pair even though it is second in the list.
        assertSame(start, PoiUtils.getStartPair(pairs))
        // A type-2 pair without a POI does not count as a destination.
        assertFalse(PoiUtils.hasDestinationPair(pairs))
        assertTrue(start.copyPair().hasValidRpcPoi())
        // A POI at 0, 0 is not a valid POI.
        assertFalse(PoiSelectPointPair(poi("z", 0.0, 0.0)).hasValidRpcPoi())
        assertTrue(PoiUtils.isNetworkError(SocketTimeoutException()))
        assertEquals("airportpage", PoiUtils.getConfirmEntrancePage(PoiSelectParam<Any, Any>().apply { entranceDepartureConfirmPageType = 4 }))

        // Two POIs go in and one entity comes out: the POI at 0, 0 is dropped.
        val entities = CommonUtils.fromRpcPoiList(listOf(poi("a", 39.5, 116.25), poi("z", 0.0, 0.0)), 5L, "wx4g", 1, "u1")
        assertEquals(1, entities.size)
        val back = CommonUtils.toRpcPoiList(entities).single()
        // The round trip keeps the id and latitude and sets a fixed srctag.
        assertEquals(listOf<Any>("a", 39.5, "android_recsug_na_cache_default"), listOf(back.base_info.poi_id, back.base_info.lat, back.base_info.srctag))
        assertTrue(CommonUtils.isRecSugEmpty(RpcRecSug()))
        // A rec-sug with a result list is not empty; one without a result list is.
        assertFalse(CommonUtils.isRecSugEmpty(RpcRecSug().apply { result = arrayListOf(back) }))
    }

    @Test
    fun togglesCoordinatesAndLastLocation() {
        // Without toggles, the first page level is 17 and the distance guide is hidden.
        assertEquals(17f, CommonUtils.getFirstPageLevel())
        assertFalse(CommonUtils.shouldShowDistanceGuide())
        ToggleCenter.setToggles("""{"android_map_firstpage_viewlevel": {"allow": true, "params": {"default_level": 15.5}},
            "NA_sug_guideForDistance": {"allow": true, "params": {"is_show": 1}}}""")
        // The level comes from default_level, and the guide is shown because is_show is 1.
        assertEquals(15.5f, CommonUtils.getFirstPageLevel())
        assertTrue(CommonUtils.shouldShowDistanceGuide())
        // wgs84 maps to 3 and bd09 to 2, and the GOOGLE map vendor uses wgs84.
        assertEquals(3, CommonUtils.parseCoordinateType("wgs84"))
        assertEquals(2, CommonUtils.parseCoordinateType("bd09"))
        assertEquals("wgs84", CommonUtils.getVendorCoordinateType(MapVendor.GOOGLE))

        // A null context gives null before any location lookup.
        assertNull(LocationUtils.getLastLatLng(null))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A fix stamped 1 ms after the epoch is still returned, so its age is not checked on this
        // path.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(
            LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 31.2; longitude = 121.5; time = 1 })
        val last = LocationUtils.getLastLatLng(app)
        assertEquals(31.2 to 121.5, last.latitude to last.longitude)
    }

    @Test
    fun rpcCallbacksRouteToTheirHandlers() {
        val seen = mutableListOf<String>()
        val callback = object : RpcCallbackAdapter<String>() {
            override fun handleSuccess(response: String) { seen.add("ok $response") }
            override fun handleFailure(e: IOException) { seen.add("fail ${e.message}") }
        }
        callback.onSuccess("r")
        callback.onFailure(IOException("down"))
        // Each entry point reaches its own handler, in call order.
        assertEquals(listOf("ok r", "fail down"), seen)
    }
}
