/*
 * Matches a collection against one stored entitlement value. A direct contains hit succeeds.
 * Otherwise only a value whose string form has a wildcard segment between two dots is parsed and
 * compared with each parsed element of the collection.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.feature_filter.entitlements.UserEntitlement;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EntitlementWildcardMatcher extends CollectionMatcher {
    private final Object value;

    public EntitlementWildcardMatcher(Object obj) {
        super();
        this.value = obj;
    }

    @Override // com.galdalor.android.identity.CollectionMatcher
    public boolean matches(@NotNull Collection<Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        if (collection.contains(this.value)) {
            return true;
        }
        // The pattern needs text, a dot, the Any wildcard value, a dot and more text; any other
        // value returns false after the contains check fails.
        if (new PatternHolder(".+\\.\\" + UserEntitlement.Wildcards.Any.getValue() + "\\..+").matches(String.valueOf(this.value))) {
            UserEntitlement parse = UserEntitlement.d.a(String.valueOf(this.value));
            Iterable<Object> iterable = collection;
            if (!((Collection) iterable).isEmpty()) {
                for (Object obj : iterable) {
                    UserEntitlement other = UserEntitlement.d.a(String.valueOf(obj));
                    // The first element whose parsed c() and b() both equal those of the stored
                    // value gives true. An empty collection returns false without parsing
                    // anything.
                    if (Intrinsics.areEqual(parse.c(), other.c()) && Intrinsics.areEqual(parse.b(), other.b())) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("<").append(this.value).append('>').toString();
    }
}
