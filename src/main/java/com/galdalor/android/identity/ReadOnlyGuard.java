/*
 * Guards an observable property so that any change attempted while the options are read-only
 * throws instead of applying.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ReadOnlyGuard extends ObservableProperty {
   final RendererOptions options;

   public ReadOnlyGuard(Object initialValue, RendererOptions options) {
      super(initialValue);
      this.options = options;
   }

   @Override
   public boolean beforeChange(@NotNull KProperty property, Object oldValue, Object newValue) {
      Intrinsics.checkNotNullParameter(property, "property");
      // Checked on each change, so the options can become read-only after construction; otherwise
      // returning true lets the change proceed.
      if (this.options.isReadOnly()) {
         throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
      } else {
         return true;
      }
   }
}
