package com.zaldedor.mobile.ooba.view.session

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galdalor.zaldedor_translations.R
import com.galdalor.android.core.utils.BBLogger
import com.zaldedor.mobile.ooba.databinding.OutOfBandSessionViewBinding
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionContract
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionView
import com.galdalor.android.identity.oobconfirmations.oobauth.dto.BBOutOfBandAuthSessionDetails
import com.galdalor.android.utils.net.response.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * View for an out-of-band authentication session. Call init before any other member, because
 * binding and contract are assigned only there.
 */
class OutOfBandSessionView<C : BBOutOfBandAuthSessionContract>(
    /**
     * Context used to inflate the layout and resolve strings
     */
    private val context: Context
) : BBOutOfBandAuthSessionView<C> {

    private lateinit var binding: OutOfBandSessionViewBinding
    private lateinit var contract: BBOutOfBandAuthSessionContract

    /**
     * Binds the view to the given contract and inflates the layout into the view group
     *
     * @param contract
     */
    override fun init(contract: C, viewGroup: ViewGroup?) {
        this.contract = contract
        // The third argument true attaches the inflated layout to viewGroup. With a null viewGroup
        // the layout is inflated but not attached.
        binding = OutOfBandSessionViewBinding.inflate(LayoutInflater.from(context), viewGroup, viewGroup != null)
        bindClickListeners()
    }

    /**
     * Sets the logo image.
     *
     * @param drawable The drawable to show, or null to clear it
     */
    fun setLogo(drawable: Drawable?) {
        binding.companyLogo.setImageDrawable(drawable)
    }

    /**
     * Return `Contract` for the session.
     *
     * @return `Contract` for the session.
     */
    fun getContract(): BBOutOfBandAuthSessionContract = contract

    /**
     * A completed authenticator ends the session through finish, while a failed one uses cancel.
     */
    override fun onAuthenticatorCompleted() {
        contract.finish()
    }

    /**
     * Logs the authenticator failure and cancels the session.
     *
     * @param response `Response` from the service that failed.
     */
    override fun onAuthenticatorFailed(response: Response) {
        // Only the error message is logged, and only at debug level.
        BBLogger.debug("OutOfBandSessionView", "OOB Failed: ${response.errorMessage}")
        contract.cancel()
    }

    /**
     * Prompts the user for a decision on the authentication session for approve/decline state.
     *
     * @param details [BBOutOfBandAuthSessionDetails] object containing additional details about authentication session
     */
    override fun promptUserForDecision(details: BBOutOfBandAuthSessionDetails) {
        // location must be non-null here. An empty location hides the whole location block
        // instead.
        showLocation(details.location!!)
        showTimestamp(details.timestampAsDate)
        showSecurityCode(details.authenticationId)
    }

    private fun bindClickListeners() {
        binding.approveButton.setOnClickListener { contract.approve() }
        binding.denyButton.setOnClickListener { contract.decline() }
    }

    /**
     * A null or empty code hides the field, so no blank code row is shown.
     */
    private fun showSecurityCode(securityCode: String?) {
        if (securityCode.isNullOrEmpty()) {
            binding.securityCode.visibility = View.GONE
        } else {
            binding.securityCode.visibility = View.VISIBLE
            binding.securityCode.text = securityCode
        }
    }

    /**
     * A null date hides both the title and the value. Otherwise the device locale formats the date
     * and a 24-hour "HH:mm" time such as 14:05, and both fill ooba_date_time_value as two separate
     * arguments.
     */
    private fun showTimestamp(date: Date?) {
        date?.let {
            binding.dateTitle.visibility = View.VISIBLE
            binding.dateValue.visibility = View.VISIBLE
            binding.dateValue.text = context.getString(
                R.string.ooba_date_time_value,
                SimpleDateFormat("MMMM dd, yyy", Locale.getDefault()).format(it),
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(it)
            )
        } ?: run {
            binding.dateTitle.visibility = View.GONE
            binding.dateValue.visibility = View.GONE
        }
    }

    /**
     * The divider, title and value are always shown or hidden together.
     */
    private fun showLocation(location: String) {
        if (location.isNotEmpty()) {
            binding.locationDivider.visibility = View.VISIBLE
            binding.locationTitle.visibility = View.VISIBLE
            binding.locationValue.visibility = View.VISIBLE
            binding.locationValue.text = location
        } else {
            binding.locationDivider.visibility = View.GONE
            binding.locationTitle.visibility = View.GONE
            binding.locationValue.visibility = View.GONE
        }
    }
}
