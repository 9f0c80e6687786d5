/*
 * Backs a drag-sortable word list whose rows show a word and its translation, take a click
 * listener, and offer a long-press menu that moves the word to the top or bottom. Each bind hands
 * the holder the adapter's itemCallback, so a menu choice made in the holder calls back into the
 * adapter. The adapter then moves the word inside the base class's item list and notifies the
 * removal and the insertion. The word's id is the stable id the drag library uses to follow items.
 */
package com.melrizo.wordlist.ui.adapters;

import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.woxthebox.draglistview.DragItemAdapter;

import app.ui.binding.WordItemBinding;
import app.dict.browse.DragWordClickListener;
import app.dict.browse.ItemCallback;
import app.dict.browse.WordClickListener;
import app.util2.WordQueryBuilder;

import java.util.List;

/**
 * 可拖拽排序的单词列表适配器
 */

public class DragWordItemAdapter extends DragItemAdapter<Word, DragWordItemAdapter.WordViewHolder> {
    
    public WordClickListener wordListener;
    public int grabHandleId;
    public boolean dragOnLongPress;
    
    public DragWordItemAdapter(int grabHandleId, boolean dragOnLongPress) {
        this.grabHandleId = grabHandleId;
        this.dragOnLongPress = dragOnLongPress;
    }
    
    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }
    
    public WordViewHolder inflateViewHolder(ViewGroup parent) {
        WordItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.drag_word_list_item, parent, false);
        return new WordViewHolder(itemBinding, grabHandleId, dragOnLongPress);
    }
    
	@Override
	public void onBindViewHolder(WordViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
		Word word = getItemList().get(position);
		// This is set on every bind. A holder that was never bound has a null callback, and its
		// menu items do nothing.
		holder.menuCallback = itemCallback;
		
		// Rows for words that fail the validity check are blanked so a recycled row does not keep
		// an earlier word's text.
		if (WordQueryBuilder.isValidWord(word)) {
			holder.primaryText.setText(word.getWord());
			holder.secondaryText.setText(word.getTranslation());
		} else {
			holder.primaryText.setText("");
			holder.secondaryText.setText("");
		}
		// The click listener captures the bind-time position. A null word keeps whatever listener
		// the row had from its earlier use.
		if (word != null)
			holder.rowLayout.setOnClickListener(new DragWordClickListener(this, word, position));
	}
    
    @Override
    public long getUniqueItemId(int position) {
        // Two words with the same id would be indistinguishable to the drag library while moving.
        return getItemList().get(position).getId();
    }
    
    public ItemCallback itemCallback = new ItemCallback() {
        
        /**
         * 單詞移到最上面
         */
        @Override
        public void onMoveTop(int position) {
            List<Word> itemList = getItemList();
            if (itemList == null || itemList.size() <= 0) {
                return;
            }
            // Removing and then inserting at 0 shifts every earlier row down by one. With [a, b,
            // c] and position 2 the list becomes [c, a, b], and the two notifications animate that
            // move.
            Word item = itemList.remove(position);
            itemList.add(0, item);
            notifyItemRemoved(position);
            notifyItemInserted(0);
        }
        
        /**
         * 單詞移到最下面
         */
        @Override
        public void onMoveDown(int position) {
            List<Word> itemList = getItemList();
            if (getItemList() == null || itemList.size() <= 0) {
                return;
            }
            // lastIndex is taken before the removal, so the shortened list has exactly lastIndex
            // elements and the add appends at the end. For example, [a, b, c] with position 0
            // gives lastIndex 2, then [b, c], then [b, c, a].
            int lastIndex = itemList.size() - 1;
            Word item = itemList.remove(position);
            itemList.add(lastIndex, item);
            notifyItemRemoved(position);
            notifyItemInserted(lastIndex);
        }
    };
    
    public static class WordViewHolder extends DragItemAdapter.ViewHolder implements View.OnCreateContextMenuListener {
        public TextView primaryText;
        public TextView secondaryText;
        public ConstraintLayout rowLayout;
        public ItemCallback menuCallback;
        
        public WordViewHolder(final WordItemBinding itemBinding, int grabHandleId, boolean dragOnLongPress) {
            super(itemBinding.getRoot(), grabHandleId, dragOnLongPress);
            primaryText = itemBinding.wordText;
            secondaryText = itemBinding.meaningText;
            rowLayout = itemBinding.constraintLayout;

            itemBinding.getRoot().setOnCreateContextMenuListener(this);
        }
        
        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            // Ids 1 and 2 are what menuClickListener switches on, and the orders 0 and 1 put the
            // top entry first.
            MenuItem topItem = menu.add(Menu.NONE, 1, 0, R.string.top);
            MenuItem downItem = menu.add(Menu.NONE, 2, 1, R.string.down);
            downItem.setOnMenuItemClickListener(menuClickListener);
            topItem.setOnMenuItemClickListener(menuClickListener);
        }
        
        public MenuItem.OnMenuItemClickListener menuClickListener = new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (menuCallback != null) {
                    switch (item.getItemId()) {
                        case 1:
                            // The position is read when the menu item is clicked rather than at
                            // bind time, so it reflects any earlier moves.
                            menuCallback.onMoveTop(getAbsoluteAdapterPosition());
                            break;
                        case 2:
                            menuCallback.onMoveDown(getAbsoluteAdapterPosition());
                            break;
                    }
                }
                // Returns true even without a callback, so the click counts as handled.
                return true;
            }
        };
    }
    
}
