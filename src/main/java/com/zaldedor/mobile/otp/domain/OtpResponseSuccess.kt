/*
 * Carries the realm and optional partner code from a successful OTP response and maps them to
 * Brand and Realm values.
 */
package com.zaldedor.mobile.otp.domain

import androidx.annotation.Keep
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.common.utils.Realm

@Keep
data class OtpResponseSuccess(val realm: String, val partnerCode: String?) {

    val zaldedorBrand: Brand
        get() {
            val accountSecurityRealm = Brand.CAPITOL.property.codeText()
            val isAccountSecurity = realm == accountSecurityRealm
            // The realm check runs first, so a realm equal to CAPITOL's code wins over any partner
            // code. Otherwise a partner code such as "XYZ" yields B2B.
            return when {
                isAccountSecurity -> Brand.CAPITOL
                partnerCode != null && partnerCode != "ADVZ" -> Brand.B2B
                // Without a partner code, or with "ADVZ", the brand follows the realm
                else -> Brand.fromKey(realm)
            }
        }

    val zaldedorRealm: Realm
        get() = Realm.fromKey(realm)
}
