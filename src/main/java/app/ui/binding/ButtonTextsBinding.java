/*
 * Base binding that keeps a button, a linear-layout container and three text views in final
 * fields, with a static helper that inflates bottom_dialog_word_item. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and then stores the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextsBinding extends ViewDataBinding {
    public static ButtonTextsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.bottom_dialog_word_item, root, attachToRoot);
    }

    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    public static final int defaultId = 0;
    public ButtonTextsBinding(Object bindingComponent, View root, int localFieldCount, Button button, ImageView firstImage, LinearLayout container, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
