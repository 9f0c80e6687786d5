/*
 * Abstract binding base for the exam word list screen that keeps only the root constraint layout
 * as a field. The fast-scroll list and the toolbar are passed to the constructor but are not
 * stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ExamWordListBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ExamWordListBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                       , com.l4digital.fastscroll.FastScrollRecyclerView examWordList
                                                       , androidx.constraintlayout.widget.ConstraintLayout rootLayout
                                  , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
