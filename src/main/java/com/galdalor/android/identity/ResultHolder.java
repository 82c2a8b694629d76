/*
 * Holds a message with optional arguments and an optional throwable. All three are set at
 * construction and exposed only through getters, and EMPTY has all three null.
 */
package com.galdalor.android.identity;

public final class ResultHolder {

    public static ResultHolder EMPTY = new ResultHolder (null);

    private String message;
    private Throwable throwable;
    private Object[] args;

    public ResultHolder(String message) {
        // The arguments and the throwable stay null.
        this(message, null, null);
    }

    public Object[] getArgs() {
        return args;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public ResultHolder(String message, Object[] args, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
        this.args = args;
    }

}
