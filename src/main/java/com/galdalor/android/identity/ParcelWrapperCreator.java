package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelWrapperCreator implements Parcelable.Creator<ActivateCardCvvExitParams> {

  @Override
  @NotNull
  public final ActivateCardCvvExitParams createFromParcel(@NotNull Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // The parcel holds only a CardItem2, so the writer must write exactly one CardItem2.
    return new ActivateCardCvvExitParams(CardItem2.CREATOR.createFromParcel(parcel));
  }

  @Override
  @NotNull
  public final ActivateCardCvvExitParams[] newArray(int size) {
    return new ActivateCardCvvExitParams[size];
  }
}
