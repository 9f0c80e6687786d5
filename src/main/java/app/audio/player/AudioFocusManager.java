/*
 * Holds the audio-focus request for the shared player and reacts to focus changes by setting the
 * volume, pausing or stopping AudioPlayer's static player. On API 26 and later, focus uses an
 * AudioFocusRequest with this object as its listener. On earlier versions the listener is passed
 * directly when abandoning. The paused flag records a transient loss, and a later gain clears it.
 */
package app.audio.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import app.audio.AudioPlayer;

public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    /**
     * True after a transient loss and false after regaining focus; nothing here resumes playback
     * from it.
     */
    public boolean paused;
    public AudioManager audioManager;
    /**
     * Built only on API 26 and later; stays null on older versions.
     */
    public AudioFocusRequest focusRequest;

    public AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                    .build();
            // Delayed gain is accepted, so a grant can arrive later as AUDIOFOCUS_GAIN in
            // onAudioFocusChange rather than at once.
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(attributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(this)
                    .build();
        }
    }

    public void abandonFocus() {
        // Each branch matches how focus is held: through the request object on API 26 and later,
        // through this listener before that.
        if (Build.VERSION.SDK_INT >= 26) {
            if (focusRequest != null) {
                audioManager.abandonAudioFocusRequest(focusRequest);
            }
        } else {
            audioManager.abandonAudioFocus(this);
        }
    }

    @Override
    public void onAudioFocusChange(final int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Restores full volume after ducking; getMediaPlayer never returns null, so this
                // works even with no active player.
                AudioPlayer.getInstance().getMediaPlayer().setVolume(1, 1);
                paused = false;
                Log.d("AudioFocusManager", "重新获得焦点");
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Focus is abandoned on the manager the singleton holds now and again on this
                // instance below, which covers the case where the two differ.
                AudioFocusManager audioFocusManager = AudioPlayer.getInstance().audioFocus;
                if (audioFocusManager != null) {
                    audioFocusManager.abandonFocus();
                }
                TrackingMediaPlayer player = AudioPlayer.player;
                if (player != null) {
                    // A stopped player needs a reset and a new prepare before it can play again,
                    // which play() provides.
                    player.stop();
                }
                abandonFocus();
                Log.d("AudioFocusManager", "永久丢失焦点，如被其他播放器抢占");
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                AudioFocusManager audioFocusManager2 = AudioPlayer.getInstance().audioFocus;
                if (audioFocusManager2 != null) {
                    audioFocusManager2.abandonFocus();
                }
                player = AudioPlayer.player;
                if (player != null) {
                    // Pausing keeps the position, so playback can continue from the same point.
                    player.pause();
                }
                paused = true;
                Log.d("AudioFocusManager", "短暂丢失焦点，如来电");
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Ducks both channels to half volume instead of pausing.
                AudioPlayer.getInstance().getMediaPlayer().setVolume(0.5f, 0.5f);
                Log.d("AudioFocusManager", "瞬间丢失焦点，如通知");
                break;
        }
    }


}
