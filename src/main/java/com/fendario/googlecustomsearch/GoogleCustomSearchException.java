/*
 * Checked exception for rejected search inputs; getMessage returns the text kept in its own field,
 * which is never passed to the Exception constructor.
 */
package com.fendario.googlecustomsearch;

public class GoogleCustomSearchException extends Exception {
    private final String message;
    private static final long serialVersionUID = -7656809028933901056L;

    public GoogleCustomSearchException(final String exceptionMessage) {
        this.message = exceptionMessage;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
