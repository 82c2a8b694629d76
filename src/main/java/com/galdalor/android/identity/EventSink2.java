/*
 * Single callback that accepts TravelNoticeDetailsSelectDestinationsExitParams, with params
 * declared non-null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface EventSink2 {
   void accept(@NotNull TravelNoticeDetailsSelectDestinationsExitParams params);
}
