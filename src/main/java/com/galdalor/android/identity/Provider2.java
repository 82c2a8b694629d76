/*
 * Contract for supplying a non-null NamedItem2, with a shared DefaultProvider instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface Provider2 {
   Provider2 DEFAULT = new DefaultProvider();

   @NotNull
   NamedItem2 provide();
}
