/*
 * Value object holding a map of extra string pairs, a notification type, a flow type and two
 * optional ids, passed between Android components as a Parcelable. equals, hashCode and toString
 * cover all five fields, and copy and copy$default build changed copies. writeToParcel writes the
 * fields in a fixed order, which CREATOR has to read back in the same order. Only the additions
 * map can be replaced after construction, since every other field is final.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldedor.mobile.common.model.NotificationType;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class OtpJourneyData implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<com.galdalor.android.identity.OtpJourneyData> CREATOR = new OtpJourneyDataCreator();
    @NotNull
    private Map<String, String> additions;
    @Nullable
    private final String arrangementId;
    @Nullable
    private final String accountReference;
    @NotNull
    private final NotificationType notificationType;
    @NotNull
    private final OtpFlowType2 otpFlowType;


    /**
     * Throws if any of the three non-null arguments is null, while the two ids may be null. The
     * map is stored as passed, by reference.
     */
    public OtpJourneyData(@NotNull Map<String, String> additions, @NotNull NotificationType notificationType, @NotNull OtpFlowType2 otpFlowType, @Nullable String arrangementId, @Nullable String accountRef) {
        Intrinsics.checkNotNullParameter(additions, "additions");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        this.additions = additions;
        this.notificationType = notificationType;
        this.otpFlowType = otpFlowType;
        this.arrangementId = arrangementId;
        this.accountReference = accountRef;
    }

    /**
     * Bits in mask pick which values come from the source instead of the arguments: 1 additions, 2
     * notificationType, 4 otpFlowType, 8 arrangementId, 16 accountReference. For example, 24 keeps
     * both ids and takes the map and both types from the arguments.
     */
    public static com.galdalor.android.identity.OtpJourneyData copy$default(com.galdalor.android.identity.OtpJourneyData otpJourneyData, Map map, NotificationType notificationType, OtpFlowType2 otpFlowType, String str, String str2, int mask, Object obj) {
        // Start from the caller's arguments; each mask bit that is set below replaces one of them
        // with the source's field.
        String str3 = str2;
        String str4 = str;
        OtpFlowType2 otpFlowType2 = otpFlowType;
        NotificationType notificationType2 = notificationType;
        Map map2 = map;
        if ((mask & 1) != 0) {
            map2 = otpJourneyData.additions;
        }
        if ((mask & 2) != 0) {
            notificationType2 = otpJourneyData.notificationType;
        }
        if ((mask & 4) != 0) {
            otpFlowType2 = otpJourneyData.otpFlowType;
        }
        if ((mask & 8) != 0) {
            str4 = otpJourneyData.arrangementId;
        }
        if ((mask & 16) != 0) {
            str3 = otpJourneyData.accountReference;
        }
        // Always goes through copy, so the null checks apply to the merged values.
        return otpJourneyData.copy(map2, notificationType2, otpFlowType2, str4, str3);
    }

    @NotNull
    public final Map<String, String> getAdditions() {
        return this.additions;
    }

    @NotNull
    public final NotificationType getNotificationType() {
        return this.notificationType;
    }

    @NotNull
    public final OtpFlowType2 getOtpFlowType() {
        return this.otpFlowType;
    }

    @Nullable
    public final String getArrangementId() {
        return this.arrangementId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Nullable
    public final String getAccountReference() {
        return this.accountReference;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof com.galdalor.android.identity.OtpJourneyData)) {
            return false;
        }
        com.galdalor.android.identity.OtpJourneyData otpJourneyData = (com.galdalor.android.identity.OtpJourneyData) obj;
        if (!Intrinsics.areEqual(this.additions, otpJourneyData.additions)) {
            return false;
        }
        // notificationType is compared by reference, while the other fields use a null-tolerant
        // equality check.
        if (this.notificationType != otpJourneyData.notificationType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otpFlowType, otpJourneyData.otpFlowType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrangementId, otpJourneyData.arrangementId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountReference, otpJourneyData.accountReference)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final com.galdalor.android.identity.OtpJourneyData copy(@NotNull Map<String, String> additions, @NotNull NotificationType notificationType, @NotNull OtpFlowType2 otpFlowType, @Nullable String arrangementId, @Nullable String accountRef) {
        Intrinsics.checkNotNullParameter(additions, "additions");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        return new com.galdalor.android.identity.OtpJourneyData(additions, notificationType, otpFlowType, arrangementId, accountRef);
    }


    @Override
    public int hashCode() {
        // Folds the field hashes in field order with the multiplier 31, and a null id adds 0. With
        // both ids null, the result is ((a*31+n)*31+f)*31*31, where a, n and f are the hashes of
        // the map, the notification type and the flow type; int overflow wraps around.
        int hashCode = (this.additions.hashCode() * 31) + this.notificationType.hashCode();
        int hashCode2 = (hashCode * 31) + this.otpFlowType.hashCode();
        String str = this.arrangementId;
        int i = 0;
        int hashCode3 = (hashCode2 * 31) + (str == null ? 0 : str.hashCode());
        String str2 = this.accountReference;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return (hashCode3 * 31) + i;
    }

    @Override
    @NotNull
    public String toString() {
        return "OtpJourneyData(additions=" + this.additions + ", notificationType=" + this.notificationType + ", otpFlowType=" + this.otpFlowType + ", arrangementId=" + this.arrangementId + ", accountReference=" + this.accountReference + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Map<String, String> map = this.additions;
        // The size goes first so the reader knows how many pairs follow, and each pair is then
        // written as key, then value.
        out.writeInt(map.size());
        for (Map.Entry next : map.entrySet()) {
            out.writeString((String) next.getKey());
            out.writeString((String) next.getValue());
        }
        // Written by constant name, so the reader has to turn the name back into the constant.
        out.writeString(this.notificationType.name());
        // The flow type goes as a nested Parcelable, using the same flags.
        out.writeParcelable(this.otpFlowType, flags);
        // writeString accepts null, so an absent id comes back as null after the round trip.
        out.writeString(this.arrangementId);
        out.writeString(this.accountReference);
    }

    /**
     * This accessor and the ones below return the same fields as the getters above.
     */
    @NotNull
    public final NotificationType getNotificationTypeValue() {
        return this.notificationType;
    }

    @NotNull
    public final OtpFlowType2 getOtpFlowTypeValue() {
        return this.otpFlowType;
    }


    /**
     * Throws on null; otherwise it replaces the stored map reference.
     */
    public final void setAdditions(@NotNull Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.additions = map;
    }

    @Nullable
    public final String getArrangementIdValue() {
        return this.arrangementId;
    }

    @Nullable
    public final String getAccountReferenceValue() {
        return this.accountReference;
    }

    @NotNull
    public final Map<String, String> getAdditionsMap() {
        return this.additions;
    }
}
