/*
 * Builds the navigation requests for two graph actions: one opens a word's detail screen, the
 * other opens a user word list. Each factory stores its arguments in a private map. getArguments
 * turns that map into the Bundle the NavController hands to the destination, and getActionId names
 * the action to follow.
 */
package com.melrizo.wordlist;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import java.util.HashMap;

/**
 * The global actions of graph nav_main that MainActivity follows for its intent extras, in the
 * form the navigation compiler generates.
 */
public class MainFragmentDirections {
    private MainFragmentDirections() {
    }

    public static ActionGlobalWordDetailFragment actionGlobalWordDetailFragment(String word) {
        return new ActionGlobalWordDetailFragment(word);
    }

    public static ActionGlobalUserWordListFragment actionGlobalUserWordListFragment(UserDictFile userDictFile) {
        return new ActionGlobalUserWordListFragment(userDictFile);
    }

    public static class ActionGlobalWordDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The word is required, so a null is refused when the request is built rather than when
         * the destination reads it.
         */
        private ActionGlobalWordDetailFragment(String word) {
            if (word == null) {
                throw new IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("word", word);
        }

        /**
         * An optional flag that returns this, so it can be chained after the factory, as in
         * actionGlobalWordDetailFragment(w).setVoicePlayerRelease(true).
         */
        public ActionGlobalWordDetailFragment setVoicePlayerRelease(boolean voicePlayerRelease) {
            this.arguments.put("voice_player_release", voicePlayerRelease);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_wordDetailFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("word", (String) this.arguments.get("word"));
            // When setVoicePlayerRelease was never called, the bundle still carries the key with
            // false, so the destination always finds it.
            if (this.arguments.containsKey("voice_player_release")) {
                bundle.putBoolean("voice_player_release", (Boolean) this.arguments.get("voice_player_release"));
            } else {
                bundle.putBoolean("voice_player_release", false);
            }
            return bundle;
        }
    }

    public static class ActionGlobalUserWordListFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * There is no null check here, so whatever is passed, null included, is written under
         * userDictFile by getArguments.
         */
        private ActionGlobalUserWordListFragment(UserDictFile userDictFile) {
            this.arguments.put("userDictFile", userDictFile);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_userWordListFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("userDictFile", (UserDictFile) this.arguments.get("userDictFile"));
            return bundle;
        }
    }
}
