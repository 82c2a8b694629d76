/*
 * A Provider2 whose provide narrows its result to NamedItem2, and which also exposes a Marker9
 * configuration.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface RetainedStateHolder extends Provider2 {
   @Override
   @NotNull
   NamedItem2 provide();

   @NotNull
   Marker9 getConfig();
}
