/*
 * Closed set of transaction states, each a parcelable singleton object, so a status can be passed
 * through a Bundle and matched exhaustively with when.
 */
package com.galdalor.android.retail.journey.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the possible transaction status
 */
public sealed class Status : Parcelable {

    @Parcelize
    public object Draft : Status()

    @Parcelize
    public object Entered : Status()

    @Parcelize
    public object Ready : Status()

    @Parcelize
    public object Accepted : Status()

    @Parcelize
    public object Processed : Status()

    @Parcelize
    public object Rejected : Status()

    @Parcelize
    public object Cancelled : Status()

    @Parcelize
    public object CancellationPending : Status()

    @Parcelize
    public object ConfirmationPending : Status()

    @Parcelize
    public object ConfirmationDeclined : Status()
}
