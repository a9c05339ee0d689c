/*
 * Gives React one native module, a new DeviceDetectionModule built on each context passed in.
 */
package app.talnoto.go

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

class DeviceDetectionPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = listOf(DeviceDetectionModule(reactContext))
}
