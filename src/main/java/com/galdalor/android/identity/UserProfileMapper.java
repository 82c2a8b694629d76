package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;
import com.zaldedor.mobile.userprofile.domain.model.UserAddress;
import com.zaldedor.mobile.userprofile.domain.model.UserProfileData;
import com.galdalor.android.userprofile.client.model.remote.AddressRemote;
import com.galdalor.android.userprofile.client.model.remote.UserInfoRemote;
import com.galdalor.android.userprofile.client.model.remote.UserProfileDataRemote;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileMapper {
    @NotNull
    private final UserAddressMapper addressMapper;

    public UserProfileMapper(@NotNull UserAddressMapper userAddressMapper) {
        Intrinsics.checkNotNullParameter(userAddressMapper, "addressMapper");
        this.addressMapper = userAddressMapper;
    }

    /**
     * Each field comes from the first list entry whose type matches exactly; a null list or no
     * match leaves the field null. For example, phone numbers [landline 111, mobile 222, mobile
     * 333] give mobile 222 and landline 111.
     */
    @NotNull
    public final UserProfileData toDomain(@NotNull UserProfileDataRemote userProfileDataRemote) {
        Object homeAddress;
        Object personalEmail;
        Object landline;
        Object mobile;
        Intrinsics.checkNotNullParameter(userProfileDataRemote, "userProfileDataRemote");
        List<UserInfoRemote> phoneNumbers = userProfileDataRemote.getPhoneNumbers();
        String value = null;
        if (phoneNumbers != null) {
            Iterator<UserInfoRemote> it = phoneNumbers.iterator();
            // On break the loop variable holds the matched entry, and once the iterator runs out
            // it holds null.
            while (true) {
                if (!it.hasNext()) {
                    mobile = null;
                    break;
                }
                mobile = it.next();
                if (Intrinsics.areEqual(((UserInfoRemote) mobile).getType(), "mobile")) {
                    break;
                }
            }
            UserInfoRemote userInfoRemote = (UserInfoRemote) mobile;
            if (userInfoRemote != null) {
                value = userInfoRemote.getValue();
            }
        } else {
            value = null;
        }
        List<UserInfoRemote> phoneNumbers2 = userProfileDataRemote.getPhoneNumbers();
        String landlineValue = null;
        if (phoneNumbers2 != null) {
            Iterator<UserInfoRemote> it2 = phoneNumbers2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    landline = null;
                    break;
                }
                landline = it2.next();
                if (Intrinsics.areEqual(((UserInfoRemote) landline).getType(), "landline")) {
                    break;
                }
            }
            UserInfoRemote userInfoRemote2 = (UserInfoRemote) landline;
            if (userInfoRemote2 != null) {
                landlineValue = userInfoRemote2.getValue();
            }
        }
        List<UserInfoRemote> emails = userProfileDataRemote.getEmails();
        String emailValue = null;
        if (emails != null) {
            Iterator<UserInfoRemote> it3 = emails.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    personalEmail = null;
                    break;
                }
                personalEmail = it3.next();
                if (Intrinsics.areEqual(((UserInfoRemote) personalEmail).getType(), "personal")) {
                    break;
                }
            }
            UserInfoRemote userInfoRemote3 = (UserInfoRemote) personalEmail;
            if (userInfoRemote3 != null) {
                emailValue = userInfoRemote3.getValue();
            }
        }
        // Falls back to the first e-mail when no personal one has a value
        if (emailValue == null) {
            // The first entry is taken whatever its type, so emails [work w, personal p with a
            // null value] yield w. If the null-valued personal entry is itself first, the e-mail
            // stays null.
            List<UserInfoRemote> emails2 = userProfileDataRemote.getEmails();
            UserInfoRemote firstEmail;
            if (emails2 != null) {
                firstEmail = CollectionsKt.firstOrNull(emails2);
            } else {
                firstEmail = null;
            }
            if (firstEmail != null) {
                emailValue = firstEmail.getValue();
            }
        }
        List<AddressRemote> addresses = userProfileDataRemote.getAddresses();
        AddressRemote addressRemote = null;
        if (addresses != null) {
            Iterator<AddressRemote> it4 = addresses.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    homeAddress = null;
                    break;
                }
                homeAddress = it4.next();
                if (Intrinsics.areEqual(((AddressRemote) homeAddress).getType(), "home")) {
                    break;
                }
            }
            // Unlike the e-mail lookup, a matched home entry is kept even if its contents are
            // empty; only a missing home entry triggers the fallback.
            addressRemote = (AddressRemote) homeAddress;
        }
        // Falls back to the first address when there is no home address
        if (addressRemote == null) {
            List<AddressRemote> addresses2 = userProfileDataRemote.getAddresses();
            if (addresses2 != null) {
                addressRemote = CollectionsKt.firstOrNull(addresses2);
            } else {
                addressRemote = null;
            }
        }
        // The additions of the whole remote profile go to the address mapper along with the chosen
        // address. With no address at all, the domain address is null and the mapper is not
        // called.
        UserAddress userAddress = addressRemote != null ? this.addressMapper.toUserAddress(addressRemote, userProfileDataRemote.getAdditions()) : null;
        return new UserProfileData(value, landlineValue, emailValue, userAddress);
    }

    @NotNull
    public final UserProfileDataRemote toRemote(@NotNull UserProfileData userProfileData) {
        Intrinsics.checkNotNullParameter(userProfileData, "userProfileData");
        ArrayList<UserInfoRemote> phoneNumbers = new ArrayList<>();
        if (userProfileData.getMobilePhone() != null) {
            phoneNumbers.add(new UserInfoRemote(userProfileData.getMobilePhone(), "mobile"));
        }
        if (userProfileData.getLandlinePhone() != null) {
            phoneNumbers.add(new UserInfoRemote(userProfileData.getLandlinePhone(), "landline"));
        }
        // An empty phone list becomes null, so a profile without numbers sends null; the e-mail
        // and address lists stay empty instead.
        if (phoneNumbers.isEmpty()) {
            phoneNumbers = null;
        }
        ArrayList<UserInfoRemote> emails = new ArrayList<>();
        if (userProfileData.getEmail() != null) {
            emails.add(new UserInfoRemote(userProfileData.getEmail(), "personal"));
        }
        ArrayList<AddressRemote> addresses = new ArrayList<>();
        if (userProfileData.getAddress() != null) {
            // At most one address is sent, converted by the address mapper.
            addresses.add(this.addressMapper.toAddressRemote(userProfileData.getAddress()));
        }
        return new UserProfileDataRemote(emails, phoneNumbers, addresses, null);
    }
}
