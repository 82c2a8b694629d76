package com.galdalor.android.identity

import kotlin.jvm.JvmField

public class MetadataVersion(
    versionArray: IntArray,
    public val isPreRelease: Boolean
) : ApiVersion(*versionArray) {

    public constructor(vararg numbers: Int) : this(numbers, false)

    public companion object {
        @JvmField
        public val VERSION_1_8_0: MetadataVersion = MetadataVersion(1, 8, 0)

        // Derived from VERSION_1_8_0, so it must stay declared after it; nextVersion gives 1.9.0.
        @JvmField
        public val VERSION_1_9_0: MetadataVersion = VERSION_1_8_0.nextVersion()

        @JvmField
        internal val EMPTY_VERSION: MetadataVersion = MetadataVersion()
    }

    /**
     * Checks whether this version is supported and not newer than [other].
     */
    private fun isCompatibleWith(other: MetadataVersion): Boolean {
        // Major 0 and any 1.0.x fail before the newer-than check.
        return if (major == 1 && minor == 0) false // 1.0.x is considered unsupported
        else if (major == 0) false // all versions with major == 0 are unsupported
        else !isNewerThan(other)
    }

    private fun isNewerThan(other: MetadataVersion): Boolean {
        // Ignores the patch number, so 1.9.5 is not newer than 1.9.0; 2.0 is newer than 1.9.
        return major > other.major || (major >= other.major && minor > other.minor)
    }

    /**
     * Checks whether this version is compatible with the metadata version derived from the language version.
     */
    public fun isCompatibleWithLanguageVersion(metadataVersionFromLanguageVersion: MetadataVersion): Boolean =
        if (major == 2 && minor == 0 && VERSION_1_8_0.major == 1 && VERSION_1_8_0.minor == 8) true
        else isCompatibleWith(metadataVersionFromLanguageVersion.coerceAtMost(isPreRelease))

    /**
     * Caps at 1.8.0 or 1.9.0. For example, 2.0.0 with false gives 1.9.0 and 1.7.3 gives 1.7.3.
     */
    public fun coerceAtMost(useVersion18: Boolean): MetadataVersion {
        val maxVersion = if (useVersion18) VERSION_1_8_0 else VERSION_1_9_0
        return if (maxVersion.isNewerThan(this)) this else maxVersion
    }

    /**
     * 1.9 rolls over to 2.0.0; otherwise the minor number goes up and the patch resets, so 1.8.4
     * gives 1.9.0.
     */
    public fun nextVersion(): MetadataVersion =
        if (major == 1 && minor == 9) MetadataVersion(2, 0, 0)
        else MetadataVersion(major, minor + 1, 0)
}
