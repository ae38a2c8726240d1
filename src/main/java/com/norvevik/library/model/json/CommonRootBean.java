/*
 * The no-argument constructor leaves code at 0 and message null until the setters fill them.
 */
package com.norvevik.library.model.json;

/**
 * Reply root of the library's requests.
 */
public class CommonRootBean {
    private int code;
    private String message;

    public CommonRootBean() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
