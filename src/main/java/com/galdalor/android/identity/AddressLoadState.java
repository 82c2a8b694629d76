/*
 * Models the stages of loading addresses as one interface with three stateless states and one
 * state that carries a list. Error, Initial and Loading each expose a single INSTANCE and hide
 * their constructors, so callers can compare them by identity. NewAddressesLoaded holds the loaded
 * list and compares by its contents.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AddressLoadState {

    public static final class Error implements AddressLoadState {

        @NotNull
        public static final Error INSTANCE = new Error();

        /**
         * Private so INSTANCE stays the only Error; Initial and Loading follow the same rule.
         */
        private Error() {
        }
    }

    public static final class Initial implements AddressLoadState {

        @NotNull
        public static final Initial INSTANCE = new Initial();

        private Initial() {
        }
    }

    public static final class Loading implements AddressLoadState {

        @NotNull
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class NewAddressesLoaded implements AddressLoadState {

        @NotNull
        private final List<Address> addresses;

        /**
         * Bit 0 of i picks the source. With i = 1 the current addresses are reused and list is
         * ignored; with i = 0 the given list goes to copy. obj is not read.
         */
        public static NewAddressesLoaded copy$default(NewAddressesLoaded newAddressesLoaded, List list, int i, Object obj) {
            return newAddressesLoaded.copy((i & 1) != 0 ? newAddressesLoaded.addresses : list);
        }

        @NotNull
        public final List<Address> component1() {
            return this.addresses;
        }

        @NotNull
        public final NewAddressesLoaded copy(@NotNull List<? extends Address> list) {
            Intrinsics.checkNotNullParameter(list, "addresses");
            return new NewAddressesLoaded(list);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // The same reference is equal at once; otherwise equality rests on Intrinsics.areEqual
            // of the two lists, so equal elements in the same order make equal states.
            if (this != obj) {
                return (obj instanceof NewAddressesLoaded) && Intrinsics.areEqual(this.addresses, ((NewAddressesLoaded) obj).addresses);
            }
            return true;
        }

        @NotNull
        public final List<Address> getAddresses() {
            return this.addresses;
        }

        @Override
        public int hashCode() {
            return this.addresses.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return new StringBuilder("NewAddressesLoaded(addresses=").append(this.addresses).append(')').toString();
        }

        public NewAddressesLoaded(@NotNull List<? extends Address> list) {
            Intrinsics.checkNotNullParameter(list, "addresses");
            // The list reference is kept as passed, with no copy, so later changes to that list
            // show through getAddresses, equals and hashCode.
            this.addresses = (List<Address>) list;
        }
    }
}
