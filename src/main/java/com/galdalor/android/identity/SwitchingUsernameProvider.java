/*
 * Username provider whose variant chooses the source of the characters. Variant 0 reads them from
 * SuspendRepository, and any other value reads them from IdentityViewModel.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.client.UsernameProvider;

public final class SwitchingUsernameProvider implements UsernameProvider {

    public final int variant;

    public SwitchingUsernameProvider(int variant) {
        this.variant = variant;
    }

    public final char[] getUsername() {
        switch (variant) {
            case 0: {
                return SuspendRepository.getStoredUsernameChars();
            }
            default: {
                return IdentityViewModel.readStoredCredential();
            }
        }
    }
}
