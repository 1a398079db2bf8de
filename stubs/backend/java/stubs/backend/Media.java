// Stand-in for the app backend's media host: makes the placeholder files the backend stand-in
// lists (solid-colour PNG images, short WAV tones) and a tour's offline media zip.
// Video: no video encoder ships with the JDK, so a ".mp4" name is served as a short WAV tone
// (an audio-only clip) that the app can download and hand to its player.
package stubs.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class Media {
    private static final Pattern SIZE = Pattern.compile("-(\\d{2,4})x(\\d{2,4})\\.");
    private static final Pattern SECONDS = Pattern.compile("-(\\d{1,2})s\\.");

    static {
        System.setProperty("java.awt.headless", "true");
    }

    /** Generated and uploaded files by name. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** The file's bytes, made on first use; null for a name this host has nothing for. */
    byte[] get(String name) {
        if (!name.matches("[A-Za-z0-9._-]+")) return null;
        return files.computeIfAbsent(name, Media::generate);
    }

    void put(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    static String type(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".wav") || n.endsWith(".mp4")) return "audio/wav";
        if (n.endsWith(".zip")) return "application/zip";
        return "application/octet-stream";
    }

    private static byte[] generate(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            Matcher m = SIZE.matcher(n);
            return m.find() ? png(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), name) : png(320, 240, name);
        }
        if (n.endsWith(".wav") || n.endsWith(".mp4")) {
            Matcher m = SECONDS.matcher(n);
            return wav(m.find() ? Integer.parseInt(m.group(1)) : 3, 300 + Math.floorMod(name.hashCode(), 500));
        }
        return null;
    }

    /** A solid-colour PNG whose colour follows from the name. */
    static byte[] png(int w, int h, String name) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(Math.floorMod(name.hashCode(), 360) / 360f, 0.45f, 0.85f));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A mono 16-bit 8 kHz PCM WAV sine tone. */
    static byte[] wav(int seconds, int hz) {
        int rate = 8000, samples = rate * seconds, dataLen = samples * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + dataLen).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + dataLen).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(dataLen);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        }
        return b.array();
    }

    /** A zip holding the named files flat at its root, as the app unzips them into the tour folder. */
    byte[] zip(Collection<String> names) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String name : names) {
                byte[] bytes = get(name);
                if (bytes == null) continue;
                zip.putNextEntry(new ZipEntry(name));
                zip.write(bytes);
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
