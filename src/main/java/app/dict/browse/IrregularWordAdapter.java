/*
 * Shows irregular change words as rows of three texts: the lemma in the count view and the two
 * changed forms in the title and subtitle views. Each bind attaches a click listener built from
 * the word and its position. The word list and the owner listener are public fields that the
 * caller sets, and a null list shows no rows.
 */
package app.dict.browse;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.dict.other.IrregularChangeWord;

import app.ui.binding.TextTripleBaseBinding;

import app.text.StringHashes;

import java.util.List;

public class IrregularWordAdapter extends RecyclerView.Adapter {
	
	public List<IrregularChangeWord> words;
	public WordClickListener owner;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Every row uses the same irregular change layout, so viewType is ignored.
		TextTripleBaseBinding binding = (TextTripleBaseBinding) StringHashes.inflateBinding(parent, R.layout.list_item_irregular_change_word, parent, false);
		return new IrregularWordViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		IrregularWordViewHolder vh = (IrregularWordViewHolder) holder;
		IrregularChangeWord word = words.get(position);
		vh.binding.countView.setText(word.getLemma());
		vh.binding.titleView.setText(word.getChangeOne());
		vh.binding.subtitleView.setText(word.getChangeTwo());
		// A new listener is made on each bind so that it carries the word and position currently
		// shown in the row.
		vh.binding.getRoot().setOnClickListener(new IrregularWordClickListener(this, word, position));
	}

	@Override
	public int getItemCount() {
		return words == null ? 0 : words.size();
	}

	public static class IrregularWordViewHolder extends RecyclerView.ViewHolder {

		public TextTripleBaseBinding binding;

		public IrregularWordViewHolder(TextTripleBaseBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
