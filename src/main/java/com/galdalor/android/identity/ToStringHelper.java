package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ToStringHelper {
   private final Object instance;
   private final List values;

   /**
    * Only instance is kept, and it must be non-null.
    */
   public ToStringHelper(Object instance, Placeholder3 themeRequestBuilder2) {
      Objects.requireNonNull(instance);
      this.instance = instance;
      this.values = new ArrayList();
   }

   /**
    * The pair is formatted now, so later changes to value do not show. A null value prints as
    * "null".
    */
   @KeepForSdk
   @NonNull
   public ToStringHelper addValue(@NonNull String name, @Nullable Object value) {
      List values = this.values;
      Objects.requireNonNull(name);
      values.add(name + "=" + value);
      return this;
   }

   /**
    * Example output: Foo{a=1, b=null}, or Foo{} with no values. Anonymous classes have an empty
    * simple name.
    */
   @Override
   @KeepForSdk
   @NonNull
   public String toString() {
      StringBuilder builder = new StringBuilder(100);
      builder.append(this.instance.getClass().getSimpleName());
      builder.append('{');
      int size = this.values.size();

      for(int i = 0; i < size; ++i) {
         builder.append((String)this.values.get(i));
         if (i < size - 1) {
            builder.append(", ");
         }
      }

      builder.append('}');
      return builder.toString();
   }
}
