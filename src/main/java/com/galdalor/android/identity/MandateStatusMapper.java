/*
 * Maps a remote mandate status string to MandateStatusItem, with map as the untyped entry point
 * that casts its argument to String.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.sdd.domain.model.MandateStatusItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MandateStatusMapper implements ValueMapper {

    @Override
    public Object map(Object obj) {
        return toMandateStatus((String) obj);
    }

    @NotNull
    public MandateStatusItem toMandateStatus(@NotNull String remote) {
        Intrinsics.checkNotNullParameter(remote, "remote");
        // The hash picks a candidate and equals confirms it, so matching is exact and
        // case-sensitive: VALID, NEW and CANCELLED map directly, while valid or any other text
        // gives UNKNOWN.
        int hashCode = remote.hashCode();
        if (hashCode != -1031784143) {
            if (hashCode != 77184) {
                if (hashCode == 81434588 && remote.equals("VALID")) {
                    return MandateStatusItem.VALID;
                }
            } else if (remote.equals("NEW")) {
                return MandateStatusItem.NEW;
            }
        } else if (remote.equals("CANCELLED")) {
            return MandateStatusItem.CANCELLED;
        }
        return MandateStatusItem.UNKNOWN;
    }
}
