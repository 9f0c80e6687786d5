/*
 * Callback taking an item's name and a Boolean picked flag.
 */
package app.wordlist.dialog;

public interface PickListener {

    void onItemPicked(String name, Boolean picked);
}
