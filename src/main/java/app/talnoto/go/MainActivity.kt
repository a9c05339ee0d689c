/*
 * Hosts the React root component and bridges native scanner input into JavaScript. A runtime
 * broadcast receiver, registered in onCreate and removed in onDestroy, turns each scan broadcast
 * into a device event of the same name. On the first onResume it schedules a single device-type
 * event. Both events go through sendEvent, which retries on the main looper until a React context
 * exists. The hardware test here repeats the one in DeviceDetectionModule, so the two must be
 * changed together.
 */
package app.talnoto.go

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.facebook.react.modules.core.DeviceEventManagerModule
import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager

class MainActivity : ReactActivity() {
    /**
     * Used for every log line in this activity, including device checks and event delivery, not
     * only for the receiver.
     */
    private val TAG = "DataWedgeReceiver"
    /**
     * Only onResume reads and sets this flag. A recreated activity is a new instance that starts
     * at false, so it runs the check again.
     */
    private var hasCheckedDevice = false

    /**
     * Logs every extra of any matched broadcast, but builds an event only for the scan action.
     * Missing data-string or label-type extras arrive as null and are put into the map as null
     * values.
     */
    private val dataWedgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Log.d(TAG, "Broadcast received: $action")
            
            // Log all extras
            intent.extras?.let { bundle ->
                for (key in bundle.keySet()) {
                    Log.d(TAG, "Extra: $key = ${bundle.get(key)}")
                }
            }
            
            if (action == "app.talnoto.SCAN") {
                val scanData = intent.getStringExtra("com.symbol.datawedge.data_string")
                val labelType = intent.getStringExtra("com.symbol.datawedge.label_type")
                
                Log.d(TAG, "Scan data: $scanData, type: $labelType")
                
                val params = Arguments.createMap().apply {
                    putString("scanData", scanData)
                    putString("labelType", labelType)
                }
                
                sendEvent("app.talnoto.SCAN", params)
            }
        }
    }

    /**
     * Looks up the current React context first through reactHost, then through the legacy
     * reactInstanceManager. It throws when both yield null, so a missing context and a failed emit
     * go down the same retry path with the same params map.
     */
    private fun sendEvent(eventName: String, params: WritableMap, retryCount: Int = 0) {
        try {
            // Try different ways to get the React context
            var context: ReactContext? = (application as? ReactApplication)?.let { app ->
                try {
                    // For newer versions with React Host
                    app.reactHost?.currentReactContext
                } catch (e: Exception) {
                    null
                }
            }

            // Reached when reactHost is absent, throws, or has no current context yet.
            if (context == null) {
                // Try legacy React instance manager
                try {
                    context = (application as? ReactApplication)?.reactNativeHost?.reactInstanceManager?.currentReactContext
                } catch (e: Exception) {
                    // Ignore
                }
            }

            if (context == null) {
                throw IllegalStateException("React context is null")
            }

            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                ?.emit(eventName, params)
            
            Log.d(TAG, "Event sent successfully: $eventName")
        } catch (e: Exception) {
            // Retries run for retryCount 0 to 9 with linear delays of 500, 1000 … 5000 ms, about
            // 27.5 s in total. If the attempt at retryCount 10 also fails, the event is logged and
            // dropped.
            if (retryCount < 10) {
                val delay = (retryCount + 1) * 500L
                Log.w(TAG, "React Native not ready, retry $retryCount in ${delay}ms: $eventName")
                
                // Retries always run on the main thread, whichever thread made the failed attempt.
                Handler(Looper.getMainLooper()).postDelayed({
                    sendEvent(eventName, params, retryCount + 1)
                }, delay)
            } else {
                Log.e(TAG, "Failed to send event after $retryCount retries: $eventName")
            }
        }
    }
    
    private fun isZebraDevice(): Boolean {
        val manufacturer = Build.MANUFACTURER.lowercase()
        val model = Build.MODEL.uppercase()

        // Matches the manufacturer by substring and the model by two-letter prefix, so any model
        // starting with "TC" or "MC" counts from any maker.
        return manufacturer.contains("zebra") ||
               manufacturer.contains("symbol") ||
               model.startsWith("TC") || // Zebra TC series
               model.startsWith("MC")    // Zebra MC series
    }

    private fun isDataWedgeInstalled(): Boolean {
        return try {
            // Flags 0 requests no extra package data. Only presence matters, and absence is
            // signalled by NameNotFoundException.
            packageManager.getPackageInfo("com.symbol.datawedge", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
    
    private fun checkAndNotifyDeviceType() {
        val isZebra = isZebraDevice()  // Hardware check
        val hasDataWedge = isDataWedgeInstalled()  // Software check
        
        Log.d(TAG, "Device check - Manufacturer: ${Build.MANUFACTURER}, Model: ${Build.MODEL}")
        Log.d(TAG, "Is Zebra hardware: $isZebra, Has DataWedge: $hasDataWedge, Valid Zebra: ${isZebra}")
        
        // Sends the raw manufacturer and model strings, not the case-normalized forms used for
        // matching.
        val params = Arguments.createMap().apply {
            putBoolean("isZebra", isZebra)  // Send hardware info
            putString("manufacturer", Build.MANUFACTURER)
            putString("model", Build.MODEL)
        }
        
        // Send immediately if React is ready, or we'll retry
        sendEvent("app.talnoto.DEVICE_CHECK", params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Splash registration comes before super.onCreate. Passing null means the saved instance
        // state is not restored into the activity.
        SplashScreenManager.registerOnActivity(this)
        super.onCreate(null)
        
        val filter = IntentFilter().apply {
            addAction("app.talnoto.SCAN")
            // Android matches an intent only if all its categories appear in the filter.
            // Broadcasts with no category or only DEFAULT therefore match.
            addCategory(Intent.CATEGORY_DEFAULT)
        }
        
        // From API 33 a runtime receiver can state its export flag. RECEIVER_EXPORTED lets
        // broadcasts sent by other apps reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(dataWedgeReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(dataWedgeReceiver, filter)
        }
        
        Log.d(TAG, "BroadcastReceiver registered for DataWedge scans")
    }

    override fun onResume() {
        super.onResume()
        if (!hasCheckedDevice) {
            hasCheckedDevice = true
            // The 500 ms delay gives React a head start. sendEvent's retries cover a slower
            // startup.
            Handler(Looper.getMainLooper()).postDelayed({
                checkAndNotifyDeviceType()
            }, 500)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws if the receiver is not registered, so a failure is logged
        // rather than crashing teardown.
        try {
            unregisterReceiver(dataWedgeReceiver)
            Log.d(TAG, "BroadcastReceiver unregistered")
        } catch (e: Exception) {
            Log.e(TAG, "Error unregistering receiver: ${e.message}")
        }
    }

    /**
     * Returns the name of the main component registered from JavaScript. This is used to schedule
     * rendering of the component.
     */
    override fun getMainComponentName(): String = "main"

    /**
     * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
     * which allows you to enable New Architecture with a single boolean flag [fabricEnabled]
     */
    override fun createReactActivityDelegate(): ReactActivityDelegate {

        return ReactActivityDelegateWrapper(
              this,
              true,
              object : DefaultReactActivityDelegate(
                  this,
                  mainComponentName,
                  DefaultNewArchitectureEntryPoint.fabricEnabled // fabricEnabled
              ){})
    }

    /**
     * Align the back button behavior with Android S
     * where moving root activities to background instead of finishing activities.
     */
    override fun invokeDefaultOnBackPressed() {
        // Up to API 30, moveTaskToBack(false) returns false when this activity is not the task
        // root, and only then does it fall through to finishing.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            if (!moveTaskToBack(false)) {
                // For non-root activities, use the default implementation to finish them.
                super.invokeDefaultOnBackPressed()
            }
            return
        }

        // Use the default back button implementation on Android S
        // because it's doing more than [Activity.moveTaskToBack] in fact.
        super.invokeDefaultOnBackPressed()
    }
}
