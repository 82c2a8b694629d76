/*
 * Returns the input unchanged when it already ends with the fixed suffix; otherwise joins the two
 * through Formatting.joinValues.
 */
package com.galdalor.android.identity;

public final class SuffixEnsurer {

    private final String suffix;

    public SuffixEnsurer(String str) {
        this.suffix = str;
    }

    public String ensureSuffix(String str) {
        if (str.endsWith(this.suffix)) {
            return str;
        }
        return Formatting.joinValues(str, this.suffix);
    }

}
