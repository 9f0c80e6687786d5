package app.dict.importer;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;

/**
 * The import manager for the book files.
 *
 * This class is responsible for copying the files.
 */
public class FileImporter {
    // The set that contains the extension of the book suit formats.
    public static final HashSet<String> bookExtensions = new HashSet<>();
    // The set that contains the MIME types of the book suit formats.
    public static final HashSet<String> mimeTypes = new HashSet<>();

    static {
        // Extensions are lowercase and have no dot. Both sets are filled once, when the class
        // loads.
        bookExtensions.add("epub");
        bookExtensions.add("txt");
        bookExtensions.add("mobi");
        bookExtensions.add("azw3");
        bookExtensions.add("htm");
        bookExtensions.add("html");
        bookExtensions.add("doc");

        mimeTypes.add("application/x-mobipocket-ebook");
        mimeTypes.add("application/epub+zip");
        mimeTypes.add("application/octet-stream");
        mimeTypes.add("text/plain");
        mimeTypes.add("text/html");
        mimeTypes.add("application/msword");
    }

    /**
     * Copy the content of a URI into the app's documents folder.
     *
     * @param context
     *  The context of the application.
     * @param uri
     *  The URI point to the given file.
     * @param typeName
     *  The name of the sub folder to copy into.
     * @return
     *  The absolute path of the copied file. An existing file is not copied again.
     *  Returns null if the URI has no file name, the folder cannot be created or the copy fails.
     */
    public static String copyUriToFile(Context context, Uri uri, String typeName){
        String fileName = null;
        String uriPath = uri != null ? uri.getPath() : null;
        if (uriPath != null) {
            // The file name is the last path segment. A path ending in a slash gives an empty
            // name, and the method then returns null.
            int index = uriPath.lastIndexOf('/');
            if (index != -1) {
                fileName = uriPath.substring(index + 1);
            }
        }

        if (!TextUtils.isEmpty(fileName)) {
            // Copies are grouped in a typeName subfolder under the app-specific documents
            // directory.
            File baseFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/" + typeName);
            // Null when the folder neither exists nor can be created, which makes the method
            // return null.
            File baseFileDir = baseFile.exists() || baseFile.mkdirs() ? baseFile : null;

            if (baseFileDir != null) {
                File copiedFile = new File(baseFileDir.getAbsolutePath() + File.separator + fileName);

                // A file with the same name that is already present is kept as is, and its path is
                // returned even if the content differs.
                if (!copiedFile.exists()) {
                    try {
                        InputStream is = context.getContentResolver().openInputStream(uri);
                        if (is != null) {
                            try (OutputStream outputStream = new FileOutputStream(copiedFile)) {
                            // available() is only an estimate, so the buffer is capped at 1 MiB.
                            // An estimate of 300 KiB gives a 300 KiB buffer.
                            int blockSize = Math.min(is.available(), 1024 * 1024);
                            if (blockSize <= 0) {
                                // An empty buffer would never reach the end of the stream.
                                blockSize = 1024 * 1024;
                            }
                            byte[] buffer = new byte[blockSize];
                            int bytesRead;
                            // The loop runs until end of stream, so the whole content is copied
                            // whatever the buffer size.
                            while ((bytesRead = is.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, bytesRead);
                            }
                            } finally {
                                is.close();
                            }
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        copiedFile.delete();
                        return null;
                    }

                }

                // If the resolver returns no stream, nothing is written, but the path is still
                // returned.
                return copiedFile.getAbsolutePath();
            }
        }
        return null;
    }
}
