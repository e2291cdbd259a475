/*
 * Plain data holder for status, message and oid, all Strings that stay null until set.
 */
package com.fendevex.wmy.model;

public class Mes {

    /**
     * Status is text, so callers compare strings, not numbers.
     */
    private String status;
    private String message;
    private String oid;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
