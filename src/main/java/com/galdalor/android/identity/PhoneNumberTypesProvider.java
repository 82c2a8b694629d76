/*
 * Produces the phone number types from the edit screen's repository configuration as a list of
 * key/text entries sorted with KeyComparator. The configuration is read again on every call, so
 * later changes to it show up.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.galdalor.android.identity.journey.userprofile.phonenumber.edit.EditPhoneNumberScreen;
import com.galdalor.deferredresources.DeferredText;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class PhoneNumberTypesProvider extends Lambda implements Function0 {
    final EditPhoneNumberScreen $screen;

    public PhoneNumberTypesProvider(EditPhoneNumberScreen screen) {
        super(0);
        this.$screen = screen;
    }

    @Override
    @NotNull
    public final List<Map.Entry<String, DeferredText>> invoke() {
        return CollectionUtils.toList(CollectionUtils.sortedWith(
                EditPhoneNumberScreen.getRepositoryOf(this.$screen).getConfiguration().getPhoneNumberTypes().entrySet(),
                new KeyComparator()));
    }
}
