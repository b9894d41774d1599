// Stand-in for the multimedia service (multimedia.api.example, the app's VideoRemoteDS): a
// question's explanation video, its data pointing at a small MP4 video and a thumbnail the file
// store (FileStoreArea) serves.
package com.cysalor.stub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * GET multimedia.api.example/question/video?questionId&language (token scope cysalor.multimedia,
 * the app's MultimediaScope) answers {"Data": {"Duration", "LargeThumbnail", "MP4Video"},
 * "TotalCount": 1}, or {"TotalCount": 0} (no Data) for a question without a video. Table "videos"
 * maps the 12-digit question id to its Video (one for every language); addVideo puts the video and
 * its thumbnail in the file store.
 */
public final class VideoArea implements Area {

    public static final String HOST = "multimedia.api.example";
    public static final String SCOPE = "cysalor.multimedia";
    public static final String VIDEOS = "videos";

    public record Video(double durationSeconds, String videoKey, String thumbnailKey) {}

    /**
     * A valid 1-second, 64x64 H.264 MP4 (5 frames of one colour), made with Debian's ffmpeg:
     * ffmpeg -f lavfi -i color=c=0x3366cc:s=64x64:d=1:r=5 -c:v libx264 -profile:v baseline
     * -pix_fmt yuv420p -bsf:v filter_units=remove_types=6 -movflags +faststart -map_metadata -1
     * -fflags +bitexact -flags:v +bitexact video.mp4
     */
    private static final byte[] MP4 = Base64.getMimeDecoder().decode("""
            AAAAIGZ0eXBpc29tAAACAGlzb21pc28yYXZjMW1wNDEAAAMTbW9vdgAAAGxtdmhkAAAAAAAAAAAAAAAAAAAD6AAAA+gAAQAA
            AQAAAAAAAAAAAAAAAAEAAAAAAAAAAAAAAAAAAAABAAAAAAAAAAAAAAAAAABAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA
            AAAAAgAAAmJ0cmFrAAAAXHRraGQAAAADAAAAAAAAAAAAAAABAAAAAAAAA+gAAAAAAAAAAAAAAAAAAAAAAAEAAAAAAAAAAAAA
            AAAAAAABAAAAAAAAAAAAAAAAAABAAAAAAEAAAABAAAAAAAAkZWR0cwAAABxlbHN0AAAAAAAAAAEAAAPoAAAAAAABAAAAAAHa
            bWRpYQAAACBtZGhkAAAAAAAAAAAAAAAAAAAoAAAAKABVxAAAAAAALWhkbHIAAAAAAAAAAHZpZGUAAAAAAAAAAAAAAABWaWRl
            b0hhbmRsZXIAAAABhW1pbmYAAAAUdm1oZAAAAAEAAAAAAAAAAAAAACRkaW5mAAAAHGRyZWYAAAAAAAAAAQAAAAx1cmwgAAAA
            AQAAAUVzdGJsAAAAuXN0c2QAAAAAAAAAAQAAAKlhdmMxAAAAAAAAAAEAAAAAAAAAAAAAAAAAAAAAAEAAQABIAAAASAAAAAAA
            AAABDExhdmMgbGlieDI2NAAAAAAAAAAAAAAAAAAAAAAAAAAAGP//AAAAL2F2Y0MBQsAK/+EAF2dCwArZBCbARAAAAwAEAAAD
            ACg8SJkgAQAFaMuDyyAAAAAQcGFzcAAAAAEAAAABAAAAFGJ0cnQAAAAAAAACaAAAAmgAAAAYc3R0cwAAAAAAAAABAAAABQAA
            CAAAAAAUc3RzcwAAAAAAAAABAAAAAQAAABxzdHNjAAAAAAAAAAEAAAABAAAABQAAAAEAAAAoc3RzegAAAAAAAAAAAAAABQAA
            ACQAAAAKAAAACwAAAAoAAAAKAAAAFHN0Y28AAAAAAAAAAQAAA0MAAAA9dWR0YQAAADVtZXRhAAAAAAAAACFoZGxyAAAAAAAA
            AABtZGlyYXBwbAAAAAAAAAAAAAAAAAhpbHN0AAAACGZyZWUAAABVbWRhdAAAACBliIQEfEYoAAlVxwABMWjgACNzJycnXXXX
            XXXXXXXXgAAAAAZBmjgI+EYAAAAHQZpUAj4RgAAAAAZBmmAQ8IwAAAAGQZqAP8Iw
            """);

    @Override
    public void register(BackendServer server) {
        // the client of the app's MultimediaScope
        TokenArea.registerClient(server.store(), "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", SCOPE);
        HomeworkData.route(server, HOST, "GET", "/question/video", VideoArea::video);
    }

    /** Gives the question a video of the MP4 above, and a thumbnail, in the file store. */
    public static void addVideo(DataStore store, String questionId, double durationSeconds) {
        Video video = new Video(durationSeconds, "videos/" + questionId + ".mp4", "videos/" + questionId + ".png");
        Map<String, byte[]> files = store.table(FileStoreArea.FILES);
        files.put(video.videoKey(), MP4);
        files.put(video.thumbnailKey(), thumbnail());
        store.<String, Video>table(VIDEOS).put(questionId, video);
    }

    private static Reply video(Exchange exchange) {
        TokenArea.requireToken(exchange, SCOPE);
        HomeworkData.required(exchange.query(), "language");
        Video video = exchange.store().<String, Video>table(VIDEOS).get(HomeworkData.required(exchange.query(), "questionId"));
        if (video == null) return Reply.json(200, HomeworkData.object("Data", null, "TotalCount", 0));
        return Reply.json(200, HomeworkData.object("Data", HomeworkData.object("Duration", video.durationSeconds(),
                "LargeThumbnail", FileStoreArea.url(video.thumbnailKey()), "MP4Video", FileStoreArea.url(video.videoKey())),
                "TotalCount", 1));
    }

    /** A 64x64 PNG of the video's colour. */
    private static byte[] thumbnail() {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0x3366cc));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }
}
