// Stand-in for Expo's ReactActivityDelegateWrapper, served only as sources that need Gradle (see README).
package expo.modules

import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate

class ReactActivityDelegateWrapper(activity: ReactActivity, isNewArchitectureEnabled: Boolean, private val delegate: ReactActivityDelegate) :
    ReactActivityDelegate(activity, null) {
    /**
     * Forwards only onCreate; Expo's wrapper forwards every lifecycle call.
     */
    override fun onCreate(savedInstanceState: Bundle?) = delegate.onCreate(savedInstanceState)
}
