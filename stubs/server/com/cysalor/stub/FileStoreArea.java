// Stand-in for the object storage that upload URLs (the app's PUTFILE_TO_S3, UPLOAD) and file
// downloads (downloadFile) point at: host files.storage.example, one object per path.
package com.cysalor.stub;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * PUT or POST stores the body (a multipart body: its file part) under the path, table "files"
 * (key to bytes); a multipart upload answers the stored size. GET serves the object, from the
 * start of a "bytes=N-" Range on (206), 416 when N is at or past its end, with a content type
 * told by the key's extension. A key signed with signedUploadUrl (table "files.signatures") takes
 * one upload carrying that signature in the query (X-Amz-Signature), otherwise a 403.
 */
public final class FileStoreArea implements Area {

    public static final String HOST = "files.storage.example";
    public static final String FILES = "files";
    public static final String SIGNATURES = "files.signatures";

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> TYPES = Map.of("png", "image/png", "jpg", "image/jpeg",
            "jpeg", "image/jpeg", "gif", "image/gif", "mp4", "video/mp4");

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    @Override
    public void register(BackendServer server) {
        server.route(HOST, "PUT", "/{key...}", FileStoreArea::store);
        server.route(HOST, "POST", "/{key...}", FileStoreArea::store);
        server.route(HOST, "GET", "/{key...}", FileStoreArea::fetch);
    }

    /** The object's URL. */
    public static String url(String key) {
        return "https://" + HOST + "/" + key;
    }

    /** The pre-signed URL for one upload of the key. */
    public static String signedUploadUrl(DataStore store, String key) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        String signature = HexFormat.of().formatHex(bytes);
        store.<String, String>table(SIGNATURES).put(key, signature);
        return url(key) + "?X-Amz-Signature=" + signature;
    }

    private static Reply store(Exchange exchange) {
        Map<String, byte[]> files = exchange.store().table(FILES);
        Map<String, String> signatures = exchange.store().table(SIGNATURES);
        String signature = signatures.get(exchange.pathParam("key"));
        if (signature != null) {
            if (!signature.equals(exchange.query("X-Amz-Signature"))) throw new HttpError(403, "Bad signature");
            signatures.remove(exchange.pathParam("key"));
        }
        Matcher boundary = BOUNDARY.matcher(String.valueOf(exchange.header("Content-Type")));
        if (!boundary.find()) {
            files.put(exchange.pathParam("key"), exchange.body());
            return Reply.empty(200);
        }
        byte[] file = filePart(exchange.body(), boundary.group(1));
        files.put(exchange.pathParam("key"), file);
        return Reply.json(200, file.length);
    }

    private static Reply fetch(Exchange exchange) {
        byte[] file = exchange.store().<String, byte[]>table(FILES).get(exchange.pathParam("key"));
        if (file == null) throw new HttpError(404, "No such object");
        String key = exchange.pathParam("key");
        String type = TYPES.getOrDefault(key.substring(key.lastIndexOf('.') + 1).toLowerCase(), "application/octet-stream");
        String range = exchange.header("Range");
        if (range == null) return Reply.bytes(200, type, file);
        Matcher start = RANGE.matcher(range);
        // Only an open-ended "bytes=N-" range is served. A bounded range such as "bytes=0-99" or a
        // suffix range such as "bytes=-500" is valid HTTP but gets a 400 here.
        if (!start.matches()) throw new HttpError(400, "Unsupported range " + range);
        int from = (int) Math.min(Long.parseLong(start.group(1)), Integer.MAX_VALUE);
        if (from >= file.length) {
            return Reply.empty(416).header("Content-Range", "bytes */" + file.length);
        }
        return Reply.bytes(206, type, Arrays.copyOfRange(file, from, file.length))
                .header("Content-Range", "bytes " + from + "-" + (file.length - 1) + "/" + file.length);
    }

    /** The content of the multipart body's part that carries a filename. */
    private static byte[] filePart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0 || !part.substring(0, headersEnd).contains("filename=")) continue;
            String content = part.substring(headersEnd + 4, part.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        throw new HttpError(400, "No file part");
    }
}
