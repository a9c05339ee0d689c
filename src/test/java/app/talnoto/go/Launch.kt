/*
 * Runs the app as a device would, for its log rather than for asserts: it starts the activity
 * named by the launch intent, gives the main looper two seconds, sends each scan from the scans
 * property as DataWedge would, then pauses, stops and destroys the activity.
 */
package app.talnoto.go

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The app's start, doing Android's and DataWedge's part: mvn test -Dtest=Launch -Dscans=DATA:LABELTYPE,... */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(2))
        // An absent property gives no scans, and empty entries between commas are dropped.
        for (scan in System.getProperty("scans", "").split(',').filter { it.isNotEmpty() }) {
            // Only the first colon splits, so a label type may hold colons; an entry without a
            // colon throws.
            val (data, labelType) = scan.split(':', limit = 2)
            app.sendBroadcast(scanIntent(data, labelType))
            looper.idle()
        }
        activity.pause().stop().destroy()
    }
}

/** A scan as DataWedge broadcasts it. */
fun scanIntent(data: String, labelType: String) = Intent("app.talnoto.SCAN")
    .putExtra("com.symbol.datawedge.data_string", data)
    .putExtra("com.symbol.datawedge.label_type", labelType)
