package com.bradaro.msop.medic.base.picture;

/**
 * Full addresses for the relative image paths the server stores.
 */
public class ApiUrls {
    private static final String IMAGE_HOST = "https://images.example/";

    public static String buildImageUrl(String path) {
        return IMAGE_HOST + path;
    }
}
