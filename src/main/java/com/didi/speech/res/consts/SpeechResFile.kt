/*
 * Holds one shared constant: the root directory name for resources.
 */
package com.didi.speech.res.consts

/**
 * 资源文件key
 */
object SpeechResFile {
    const val RES_ROOT_DIR = "speech_res"
}
