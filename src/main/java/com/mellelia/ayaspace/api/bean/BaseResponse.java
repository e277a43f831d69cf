package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

/**
 * The envelope of every answer of the server: status 200 is success, msg the message to show, data the payload.
 */
public class BaseResponse<T> implements Serializable {
    public int status;
    public String msg;
    public T data;
    public String count;

    public boolean isSuccess() {
        return status == 200;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getCount() {
        return count;
    }
}
