package app.wordlist.audio.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.audio.AppPrefs;
import app.audio.callback.AudioCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 功能：发音下载
 * Downloads pronunciation files into the AppPrefs cache folder on a background thread; the
 * callback is told on the main thread. A URL the server does not answer with a file is reported
 * through onStart(name), an exception through onError(e, name): the callers record the name as a
 * voice exception so the other source is used next time.
 */
public class PlaybackManager {

    public static volatile PlaybackManager instance = null;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static PlaybackManager getInstance() {
        if (instance == null) {
            synchronized (PlaybackManager.class) {
                if (instance == null) {
                    instance = new PlaybackManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only fetches the file when it is not cached yet, so the next play reads it from the cache.
     */
    public void play(Context context, String name, String url, AudioCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String cachedPath = AppPrefs.getInstance(context).getCachedPath(url);
        if (cachedPath == null) {
            download(context, name, url, callback);
        } else if (callback != null) {
            callback.onDownloaded(new File(cachedPath));
        }
    }

    public void download(final Context context, final String name, final String url, final AudioCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                File file = AppPrefs.getInstance(context).getCacheFile(url);
                File tempFile = new File(file.getAbsolutePath() + ".tmp");
                HttpURLConnection connection = null;
                try {
                    // a phrase's spaces are escaped, as Android's own HTTP stack does for the same address
                    connection = (HttpURLConnection) new URL(url.replace(" ", "%20")).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        post(callback, name, null, null);
                        return;
                    }
                    int total = connection.getContentLength();
                    int read = 0;
                    try (InputStream input = connection.getInputStream();
                         OutputStream output = new FileOutputStream(tempFile)) {
                        byte[] buffer = new byte[8192];
                        int length;
                        while ((length = input.read(buffer)) != -1) {
                            output.write(buffer, 0, length);
                            read += length;
                            if (total > 0 && callback != null) {
                                final int progress = read * 100 / total;
                                handler.post(() -> callback.onProgress(progress));
                            }
                        }
                    }
                    if (read == 0 || !tempFile.renameTo(file)) {
                        tempFile.delete();
                        post(callback, name, null, null);
                        return;
                    }
                    post(callback, name, file, null);
                } catch (IOException e) {
                    tempFile.delete();
                    post(callback, name, null, e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    private void post(final AudioCallback callback, final String name, final File file, final Exception e) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (file != null) {
                    callback.onDownloaded(file);
                } else if (e != null) {
                    callback.onError(e, name);
                } else {
                    callback.onStart(name);
                }
            }
        });
    }
}
