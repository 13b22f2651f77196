/*
 * Supplies a map from classes to their Scene objects.
 */
package com.didi.sdk.app.scene

/**
 * 提供以类为键的场景映射表
 */
interface ISceneRegistry {
    fun getSceneMap(): Map<Class<*>, Scene>
}
