/*
 * Gates a feature on the device and the app. getSupportedAbis lists the device ABIs, versionCheck
 * needs the SDK level in range and the required ABI listed, and permissionCheck adds the
 * JvmtiConfig enable switch and rejects app versions on its blacklist.
 */
package com.didi.tools.jvmti.abi

import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.didi.tools.jvmti.config.JvmtiConfig
import com.didichuxing.security.safecollector.DeviceCollector

fun getSupportedAbis(): Array<String> {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.SUPPORTED_ABIS.isNotEmpty()) {
      return Build.SUPPORTED_ABIS
    }
    // Older devices only expose the primary and optional secondary ABI
    return if (!TextUtils.isEmpty(Build.CPU_ABI2)) {
      arrayOf(Build.CPU_ABI, Build.CPU_ABI2)
    } else {
      arrayOf(Build.CPU_ABI)
    }
}


fun versionCheck(minSdk: Int, maxSdk: Int, requireAbi: String): Boolean {
  // Both bounds are inclusive: with minSdk 21 and maxSdk 29, both SDK 21 and SDK 29 pass.
  return minSdk <= Build.VERSION.SDK_INT && maxSdk >= Build.VERSION.SDK_INT
      && getSupportedAbis().contains(requireAbi)
}

fun permissionCheck(
    minSdk: Int, maxSdk: Int,
    requireAbi: String, context: Context
): Boolean {
  return versionCheck(minSdk, maxSdk, requireAbi)
      && JvmtiConfig.isEnabled()
      && !JvmtiConfig.blackList.contains(DeviceCollector.getAppVersion(context))
}
