/*
 * Runnable used after a book import: it looks up the book in the collection by its path, then
 * resets the main navigation graph with a start argument naming the reading screen.
 */
package app.wordlist.task;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.text.StringHashes;

import com.melrizo.wordlist.MainActivity;
import com.melrizo.wordlist.R;

import java.util.HashMap;

public class OpenBookRunnable implements Runnable {
    public final MainActivity activity;
    public final String bookPath;

    public OpenBookRunnable(MainActivity activity, String bookPath) {
        this.activity = activity;
        this.bookPath = bookPath;
    }

    @Override
    public void run() {
        activity.helper.getCollection().getBookByFile(bookPath);

        NavController navController = activity.navController;
        if (navController != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("fragmentTag", "ReadingFragment");

            // The copied map is checked for the tag; if the tag is absent, the start argument
            // falls back to the learning tag.
            HashMap settings = StringHashes.copyMap(map);
            Bundle args = new Bundle();

            if (settings.containsKey("fragmentTag")) {
                args.putString("fragmentTag", (String) settings.get("fragmentTag"));
            } else {
                args.putString("fragmentTag", "LearnFragment");
            }

            // Setting the graph rebuilds navigation from its start destination with these
            // arguments; this is skipped while the activity has no NavController.
            navController.setGraph(R.navigation.nav_main, args);
        }
    }
}
