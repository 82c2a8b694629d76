/*
 * Three no-argument callback hooks, onStart, onUpdate and onFinish, which carry no data.
 */
package com.galdalor.android.identity;

public interface PhaseListener {

  void onStart();

  void onUpdate();

  void onFinish();
}
