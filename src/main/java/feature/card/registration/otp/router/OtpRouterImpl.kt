package feature.card.registration.otp.router

import com.zaldedor.mobile.card_registration.router.CardRegistrationRouter
import com.zaldedor.mobile.otp.router.OtpRouter

/**
 * OTP routing inside the card registration journey: closing the OTP screen goes back in the
 * registration flow.
 */
class OtpRouterImpl(private val cardRegistrationRouter: CardRegistrationRouter) : OtpRouter {

    // The registration flow itself moves on after the OTP step, so there is no screen to open here.
    override fun openScreen(appScreenId: Int) = Unit

    override fun closeScreen(appScreenId: Int) {
        cardRegistrationRouter.navigateBack()
    }
}
