// Stand-in for React Native's ReactActivity, whose library runs only on Android's native ABIs (see README).
// Java, so that Kotlin reads getMainComponentName() as the property mainComponentName.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {
  protected abstract String getMainComponentName();

  protected abstract ReactActivityDelegate createReactActivityDelegate();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // React Native's activity keeps one delegate and forwards every lifecycle call; this forwards
    // only onCreate.
    createReactActivityDelegate().onCreate(savedInstanceState);
  }

  /** No JavaScript back handler runs here, so back goes straight to the default. */
  @Override
  public void onBackPressed() {
    invokeDefaultOnBackPressed();
  }

  public void invokeDefaultOnBackPressed() {
    super.onBackPressed();
  }
}
