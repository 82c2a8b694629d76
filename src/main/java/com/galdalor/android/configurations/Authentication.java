/*
 * Holds the field names for username and password, which default to j_username and j_password.
 * Both the Fields object and each name may be set to null.
 */
package com.galdalor.android.configurations;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

@DoNotObfuscate
public class Authentication {

    private static final String DEFAULT_USERNAME = "j_username";
    private static final String DEFAULT_PASS = "j_password";
    @Nullable
    private Fields fieldNames = new Fields();

    @DoNotObfuscate
    public class Fields {
        @Nullable
        private String username = DEFAULT_USERNAME;
        @Nullable
        private String password = DEFAULT_PASS;

        @Nullable
        public String getPassword() {
            return password;
        }

        @Nullable
        public String getUsername() {
            return username;
        }

        public void setPassword(@Nullable final String password) {
            this.password = password;
        }

        public void setUsername(@Nullable final String username) {
            this.username = username;
        }
    }

    @Nullable
    public Fields getFieldNames() {
        return fieldNames;
    }

    public void setFieldNames(@Nullable final Fields fieldNames) {
        this.fieldNames = fieldNames;
    }
}
