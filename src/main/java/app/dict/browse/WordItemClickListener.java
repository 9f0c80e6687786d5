/*
 * Passes a tapped search-result word to the search adapter's listener.
 */
package app.dict.browse;

import android.view.View;

import com.melrizo.wordlist.data.bean.Word;

public class WordItemClickListener implements View.OnClickListener {

   public final SearchWordAdapter holder;
   public final Word word;

   public WordItemClickListener(SearchWordAdapter holder, Word word) {
      this.holder = holder;
      this.word = word;
   }

   @Override
   public void onClick(View v) {
      // The word is passed on even when null; a null listener throws NullPointerException.
      holder.listener.onWordSelected(word);
   }
}
