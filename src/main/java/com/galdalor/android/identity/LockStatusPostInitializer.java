/*
 * A one-argument function object that fills a LockStatusPost.Builder. It reads the journey-level
 * lock status from the captured params and translates it into the client model's LockStatus before
 * setting it on the builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.cardsclient2.model.LockStatusPost;
import com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LockStatusPostInitializer extends Lambda implements Function1 {
    final UpdateLockStatusParams lockStatusProvider;

    public LockStatusPostInitializer(UpdateLockStatusParams updateLockStatusParams) {
        super(1);
        this.lockStatusProvider = updateLockStatusParams;
    }

    public final void applyLockStatus(@NotNull LockStatusPost.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$LockStatusPost");
        LockStatus status = this.lockStatusProvider.getLockStatus();
        com.galdalor.android.client.gen2.cardsclient2.model.LockStatus postStatus;
        // Maps Locked to LOCKED and Unlocked to UNLOCKED. A null status makes this enum switch
        // throw NullPointerException.
        switch (status) {
            case Locked:
                postStatus = com.galdalor.android.client.gen2.cardsclient2.model.LockStatus.LOCKED;
                break;
            case Unlocked:
                postStatus = com.galdalor.android.client.gen2.cardsclient2.model.LockStatus.UNLOCKED;
                break;
            // Any other constant throws NoWhenBranchMatchedException, so adding a status to the
            // journey enum requires a new case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        builder.setLockStatus(postStatus);
    }

    @Override
    public Object invoke(Object o) {
        applyLockStatus((LockStatusPost.Builder) o);
        return Unit.INSTANCE;
    }
}
