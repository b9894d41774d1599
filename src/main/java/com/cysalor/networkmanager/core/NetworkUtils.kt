package com.cysalor.networkmanager.core

import java.io.File
import java.net.URLEncoder

/**
 * "?key=value&..." with keys and values URL-encoded, or "" for an empty map.
 */
fun Map<String, Any>.urlParams(): String =
    if (isEmpty()) ""
    else entries.joinToString("&", prefix = "?") {
        "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value.toString(), "UTF-8")}"
    }

/**
 * Only fills a missing key; a value the caller already set is kept.
 */
fun MutableMap<String, String>.putIfNull(key: String, value: String) {
    if (this[key] == null) this[key] = value
}

/**
 * The extension is used as it is: "a.JPG" gives "image/JPG", and a file without an extension gives
 * "image/".
 */
fun File.getMinType() = "image/$extension"

/**
 * The Range header value that asks for everything from this byte offset on.
 */
fun Long.getStartRangeHeader() = "bytes=$this-"
