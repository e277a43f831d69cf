/*
 * Holds a status string and a list of ReturnDTO entries, each with a to value and a send_id,
 * mapped from JSON by Gson.
 */
package com.mellelia.ayaspace.api.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmailCodeBean {

    private String status;
    /**
     * return is a Java keyword and cannot name a field, so the field is returnX and this
     * annotation maps the JSON key return onto it.
     */
    @SerializedName("return")
    private List<ReturnDTO> returnX;

    public String getStatus() {
        return status;
    }

    public List<ReturnDTO> getReturnX() {
        return returnX;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReturnX(List<ReturnDTO> returnX) {
        this.returnX = returnX;
    }

    public static class ReturnDTO {

        private String to;
        private String send_id;

        public String getTo() {
            return to;
        }

        public String getSend_id() {
            return send_id;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public void setSend_id(String send_id) {
            this.send_id = send_id;
        }
    }
}
