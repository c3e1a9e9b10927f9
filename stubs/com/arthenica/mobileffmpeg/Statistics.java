// Stand-in for mobile-ffmpeg's Statistics (none are reported).
package com.arthenica.mobileffmpeg;

public class Statistics {
}
