/*
 * Forwards reports to Omega.trackEvent unchanged. The one-argument report sends every map under a
 * single fixed event key, so its callers choose only the map contents. The public constants are
 * fixed strings exposed for callers.
 */
package com.didi.tools.jvmti.report

import com.didichuxing.omega.sdk.Omega

object CoreReporter : Reporter {
  private const val REPORT_KEY = "tech_jvmti_apm"

  const val JVMTI_STATE = "jvmti_state"

  const val ENABLE = "enable"
  const val DISABLE = "disable"

  const val ABILITY_COVERAGE_STATE = "ability_coverage_state"
  const val ABILITY_COVERAGE_COMPRESS_SIZE = "ability_coverage_compress_size"
  const val ABILITY_COVERAGE_CLASS_INFO = "ability_coverage_class_info"
  const val ABILITY_COVERAGE_VERSION = "ability_coverage_version"

  const val INFO = "info"
  const val ERROR = "error"

  override fun report(key: String, info: Map<String, Any>) {
    Omega.trackEvent(key, info)
  }

  fun report(value: Map<String, Any>) {
    report(REPORT_KEY, value)
  }
}
