// Stand-in for React Native's host classes, whose library runs only on Android's native ABIs (see README).
// They do React Native's part on the JVM: the instance gets its context on the main looper and runs the component.
package com.facebook.react

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext

/** How an app hands its native modules to React. */
interface ReactPackage {
    fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule>
}

interface ReactApplication {
    val reactNativeHost: ReactNativeHost
    val reactHost: ReactHost? get() = null
}

interface ReactHost {
    val currentReactContext: ReactContext?
}

abstract class ReactNativeHost(private val application: Application) {
    val reactInstanceManager by lazy { ReactInstanceManager(application, getPackages()) }

    protected abstract fun getPackages(): List<ReactPackage>
}

class ReactInstanceManager(private val application: Application, private val packages: List<ReactPackage>) {
    var currentReactContext: ReactContext? = null
        private set

    /** The context comes after the start, as React Native has one only once its bundle has loaded. */
    fun runApplication(appKey: String) {
        // React Native builds its context on a background thread and its root view starts the
        // component; here both happen in one post to the main looper.
        Handler(Looper.getMainLooper()).post {
            val context = currentReactContext ?: ReactApplicationContext(application).also { created ->
                packages.flatMap { it.createNativeModules(created) }.forEach(created::addNativeModule)
                currentReactContext = created
            }
            context.callJS("AppRegistry", "runApplication", listOf(appKey))
        }
    }
}

open class ReactActivityDelegate(protected val activity: ReactActivity, private val mainComponentName: String?) {
    open fun onCreate(savedInstanceState: Bundle?) {
        mainComponentName?.let { (activity.application as ReactApplication).reactNativeHost.reactInstanceManager.runApplication(it) }
    }
}
