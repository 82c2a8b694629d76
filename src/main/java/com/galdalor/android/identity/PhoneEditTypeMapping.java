/*
 * Lookup array from PhoneEditType ordinals to case numbers for switch statements over that enum: 1
 * for Mobile, 2 for Landline, 0 for any other constant.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.userprofile.domain.model.PhoneEditType;

public abstract class PhoneEditTypeMapping {
   public static final int[] $SwitchMap$com$zaldedor$mobile$userprofile$domain$model$PhoneEditType;

   static {
      int[] switchMap = new int[PhoneEditType.values().length];
      // Each entry is guarded by NoSuchFieldError, so a constant absent at runtime leaves its slot
      // at 0 instead of failing class initialization.
      try {
         switchMap[PhoneEditType.Mobile.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[PhoneEditType.Landline.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$zaldedor$mobile$userprofile$domain$model$PhoneEditType = switchMap;
   }
}
