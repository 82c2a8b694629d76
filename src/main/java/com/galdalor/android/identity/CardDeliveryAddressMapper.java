/*
 * Builds a PostalAddress3 from a user-address DTO by copying building number, street, country,
 * postal code and town from its card delivery address. The embossing name goes into the additions
 * map. When the DTO has no delivery address, every copied field comes out null rather than
 * failing.
 */
package com.galdalor.android.identity;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.galdalor.android.card_management_extension.data.dto.CardDeliveryAddressDto;
import com.galdalor.android.card_management_extension.data.dto.UserAddressDto;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardDeliveryAddressMapper {
    @NotNull
    public final PostalAddress3 mapAddress(@NotNull UserAddressDto userAddressDTO) {
        Intrinsics.checkNotNullParameter(userAddressDTO, "userAddressDTO");
        PostalAddress3.Builder postalAddress = new PostalAddress3.Builder();
        // The result is always marked primary, even when there is no delivery address.
        postalAddress.setPrimary(Boolean.TRUE);
        // The delivery address is fetched again before each field and null-checked each time, so a
        // missing address gives null for that field instead of a NullPointerException.
        CardDeliveryAddressDto cardDeliveryAddress = userAddressDTO.getCardDeliveryAddress();
        postalAddress.setBuildingNumber(cardDeliveryAddress != null ? cardDeliveryAddress.getBuildingNumber() : null);
        CardDeliveryAddressDto cardDeliveryAddress2 = userAddressDTO.getCardDeliveryAddress();
        postalAddress.setStreetName(cardDeliveryAddress2 != null ? cardDeliveryAddress2.getStreetName() : null);
        CardDeliveryAddressDto cardDeliveryAddress3 = userAddressDTO.getCardDeliveryAddress();
        postalAddress.setCountry(cardDeliveryAddress3 != null ? cardDeliveryAddress3.getCountry() : null);
        CardDeliveryAddressDto cardDeliveryAddress4 = userAddressDTO.getCardDeliveryAddress();
        postalAddress.setPostalCode(cardDeliveryAddress4 != null ? cardDeliveryAddress4.getPostalCode() : null);
        CardDeliveryAddressDto cardDeliveryAddress5 = userAddressDTO.getCardDeliveryAddress();
        postalAddress.setTownName(cardDeliveryAddress5 != null ? cardDeliveryAddress5.getTownName() : null);
        CardDeliveryAddressDto cardDeliveryAddress6 = userAddressDTO.getCardDeliveryAddress();
        // Additions are set only when both the delivery address and its embossing name are
        // non-null; otherwise the builder's additions are never touched.
        if (cardDeliveryAddress6 != null) {
            String embossingName = cardDeliveryAddress6.getEmbossingName();
            if (embossingName != null) {
                // A single-entry map under a fixed key.
                postalAddress.setAdditions(MapsKt.mapOf(TuplesKt.to("ADENAK", embossingName)));
            }
        }
        return postalAddress.build();
    }
}
