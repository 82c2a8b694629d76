/*
 * Immutable value holder for three nullable strings (contentType, uid, url) with field-by-field
 * equality, a matching hash and a text form. Changes are made by building new instances:
 * copyDefaults$default takes each field chosen by its mask from an existing instance, then passes
 * all three values to copyWith, which calls the constructor. The getX and getXValue accessors
 * return the same fields.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AccountStatementModel2 {
    /**
     * Every field may be null, and equals and hashCode treat null as an ordinary value.
     */
    @Nullable
    private final String contentType;
    @Nullable
    private final String uid;
    @Nullable
    private final String url;

    /**
     * Each bit set in mask replaces the matching argument with this instance's value: 1 is
     * contentType, 2 is uid and 4 is url. With mask = 5, only uid from the caller is kept. obj is
     * ignored.
     */
    public static AccountStatementModel2 copyDefaults$default(AccountStatementModel2 accountStatementModel2, String contentType, String uid, String url, int mask, Object obj) {
        if ((mask & 1) != 0) {
            contentType = accountStatementModel2.contentType;
        }
        if ((mask & 2) != 0) {
            uid = accountStatementModel2.uid;
        }
        if ((mask & 4) != 0) {
            url = accountStatementModel2.url;
        }
        return accountStatementModel2.copyWith(contentType, uid, url);
    }

    @Nullable
    public final String getContentType() {
        return this.contentType;
    }

    @Nullable
    public final String getUid() {
        return this.uid;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @NotNull
    public final AccountStatementModel2 copyWith(@Nullable String contentType, @Nullable String uid, @Nullable String url) {
        return new AccountStatementModel2(contentType, uid, url);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // A reference to the same object returns true before any field is compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountStatementModel2)) {
            return false;
        }
        AccountStatementModel2 accountStatementModel2 = (AccountStatementModel2) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances whose fields are all
        // null are equal.
        if (!Intrinsics.areEqual(this.contentType, accountStatementModel2.contentType) || !Intrinsics.areEqual(this.uid, accountStatementModel2.uid) || !Intrinsics.areEqual(this.url, accountStatementModel2.url)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final String getContentTypeValue() {
        return this.contentType;
    }

    @Nullable
    public final String getUidValue() {
        return this.uid;
    }

    @Nullable
    public final String getUrlValue() {
        return this.url;
    }

    @Override
    public int hashCode() {
        String str = this.contentType;
        int i = 0;
        // The result is ((h(contentType) * 31) + h(uid)) * 31 + h(url), with null hashing to 0.
        // For example, all fields null gives 0, and only url "a" set gives 97, the hash of "a".
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.uid;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.url;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    @NotNull
    public String toString() {
        // Null fields are appended as the text null. The url value and the closing character go to
        // ParcelFieldWriter.appendLast, whose result is returned.
        StringBuilder builder = new StringBuilder("AccountStatementPDFModel(contentType=");
        builder.append(this.contentType);
        builder.append(", uid=");
        builder.append(this.uid);
        builder.append(", url=");
        return ParcelFieldWriter.appendLast(builder, this.url, ')');
    }

    public AccountStatementModel2(@Nullable String contentType, @Nullable String uid, @Nullable String url) {
        // References are stored as given, with no checks.
        this.contentType = contentType;
        this.uid = uid;
        this.url = url;
    }
}
