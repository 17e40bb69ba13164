package com.dalvinor.vahaninformation.newdata;

/**
 * Holds the RC lookup base URL; the registration number is appended to it. ApiUrlCallback
 * replaces it with the link from the remote config.
 */
public class GlobalReferenceEngine {
    public static String API_BASE_URL = "https://api.vehicle-info.example/api/app/rc/";
}
