/*
 * Abstract holder for the bottom_dialog_play_word_list layout that keeps its fast-scroll recycler
 * view as a field; the static inflate builds the layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.l4digital.fastscroll.FastScrollRecyclerView;

public abstract class FastScrollRecyclerBinding extends ViewDataBinding {
    public static FastScrollRecyclerBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back detached, and the layout
        // params on its XML root are not applied; the caller attaches it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.bottom_dialog_play_word_list, null, false);
    }


    public static final int INITIAL_STATE;

    public final com.l4digital.fastscroll.FastScrollRecyclerView recyclerView;

    static {
        INITIAL_STATE = 0;
    }

    public FastScrollRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FastScrollRecyclerView recyclerView,
                                        TextView textView) {

        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
