/*
 * Converts a remote active own-account setup response into the domain SetupOwnAccountItem. The
 * account id and mandate file reference are copied as they are, the IBAN is formatted for display,
 * and the mandate status string goes through the injected MandateStatusMapper.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.sdd.domain.model.MandateStatusItem;
import com.zaldedor.mobile.sdd.domain.model.SetupOwnAccountItem;
import com.galdalor.android.sddclient.model.response.SetupActiveOwnAccountRemote;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SetupOwnAccountMapper implements RemoteMapper {
    @NotNull
    private final MandateStatusMapper mandateStatusMapper;

    public SetupOwnAccountMapper(@NotNull MandateStatusMapper mandateStatusRemoteMapper) {
        Intrinsics.checkNotNullParameter(mandateStatusRemoteMapper, "mandateStatusRemoteMapper");
        this.mandateStatusMapper = mandateStatusRemoteMapper;
    }

    @Override
    public Object apply(Object remote) {
        // Generic entry point; a value of the wrong type throws ClassCastException.
        return map((SetupActiveOwnAccountRemote) remote);
    }

    @NotNull
    public SetupOwnAccountItem map(@NotNull SetupActiveOwnAccountRemote remote) {
        Intrinsics.checkNotNullParameter(remote, "remote");
        String ownAccountId = remote.getOwnAccountId();
        String iban = remote.getIban();
        String formattedIban = null;
        // A missing IBAN stays null instead of being formatted.
        if (iban != null) {
            formattedIban = FormattingUtils.formatIban(iban);
        }

        MandateStatusMapper mapper = this.mandateStatusMapper;
        String mandateStatus = remote.getMandateStatus();
        String status = mandateStatus;
        // A null status becomes the empty string, so the status mapper never gets null; how an
        // empty status maps is up to that mapper.
        if (mandateStatus == null) {
            status = "";
        }

        MandateStatusItem statusItem = mapper.toMandateStatus(status);
        String mandateFileReference = remote.getMandateFileReference();
        // The first constructor argument is always true for items made here; the id and file
        // reference are copied unchanged, nulls included.
        return new SetupOwnAccountItem(true, ownAccountId, formattedIban, statusItem, mandateFileReference);
    }
}
