/*
 * Backs a drag-sortable list of word detail items, where each row shows a label from the item's
 * detail type and a switch for whether that item is expanded. onCreateViewHolder inflates a
 * data-bound row and passes the adapter's grab handle id and long-press flag to the holder.
 * onBindViewHolder lets the drag base class bind first, then fills the row through the holder's
 * bind. Each item's number serves as its stable id.
 */
package com.melrizo.wordlist.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.word.WordDetailItem;
import com.woxthebox.draglistview.DragItemAdapter;

import app.ui.binding.SwitchItemBindingBase;
import app.dict.browse.WordDetailCheckListener;

/**
 * 单词详情项的拖拽列表适配器
 */

public class DragWordDetailItemAdapter extends DragItemAdapter<WordDetailItem, DragWordDetailItemAdapter.DetailViewHolder> {

    public int grabHandleId;
    public boolean dragOnLongPress;

    public DragWordDetailItemAdapter(int grabHandleId, boolean dragOnLongPress) {
        this.grabHandleId = grabHandleId;
        this.dragOnLongPress = dragOnLongPress;
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public DetailViewHolder inflateViewHolder(ViewGroup parent) {
        SwitchItemBindingBase itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.drag_word_detail_item, parent, false);
        return new DetailViewHolder(itemBinding, grabHandleId, dragOnLongPress);
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        // The drag base class binds the row before its content is filled here.
        super.onBindViewHolder(holder, position);
        WordDetailItem wordDetailItem = getItemList().get(position);
        holder.bind(wordDetailItem);
    }

    @Override
    public long getUniqueItemId(int position) {
        // The drag library tracks rows by this id while they move, so each item's number has to
        // differ from every other item's number.
        return getItemList().get(position).getNumber();
    }

    public static class DetailViewHolder extends DragItemAdapter.ViewHolder {
        public TextView wordText;
        public SwitchCompat checkSwitch;  // 详情项开关

        public DetailViewHolder(SwitchItemBindingBase itemBinding, int grabHandleId, boolean dragOnLongPress) {
            super(itemBinding.getRoot(), grabHandleId, dragOnLongPress);
            wordText = itemBinding.label;
            checkSwitch = itemBinding.toggle;
        }

        public void bind(final WordDetailItem item) {
            // A null item returns early and leaves whatever a recycled row last showed.
            if (item == null) return;
            wordText.setText(item.getWordDetailType().getChinese());
            // The listener is detached first because setChecked fires it. Otherwise a recycled
            // row's old listener would report the new state against the item it was built for.
            checkSwitch.setOnCheckedChangeListener(null);
            checkSwitch.setChecked(item.getIsExpanded());
            checkSwitch.setOnCheckedChangeListener(new WordDetailCheckListener(this, item));
        }

    }

}
