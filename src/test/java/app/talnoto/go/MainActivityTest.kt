/*
 * Robolectric tests of MainActivity over the React stubs. They read what JavaScript would have
 * received from the context's recorded calls, taking emit calls by event name for scan and
 * device-check payloads. Each test method gets one context, so calls from several launches in a
 * test pile up in the same list.
 */
package app.talnoto.go

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.facebook.react.bridge.WritableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Manufacturer, model, and whether the rule takes them for a Zebra device. */
val zebraRuleCases = listOf(
    Triple("Zebra Technologies", "ET40", true), Triple("SYMBOL", "WT41", true),
    Triple("Google", "tc52", true), Triple("Google", "mc9300", true), Triple("Google", "Pixel 8", false),
)

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup()

    // The context exists only once the looper has run the start's post, so callers idle first.
    private fun jsCalls() = (app as MainApplication).reactNativeHost.reactInstanceManager.currentReactContext!!.jsCalls

    // Keeps emit calls whose first argument is the event name and returns their payloads in
    // sending order.
    private fun events(name: String) = jsCalls()
        .filter { it.second == "emit" && it.third[0] == name }.map { it.third[1] as WritableMap }

    private fun scans() = events("app.talnoto.SCAN").map { it["scanData"] to it["labelType"] }

    @Test
    fun startRunsMainComponent() {
        assertTrue(app is MainApplication)
        assertEquals(MainActivity::class.java.name, app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
        launch()
        looper.idle()
        assertEquals(Triple("AppRegistry", "runApplication", listOf("main")), jsCalls().first())
    }

    @Test
    fun scansReachJavaScriptInOrderUntilDestroy() {
        val activity = launch()
        looper.idle()
        app.sendBroadcast(scanIntent("5012345678900", "EAN13"))
        app.sendBroadcast(scanIntent("ABC-123", "CODE128"))
        looper.idle()
        assertEquals(listOf("5012345678900" to "EAN13", "ABC-123" to "CODE128"), scans())
        activity.pause().stop().destroy()
        app.sendBroadcast(scanIntent("late", "EAN8"))
        looper.idle()
        // The destroyed activity must no longer receive, so the late scan adds no third event.
        assertEquals(2, scans().size)
    }

    @Test
    fun scanBeforeReactContextArrivesOnRetry() {
        // DataWedge's scan, delivered at the activity's first idle, before the React context that the start posted
        Handler(Looper.getMainLooper()).post {
            // Calls the activity's receiver directly; single() fails unless exactly one is
            // registered when this runs.
            shadowOf(app).registeredReceivers.single().broadcastReceiver.onReceive(app, scanIntent("early", "QR"))
        }
        launch()
        assertEquals(emptyList<Any>(), scans())
        // Half a second lets the activity retry and deliver the held scan once the context exists.
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(listOf("early" to "QR"), scans())
    }

    @Test
    fun deviceCheckOncePerActivityByRule() {
        for ((manufacturer, model, isZebra) in zebraRuleCases) {
            ShadowBuild.setManufacturer(manufacturer)
            ShadowBuild.setModel(model)
            val activity = launch()
            looper.idleFor(Duration.ofMillis(500))
            // Pause and resume must send no further check; the count at the end allows one per
            // launch.
            activity.pause().resume()
            looper.idleFor(Duration.ofSeconds(1))
            // last() picks this launch's event among earlier ones; WritableMap is a LinkedHashMap
            // here, so it equals a plain map.
            assertEquals(mapOf("isZebra" to isZebra, "manufacturer" to manufacturer, "model" to model), events("app.talnoto.DEVICE_CHECK").last())
        }
        assertEquals(zebraRuleCases.size, events("app.talnoto.DEVICE_CHECK").size)
    }

    @Test
    fun backMovesTaskToBackOnlyUpToAndroid11() {
        val activity = launch().get()
        val sdk = Build.VERSION.SDK_INT
        // Sets Android 11 (R) for one back press, restoring the real level in finally so later
        // tests see it.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
        try {
            activity.onBackPressed()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
