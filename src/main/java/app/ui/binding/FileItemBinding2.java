/*
 * Abstract holder for a file row. It keeps the file icon, the more button and the file name as
 * public fields, which the subclass constructor fills from views it has found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FileItemBinding2 extends ViewDataBinding {

    public final android.widget.ImageView fileImage;
    public final android.widget.ImageView moreButton;
    public final android.widget.TextView fileName;
    public FileItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView fileImage,
                               ImageView moreButton,
                               TextView fileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileImage = fileImage;
        this.moreButton = moreButton;
        this.fileName = fileName;
    }
}
