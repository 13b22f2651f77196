package com.didi.sdk.app.scene

/**
 * A scene of the app that a registry maps a class to.
 */
class Scene(val name: String)
