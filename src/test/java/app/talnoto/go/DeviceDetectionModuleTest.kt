/*
 * Tests the DeviceDetection module as JavaScript reaches it once the app has started. The helper
 * launches MainActivity, finds the module under its JavaScript name in the context the start
 * created, and returns what its promise got. One test walks the shared zebraRuleCases; the other
 * forces a rejection.
 */
package app.talnoto.go

import android.os.Looper
import com.facebook.react.bridge.Promise
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class DeviceDetectionModuleTest {
    /** JavaScript's NativeModules.DeviceDetection.isZebraDevice() after the app's start: the value resolved, or the code rejected. */
    private fun isZebraDevice(): Any? {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The start posts the context's creation, so until this idle currentReactContext is null
        // and the lookup below throws.
        shadowOf(Looper.getMainLooper()).idle()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val module = app.reactNativeHost.reactInstanceManager.currentReactContext!!.getNativeModule("DeviceDetection") as DeviceDetectionModule
        var answer: Any? = null
        // The answer is read right after the call, so a promise settled later would leave it null.
        module.isZebraDevice(object : Promise {
            override fun resolve(value: Any?) {
                answer = value
            }

            override fun reject(code: String, message: String, throwable: Throwable) {
                answer = code
            }
        })
        return answer
    }

    @Test
    fun answersByManufacturerAndModel() {
        for ((manufacturer, model, isZebra) in zebraRuleCases) {
            ShadowBuild.setManufacturer(manufacturer)
            ShadowBuild.setModel(model)
            assertEquals("$manufacturer $model", isZebra, isZebraDevice())
        }
    }

    @Test
    fun rejectsWithErrorWhenCheckThrows() {
        ShadowBuild.setManufacturer(null)
        assertEquals("ERROR", isZebraDevice())
    }
}
