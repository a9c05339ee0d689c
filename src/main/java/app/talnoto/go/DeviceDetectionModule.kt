/*
 * Exposes to JavaScript, under the name from getName, a promise that resolves to whether the build
 * manufacturer and model strings match the scanner-hardware patterns, or rejects with code ERROR
 * if reading or matching throws.
 */
package app.talnoto.go

import android.os.Build
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class DeviceDetectionModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "DeviceDetection"
    }

    @ReactMethod
    fun isZebraDevice(promise: Promise) {
        try {
            // The manufacturer is lowercased for substring matching and the model uppercased for
            // prefix matching, so a model reported as "tc52" becomes "TC52" and passes the TC
            // prefix test.
            val manufacturer = Build.MANUFACTURER.lowercase()
            val model = Build.MODEL.uppercase()
            
            // Only check if it's a Zebra hardware device
            val isZebra = manufacturer.contains("zebra") ||
                         manufacturer.contains("symbol") ||
                         model.startsWith("TC") || // Zebra TC series
                         model.startsWith("MC")    // Zebra MC series

            promise.resolve(isZebra)
        } catch (e: Exception) {
            promise.reject("ERROR", "Failed to detect device type", e)
        }
    }
}
