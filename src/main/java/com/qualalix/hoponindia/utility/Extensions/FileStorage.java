/*
 * Static helpers over the app's private files directory. clearFiles deletes the entries at its top
 * level. readFromFile and writeToFile store one Java-serialized object in each named file, so a
 * value is read back with the name it was written under.
 */
package com.qualalix.hoponindia.utility.Extensions;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class FileStorage {
    public static final FileStorage INSTANCE = new FileStorage();
    
    private FileStorage() {
    }
    
    public static void clearFiles(Context context) throws IOException {
        context.getFilesDir();
        // listFiles gives null when the directory cannot be listed, and then nothing is deleted. A
        // directory that is not empty survives File.delete.
        File[] files = context.getFilesDir().listFiles();
        if (files != null) {
            for (File file : files) {
                timber.log.Timber.d("Delete files---> " + file.getAbsolutePath());
                file.delete();
            }
        }
    }

    public static Object readFromFile(Context context, String fileName) throws IOException, ClassNotFoundException {
        FileInputStream stream = context.openFileInput(fileName);
        try {
            // Fails with ClassNotFoundException if the stored object's class is not available, and
            // with an IOException if the file is missing.
            return new ObjectInputStream(stream).readObject();
        } finally {
            stream.close();
        }
    }

    public static void writeToFile(Context context, String fileName, Object value) throws IOException {
        // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file of the same name.
        FileOutputStream stream = context.openFileOutput(fileName, 0);
        ObjectOutputStream objectStream = new ObjectOutputStream(stream);
        objectStream.writeObject(value);
        // Closing the object stream first flushes its buffered bytes to the file stream.
        objectStream.close();
        stream.close();
    }
}
