/*
 * Builds the navigation request that opens the card stack. The factory wraps the word array and
 * start position in an ActionGlobalWordCardStackFragment, whose getArguments copies them into a
 * Bundle under the keys wordStrList and pos for the NavController to hand to the destination.
 */
package app.wordlist.core.ui.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melrizo.wordlist.R;

import java.util.HashMap;

/**
 * The global card-stack action of graph nav_main, in the form the navigation compiler
 * generates: the words to show and the position to start at.
 */
public class UserWordListFragmentDirections {
    /**
     * Private, so the class is only a holder for the static factory.
     */
    private UserWordListFragmentDirections() {
    }

    public static ActionGlobalWordCardStackFragment actionGlobalWordCardStackFragment(String[] wordStrList, int pos) {
        return new ActionGlobalWordCardStackFragment(wordStrList, pos);
    }

    public static class ActionGlobalWordCardStackFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalWordCardStackFragment(String[] wordStrList, int pos) {
            // A null array is refused when the request is built, so getArguments never writes a
            // null word list; pos is an int and needs no check.
            if (wordStrList == null) {
                throw new IllegalArgumentException("Argument \"wordStrList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("wordStrList", wordStrList);
            this.arguments.put("pos", pos);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_wordCardStackFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putStringArray("wordStrList", (String[]) this.arguments.get("wordStrList"));
            bundle.putInt("pos", (Integer) this.arguments.get("pos"));
            return bundle;
        }
    }
}
