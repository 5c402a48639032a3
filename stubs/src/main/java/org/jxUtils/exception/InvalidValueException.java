// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.exception;

/**
 * Thrown when a value is not valid where it is given.
 */
public class InvalidValueException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InvalidValueException() {
        super();
    }

    public InvalidValueException(String message) {
        super(message);
    }
}
