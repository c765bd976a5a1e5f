/*
 * Holds a backend status code and message and classifies the code.
 */
package app.api.errors;

import java.util.Map;

/**
 * A failure reported by the backend, with its HTTP status code and a message.
 */
public final class ApiException extends Exception {
    public final int code;
    public final String message;

    public ApiException(int code, String message, Map map) {
        super(message);
        this.code = code;
        this.message = message;
    }

    /** A client error (4xx other than 401, 408 and 429) that no retry can fix. */
    public final boolean isPermanentClientError() {
        int status = this.code;
        // For example 404 and 422 give true; 401, 408, 429, any 3xx and any 5xx give false.
        return 400 <= status && status < 500 && status != 401 && status != 408 && status != 429;
    }

    @Override
    public final String getMessage() {
        // Returns the field, which is the same string also given to super.
        return this.message;
    }
}
