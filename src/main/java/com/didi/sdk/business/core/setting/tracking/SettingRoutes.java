/*
 * String constants naming settings routes and pages, declared on an interface so they are
 * implicitly public static final.
 */
package com.didi.sdk.business.core.setting.tracking;

public interface SettingRoutes {
    String h5EntranceUrl = "h5_entrance_url";
    String entranceActivity = "hhdriver_entrance_activity";
    String personalListPage = "hhdriver_setting_gb_personal_list";
}
