// Stand-in for the UMeng common SDK: holds the channel the app set up analytics with.
package com.umeng.commonsdk;

public class UMConfigure {
    public static String sChannel;
}
