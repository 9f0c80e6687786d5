/*
 * Single-row RecyclerView header that shows a root-affix group's members string and meaning in two
 * text views. affixGroup is set from outside, and a new group shows only when the row rebinds
 * after the adapter is notified.
 */
package app.wordlist.study.header;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;

import app.ui.binding.TwoTextBaseBinding;

public class RootAffixHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public RootAffixGroup affixGroup;

    public RootAffixHeaderAdapter(){}

    public static class RootAffixViewHolder extends RecyclerView.ViewHolder{

        public TextView firstText;
        public TextView secondText;

        public RootAffixViewHolder(@NonNull TwoTextBaseBinding binding){
            super(binding.getRoot());
            // Only the two TextViews are kept from the binding; onBindViewHolder needs nothing
            // else.
            firstText = binding.firstText;
            secondText = binding.secondText;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoTextBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_header_root_affix,parent,false);
        return new RootAffixViewHolder(binding);
    }

    /**
     * bind a view holder with data
     * @param holder the view holder
     * @param position not used.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RootAffixViewHolder affixHolder = (RootAffixViewHolder) holder;
        // With no group yet, nothing is written and the views keep the text from the layout or an
        // earlier bind.
        if(affixGroup!=null){
            affixHolder.firstText.setText(affixGroup.getMembersStr());
            affixHolder.secondText.setText(affixGroup.getMeaning());
        }
    }

    /**
     * header
     * @return item count
     */
    @Override
    public int getItemCount() {
        // Always one row, whether or not affixGroup is set.
        return 1;
    }
}
