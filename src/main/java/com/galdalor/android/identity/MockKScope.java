/*
 * Recording state that refuses to finish an every { } block in which no mocked call was recorded.
 * Otherwise it asks the recorder's factories for the next state.
 */
package com.galdalor.android.identity;

import io.mockk.MockKException;

import org.jetbrains.annotations.NotNull;

public final class MockKScope extends RecorderState {
   public MockKScope(@NotNull Recorder recorder) {
      super(recorder);
   }

   private final void checkCallsNotEmpty() {
      if (this.getRecorder().getCalls().isEmpty()) {
         throw new MockKException("Missing mocked calls inside every { ... } block: make sure the object inside the block is a mock", null);
      }
   }

   @Override
   @NotNull
   public RecordResult finishRecording() {
      // The check runs first, so an empty block fails here rather than moving on to the next
      // state.
      this.checkCallsNotEmpty();
      return (RecordResult)this.getRecorder().getFactories().getNextStateFactory().invoke(this.getRecorder());
   }
}
