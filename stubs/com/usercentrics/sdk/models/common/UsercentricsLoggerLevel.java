// Stand-in for com.usercentrics.sdk.models.common.UsercentricsLoggerLevel (Usercentrics SDK), which
// the registry does not serve. How much the consent stand-in may log.
package com.usercentrics.sdk.models.common;

public enum UsercentricsLoggerLevel {
    NONE, ERROR, DEBUG
}
