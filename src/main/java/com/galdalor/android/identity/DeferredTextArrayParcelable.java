/*
 * Combines a deferred text array with Parcelable, so a value resolved to CharSequence[] against a
 * Context can also travel in a Parcel.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.os.Parcelable;

import com.galdalor.deferredresources.DeferredTextArray;

import org.jetbrains.annotations.NotNull;

public interface DeferredTextArrayParcelable extends DeferredTextArray, Parcelable {
  @Override
  @NotNull
  CharSequence[] resolve(@NotNull Context context);
}
