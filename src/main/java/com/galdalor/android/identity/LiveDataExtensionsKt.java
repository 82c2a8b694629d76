/*
 * Exposes a LiveData as MutableLiveData by a plain cast; the argument must really be a
 * MutableLiveData, otherwise a ClassCastException is thrown.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class LiveDataExtensionsKt {
   @NotNull
   public static final <T> MutableLiveData<T> asMutableLiveData(@NotNull LiveData<T> $this$asMutableLiveData) {
      Intrinsics.checkNotNullParameter($this$asMutableLiveData, "<this>");
      return (MutableLiveData)$this$asMutableLiveData;
   }
}
