/*
 * A view for the OTP authenticator that draws nothing itself: it keeps the contract passed to init
 * and forwards every prompt and result callback to an optional delegate. OtpViewEventEmitter sets
 * that delegate when the authenticator creates this view and clears it in stopRenderer. While the
 * delegate is null, the callbacks are dropped.
 */
package com.galdalor.android.identity.journey.authentication.otp

import android.content.Context
import android.view.ViewGroup
import com.galdalor.android.identity.otp.BBOtpAuthenticatorContract
import com.galdalor.android.identity.otp.BBOtpAuthenticatorView
import com.galdalor.android.identity.otp.challenge.OtpChannel
import com.galdalor.android.identity.otp.challenge.OtpEntryDetails
import com.galdalor.android.identity.otp.challenge.authentication.dto.BBIdentityOtpContext
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice
import com.galdalor.android.utils.net.response.Response

open class CustomOtpAuthenticatorView(context: Context) : BBOtpAuthenticatorView<BBOtpAuthenticatorContract> {

    var delegate: BBOtpAuthenticatorView<BBOtpAuthenticatorContract>? = null
    /**
     * Set by init; insertPoint is not kept, since nothing is drawn into it.
     */
    var contract: BBOtpAuthenticatorContract? = null

    override fun init(contract: BBOtpAuthenticatorContract?, insertPoint: ViewGroup?) {
        this.contract = contract
    }

    override fun promptForOtpChannelSelection(channelList: List<OtpChannel>, otpContext: BBIdentityOtpContext) {
        // With no delegate the prompt is dropped, not queued for a later delegate.
        delegate?.promptForOtpChannelSelection(channelList, otpContext)
    }

    override fun promptForOtpEntry(otpEntryDetails: OtpEntryDetails, otpContext: BBIdentityOtpContext) {
        delegate?.promptForOtpEntry(otpEntryDetails, otpContext)
    }

    override fun promptForOtpValue(choice: OtpChoice) {
        delegate?.promptForOtpValue(choice)
    }

    override fun promptForOtpChoice(choiceList: List<OtpChoice>) {
        delegate?.promptForOtpChoice(choiceList)
    }

    override fun onAuthenticatorFailed(response: Response) {
        delegate?.onAuthenticatorFailed(response)
    }

    override fun onAuthenticatorCompleted() {
        delegate?.onAuthenticatorCompleted()
    }
}
