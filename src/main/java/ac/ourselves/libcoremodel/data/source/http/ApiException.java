/*
 * A request the server refused (code other than 0); the message is the server's, so callers can
 * show it as it is.
 */
package ac.ourselves.libcoremodel.data.source.http;

public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
