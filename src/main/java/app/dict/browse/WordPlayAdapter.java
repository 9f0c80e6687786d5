/*
 * Lists words for a player dialog. The row at selectedPosition is coloured with the primary colour
 * and every other row with the normal text colour. Each tap goes to PlayWordSelectListener, which
 * acts only through the callback field.
 */
package app.dict.browse;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;

import app.ui.binding.SingleTextBindingBase;
import app.text.StringHashes;

import java.util.List;

public class WordPlayAdapter extends RecyclerView.Adapter {
   /**
    * Null until assigned. PlayWordSelectListener ignores taps while it is null and otherwise casts
    * it to WordListPlayCallback.
    */
   public ItemSelectCallback callback;
   /**
    * Compared with each bound position, so a value outside 0..size-1 highlights no row.
    */
   public int selectedPosition;

   public List<Word> words;

   public WordPlayAdapter(List<Word> words, int selected) {
      this.words = words;
      selectedPosition = selected;
      notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return words == null ? 0 : words.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      WordPlayViewHolder holder = (WordPlayViewHolder) viewHolder;
      Word word = words.get(position);
      // The colour is set in both branches on every bind, so a reused row never keeps another
      // row's highlight.
      boolean selected = position == selectedPosition;
      if (selected) {
         holder.binding.textView.setTextColor(androidx.core.content.ContextCompat.getColor(holder.binding.getRoot().getContext(), R.color.colorPrimary));
      } else {
         holder.binding.textView.setTextColor(androidx.core.content.ContextCompat.getColor(holder.binding.getRoot().getContext(), R.color.primary_text_color));
      }
      if (word != null) {
         holder.binding.textView.setText(word.getWord());
      } else {
         holder.binding.textView.setText("");
      }

      // The captured word and position are checked against the fragment's word list before
      // anything happens.
      holder.itemView.setOnClickListener(new PlayWordSelectListener(this, word, position));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      SingleTextBindingBase binding = (SingleTextBindingBase) StringHashes.inflateBinding(parent, R.layout.list_item_play_word, parent, false);

      WordPlayViewHolder holder = new WordPlayViewHolder(binding);
      return holder;
   }

   /**
    * Declares no methods; it only types the callback field, which the select listener casts.
    */
   public interface ItemSelectCallback {
   }

   public static class WordPlayViewHolder extends RecyclerView.ViewHolder {
      public SingleTextBindingBase binding;

      public WordPlayViewHolder(SingleTextBindingBase binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
