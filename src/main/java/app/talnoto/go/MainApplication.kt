package app.talnoto.go

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost

class MainApplication : Application(), ReactApplication {
    override val reactNativeHost = object : ReactNativeHost(this) {}
}
