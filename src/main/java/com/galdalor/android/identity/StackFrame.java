package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

/**
 * Frames form a chain toward the caller. Walk getCallerFrame until it returns null.
 */
public interface StackFrame {
   /**
    * Returns caller frame.
    *
    * @return caller frame or null if there is no caller.
    */
   @Nullable
   StackFrame getCallerFrame();

   /**
    * Returns StackTraceElement of this frame, or null if it cannot be resolved.
    */
   @Nullable
   StackTraceElement getStackTraceElement();
}
