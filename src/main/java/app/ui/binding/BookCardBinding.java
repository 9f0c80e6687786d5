/*
 * Holds typed references to the views of a book card layout: author and title text, the cover and
 * menu images, a reading-progress indicator, the card and its constraint root. A subclass finds
 * and casts the views, then passes them to this constructor. The constructor forwards the binding
 * component, root view and local field count to ViewDataBinding and keeps each view in a final
 * field for callers to use directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class BookCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView author;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final LinearProgressIndicator readingProgress;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView menuIcon;
    /**
     * The parameters come in a different order from the fields, so a subclass must match each view
     * by type and position, not by field order.
     */
    public BookCardBinding(Object bindingComponent, View root, int localFieldCount, TextView author, CardView card,
                              ImageView cover, TextView bookName, LinearProgressIndicator readingProgress,
                              ConstraintLayout rootLayout, ImageView menuIcon) {
        super(bindingComponent, root, localFieldCount);
        this.author = author;
        this.card = card;
        this.cover = cover;
        this.bookName = bookName;
        this.readingProgress = readingProgress;
        this.rootLayout = rootLayout;
        this.menuIcon = menuIcon;
    }
}
