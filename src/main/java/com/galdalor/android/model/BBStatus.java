package com.galdalor.android.model;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * Model of a BBStatus.
 */
@DoNotObfuscate @Deprecated public class BBStatus {

    /**
     * Not final, unlike link, so setStatus can change it after construction.
     */
    @Nullable private AppStatus status;

    @Nullable private final String link;

    /**
     * AppStatus enum. It contains the values OK, DEPRECATED, OBSOLETE and UNAVAILABLE.
     */
    @Deprecated public enum AppStatus { OK, DEPRECATED, OBSOLETE, UNAVAILABLE }

    /**
     * Constructor for a BBStatus.
     *
     * @param status The status of the app. (OK, DEPRECATED, OBSOLETE or UNAVAILABLE)
     * @param link   The link to the newest version of the app.
     */
    public BBStatus(@Nullable final AppStatus status, @Nullable final String link) {
        this.status = status;
        this.link = link;
    }

    /**
     * Gets the link to the newest version of the app.
     *
     * @return A String containing the link.
     */
    @Nullable public String getLink() {
        return link;
    }

    /**
     * Get the status of the app.
     *
     * @return An {@link AppStatus} containing the status of the app. (OK, DEPRECATED, OBSOLETE or UNAVAILABLE).
     */
    @Nullable public AppStatus getStatus() {
        return status;
    }

    /**
     * Accepts null, after which getStatus returns null.
     */
    public void setStatus(@Nullable AppStatus status) {
        this.status = status;
    }

    /**
     * A no-argument instance defaults to UNAVAILABLE with an empty link instead of nulls.
     */
    public BBStatus() {
        status = AppStatus.UNAVAILABLE;
        link = "";
    }
}
