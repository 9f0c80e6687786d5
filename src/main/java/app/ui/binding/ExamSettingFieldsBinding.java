/*
 * Abstract binding base for the study-plan dialog layout. inflate creates it with DataBindingUtil
 * from dialog_set_study_plan. The constructor forwards the component, root and field count to
 * ViewDataBinding and keeps the button, the edit text, one text view and two WheelViews as final
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class ExamSettingFieldsBinding extends ViewDataBinding {
    public static ExamSettingFieldsBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the returned binding's root is detached,
        // and the caller must add it to a window or dialog itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.dialog_set_study_plan, null, false);
    }

    public static final int DEFAULT_INDEX;

    public final Button button;

    public final AppCompatEditText editText;

    public final TextView textView;

    public final WheelView groupCountWheel;

    public final WheelView repeatCountWheel;

    static {
        // DEFAULT_INDEX is a blank final, so this static block is its one required assignment.
        DEFAULT_INDEX = 0;
    }

    public ExamSettingFieldsBinding(Object bindingComponent, View root, int localFieldCount, Button button, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, View divider, View divider2, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, AppCompatEditText appCompatEditText, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, WheelView wheelView, WheelView wheelView2) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.editText = appCompatEditText;
        // Of the five TextView arguments, only the last one, textView5, is kept, and it is kept as
        // textView.
        this.textView = textView5;
        this.groupCountWheel = wheelView;
        this.repeatCountWheel = wheelView2;
    }
}
