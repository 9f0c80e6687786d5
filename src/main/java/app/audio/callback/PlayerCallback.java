/*
 * Reports playback setup to the caller: a failure with its path, readiness and buffering percent.
 */
package app.audio.callback;

import app.audio.player.TrackingMediaPlayer;

public interface PlayerCallback {
    void onError(Exception e, String path);
    void onPrepared(TrackingMediaPlayer player);
    void onBufferingUpdate(TrackingMediaPlayer player, int percent);
}
