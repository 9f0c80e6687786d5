/*
 * Lists search result words, one row per word showing its text and its translation. A tap hands
 * the word to WordItemClickListener together with this adapter, through which the selection
 * listener given to the constructor can be reached.
 */
package app.dict.browse;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;

import app.text.StringHashes;
import app.ui.binding.WordPairBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchWordAdapter extends RecyclerView.Adapter {

    public WordSelectListener listener;
    public List<Word> words;

    public static class SearchWordViewHolder extends RecyclerView.ViewHolder {
        public WordPairBaseBinding binding;

        public SearchWordViewHolder(WordPairBaseBinding wordPairBaseBinding) {
            super(wordPairBaseBinding.getRoot());
            this.binding = wordPairBaseBinding;
        }
    }

    public SearchWordAdapter(WordSelectListener wordSelectListener) {
        // Starting with an empty list means no rows show before the first results arrive. The null
        // check in getItemCount still covers a later assignment of null.
        this.words = new ArrayList();
        this.listener = wordSelectListener;
    }

    @Override
    public int getItemCount() {
        List<Word> list = this.words;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SearchWordViewHolder searchWordViewHolder = (SearchWordViewHolder) viewHolder;
        // Entries are used without a null check, so the list must not contain null words.
        Word word = this.words.get(i);
        searchWordViewHolder.binding.wordText.setText(word.getWord());
        searchWordViewHolder.binding.translationText.setText(word.getTranslation());
        searchWordViewHolder.binding.getRoot().setOnClickListener(new WordItemClickListener(this, word));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SearchWordViewHolder((WordPairBaseBinding) StringHashes.inflateBinding(viewGroup, R.layout.list_item_search_word, viewGroup, false));
    }
}
