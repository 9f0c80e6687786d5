/*
 * Callback for a background audio download: start, percent progress, failure and the finished
 * file.
 */
package app.audio.callback;

import java.io.File;

/**
 * 功能：音频加载回到
 */
public interface AudioCallback {
    void onStart(String path);
    void onProgress(int progress);
    void onError(Exception e, String path);
    void onDownloaded(File file);
}
