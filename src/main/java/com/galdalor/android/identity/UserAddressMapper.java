/*
 * Converts between the remote address model and the domain UserAddress. On the way in, the five
 * standard parts are copied and four extra lines, stateProvince and addressLine1 to addressLine3,
 * are looked up by key in an optional string map. On the way out, the extra lines are not carried
 * over and the type is set to home.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.userprofile.domain.model.UserAddress;
import com.galdalor.android.userprofile.client.model.remote.AddressRemote;

import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class UserAddressMapper {
    @NotNull
    public final UserAddress toUserAddress(@NotNull final AddressRemote addressRemote, @Nullable final Map<String, String> map) {
        Intrinsics.checkNotNullParameter(addressRemote, "addressRemote");
        // Only addressLine3 is initialised here, because the other three are assigned on every
        // branch below.
        String addressLine3 = null;
        String stateProvince;
        // Each lookup converts the map to a pair list again and scans it for the first pair whose
        // key equals the wanted name. A null map, a null list or no match leaves the value null.
        // For example, a map holding stateProvince mapped to CA gives stateProvince CA and null
        // for the three address lines.
        if (map != null) {
            final Iterable pairs = MapConversions.toPairList(map);
            if (pairs != null) {
                final Iterator iterator = pairs.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((ActionPair) candidate).getKey(), "stateProvince"));
                final ActionPair match = (ActionPair) candidate;
                if (match != null) {
                    // The value is cast to String, and a key that is present with a null value
                    // also yields null.
                    stateProvince = (String) match.getValue();
                } else {
                    stateProvince = null;
                }
            } else {
                stateProvince = null;
            }
        } else {
            stateProvince = null;
        }
        String addressLine1;
        if (map != null) {
            final Iterable pairs = MapConversions.toPairList(map);
            if (pairs != null) {
                final Iterator iterator = pairs.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((ActionPair) candidate).getKey(), "addressLine1"));
                final ActionPair match = (ActionPair) candidate;
                if (match != null) {
                    addressLine1 = (String) match.getValue();
                } else {
                    addressLine1 = null;
                }
            } else {
                addressLine1 = null;
            }
        } else {
            addressLine1 = null;
        }
        String addressLine2;
        if (map != null) {
            final Iterable pairs = MapConversions.toPairList(map);
            if (pairs != null) {
                final Iterator iterator = pairs.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((ActionPair) candidate).getKey(), "addressLine2"));
                final ActionPair match = (ActionPair) candidate;
                if (match != null) {
                    addressLine2 = (String) match.getValue();
                } else {
                    addressLine2 = null;
                }
            } else {
                addressLine2 = null;
            }
        } else {
            addressLine2 = null;
        }
        // addressLine3 uses the same scan but relies on its null initial value instead of explicit
        // else branches.
        if (map != null) {
            final Iterable pairs = MapConversions.toPairList(map);
            if (pairs != null) {
                final Iterator iterator = pairs.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((ActionPair) candidate).getKey(), "addressLine3"));
                final ActionPair match = (ActionPair) candidate;
                if (match != null) {
                    addressLine3 = (String) match.getValue();
                }
            }
        }
        // Street, locality, region, postal code and country come only from the remote object, and
        // the map never overrides them.
        return new UserAddress(addressRemote.getStreetAddress(), addressRemote.getLocality(), addressRemote.getRegion(), addressRemote.getPostalCode(), addressRemote.getCountry(), stateProvince, addressLine1, addressLine2, addressLine3);
    }
    
    @NotNull
    public final AddressRemote toAddressRemote(@NotNull final UserAddress userAddress) {
        Intrinsics.checkNotNullParameter(userAddress, "userAddress");
        // The reverse mapping keeps only the five standard parts, so stateProvince and the address
        // lines do not survive a round trip, and the type is always the literal home.
        return new AddressRemote(userAddress.getStreetAddress(), userAddress.getLocality(), userAddress.getRegion(), userAddress.getPostalCode(), userAddress.getCountry(), "home");
    }
}
