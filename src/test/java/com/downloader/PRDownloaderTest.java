/*
 * Runs a real download through PRDownloader against a local JDK HttpServer that serves 300,000
 * patterned bytes. It checks that progress and completion callbacks arrive on the main looper and
 * that the saved file matches the body byte for byte. Robolectric does not run the main looper by
 * itself, so the test idles it in a loop while the download thread works.
 */
package com.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PRDownloaderTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void downloadsFileWithProgressAndCompletionOnMainThread() throws Exception {
        // Each byte is its index wrapped to a byte (0..255, then again), so a dropped, repeated or
        // reordered chunk shows up in the final comparison.
        byte[] body = new byte[300_000];
        for (int i = 0; i < body.length; i++) body[i] = (byte) i;
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v.mp4", ex -> {
            // The length is sent up front, so the total in the last progress report can equal it.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        });
        server.start();
        try {
            PRDownloader.initialize(null);
            List<Progress> progress = new ArrayList<>();
            boolean[] done = new boolean[1];
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/v.mp4";
            int id = PRDownloader.download(url, dir.getRoot().getPath(), "v.mp4").build()
                    .setOnProgressListener(p -> {
                        // Callbacks run inside idle() on the test thread, so a failed assertion
                        // here propagates into the test and fails it.
                        assertTrue(Looper.myLooper() == Looper.getMainLooper());
                        progress.add(p);
                    })
                    .start(new OnDownloadListener() {
                        public void onDownloadComplete() { done[0] = true; }
                        public void onError(Error error) { throw new AssertionError(error.toString()); }
                    });
            assertTrue(id > 0);
            // Waits up to ten seconds, alternating main-looper idling, which delivers queued
            // callbacks, with short sleeps that give the download thread time to work.
            long end = System.currentTimeMillis() + 10_000;
            while (!done[0] && System.currentTimeMillis() < end) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(done[0]);
            // The last report must cover the whole body, 300,000 of 300,000 bytes.
            Progress last = progress.get(progress.size() - 1);
            assertEquals(body.length, last.currentBytes);
            assertEquals(body.length, last.totalBytes);
            assertArrayEquals(body, Files.readAllBytes(new File(dir.getRoot(), "v.mp4").toPath()));
        } finally {
            server.stop(0);
        }
    }
}
