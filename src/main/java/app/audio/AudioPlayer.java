/*
 * Plays one audio item at a time through a single shared TrackingMediaPlayer, which is kept in a
 * static field so AudioFocusManager can reach it. play() lazily builds the player, a focus manager
 * and a small thread pool. It then either prepares a cached local file synchronously, or streams
 * the given source asynchronously while a background task hands the download to PlaybackManager.
 * The caller hears about setup through PlayerCallback and about download progress through
 * AudioCallback. release() drops the player, so the next play() builds a new one.
 */
package app.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import app.audio.AppPrefs;
import app.audio.callback.AudioCallback;
import app.audio.callback.PlayerCallback;
import app.wordlist.audio.download.PlaybackManager;
import app.audio.player.AudioFocusManager;
import app.audio.player.TrackingMediaPlayer;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AudioPlayer {

    /**
     * Double-checked locking in getInstance depends on this field being volatile, so other threads
     * never see a half-built instance.
     */
    public static volatile AudioPlayer instance = null;
    public AudioFocusManager audioFocus;
    public ThreadPoolExecutor executor;
    public static TrackingMediaPlayer player;

    public static AudioPlayer getInstance() {
        if (instance == null) {
            synchronized(AudioPlayer.class) {
                if (instance == null) {
                    instance = new AudioPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * When no player exists, this returns a new, unused MediaPlayer instead of null, so volume
     * calls from focus handling never fail on null.
     */
    public MediaPlayer getMediaPlayer() {
        return player != null ? player : new MediaPlayer();
    }

    public void play(final Context context, final String baseUrl, final String string, final PlayerCallback playerCallback, final AudioCallback anotherCallback) {
        // The first call creates the player and a focus manager together; later calls only reset
        // the existing player to idle so a new data source can be set.
        if (player == null) {
            player = new TrackingMediaPlayer();
            audioFocus = new AudioFocusManager(context);
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(final MediaPlayer mediaPlayer, final int i, final int i2) {
                    // Reset returns the player to idle; returning false makes MediaPlayer also
                    // call its completion listener, which marks the tracked state as completed.
                    mediaPlayer.reset();
                    return false;
                }
            });
        } else {
            player.reset();
        }
        if (executor == null) {
            // Two core threads, at most eight. Extra threads start only once 50 tasks are queued,
            // and idle extras end after one second. For example, a third concurrent download waits
            // in the queue rather than getting its own thread.
            executor = new ThreadPoolExecutor(2, 8, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(50));
        }
        // API 21 and later take AudioAttributes; older versions only understand a stream type.
        if (Build.VERSION.SDK_INT >= 21) {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                    .build());
        } else {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        try {
            // A non-null path means the item was already fetched, so it plays from disk; null
            // means stream it from the source string while a copy downloads.
            String localPath = AppPrefs.getInstance(context).getCachedPath(string);
            if (localPath == null) {
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        PlaybackManager.getInstance().download(context, baseUrl, string, anotherCallback);
                    }
                };
                executor.execute(task);
                // The same string serves as the download key and as the streaming source.
                player.setDataSource(string);
                player.prepareAsync();
            } else {
                player.setDataSource(localPath);
                player.prepare();
                // A local file is fully available, so buffering is reported as 100 percent at
                // once.
                playerCallback.onBufferingUpdate(player, 100);
            }
        } catch (final IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            e.printStackTrace();
            // Failures from setting the source or preparing are reported with baseUrl, not the
            // item string.
            playerCallback.onError(e, baseUrl);
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(final MediaPlayer mediaPlayer) {
                playerCallback.onPrepared(player);
            }
        });
    }

    /**
     * Focus is abandoned first; clearing the static field makes getMediaPlayer fall back to a new
     * object and makes play() rebuild both player and focus manager.
     */
    public void release() {
        if (audioFocus != null) {
            audioFocus.abandonFocus();
        }
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
