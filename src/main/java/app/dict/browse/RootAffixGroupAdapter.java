/*
 * Shows root-affix groups in a RecyclerView. sortBy reorders the groups list in place by word
 * count or by name, in either direction, and redraws the rows. onCreateViewHolder inflates one row
 * binding per holder. onBindViewHolder fills the row and attaches a click listener that opens the
 * group through the fragment held by sorter. The sorter must be assigned before any row is tapped,
 * because the click listener reads its fragment.
 */
package app.dict.browse;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.OrderCondition;
import com.melrizo.wordlist.data.bean.condition.OrderMode;
import com.melrizo.wordlist.data.bean.condition.OrderType;
import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;

import app.ui.binding.WordGroupBinding;
import app.text.StringHashes;
import app.wordlist.listener.RootAffixListHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RootAffixGroupAdapter extends RecyclerView.Adapter {

    /**
     * sortBy sorts this same list in place, so later binds see the new order.
     */
    public List<RootAffixGroup> groups = new ArrayList<>();
    /**
     * Gives the click listener access to the list fragment; it is null until assigned.
     */
    public RootAffixListHolder sorter;

    public void sortBy(OrderCondition order) {
        // Any order type other than WORD_COUNT sorts by name.
        if (order.getOrderType() == OrderType.WORD_COUNT) {
            // Any mode other than ASC takes the second comparator in each branch, which gives
            // descending order.
            if (order.getOrderMode() == OrderMode.ASC) {
                Collections.sort(groups, RootAffixCountAscComparator.ASC_INSTANCE);
            } else {
                Collections.sort(groups, RootAffixGroupComparator.instance);
            }
        } else {
            //name
            if (order.getOrderMode() == OrderMode.ASC) {
                Collections.sort(groups, RootAffixNameAscComparator.ASC_INSTANCE);
            } else {
                Collections.sort(groups, RootAffixNameDescComparator.INSTANCE);
            }
        }
        // The whole list is redrawn because any position may have moved.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RootAffixGroupViewHolder holder = (RootAffixGroupViewHolder) viewHolder;

        RootAffixGroup group = groups.get(position);
        // Every group a non-null groups list can hold goes to bind, including null entries.
        holder.bind(group);


        // A new listener is made on each bind so it captures this position's group, replacing the
        // listener from the holder's earlier row.
        holder.binding.getRoot().setOnClickListener(new RootAffixGroupClickListener(this, group));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WordGroupBinding binding = (WordGroupBinding) StringHashes.inflateBinding(parent,
                R.layout.list_item_root_affix_group, parent, false);

        // Each holder keeps its binding so bind can reach the text views directly.
        RootAffixGroupViewHolder holder = new RootAffixGroupViewHolder(binding);
        return holder;
    }

    public static class RootAffixGroupViewHolder extends RecyclerView.ViewHolder {

        public WordGroupBinding binding;

        public RootAffixGroupViewHolder(WordGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A null group changes nothing, so a reused holder may still hold an earlier group's text.
         * A null member string or meaning clears that view's text.
         */
        void bind(RootAffixGroup group) {
            if (group != null) {
                String memberStr = group.getMembersStr();
                if (memberStr != null) {
                    binding.memberCountText.setText(memberStr);
                } else {
                    binding.memberCountText.setText("");
                }

                // The word count is shown as plain decimal text; for example, 12 becomes "12".
                binding.wordCountText.setText(String.valueOf(group.getWordCount()));

                String meaning = group.getMeaning();
                if (meaning != null) {
                    binding.meaningText.setText(meaning);
                } else {
                    binding.meaningText.setText("");
                }
            }
        }
    }
}
