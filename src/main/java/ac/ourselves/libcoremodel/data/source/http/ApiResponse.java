/*
 * The envelope of every server answer: code 0 with the answer in data, or another code with a
 * message saying what was refused.
 */
package ac.ourselves.libcoremodel.data.source.http;

public class ApiResponse<T> {
    public static final int CODE_OK = 0;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
