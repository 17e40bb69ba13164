package com.dalvinor.vahaninformation.newdata;

/**
 * Feedback answer: {"status":true,"message":"..."}.
 */
public class Feedback {
    public boolean status;
    public String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
