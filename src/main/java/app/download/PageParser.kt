/*
 * Reads a fetched page into the fragment's state and views. The HUD is dismissed through
 * DownloadTask code 8 before the empty-stream check, so it closes on failure as well as on
 * success. The audio URL, the first video URL and the pending download URL are set before the
 * views and quality options are filled. The run ends by showing the loading state and counting the
 * download.
 */
package app.download

import com.evnero.reelsdownloader.DownloadFragment
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.squareup.picasso.Picasso
import download.VideoQuality
import org.jsoup.nodes.Document
import java.util.regex.Pattern

/**
 * The page parser: reads the page's details (elements "thumbnail", "profile", "owner",
 * "description", "duration" in ISO 8601) and its streams (scripts "video" and "audio" holding
 * JSON whose "Representation" is one entry or a list) into the fragment, one quality option per
 * video stream. A page with no video stream is a failure.
 */
class PageParser(private val fragment: DownloadFragment, private val referer: String, private val document: Document) : Runnable {
    override fun run() {
        val gson = Gson()
        val video = document.getElementById("video")?.data()
        // The list form is tried first. A JsonSyntaxException, as when Representation is a single
        // object, retries the text as one entry, and a null entry gives an empty list.
        val streams: List<VideoRepresentation> = when {
            video == null -> emptyList()
            else -> try {
                gson.fromJson(video, VideoListMultiple::class.java).representation
            } catch (e: JsonSyntaxException) {
                listOfNotNull(gson.fromJson(video, VideoListSingle::class.java).representation)
            }
        }
        DownloadTask(fragment, 8).run()
        if (streams.isEmpty()) {
            fragment.reportFailure()
            return
        }
        document.getElementById("audio")?.data()?.let {
            fragment.audioUrl = gson.fromJson(it, FbAudio::class.java).representation.url
        }
        // The first stream's URL becomes the default video.
        fragment.videoUrl = streams[0].url
        // The audio URL is downloaded first when it is not empty; otherwise the first video URL is
        // used.
        fragment.pendingDownloadUrl = fragment.audioUrl.ifEmpty { fragment.videoUrl }
        val binding = fragment.binding
        binding.ownerName.text = document.getElementById("owner")?.text().orEmpty()
        binding.textDesc.text = document.getElementById("description")?.text().orEmpty()
        val duration = document.getElementById("duration")?.text().orEmpty()
        // Example: PT1M5.6S gives minutes "1" and seconds "5.6", and each goes to roundAndPad. A
        // part that is absent shows as 00.
        val minutes = Pattern.compile("(\\d+)M").matcher(duration)
        val seconds = Pattern.compile("([\\d.]+)S").matcher(duration)
        binding.timeDuration.text = (if (minutes.find()) fragment.roundAndPad(minutes) else "00") + ":" +
            (if (seconds.find()) fragment.roundAndPad(seconds) else "00")
        val picasso = Picasso.Builder(fragment.requireContext()).build()
        // An image loads only when its element exists and its src resolves to a non-empty absolute
        // URL.
        document.getElementById("thumbnail")?.absUrl("src")?.takeIf { it.isNotEmpty() }?.let { picasso.load(it).into(binding.thumbnail) }
        document.getElementById("profile")?.absUrl("src")?.takeIf { it.isNotEmpty() }?.let { picasso.load(it).into(binding.profileImage) }
        val options = ArrayList<FbVideoTypes>()
        val urls = LinkedHashMap<String, String>()
        // Each stream adds one quality option. addQualityOption fills options and urls before the
        // adapter receives the list.
        for (stream in streams) {
            fragment.addQualityOption(VideoQuality(stream.quality, stream.url), options, urls)
        }
        fragment.videoButtonsAdapter.setVideoList(options)
        fragment.showLoadingState()
        fragment.countPassedDownload()
    }
}
