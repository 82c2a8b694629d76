/*
 * Carries the contact involved in an add-contact action as an immutable value, with copy,
 * component and equality methods based only on that contact.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class  PostAddContact  extends ContactAction {
    @NotNull
    private final Contact contact;

    public PostAddContact(@NotNull Contact contact) {
        // The contact is checked for null before being stored, so getContact, component1 and
        // hashCode never see null.
        super(null);
        Intrinsics.checkNotNullParameter(contact, "contact");
        this.contact = contact;
    }

    public static
    PostAddContact copy$default(PostAddContact postAddContact, Contact contact, int i, Object obj) {
        // Bit 1 of the mask means the contact was omitted, so the copy keeps this object's
        // contact.
        if ((i & 1) != 0) {
            contact = postAddContact.contact;
        }
        return postAddContact.copy(contact);
    }

    @NotNull
    public final Contact component1() {
        return this.contact;
    }

    @NotNull
    public final PostAddContact copy(@NotNull Contact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        return new PostAddContact(contact);
    }

    @NotNull
    public final Contact getContact() {
        return this.contact;
    }

    @Override
    public int hashCode() {
        return this.contact.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "PostAddContact(contact=" + this.contact + ")";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equal when it is the same reference, or another PostAddContact whose contact is equal;
        // this agrees with hashCode, which uses only the contact.
        if (this != obj) {
            if (!(obj instanceof PostAddContact)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contact, ((PostAddContact) obj).contact)) {
                return false;
            }
        }
        return true;
    }
}
