/*
 * Abstract ViewDataBinding for a dialog with edit and delete rows and a button. Its constructor
 * receives nine views and keeps the button and the two LinearLayout panels as public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditDeleteBindingBase extends ViewDataBinding {

    public static final int version = 0;

    public final Button button;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;

    public EditDeleteBindingBase(Object bindingComponent,
                                 View root, int fieldCount, Button mButton, View divider1,
                                 View divider2, ImageView ivDelete, ImageView ivEdit, LinearLayout leftPanel,
                                 LinearLayout rightPanel, TextView deleteCaption, TextView editCaption) {
        super(bindingComponent, root, fieldCount);

        // EditDeleteDialogBinding supplies cancel_button here, ll_delete as leftPanel and ll_edit
        // as rightPanel.
        this.button = mButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

}
