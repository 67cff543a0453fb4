/*
 * Shared vivo app and ad position ids read by SDK setup and the ad helpers; they are static but
 * not final, so they can be reassigned at runtime.
 */
package com.velravan.tkfjdz.vivo.utils;

public class Constans {
    // vivo平台信息
    public static String VIVO_APPID =  "YOUR_VIVO_APP_ID";
    public static String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
    public static String VIVO_BANNER_ID = "YOUR_BANNER_POSITION_ID";
    public static String VIVO_INTERSTIAL_ID = "YOUR_INTERSTITIAL_POSITION_ID";
    public static String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
    public static String NATIVE_POSITION_ID = "YOUR_NATIVE_POSITION_ID";

}
