/*
 * Sets up performance tracking once per app in the main process: it reads stored switches into
 * static fields, detects how the app was launched, and starts SchemeManager. The switches are read
 * before saveConfig writes values from ConfigDefaults ten seconds later, so each start uses values
 * from an earlier run and new defaults show up on a later initialize. Launch mode detection writes
 * its results into LaunchTracker.launchInfo, which is shared with the launch tracking code.
 */
package com.didi.tools.performance.safety;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.didi.tools.performance.PerformanceConstants;
import com.didi.tools.performance.config.ConfigDefaults;
import com.didi.tools.performance.config.ConfigStore;
import com.didi.tools.performance.config.ProcessUtils;
import com.didi.tools.performance.launch.LaunchTracker;
import com.didi.tools.performance.scheme.SchemeManager;
import com.didi.tools.performance.scheme.log.TechLogger;
import com.didichuxing.security.safecollector.AppProcessInfo;
import com.peltelin.driver.util.SystemServiceUtil;

import java.util.List;
import java.util.Objects;

/**
 * 安全模式管理类
 * <p>
 *  该类用于管理应用程序的安全模式配置和初始化。
 * 主要功能：
 * 1. 在主进程中初始化安全模式
 * 2. 加载和保存安全模式的配置信息
 * 3. 读取页面和启动测速开关
 * 4. 读取网络配置
 * 5. 检测应用程序的启动模式
 *
 */
public class SafetyMode {

    /**
     * Set only when initialize runs in the main process; the config methods and detectLaunchMode
     * read it, so they must not run before that.
     */
    private Context appContext;
    /**
     * Static switches, so other code can read them without the instance; they keep their default
     * values until loadRemoteConfig runs in the main process.
     */
    public static String netConfig;
    /**
     * 页面速度启用标志
     */
    public static boolean pageSpeedEnable;

    /**
     * 启动速度启用标志
     */
    public static boolean launchSpeedEnable;

    /**
     * 私有构造函数，防止外部实例化
     */
    private SafetyMode() {
    }

    public void initialize(Context context) {
        String currentProcessName = ProcessUtils.currentProcessName(context);
        TechLogger.getInstance().info("runtime-page ", "SafetyMode initialize currentProcessName " + currentProcessName);
        // Other processes return here, so no config is loaded or written there and the static
        // switches keep their defaults.
        if (!currentProcessName.equals(AppProcessInfo.mainProcessName(context))) {
            return;
        }
        this.appContext = context;
        // Loading must follow the appContext assignment because both loading and launch detection
        // use it.
        loadRemoteConfig();
        // 初始化场景管理器
        SchemeManager.getInstance().initialize(this.appContext);
        commitConfig();

        // 10 秒后写回配置
        new Handler(Looper.getMainLooper()).postDelayed(() -> saveConfig(), 10 * 1000);
    }

    private void detectLaunchMode() {
        int launchMode;
        try {
            ActivityManager activityManager = (ActivityManager) SystemServiceUtil.getSystemService(appContext, Context.ACTIVITY_SERVICE);
            List<ActivityManager.AppTask> tasks;
            tasks = activityManager.getAppTasks();
            // With no tasks the start counts as self-launched (mode 3).
            if (tasks == null || tasks.isEmpty()) {
                launchMode = PerformanceConstants.LAUNCH_MODE_SELF;
            } else {
                ActivityManager.AppTask topActivity = tasks.get(0);
                if (topActivity.getTaskInfo() != null) {
                    String action = topActivity.getTaskInfo().baseIntent.getAction();
                    TechLogger.getInstance().info("runtime-page ", "SafetyMode initialize action " + action);
                    // Only the first task's base intent is checked: ACTION_MAIN gives mode 1; any
                    // other action, including a null one, gives mode 2.
                    if (Objects.equals(action, Intent.ACTION_MAIN)) {
                        launchMode = PerformanceConstants.LAUNCH_MODE_LAUNCH;
                    } else {
                        launchMode = PerformanceConstants.LAUNCH_MODE_PULL;
                    }
                } else {
                    launchMode = PerformanceConstants.LAUNCH_MODE_UNKNOWN;
                }
            }

        } catch (Exception e) {
            TechLogger.getInstance().error("runtime-page ", "SafetyMode initialize boosterMode error " + e.getMessage());
            launchMode = PerformanceConstants.LAUNCH_MODE_UNKNOWN;
        }
        // Importance is always stored as -1 alongside the mode and its label, e.g. mode 1 with the
        // label from launchModeName(1).
        LaunchTracker.launchInfo.put(PerformanceConstants.IMPORTANCE_KEY, -1);
        LaunchTracker.launchInfo.put(PerformanceConstants.LAUNCH_MODE_KEY, launchMode);
        LaunchTracker.launchInfo.put(PerformanceConstants.LAUNCH_MODE_NAME_KEY, PerformanceConstants.launchModeName(launchMode));
        TechLogger.getInstance().info("runtime-page ", "SafetyMode initialize 启动模式 " + PerformanceConstants.launchModeName(launchMode));
    }

    private void loadRemoteConfig() {
        pageSpeedEnable = ConfigStore.getInstance(appContext).getBoolean("page_speed_enable", false);
        launchSpeedEnable = ConfigStore.getInstance(appContext).getBoolean("launch_speed_enable", false);
        netConfig = ConfigStore.getInstance(appContext).getString("net_config", "");
        TechLogger.getInstance().info("runtime-page ", "SafetyMode initialize pageSpeedEnable " + pageSpeedEnable);
        TechLogger.getInstance().info("runtime-page ", "SafetyMode initialize launchSpeedEnable " + launchSpeedEnable);
        TechLogger.getInstance().info("runtime-page ", "SafetyMode initialize netConfig " + netConfig);
        // Launch mode detection runs as part of loading, after the switches are read.
        detectLaunchMode();
    }

    private void saveConfig() {
        // Writes defaults rather than the values just read, so stored values are replaced by
        // whatever ConfigDefaults returns at this point.
        ConfigStore.getInstance(appContext).putBoolean("page_speed_enable", ConfigDefaults.pageSpeedEnable());
        ConfigStore.getInstance(appContext).putBoolean("launch_speed_enable", ConfigDefaults.launchSpeedEnable());
        ConfigStore.getInstance(appContext).putString("net_config", ConfigDefaults.netConfig());
    }

    private void commitConfig() {
        ConfigStore.getInstance(appContext).commit();
    }


    public static SafetyMode getInstance(){
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is initialized on the first getInstance call, creating one instance lazily
     * under the JVM's class initialization guarantees.
     */
    private static class SingletonHolder {
        private static final SafetyMode INSTANCE = new SafetyMode();
    }
}
