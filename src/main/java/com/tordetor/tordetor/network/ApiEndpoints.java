package com.tordetor.tordetor.network;

/**
 * Where the backend is and the paths posted as field maps. customBaseUrl is a setting (system
 * property tordetor.baseUrl): runs and tests point it at the backend stand-in on this machine.
 */
public class ApiEndpoints {
    public static String customBaseUrl = System.getProperty("tordetor.baseUrl", "http://127.0.0.1:8080");
    public static String appKey = System.getProperty("tordetor.appKey", "tordetor");

    public static final String enterpEditPath = "/api/enterp/edit";
    public static final String intenEditPath = "/api/inten/edit";
    public static final String enterpSurveyChangePath = "/api/enterp/enterpSurveyChange";
    public static final String departSurveyChangePath = "/api/depart/departSurveyChange";
    public static final String albumImageUploadPath = "/api/album/imageUpload";
}
