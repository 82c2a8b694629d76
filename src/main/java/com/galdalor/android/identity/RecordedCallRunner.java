/*
 * Sets the recorder's range to start and end before running the block, so the block runs with that
 * range already in place.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public class RecordedCallRunner {
  public <T> void recordCall(@NotNull Recording.Recorder callRecorder, int start, int end,  @NotNull Function0 block) throws ClassNotFoundException {
    Intrinsics.p(callRecorder, "callRecorder");
    Intrinsics.p(block, "block");
    callRecorder.setRange(start, end);
    block.invoke();
  }
}
