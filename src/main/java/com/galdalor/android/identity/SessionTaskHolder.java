/*
 * Declares no members of its own, so it carries exactly what SessionTaskBase declares.
 */
package com.galdalor.android.identity;

public interface SessionTaskHolder extends SessionTaskBase {
}
