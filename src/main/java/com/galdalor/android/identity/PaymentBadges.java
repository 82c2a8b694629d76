/*
 * Maps an upcoming payment to the badge type shown for its status. paymentBadgeType chooses which
 * rule applies: P2P transfers use their own status rules, external account-to-account transfers
 * use theirs, and every other payment uses the order status. In all three rules, an unknown or
 * missing status falls back to NEUTRAL.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.badge.Badge;
import com.galdalor.android.retail.journey.payments.upcoming.datasource.PaymentOrderStatus;
import com.galdalor.android.retail.journey.payments.upcoming.model.Cancelled;
import com.galdalor.android.retail.journey.payments.upcoming.model.Expired;
import com.galdalor.android.retail.journey.payments.upcoming.model.ExternalA2ATransferData;
import com.galdalor.android.retail.journey.payments.upcoming.model.Failed;
import com.galdalor.android.retail.journey.payments.upcoming.model.P2PTransferData;
import com.galdalor.android.retail.journey.payments.upcoming.model.PaymentStatus;
import com.galdalor.android.retail.journey.payments.upcoming.model.Pending;
import com.galdalor.android.retail.journey.payments.upcoming.model.Sent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentBadges {
    @NotNull
    public static final Badge.Type statusBadgeType(@NotNull PaymentOrderViewData $this$statusBadgeType) {
        Intrinsics.checkNotNullParameter($this$statusBadgeType, "<this>");
        PaymentOrderStatus status = $this$statusBadgeType.getStatus();
        int index;
        // A null status gets index -1, which matches no case, so it ends up at the NEUTRAL
        // default.
        if (status == null) {
            index = -1;
        } else {
            // The index comes from a lookup table keyed by the status ordinal. Only table values
            // 1, 2 and 3 select DANGER, NEUTRAL and SUCCESS; any other value gives NEUTRAL.
            index = PaymentOrderStatusSwitchMap.$SwitchMap$com$backbase$android$retail$journey$payments$upcoming$datasource$PaymentOrderStatus[status.ordinal()];
        }
        Badge.Type type;
        switch (index) {
            case 1: {
                type = Badge.Type.DANGER;
                break;
            }

            case 2: {
                type = Badge.Type.NEUTRAL;
                break;
            }

            case 3: {
                type = Badge.Type.SUCCESS;
                break;
            }

            default: {
                type = Badge.Type.NEUTRAL;
            }

        }

        return type;
    }

    @NotNull
    public static final Badge.Type externalA2AStatusBadge(@NotNull ExternalA2ATransferData $this$externalA2AStatusBadge) {
        Intrinsics.checkNotNullParameter($this$externalA2AStatusBadge, "<this>");
        // The instanceof checks mean a null status matches none of them and ends as NEUTRAL;
        // Cancelled gives NEUTRAL explicitly.
        PaymentStatus paymentStatus = $this$externalA2AStatusBadge.getPaymentStatus();
        Badge.Type type;
        if (paymentStatus instanceof Cancelled) {
            type = Badge.Type.NEUTRAL;
        } else if (paymentStatus instanceof Failed) {
            type = Badge.Type.DANGER;
        } else if (paymentStatus instanceof Sent) {
            type = Badge.Type.SUCCESS;
        } else {
            type = Badge.Type.NEUTRAL;
        }

        return type;
    }

    @NotNull
    public static final Badge.Type p2pStatusBadge(@NotNull P2PTransferData $this$p2pStatusBadge) {
        Intrinsics.checkNotNullParameter($this$p2pStatusBadge, "<this>");

        Badge.Type type;
        // Pending is tested first, and isPending() also triggers it, so a transfer flagged as
        // pending shows WARNING even when its status is Failed or Sent. The remaining checks
        // compare against the singleton instances by equality, so Expired maps to INFO.
        if (Intrinsics.areEqual($this$p2pStatusBadge.getPaymentStatus(), Pending.INSTANCE) || $this$p2pStatusBadge.isPending()) {
            type = Badge.Type.WARNING;
        } else if (Intrinsics.areEqual($this$p2pStatusBadge.getPaymentStatus(), Cancelled.INSTANCE)) {
            type = Badge.Type.NEUTRAL;
        } else if (Intrinsics.areEqual($this$p2pStatusBadge.getPaymentStatus(), Expired.INSTANCE)) {
            type = Badge.Type.INFO;
        } else if (Intrinsics.areEqual($this$p2pStatusBadge.getPaymentStatus(), Failed.INSTANCE)) {
            type = Badge.Type.DANGER;
        } else if (Intrinsics.areEqual($this$p2pStatusBadge.getPaymentStatus(), Sent.INSTANCE)) {
            type = Badge.Type.SUCCESS;
        } else {
            type = Badge.Type.NEUTRAL;
        }

        return type;
    }

    @NotNull
    public static final Badge.Type paymentBadgeType(@NotNull PaymentOrderViewData payment) {
        Intrinsics.checkNotNullParameter(payment, "payment");

        Badge.Type type;
        // P2P is tested before external A2A, so a payment that passes both checks is badged from
        // its P2P data.
        if (PaymentOrderTypes.isP2PTransfer(payment)) {
            P2PTransferData p2pTransferData = payment.getP2pTransferData();
            // Throws if the type check reports a P2P transfer but its transfer data is null.
            Intrinsics.checkNotNull(p2pTransferData);
            type = p2pStatusBadge(p2pTransferData);
        } else if (PaymentOrderTypes.isExternalA2ATransfer(payment)) {
            ExternalA2ATransferData externalTransferData = payment.getExternalA2ATransferData();
            Intrinsics.checkNotNull(externalTransferData);
            type = externalA2AStatusBadge(externalTransferData);
        } else {
            // Any other payment goes through the order status table in statusBadgeType.
            type = statusBadgeType(payment);
        }
        return type;
    }

}
