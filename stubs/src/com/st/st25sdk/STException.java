// Stand-in for the ST25 SDK's (ST's st25sdk jar, not on a registry) STException: an NFC tag / SDK error
// with its code.
package com.st.st25sdk;

public class STException extends Exception {
    private final STExceptionCode code;

    public enum STExceptionCode {
        CMD_FAILED, BAD_PARAMETER
    }

    public STException(STExceptionCode code) {
        super(code.name());
        this.code = code;
    }

    public STExceptionCode getError() {
        return code;
    }
}
