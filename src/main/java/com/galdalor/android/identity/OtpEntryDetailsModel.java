/*
 * Immutable value of six fields: a channel model, counts for attempts, resends, resend delay and
 * length, and an optional error text. It supports copying with chosen fields replaced, equality
 * and hashing over all six fields, and writing to a Parcel that CREATOR reads back.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class OtpEntryDetailsModel implements Parcelable {
    /**
     * Checked non-null in both the constructor and copy, so hashCode calls it with no null check.
     */
    @NotNull
    private final OtpChoiceModel otpChannel;
    private final int attemptsRemaining;
    private final int resendsRemaining;
    private final int resendDelay;
    private final int otpLength;
    /**
     * The only nullable field. hashCode counts null as 0, and writeToParcel passes it to
     * writeString unchanged.
     */
    @Nullable
    private final String error;
    /**
     * Rebuilds instances from a Parcel, so its read order has to match writeToParcel.
     */
    @NotNull
    public static final Parcelable.Creator<OtpEntryDetailsModel> CREATOR = new OtpEntryDetailsModelCreator();

    public OtpEntryDetailsModel(@NotNull OtpChoiceModel otpChannel, int attemptsRemaining, int resendsRemaining, int resendDelay, int otpLength, @Nullable String error) {
        Intrinsics.checkNotNullParameter(otpChannel, "otpChannel");
        this.otpChannel = otpChannel;
        this.attemptsRemaining = attemptsRemaining;
        this.resendsRemaining = resendsRemaining;
        this.resendDelay = resendDelay;
        this.otpLength = otpLength;
        this.error = error;
    }

    @NotNull
    public final OtpChoiceModel getOtpChannel() {
        return this.otpChannel;
    }

    public final int getAttemptsRemaining() {
        return this.attemptsRemaining;
    }

    public final int getResendsRemaining() {
        return this.resendsRemaining;
    }

    public final int getResendDelay() {
        return this.resendDelay;
    }

    public final int getOtpLength() {
        return this.otpLength;
    }

    @Nullable
    public final String getErrorMessage() {
        return this.error;
    }

    /**
     * Each set bit of mask keeps the instance's own value for one field instead of the argument: 1
     * channel, 2 attempts, 4 resends, 8 delay, 16 length, 32 error. For example, mask 6 keeps
     * attempts and resends and takes the other four from the arguments. The last parameter is
     * never read.
     */
    public static OtpEntryDetailsModel copyWithDefaults(OtpEntryDetailsModel instance, OtpChoiceModel otpChannel, int attemptsRemaining, int resendsRemaining, int resendDelay, int otpLength, String errorMessage, int mask, Object instance2) {
        return instance.copy((mask & 1) != 0 ? instance.otpChannel : otpChannel, (mask & 2) != 0 ? instance.attemptsRemaining : attemptsRemaining, (mask & 4) != 0 ? instance.resendsRemaining : resendsRemaining, (mask & 8) != 0 ? instance.resendDelay : resendDelay, (mask & 16) != 0 ? instance.otpLength : otpLength, (mask & 32) != 0 ? instance.error : errorMessage);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order is the channel first, then the four ints in field order, then the error. Any
        // reader must consume them in the same order.
        this.otpChannel.writeToParcel(out, flags);
        out.writeInt(this.attemptsRemaining);
        out.writeInt(this.resendsRemaining);
        out.writeInt(this.resendDelay);
        out.writeInt(this.otpLength);
        out.writeString(this.error);
    }

    /**
     * Returns the same field as getAttemptsRemaining. The Count and Value getters below likewise
     * duplicate earlier getters, as getError duplicates getErrorMessage.
     */
    public final int getAttemptsRemainingCount() {
        return this.attemptsRemaining;
    }

    public final int getResendsRemainingCount() {
        return this.resendsRemaining;
    }

    @NotNull
    public final OtpChoiceModel getOtpChannelValue() {
        return this.otpChannel;
    }

    public final int getResendDelayCount() {
        return this.resendDelay;
    }

    public final int getOtpLengthCount() {
        return this.otpLength;
    }

    @Nullable
    public final String getError() {
        return this.error;
    }

    @NotNull
    public final OtpEntryDetailsModel copy(@NotNull OtpChoiceModel otpChannel, int attemptsRemaining, int resendsRemaining, int resendDelay, int otpLength, @Nullable String error) {
        // Takes all six values explicitly; partial copies go through copyWithDefaults.
        Intrinsics.checkNotNullParameter(otpChannel, "otpChannel");
        return new OtpEntryDetailsModel(otpChannel, attemptsRemaining, resendsRemaining, resendDelay, otpLength, error);
    }

    @Override
    @NotNull
    public String toString() {
        return "OtpEntryDetailsModel(otpChannel=" + this.otpChannel + ", attemptsRemaining=" + this.attemptsRemaining + ", resendsRemaining=" + this.resendsRemaining + ", resendDelay=" + this.resendDelay + ", otpLength=" + this.otpLength + ", error=" + this.error + ')';
    }

    @Override
    public int hashCode() {
        int result = this.otpChannel.hashCode();
        // Folds fields in declaration order with multiplier 31. For example, channel hash h,
        // attempts 3 and resends 2 give (h*31 + 3)*31 + 2 before the remaining fields. Overflow
        // wraps silently.
        result = (result * 31 + this.attemptsRemaining) * 31 + this.resendsRemaining;
        result = (result * 31 + this.resendDelay) * 31 + this.otpLength;
        result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OtpEntryDetailsModel)) {
            return false;
        } else {
            OtpEntryDetailsModel otherModel = (OtpEntryDetailsModel)other;
            // Fields are compared in declaration order: the channel and error through areEqual,
            // which accepts null, and the ints by value.
            if (!Intrinsics.areEqual(this.otpChannel, otherModel.otpChannel)) {
                return false;
            } else if (this.attemptsRemaining != otherModel.attemptsRemaining) {
                return false;
            } else if (this.resendsRemaining != otherModel.resendsRemaining) {
                return false;
            } else if (this.resendDelay != otherModel.resendDelay) {
                return false;
            } else if (this.otpLength != otherModel.otpLength) {
                return false;
            } else {
                return Intrinsics.areEqual(this.error, otherModel.error);
            }
        }
    }
}
