package app.download

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest

/** Asks for a short link and answers with the URL it points to (its Location, or the link itself when it is the page). */
class RedirectRequest(url: String, listener: Response.Listener<String>, errorListener: Response.ErrorListener) :
    StringRequest(Method.GET, url, listener, errorListener) {
    /**
     * Without a Location header the request's own URL is the answer; the body is not read.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<String> =
        Response.success(response.headers?.get("Location") ?: url, HttpHeaderParser.parseCacheHeaders(response))
}
