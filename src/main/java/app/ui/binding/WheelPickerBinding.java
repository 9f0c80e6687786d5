/*
 * Abstract data-binding base for a dialog layout with a button, a spinner and two WheelView
 * pickers. A static inflate method builds the binding from a LayoutInflater. The constructor keeps
 * only those four views as public final fields after passing the component, root and field count
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class WheelPickerBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Inflates dialog_set_exam_study_plan with no parent and without attaching, so the caller must
     * place the root view itself, for example as dialog content.
     */
    public static WheelPickerBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.dialog_set_exam_study_plan, null, false);
    }


    // views
    public final android.widget.Button button;
    public final android.widget.Spinner spinner2;
    public final com.contrarywind.view.WheelView wheelLeft;
    public final com.contrarywind.view.WheelView wheelRight;
    // values
    public static final int defaultValue = 0;

    /**
     * Of the sixteen views passed in, only the button, spinner2, wheelLeft and wheelRight are
     * kept. The three constraint layouts, two dividers, three guidelines and four text views are
     * dropped after this call.
     */
    public WheelPickerBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button button,
                                 androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3,
                                 android.view.View div1, android.view.View div2, androidx.constraintlayout.widget.Guideline guideline,
                                 androidx.constraintlayout.widget.Guideline guideline2, androidx.constraintlayout.widget.Guideline guideline3, android.widget.Spinner spinner2,
                                 android.widget.TextView textView, android.widget.TextView textView2, android.widget.TextView textView3,
                                 android.widget.TextView textView4, com.contrarywind.view.WheelView wheelLeft, com.contrarywind.view.WheelView wheelRight
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.spinner2 = spinner2;
        this.wheelLeft = wheelLeft;
        this.wheelRight = wheelRight;
    }
}
