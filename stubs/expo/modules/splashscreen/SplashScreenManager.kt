// Stand-in for expo-splash-screen's SplashScreenManager (see README): no splash screen is drawn here.
package expo.modules.splashscreen

import android.app.Activity

object SplashScreenManager {
    fun registerOnActivity(activity: Activity) {}
}
