package com.dh.platform.entities;

/**
 * What the platform's login server answers for a passed check: the platform's uid for the user
 * and its login token.
 */
public class DHPlatformLoginResult {
    /**
     * Filled by Gson, by name, from the "uid" and "token" fields of the answer.
     */
    private String uid;
    private String token;
}
