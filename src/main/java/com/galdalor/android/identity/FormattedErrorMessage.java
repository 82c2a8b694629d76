/*
 * Holds an error message and its arguments, rendering them through Formatting.formatMessage only
 * when format is called. Two instances are equal when they share a class and have matching message
 * text and arguments, compared deeply.
 */
package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.Objects;

import org.assertj.core.util.VisibleForTesting;

public class FormattedErrorMessage extends BaseException {

    @VisibleForTesting
    final String message;
    final Object[] args;

    public FormattedErrorMessage(String str, Object... objArr) {
        this.message = str == null ? "" : str;
        // Args that ArrayUtils.isEmpty reports as empty become null. Others are cloned, so later
        // changes to the caller's array do not alter this message.
        this.args = ArrayUtils.isEmpty(objArr) ? null : (Object[]) objArr.clone();
    }

    @Override
    public String format() {
        return Formatting.formatMessage(this.message, this.args);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FormattedErrorMessage formattedErrorMessage = (FormattedErrorMessage) obj;
        return Objects.deepEquals(this.message, formattedErrorMessage.message) && Arrays.deepEquals(this.args, formattedErrorMessage.args);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.message, Arrays.deepHashCode(this.args));
    }
}
