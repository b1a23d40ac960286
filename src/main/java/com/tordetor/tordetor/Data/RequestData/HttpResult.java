package com.tordetor.tordetor.Data.RequestData;

/**
 * The backend's reply envelope: code 0 is success, message tells why not, result is the payload.
 */
public class HttpResult<T> {
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
