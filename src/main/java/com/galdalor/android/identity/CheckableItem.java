/*
 * Item with a mutable integer id and a nullable Boolean checked flag.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public interface CheckableItem {
   int getId();

   @Nullable
   Boolean getChecked();

   void setId(int id);

   void setChecked(@Nullable Boolean checked);
}
