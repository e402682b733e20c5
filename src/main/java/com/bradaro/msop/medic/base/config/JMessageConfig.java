package com.bradaro.msop.medic.base.config;

/**
 * State of the JMessage IM session: whether the doctor is logged in and the id of the doctor's
 * assistant group (0 until it is known).
 */
public class JMessageConfig {
    public static long groupId;
    public static boolean loggedIn;
}
