/*
 * Shows words and their translations in plain rows with no selection. It uses the same row layout
 * as the checkable word list and reports taps through wordClickListener.
 */
package app.dict.browse;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;

import app.ui.binding.CheckBoxRowBindingBase;
import app.text.StringHashes;

import java.util.ArrayList;
import java.util.List;

public class WordPlainListAdapter extends RecyclerView.Adapter {

   /**
    * Read on each bind; rows bound while it is null get no click listener until they are bound
    * again.
    */
   public WordClickListener wordClickListener;

   public List<Word> words = new ArrayList<Word>();

   public List<Word> getWords() {
      // A null list returns a fresh empty list, which is not stored back.
      if (words != null) {
         return words;
      } else {
         return new ArrayList<Word>();
      }
   }

   @Override
   public int getItemCount() {
      return words == null ? 0 : words.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      WordPlainViewHolder holder = (WordPlainViewHolder) viewHolder;
      Word word = words.get(position);

      // A null word clears both text views.
      holder.bind(word);


      // No listener is set without a word and a wordClickListener. A reused row then has
      // its previous listener removed.
      if (word != null && wordClickListener != null) {
         // The captured position is the one at bind time, so a row moved without rebinding reports
         // its old position.
         holder.binding.getRoot().setOnClickListener(new WordClickListener2(this, word, position));
      } else {
         holder.binding.getRoot().setOnClickListener(null);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent_,
                                             int viewType) {
      CheckBoxRowBindingBase binding = (CheckBoxRowBindingBase) StringHashes.inflateBinding(parent_, R.layout.list_item_word, parent_, false);
      WordPlainViewHolder holder = new WordPlainViewHolder(binding);
      return holder;
   }

   public static class WordPlainViewHolder extends RecyclerView.ViewHolder {

      public CheckBoxRowBindingBase binding;

      public WordPlainViewHolder(CheckBoxRowBindingBase binding) {
         super(binding.getRoot());

         this.binding = binding;
      }

      /**
       * The word goes in secondText and the translation in firstText, the same placement the
       * checkable word list uses.
       */
      void bind(Word word) {
         if (word != null) {
            binding.secondText.setText(word.getWord());
            binding.firstText.setText(word.getTranslation());
         } else {
            binding.secondText.setText("");
            binding.firstText.setText("");
         }
      }
   }
}
