// Stand-in for React Native's bridge, whose native maps load libreactnative.so (see README).
// No JavaScript runs: the context records each call that JavaScript would receive, in order.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import java.lang.reflect.Proxy

object Arguments {
    fun createMap() = WritableMap()
}

/**
 * A LinkedHashMap here, so tests read entries by key; React Native's WritableMap is an interface.
 */
class WritableMap : LinkedHashMap<String, Any?>() {
    fun putString(key: String, value: String?) {
        put(key, value)
    }

    fun putBoolean(key: String, value: Boolean) {
        put(key, value)
    }
}

open class ReactContext(base: Context) : ContextWrapper(base) {
    /** What JavaScript received: module, method and arguments of each call. */
    val jsCalls = mutableListOf<Triple<String, String, List<Any?>>>()
    private val nativeModules = mutableMapOf<String, NativeModule>()

    fun <T> getJSModule(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        callJS(type.simpleName, method.name, args.orEmpty().toList())
    })

    internal fun callJS(module: String, method: String, args: List<Any?>) {
        jsCalls += Triple(module, method, args)
        Log.i("ReactNativeJS", "$module.$method(${args.joinToString()})")
    }

    internal fun addNativeModule(module: NativeModule) {
        nativeModules[module.getName()] = module
    }

    /** The module that JavaScript reaches as NativeModules[name]. */
    fun getNativeModule(name: String) = nativeModules[name]
}

class ReactApplicationContext(context: Context) : ReactContext(context)

interface NativeModule {
    fun getName(): String
}

/**
 * Keeps no context, unlike React Native's, which returns it from getReactApplicationContext().
 */
abstract class ReactContextBaseJavaModule(reactContext: ReactApplicationContext) : NativeModule

annotation class ReactMethod

interface Promise {
    fun resolve(value: Any?)

    fun reject(code: String, message: String, throwable: Throwable)
}
