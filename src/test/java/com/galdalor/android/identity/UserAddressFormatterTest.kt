package com.galdalor.android.identity

import com.zaldedor.mobile.userprofile.domain.model.UserAddress
import org.junit.Assert.assertEquals
import org.junit.Test

/** The profile's address text: street lines one a line, then the region line; null fields count as empty. */
class UserAddressFormatterTest {
    private fun address(first: String?, second: String?, postalCode: String?, locality: String?, country: String?) =
        UserAddress(null, locality, null, postalCode, country, null, first, second, null)

    @Test
    fun nullFieldsAreLeftOutOfTheAddress() {
        val formatter = UserAddressFormatter()
        // an address without a street: the region line alone
        assertEquals("28001, Madrid, ES", formatter.format(address(null, null, "28001", "Madrid", "ES")))
        assertEquals("Calle Mayor 1\n2B\n28001, Madrid", formatter.format(address("Calle Mayor 1", "2B", "28001", "Madrid", null)))
        assertEquals("Calle Mayor 1", formatter.format(address("Calle Mayor 1", null, null, null, null)))
        assertEquals("", formatter.format(address(null, "", null, null, null)))
    }
}
