/*
 * Abstract ViewDataBinding for a toolbar with five image buttons and four text labels. The
 * constructor keeps the toolbar, the buttons and the labels as ten final public fields, each set
 * once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class MainToolbarBindingBase extends ViewDataBinding { 

     public final ImageButton firstButton;
     public final ImageButton secondButton;
     public final ImageButton thirdButton;
     public final ImageButton fourthButton;
     public final ImageButton fifthButton;
     public final Toolbar toolbar;
     public final TextView textOne;
     public final TextView textTwo;
     public final TextView textThree;
     public final TextView textFour;

    public MainToolbarBindingBase(Object bindingComponent, 
            View root, int fieldCount, View includeInfoBadgeBinding, 
            ImageButton iButton1, ImageButton iButton2, ImageButton iButton3, ImageButton 
            iButton4, ImageButton iButton5, Toolbar toolbar, TextView textNav1, 
            TextView textNav2, TextView textNav3, TextView textNav4) {
        // fieldCount goes straight to ViewDataBinding unchanged.
        super(bindingComponent, root, fieldCount);

        // Buttons map by position, iButton1 to firstButton through iButton5 to fifthButton.
        this.firstButton = iButton1;
        this.secondButton = iButton2;
        this.thirdButton = iButton3;
        this.fourthButton = iButton4;
        this.fifthButton = iButton5;
        this.toolbar = toolbar;
        // Labels map the same way, textNav1 to textOne through textNav4 to textFour.
        this.textOne = textNav1;
        this.textTwo = textNav2;
        this.textThree = textNav3;
        this.textFour = textNav4;
    }

}
