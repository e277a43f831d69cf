/*
 * Exception carrying an integer code and a text message in public fields, read back through
 * getCode and getErrorMessage.
 */
package unnamed;

public class ApiException extends Exception {
    public int code;
    public String message;

    public ApiException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
