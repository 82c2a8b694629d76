/*
 * Immutable value object holding twelve nullable client descriptors: an Integer SDK version and
 * eleven strings for device, build, locale, network and application details. Instances are built
 * only through the public constructor, which forwards to the private one that assigns the fields,
 * and there are no setters. Equality and hashing read every field. Because equals compares through
 * the AbstractAndroidClientInfo getters, an instance can equal an object of another subclass whose
 * getters return the same values. toString lists every field in declaration order.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

public final class AndroidClientInfo extends AbstractAndroidClientInfo {

    /**
     * Every field may be null; equals, hashCode and toString treat null as a value of its own
     * rather than failing on it.
     */
    private final Integer sdkVersion;
    private final String model;
    private final String hardware;
    private final String device;
    private final String product;
    private final String osBuild;
    private final String manufacturer;
    private final String fingerprint;
    private final String locale;
    private final String country;
    private final String mccMnc;
    private final String applicationBuild;

    /**
     * The marker argument is never read. The other twelve arguments go unchanged, in the same
     * order, to the private constructor.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild, EmptyHolder6 marker) {
        this(sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild);
    }

    /**
     * Each getter returns its field as stored, null included; equals on another instance reads
     * values only through these getters.
     */
    @Nullable
    @Override
    public String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Nullable
    @Override
    public String getCountry() {
        return this.country;
    }

    @Nullable
    @Override
    public String getDevice() {
        return this.device;
    }

    @Nullable
    @Override
    public String getFingerprint() {
        return this.fingerprint;
    }

    /**
     * Returns true for the same reference. Returns false for null or anything that is not an
     * AbstractAndroidClientInfo. Otherwise it compares the twelve fields in declaration order and
     * returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractAndroidClientInfo)) {
            return false;
        }
        // The other side is read through its getters, not its fields, so objects of other
        // subclasses can take part in the comparison.
        AbstractAndroidClientInfo o = (AbstractAndroidClientInfo) obj;
        Integer sdkVersion = this.sdkVersion;
        // Each field follows the same null-safe pattern: null matches only null, and otherwise
        // Integer or String equals decides. An sdkVersion of 30 matches another 30 but not null.
        if (sdkVersion == null) {
            if (o.getSdkVersion() != null) {
                return false;
            }
        } else if (!sdkVersion.equals(o.getSdkVersion())) {
            return false;
        }
        String model = this.model;
        if (model == null) {
            if (o.getModel() != null) {
                return false;
            }
        } else if (!model.equals(o.getModel())) {
            return false;
        }
        String hardware = this.hardware;
        if (hardware == null) {
            if (o.getHardware() != null) {
                return false;
            }
        } else if (!hardware.equals(o.getHardware())) {
            return false;
        }
        String device = this.device;
        if (device == null) {
            if (o.getDevice() != null) {
                return false;
            }
        } else if (!device.equals(o.getDevice())) {
            return false;
        }
        String product = this.product;
        if (product == null) {
            if (o.getProduct() != null) {
                return false;
            }
        } else if (!product.equals(o.getProduct())) {
            return false;
        }
        String osBuild = this.osBuild;
        if (osBuild == null) {
            if (o.getOsBuild() != null) {
                return false;
            }
        } else if (!osBuild.equals(o.getOsBuild())) {
            return false;
        }
        String manufacturer = this.manufacturer;
        if (manufacturer == null) {
            if (o.getManufacturer() != null) {
                return false;
            }
        } else if (!manufacturer.equals(o.getManufacturer())) {
            return false;
        }
        String fingerprint = this.fingerprint;
        if (fingerprint == null) {
            if (o.getFingerprint() != null) {
                return false;
            }
        } else if (!fingerprint.equals(o.getFingerprint())) {
            return false;
        }
        String locale = this.locale;
        if (locale == null) {
            if (o.getLocale() != null) {
                return false;
            }
        } else if (!locale.equals(o.getLocale())) {
            return false;
        }
        String country = this.country;
        if (country == null) {
            if (o.getCountry() != null) {
                return false;
            }
        } else if (!country.equals(o.getCountry())) {
            return false;
        }
        String mccMnc = this.mccMnc;
        if (mccMnc == null) {
            if (o.getMccMnc() != null) {
                return false;
            }
        } else if (!mccMnc.equals(o.getMccMnc())) {
            return false;
        }
        String applicationBuild = this.applicationBuild;
        if (applicationBuild == null) {
            if (o.getApplicationBuild() != null) {
                return false;
            }
        } else if (!applicationBuild.equals(o.getApplicationBuild())) {
            return false;
        }
        // Reached only when all twelve fields matched.
        return true;
    }

    @Nullable
    @Override
    public String getHardware() {
        return this.hardware;
    }

    @Nullable
    @Override
    public String getLocale() {
        return this.locale;
    }

    @Nullable
    @Override
    public String getManufacturer() {
        return this.manufacturer;
    }

    /**
     * Mixes the fields in the same order as equals. Each step XORs the running value with a
     * field's hash, using 0 for null, and multiplies by 1000003; int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        int _hash = 0;
        // The first step XORs the sdkVersion hash with 1000003 before multiplying. An instance
        // with every field null therefore hashes to 1000003 raised to the twelfth power, wrapped
        // to 32 bits, which is odd and so never 0.
        int hash2 = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003;
        String model = this.model;
        int hash3 = (hash2 ^ (model == null ? 0 : model.hashCode())) * 1000003;
        String hardware = this.hardware;
        int hash4 = (hash3 ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        String device = this.device;
        int hash5 = (hash4 ^ (device == null ? 0 : device.hashCode())) * 1000003;
        String product = this.product;
        int hash6 = (hash5 ^ (product == null ? 0 : product.hashCode())) * 1000003;
        String osBuild = this.osBuild;
        int hash7 = (hash6 ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        String manufacturer = this.manufacturer;
        int hash8 = (hash7 ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        String fingerprint = this.fingerprint;
        int hash9 = (hash8 ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        String locale = this.locale;
        int hash10 = (hash9 ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String country = this.country;
        int hash11 = (hash10 ^ (country == null ? 0 : country.hashCode())) * 1000003;
        String mccMnc = this.mccMnc;
        int hash12 = (hash11 ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        String applicationBuild = this.applicationBuild;
        // The last field is XORed in without a final multiply, so its hash is combined directly
        // into the result.
        if (applicationBuild != null) {
            _hash = applicationBuild.hashCode();
        }
        return hash12 ^ _hash;
    }

    @Nullable
    @Override
    public String getMccMnc() {
        return this.mccMnc;
    }

    @Nullable
    @Override
    public String getModel() {
        return this.model;
    }

    @Nullable
    @Override
    public String getOsBuild() {
        return this.osBuild;
    }

    @Nullable
    @Override
    public String getProduct() {
        return this.product;
    }

    @Nullable
    @Override
    public Integer getSdkVersion() {
        return this.sdkVersion;
    }

    /**
     * Builds AndroidClientInfo{sdkVersion=..., model=..., ...} with every field in declaration
     * order; StringBuilder prints a null field as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        sb.append(this.applicationBuild);
        sb.append("}");
        return sb.toString();
    }


    /**
     * Stores the twelve references as given, with no checks; the public constructor above is its
     * only caller.
     */
    private AndroidClientInfo(@Nullable Integer sdkVersion, @Nullable String model, @Nullable String hardware, @Nullable String device, @Nullable String product, @Nullable String osBuild, @Nullable String manufacturer, @Nullable String fingerprint, @Nullable String locale, @Nullable String country, @Nullable String mccMnc, @Nullable String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }
}
