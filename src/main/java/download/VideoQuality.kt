package download

/** A video quality offered for a link: its label and stream URL. */
class VideoQuality(val resolution: String, val url: String)
