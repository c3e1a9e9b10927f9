// Stand-in for mobile-ffmpeg's Config: return codes; statistics are not reported.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    private Config() {
    }

    /** Accepted and never called: the system ffmpeg's progress is not read. */
    public static void enableStatisticsCallback(StatisticsCallback callback) {
    }
}
