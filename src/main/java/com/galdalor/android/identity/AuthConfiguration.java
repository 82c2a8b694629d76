/*
 * Holds three immutable settings: a browser matcher, a connection builder and a flag for skipping
 * the issuer HTTPS check. Instances come only from the nested Builder, since the constructor is
 * private. Builder fields start at the two default singletons and false, and build copies their
 * current values. DEFAULT is what build returns when no setter has been called.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class AuthConfiguration {
    /**
     * Built during class initialization from an untouched Builder: the default matcher, the
     * default connection builder, and false for the skip flag.
     */
    public static final AuthConfiguration DEFAULT = new Builder().build();

    @NonNull
    private final BrowserMatcher browserMatcher;

    @NonNull
    private final ConnectionBuilder connectionBuilder;
    private final boolean skipIssuerHttpsCheck;

    @NonNull
    public BrowserMatcher getBrowserMatcher() {
        return this.browserMatcher;
    }

    @NonNull
    public ConnectionBuilder getConnectionBuilder() {
        return this.connectionBuilder;
    }

    public boolean isSkipIssuerHttpsCheck() {
        return this.skipIssuerHttpsCheck;
    }

    public static final class Builder {
        private BrowserMatcher browserMatcher = DefaultBrowserMatcher.INSTANCE;
        private ConnectionBuilder connectionBuilder = DefaultConnectionBuilder.INSTANCE;
        private boolean skipIssuerHttpsCheck;
        private boolean skipIssuerHttpsCheckSet;

        @NonNull
        public AuthConfiguration build() {
            return new AuthConfiguration(this.browserMatcher, this.connectionBuilder, Boolean.valueOf(this.skipIssuerHttpsCheck));
        }

        @NonNull
        public Builder setBrowserMatcher(@NonNull BrowserMatcher browserMatcher) {
            Preconditions5.checkNotNull(browserMatcher, "browserMatcher cannot be null");
            this.browserMatcher = browserMatcher;
            return this;
        }

        @NonNull
        public Builder setConnectionBuilder(@NonNull ConnectionBuilder connectionBuilder) {
            Preconditions5.checkNotNull(connectionBuilder, "connectionBuilder cannot be null");
            this.connectionBuilder = connectionBuilder;
            return this;
        }

        /**
         * The Boolean is unboxed at once, so passing null throws NullPointerException here,
         * whereas the other setters check for null through Preconditions5 with a message.
         */
        public Builder setSkipIssuerHttpsCheck(Boolean skipIssuerHttpsCheck) {
            this.skipIssuerHttpsCheck = skipIssuerHttpsCheck.booleanValue();
            return this;
        }
    }

    private AuthConfiguration(@NonNull BrowserMatcher browserMatcher, @NonNull ConnectionBuilder connectionBuilder, Boolean skipIssuerHttpsCheck) {
        this.browserMatcher = browserMatcher;
        this.connectionBuilder = connectionBuilder;
        this.skipIssuerHttpsCheck = skipIssuerHttpsCheck.booleanValue();
    }
}
