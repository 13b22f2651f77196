/*
 * Holds the download module's compile-time constants: log tag, local file and folder names, update
 * endpoint paths, hosts for three environments, a polling interval, and numeric and string error
 * codes.
 */
package com.didichuxing.pkg.download.config

object PkgConstant {
    //打印TAG
    const val LOG_NAME = "pkgdownload"

    //安装包存储路径
    const val LOCAL_ZIP_NAME = "pkgs.zip"

    //安装包列表配置存储路径
    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"

    //安装包存储文件夹名
    const val CACHE_DIR = "pkgdownload"

    //临时文件存储文件夹名
    const val TEMP_CACHE_DIR = "pkgsdownload_temp"

    //更新安装包接口
    const val UPDATE_API_URL = "/pkgs/getUpdates"

    //线上域名
    const val UPDATE_HOST = "https://offline-pkg.example"

    //开发&灰度地址
    const val UPDATE_HOST_PRE = "https://offline-pkg-pre.example"

    //debug地址
    const val UPDATE_HOST_DEBUG = "https://offline-pkg-dev.example"

    //debug接口地址
    const val DEBUG_API_URL = "/debug"

    //轮询时长
    const val INTERVAL = 60

    /**
     * The error codes are all negative and all distinct, so one Int identifies the failure kind;
     * the four codes from -39977 down to -39980 are consecutive.
     */
    const val ERROR_HIT_ZIP_NO_LATEST = -49977
    const val ERROR_MERGE_ZIP_CODE = -59977
    const val ERROR_SDK_INIT_CODE = -19977
    const val HTTP_ERROR_CODE = -9977
    const val ERROR_IO_ZIP_CODE = -29977
    const val ERROR_DELETE_ZIP = -39977
    const val ERROR_HIT_ZIP = -39978
    const val ERROR_HIT_MAGIC_EXCEPTION = -39979
    const val ERROR_HIT_ZIP_NO_EXISTS = -39980
    const val ERROR_UNZIP = -69977

    const val ERROR_IO_ZIP = "error_io_zip"
    const val ERROR_MERGE_ZIP = "error_merge_zip"
}
