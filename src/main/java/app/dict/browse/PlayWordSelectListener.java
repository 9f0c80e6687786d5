/*
 * Handles a tap on a row of the play-word list. When the adapter has a callback, it checks that
 * the captured word still sits at the captured position in the fragment's word list. Only then
 * does it move the model index there, show the word and close the player dialog.
 */
package app.dict.browse;

import android.view.View;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.fragments.WordListPlayFragment;

import app.viewmodel.voice.WordNavigatorViewModel;
import app.wordlist.listener.WordListPlayCallback;

public class PlayWordSelectListener implements View.OnClickListener {

   public PlayWordSelectListener(WordPlayAdapter adapter, Word word, int position) {
      this.adapter = adapter;
      this.word = word;
      this.position = position;
   }

   public final WordPlayAdapter adapter;
   public final Word word;
   public final int position;

   @Override
   public void onClick(View v) {
      // Without a callback the tap is ignored.
      if (adapter.callback != null) {
         WordPlayAdapter.ItemSelectCallback callback = adapter.callback;
         Word word = this.word;
         int position = this.position;

         // The cast assumes the callback is a WordListPlayCallback; any other implementation
         // throws ClassCastException.
         WordListPlayCallback callback2 = (WordListPlayCallback) callback;
         WordListPlayFragment fragment = callback2.fragment;
         androidx.appcompat.app.AppCompatDialog player = callback2.player;
         WordNavigatorViewModel model = fragment.wordListModel;
         // only act when the clicked word is still at that position in the model
         boolean match;
         // Example: position 5 with only 3 words in the model gives no match, so a row from an
         // outdated list changes nothing.
         if (position >= 0 && position < model.words.size()) {
            Word current = model.words.get(position);
            if (word != null) {
               match = word.equals(current);
            } else {
               match = false;
            }
         } else {
            match = false;
         }
         if (match){
            // The index is set before showWord so the model and the shown word agree, and the
            // dialog is dismissed last.
            fragment.wordListModel.setIndex(position);
            fragment.showWord(word);
            player.dismiss();
         }
      }
   }
}
