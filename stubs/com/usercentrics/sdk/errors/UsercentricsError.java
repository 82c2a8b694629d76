// Stand-in for com.usercentrics.sdk.errors.UsercentricsError (Usercentrics SDK), which the registry
// does not serve. The error handed to the consent stand-in's failure callbacks.
package com.usercentrics.sdk.errors;

public class UsercentricsError extends Exception {
    public UsercentricsError(String message) {
        super(message);
    }

    public UsercentricsError(String message, Throwable cause) {
        super(message, cause);
    }
}
