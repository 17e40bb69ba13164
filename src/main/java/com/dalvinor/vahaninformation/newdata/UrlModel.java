package com.dalvinor.vahaninformation.newdata;

/**
 * Remote config answer: {"status":true,"data":{"link":"...","enable":true}}.
 */
public class UrlModel {
    public boolean status;
    public Data data;

    public boolean isStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        public String link;
        public boolean enable;

        public String getLink() {
            return link;
        }

        public boolean isEnable() {
            return enable;
        }
    }
}
