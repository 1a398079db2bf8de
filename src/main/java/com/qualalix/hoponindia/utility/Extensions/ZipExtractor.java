/*
 * Extracts each entry of a zip archive into a destination directory, creating that directory when
 * it is absent. unzip walks the entries, resolves each one's path, and skips any that lands
 * outside the destination. It creates directory entries and copies file contents through
 * copyStream in 4096-byte chunks. The archive is closed by try-with-resources, even when
 * extraction throws.
 */
package com.qualalix.hoponindia.utility.Extensions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipExtractor {
    public static final ZipExtractor INSTANCE = new ZipExtractor();

    private ZipExtractor() {}

    private static void copyStream(InputStream input, String filePath) throws IOException {
        BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(filePath));
        byte[] buffer = new byte[4096];
        // read returns -1 at end of stream. Each chunk writes only the bytes actually read, which
        // can be fewer than the buffer size.
        while (true) {
            int read = input.read(buffer);
            if (read == -1) {
                break;
            }
            output.write(buffer, 0, read);
        }
        output.close();
    }

    public static void unzip(File zipFile, String destinationPath) throws IOException {
        File destination = new File(destinationPath);
        if (!destination.exists()) {
            destination.mkdirs();
        }
        try (ZipFile zip = new ZipFile(zipFile)) {
            // The trailing separator stops a sibling like /data/dest2 from passing a prefix test
            // meant for /data/dest.
            String destinationRoot = destination.getCanonicalPath() + File.separator;
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                try (InputStream input = zip.getInputStream(entry)) {
                    // Canonicalized below, which resolves "..". Example: for destination /d, the
                    // entry ../x becomes /x, which fails the /d/ prefix and is skipped.
                    String filePath = destinationPath + File.separator + entry.getName();
                    // Skip entries that would be written outside the destination directory
                    if (!new File(filePath).getCanonicalPath().startsWith(destinationRoot)) {
                        continue;
                    }
                    if (!entry.isDirectory()) {
                        // Parents are created here because a file entry can come before its
                        // folder's entry, or the archive may have no folder entry at all.
                        new File(filePath).getParentFile().mkdirs();
                        INSTANCE.copyStream(input, filePath);
                    } else {
                        // Directory entries are created with mkdirs, so missing parents are created
                        // as well.
                        new File(filePath).mkdirs();
                    }
                }
            }
        }
    }
}
