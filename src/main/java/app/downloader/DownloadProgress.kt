package app.downloader

/** Bytes of a running download received so far. */
class DownloadProgress(@JvmField val currentBytes: Long)
