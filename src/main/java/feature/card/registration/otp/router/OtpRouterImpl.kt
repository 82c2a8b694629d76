package feature.card.registration.otp.router

import com.zaldedor.mobile.card_registration.router.CardRegistrationRouter
import com.zaldedor.mobile.otp.router.OtpRouter

/**
 * OTP routing inside the card registration journey: a verified code resolves the registration,
 * closing the OTP screen goes back in the registration flow.
 */
class OtpRouterImpl(private val cardRegistrationRouter: CardRegistrationRouter) : OtpRouter {

    override fun openScreen(appScreenId: Int) {
        cardRegistrationRouter.resolve()
    }

    override fun closeScreen(appScreenId: Int) {
        cardRegistrationRouter.navigateBack()
    }
}
