/*
 * Declares four status checks, a merge test against another Playback, and clear, start and pause.
 */
package com.galdalor.android.identity;

public interface Playback {

  boolean isStopped();

  void clear();

  boolean isFinished();

  boolean isPending();

  boolean canMerge(Playback other);

  void start();

  boolean isRunning();

  void pause();
}
