package com.galdalor.android.identity;

import android.widget.TextView;

import com.galdalor.android.design.icon.IconButtonLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up text_below again on every call. findViewById returns null if the layout has no such
 * view.
 */
public final class TextBelowViewProvider extends Lambda<TextView> implements Function0<TextView> {
   final IconButtonLayout layout;

   public TextBelowViewProvider(IconButtonLayout layout) {
      super(0);
      this.layout = layout;
   }

   @Override
   public final TextView invoke() {
      return (TextView)this.layout.findViewById(com.galdalor.android.design.R.id.text_below);
   }
}
