// Stand-in for React Native's DeviceEventManagerModule (see README): its JavaScript module, whose calls ReactContext records.
package com.facebook.react.modules.core

class DeviceEventManagerModule {
    interface RCTDeviceEventEmitter {
        fun emit(eventName: String, data: Any?)
    }
}
