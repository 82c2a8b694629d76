/*
 * Rebuilds an EditableFieldParcel from a parcel by reading, in this order, the product parcelable,
 * the name of an AccountDetailsFieldEditorAttribute constant and one more string; the writer must
 * use the same order, and a name matching no constant makes valueOf throw
 * IllegalArgumentException.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorAttribute;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FieldEditorAttributeCreator implements Parcelable.Creator<EditableFieldParcel> {
   @Override
   @NotNull
   public final EditableFieldParcel createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      Parcelable product = parcel.readParcelable(EditableFieldParcel.class.getClassLoader());
      return new EditableFieldParcel(
         (ParcelableMarker2)product, AccountDetailsFieldEditorAttribute.valueOf(parcel.readString()), parcel.readString()
      );
   }

   @Override
   @NotNull
   public final EditableFieldParcel[] newArray(int size) {
      return new EditableFieldParcel[size];
   }
}
