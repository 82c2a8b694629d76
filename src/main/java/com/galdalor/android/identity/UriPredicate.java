/*
 * Predicate whose kind, fixed at construction, selects one of nine tests against the stored string
 * value. Kinds 1, 2, 4 and 5 test a String for exact equality with value, and null never matches.
 * Kinds 0, 3 and 7, and any kind outside 0 to 7, pass a Uri to an IntentSanitizer.Builder helper.
 * Kind 6 passes a ComponentName instead.
 */
package com.galdalor.android.identity;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final /* synthetic */ class UriPredicate implements Predicate {
    public final /* synthetic */ int kind;
    public final /* synthetic */ String value;

    public /* synthetic */ UriPredicate(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // The argument's runtime type must suit the kind, or the cast throws ClassCastException.
        // For example, kind 6 requires a ComponentName.
        switch (this.kind) {
            case 0:
                return IntentSanitizer.Builder.g(this.value, (Uri) obj);
            case 1:
                String str = (String) obj;
                return str != null && this.value.equals(str);
            case 2:
                String str2 = (String) obj;
                return str2 != null && this.value.equals(str2);
            case 3:
                return IntentSanitizer.Builder.n(this.value, (Uri) obj);
            case 4:
                String str3 = (String) obj;
                return str3 != null && this.value.equals(str3);
            case 5:
                String str4 = (String) obj;
                return str4 != null && this.value.equals(str4);
            case 6:
                return IntentSanitizer.Builder.m(this.value, (ComponentName) obj);
            case 7:
                return IntentSanitizer.Builder.k(this.value, (Uri) obj);
            default:
                return IntentSanitizer.Builder.c(this.value, (Uri) obj);
        }
    }
}
