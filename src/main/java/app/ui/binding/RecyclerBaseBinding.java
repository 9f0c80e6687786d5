/*
 * Abstract binding base for the fragment_library layout. inflate builds it with DataBindingUtil,
 * detached from any parent. The constructor forwards the component, root and field count to
 * ViewDataBinding and keeps the root ConstraintLayout and the RecyclerView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public static RecyclerBaseBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the caller is responsible for attaching the
        // returned binding's root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.fragment_library, null, false);
    }

    public static final int DEFAULT_INDEX;

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    static {
        // This is the single required assignment of the blank final constant.
        DEFAULT_INDEX = 0;
    }

    public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }
}
