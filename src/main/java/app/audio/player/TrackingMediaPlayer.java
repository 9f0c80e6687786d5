/*
 * Extends MediaPlayer to keep its own record of playback state, updated after each state-changing
 * call succeeds and on completion. isPlaying answers from that record rather than asking the
 * native player. Preparing does not change the record, so a prepared player still reads as
 * initialized.
 */
package app.audio.player;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 功能：播放器状态跟踪
 */
public class TrackingMediaPlayer extends MediaPlayer implements MediaPlayer.OnCompletionListener {

    private static final int IDLE = 1;
    private static final int INITIALIZED = 2;
    private static final int STARTED = 3;
    private static final int PAUSED = 4;
    private static final int STOPPED = 5;
    private static final int PLAYBACK_COMPLETED = 6;

    /**
     * Starts idle and is public, so callers can read it directly.
     */
    public int state = IDLE;

    public TrackingMediaPlayer() {
        this.setOnCompletionListener(this);
    }

    @Override
    public boolean isPlaying() {
        // True only after start() and before any pause, stop, reset, completion or new data
        // source.
        return state == STARTED;
    }

    @Override
    public void onCompletion(final MediaPlayer mediaPlayer) {
        state = PLAYBACK_COMPLETED;
    }

    @Override
    public void pause(){
        // The super call runs first, so if it throws IllegalStateException the tracked state stays
        // unchanged.
        super.pause();
        state = PAUSED;
    }

    @Override
    public void reset(){
        super.reset();
        state = IDLE;
    }

    @Override
    public void setDataSource(String path) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
        super.setDataSource(path);
        state = INITIALIZED;
    }
    @Override
    public void start(){
        super.start();
        state = STARTED;
    }

    @Override
    public void stop() {
        super.stop();
        state = STOPPED;
    }

}
