/*
 * Single-row RecyclerView header that labels the columns of an irregular-form table, choosing the
 * labels by the ordinal of changeType. changeType must be set before the row binds, and a new
 * value shows only after the adapter is notified and the row rebinds.
 */
package app.wordlist.study.header;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.dict.other.IrregularChangeType;

import app.ui.binding.VerbTenseBaseBinding;

public class IrregularChangeHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public IrregularChangeType changeType;

    public IrregularChangeHeaderAdapter(){}

    public static class IrregularChangeViewHolder extends RecyclerView.ViewHolder{

        public VerbTenseBaseBinding binding;

        public IrregularChangeViewHolder(@NonNull VerbTenseBaseBinding binding_){
            super(binding_.getRoot());
            binding = binding_;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VerbTenseBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_header_irregular_change,parent,false);
        return new IrregularChangeViewHolder(binding);
    }

    /**
     * bind a view holder with data
     * @param holder the view holder
     * @param position not used.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IrregularChangeViewHolder changeHolder = (IrregularChangeViewHolder) holder;
        //show header based on change type (by its ordinal)
        switch (changeType.ordinal()){
            case 0:
                // Ordinal 0 sets only two labels, so changeOneText keeps its layout or earlier
                // text.
                changeHolder.binding.changeTwoText.setText("原型");
                changeHolder.binding.lemmaText.setText("名词复数");
                break;
            case 1:
                changeHolder.binding.changeTwoText.setText("原型");
                changeHolder.binding.lemmaText.setText("过去式");
                changeHolder.binding.changeOneText.setText("过去分词");
                break;
            case 2:
                changeHolder.binding.changeTwoText.setText("原型");
                changeHolder.binding.lemmaText.setText("比较级");
                changeHolder.binding.changeOneText.setText("最高级");
                break;
            default:
                // Any other ordinal blanks all three columns.
                changeHolder.binding.changeTwoText.setText("");
                changeHolder.binding.lemmaText.setText("");
                changeHolder.binding.changeOneText.setText("");
        }
    }

    /**
     * header
     * @return item count
     */
    @Override
    public int getItemCount() {
        // Always one row, the header itself; position is ignored when binding.
        return 1;
    }
}
