/*
 * Parcelable wrapper of one nullable string, written as a single string and rebuilt through
 * CREATOR; Builder collects the text mutably, and build creates a new immutable instance.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableText implements Parcelable {

    public ParcelableText(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    private final String text;

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Override
    public int describeContents() {
        // 0 marks that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeString accepts null, so a null text is written as is.
        out.writeString(this.text);
    }

    @NotNull
    final public static Parcelable.Creator<ParcelableText> CREATOR = new SingleStringParamsCreator();

    public static final class Builder {
        @Nullable
        private String text;

        @Nullable
        public final String getText() {
            return this.text;
        }

        public final void setText(@Nullable String text) {
            this.text = text;
        }

        /**
         * Each call returns a new instance holding the text at that moment; later setText calls do
         * not affect it, and unset text gives null.
         */
        @NotNull
        public final ParcelableText build() {
            return new ParcelableText(this.text);
        }
    }
}
