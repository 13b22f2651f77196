package com.didi.tools.performance;

/**
 * 应用程序信息类
 * <p>
 * 该类是一个顶级类，用于存储应用程序的基本信息。
 * 主要功能：
 * 1. 提供应用程序的包名和构建信息
 * 2. 提供应用程序的版本信息
 * 3. 提供调试模式标识
 * 4. 存储应用程序的构建类型
 * <p>
 *  该类包含以下常量：
 * - PACKAGE_NAME：应用程序的包名
 * - DEBUG：调试模式标识
 * - BUILD_TYPE：构建类型（如 debug、release）
 * - VERSION_CODE：应用程序的版本号
 * - VERSION_NAME：应用程序的版本名称
 *
 */

public final class AppInfo {
    // APPLICATION ID
    public static final String PACKAGE_NAME = "com.didi.tools.performance";
    /**
     * These are compile-time constants that javac inlines into callers, so changing one requires
     * recompiling the code that reads it.
     */
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    // Version code
    public static final int VERSION_CODE = 1;
    // Version name
    public static final String VERSION_NAME = "1.0";

}
