/*
 * Callback receiving a switch's on/off state as a Boolean.
 */
package app.wordlist.dialog;

public interface ToggleListener {

    void onToggled(Boolean on);
}
