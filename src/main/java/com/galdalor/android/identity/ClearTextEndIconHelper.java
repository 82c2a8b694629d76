/*
 * Adds nothing to its superclass beyond a public constructor that passes the layout through.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class ClearTextEndIconHelper extends com.google.android.material.textfield.h {
   public ClearTextEndIconHelper(@NonNull com.google.android.material.textfield.g layout) {
      super(layout);
   }
}
