/*
 * Splits a MaskSource value into a visible prefix and suffix, then either renders the part between
 * them in brackets or shortens the ends for display.
 */
package com.galdalor.android.identity;

public final class MaskedValue {
    private final String suffix;
    private final String prefix;
    final MaskSource source;

    private MaskedValue(MaskSource source) {
        this.source = source;
        this.prefix = MaskSource.getPrefix(source);
        // The suffix is derived with the prefix already known, so the prefix must be computed
        // first.
        this.suffix = MaskSource.getSuffix(source, this.prefix);
    }

    public MaskedValue(MaskSource source, ConstructorMarker marker) {
        this(source);
    }


    private String mask(String data) {
        // Removes the prefix length from the front and the suffix length from the back: prefix
        // "ab", suffix "yz" and data "abXYZyz" give "[XYZ]"; data shorter than both together
        // throws.
        return "[" + data.substring(this.prefix.length(), data.length() - this.suffix.length()) + "]";
    }

    public String getMaskedValue() {
        return this.mask(MaskSource.getMaskableValue(this.source));
    }

    public String getEndTruncated() {
        if (this.prefix.length() <= MaskSource.getVisibleLength(this.source)) {
            return this.prefix;
        }
        String prefix = this.prefix;
        // For example, prefix "abcdef" with a visible length of 3 gives "...def".
        return "..." + prefix.substring(prefix.length() - MaskSource.getVisibleLength(this.source));
    }

    public String getStartTruncated() {
        if (this.suffix.length() <= MaskSource.getVisibleLength(this.source)) {
            return this.suffix;
        }
        return this.suffix.substring(0, MaskSource.getVisibleLength(this.source)) + "...";
    }

    public String getMaskedFullValue() {
        return this.mask(MaskSource.getFullValue(this.source));
    }
}
