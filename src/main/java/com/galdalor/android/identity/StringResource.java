/*
 * Describes text that depends on a quantity and is resolved against a Context with format
 * arguments. PluralResource implements it with an Android plurals resource id. It is Parcelable
 * and writes only that id. The id is its only state, so equals, hashCode and toString all use it.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.PluralsRes;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public interface StringResource {
    @NotNull
    String getQuantityText(@NotNull Context context, int quantity, @NotNull Object... objArr);

    final class PluralResource implements ParcelableFormatter {
        private final int resId;

        @NotNull
        public static final Parcelable.Creator<PluralResource> CREATOR = new IntParcelCreator();

        public PluralResource(@PluralsRes int resId) {
            this.resId = resId;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof PluralResource) && this.resId == ((PluralResource) obj).resId;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return Integer.hashCode(this.resId);
        }

        @Override
        @NotNull
        public String getQuantityText(@NotNull Context context, int quantity, @NotNull Object... objArr) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(objArr, "formatArgs");
            // getQuantityString picks the plural form for quantity under the current locale's
            // rules, then formats it with the arguments. The quantity is not a format argument: to
            // print "3 items", pass 3 both as quantity and in objArr. An unknown id throws
            // Resources.NotFoundException.
            String quantityString = context.getResources().getQuantityString(this.resId, quantity, Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNullExpressionValue(quantityString, "context.resources.getQuantityString(resId, quantity, *formatArgs)");
            return quantityString;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            return "Resource(resId=" + this.resId + ')';
        }

        @Override // android.os.Parcelable
        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Only the id is written, so CREATOR must read exactly one int back.
            parcel.writeInt(this.resId);
        }
    }
}
