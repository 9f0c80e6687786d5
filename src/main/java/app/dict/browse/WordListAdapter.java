/*
 * Shows words and their translations in rows that can switch into a checkbox selection mode. words
 * and checkedStates are parallel lists: entry i of checkedStates says whether word i is selected,
 * and clearSelection rebuilds it to match words. Each bind attaches a long-click listener that
 * starts the host fragment's action mode, and a click listener that either toggles a check or
 * reports the word. Both listeners read selectionMode and checkedStates from this adapter.
 */
package app.dict.browse;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;

import app.ui.binding.CheckBoxRowBindingBase;
import app.text.StringHashes;
import app.wordlist.listener.UserWordListHolder;

import java.util.ArrayList;
import java.util.List;

public class WordListAdapter extends RecyclerView.Adapter {

   /**
    * Receives taps outside selection mode; while it is null, those taps do nothing.
    */
   public WordClickListener wordClickListener;
   
   public List<Word> words = new ArrayList<Word>();
   /**
    * Needs one entry per word before selectionMode is turned on, because binding and tapping index
    * into it.
    */
   public List<Boolean> checkedStates = new ArrayList<Boolean>();
   public UserWordListHolder host;
   
   /**
    * Read on every bind, so rows show a new mode only once they are rebound.
    */
   public boolean selectionMode = false;
   
   public WordListAdapter(UserWordListHolder host){
      this.host = host;
   }
   
   public List<Word> getSelectedWords() {
      List<Word> selectedWords = new ArrayList<Word>();
      
      // Lists that differ in length select nothing; for example, 5 words with 0 flags return an
      // empty list.
      if (words.size() == checkedStates.size()) {
         for (int i = 0; i < checkedStates.size(); i++){
            if (checkedStates.get(i)){
               selectedWords.add(words.get(i));
            }
         }
      }
      
      return selectedWords;
   }
   
   public List<Word> getWords() {
      // A null words field returns a fresh empty list, which is not stored back.
      if (words != null) {
         return words;
      }else{
         return new ArrayList<Word>();
      }
   }
   
   public final void clearSelection(){
      // Every word goes back to unchecked; for example, 3 words give [false, false, false].
      checkedStates.clear();
      for (int i = 0; i<words.size(); i++){
         checkedStates.add(false);
      }
   }

   @Override
   public int getItemCount() {
      return words.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position_) {
      int position = position_;
      CheckableWordViewHolder holder = (CheckableWordViewHolder) viewHolder;
      Word word = words.get(position);
      if (word != null) {
         holder.binding.secondText.setText(word.getWord());
         holder.binding.firstText.setText(word.getTranslation());
      }else{
         holder.binding.secondText.setText("");
         holder.binding.firstText.setText("");
      }
      
      
      
      if (selectionMode){
         // Reads this position's flag, so checkedStates must be at least as long as words while in
         // selection mode.
         holder.setCheckState(true, checkedStates.get(position));
      }else{
         holder.setCheckState(false, false);
      }
      
      // A new long-click listener is made on each bind, but it holds only the adapter, so every
      // row behaves the same.
      WordLongClickListener longClickListener = new WordLongClickListener(this);
      

      
      holder.binding.tabLayout.setOnLongClickListener(longClickListener);
      
      //disable checkbox clicking
      holder.binding.checkBox.setClickable(false);
      
      // The row layout receives taps, not the checkbox; the captured position is the one at bind
      // time.
      holder.binding.tabLayout.setOnClickListener(new WordCheckClickListener(this, position_, holder, word));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent_,
         int viewType) {
      
      CheckBoxRowBindingBase binding = (CheckBoxRowBindingBase) StringHashes.inflateBinding(parent_, R.layout.list_item_word, parent_, false);
      CheckableWordViewHolder holder = new CheckableWordViewHolder(binding);
      return holder;
   }

   
   public static class CheckableWordViewHolder extends RecyclerView.ViewHolder {
      
      public CheckBoxRowBindingBase binding;
      
      public CheckableWordViewHolder(CheckBoxRowBindingBase binding){
         super(binding.getRoot());
         this.binding = binding;
      }
      
      /**
       * Hiding the checkbox also unchecks it, so a row reused after selection mode never shows a
       * leftover check.
       */
      public void setCheckState(boolean enable, boolean checked){
         if (enable){
            binding.checkBox.setVisibility(View.VISIBLE);
            binding.checkBox.setChecked(checked);
         }else{
            binding.checkBox.setVisibility(View.GONE);
            binding.checkBox.setChecked(false);
         }
      }
   }
}
