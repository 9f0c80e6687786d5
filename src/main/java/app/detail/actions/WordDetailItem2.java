/*
 * Base view for the collapsible word detail sections: a title row with an expand icon above an
 * ExpandableLayout that holds a single content view. It starts expanded and hidden; subclasses set
 * a title, install content with setContentView, and make the section visible once there is
 * something to show. ExpandToggleListener on the icon calls setExpanded to flip the state.
 */
package app.detail.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.ExpandableTitleBinding;

import com.melrizo.wordlist.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class WordDetailItem2 extends RelativeLayout {
    public ExpandableLayout expandableLayout;
    public ImageView expandIcon;
    public TextView titleView;

    public WordDetailItem2(Context context) {
        super(context);

        ExpandableTitleBinding viewBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_word_detail_item, this,
                        true);

        expandableLayout = viewBinding.expandableLayout;
        expandIcon = viewBinding.titleIcon;
        titleView = viewBinding.titleText;

        // Starts expanded without animation and sets the matching collapse icon.
        setExpanded(true, false);
        viewBinding.titleIcon.setOnClickListener(new ExpandToggleListener(this));
        // Hidden until a subclass has content and calls setWordDetailItemVisibility(VISIBLE).
        setWordDetailItemVisibility(GONE);
    }

    /**
     * Changes the layout only when the state differs, but always resets the icon so it matches the
     * requested state: expand_less when open, expand_more when closed.
     */
    public void setExpanded(boolean expand, boolean animate) {
        if (expandableLayout.isExpanded() != expand) {
            ExpandableLayout layout = expandableLayout;
            if (layout.isExpanded()) {
                layout.setExpanded(false, animate);
            } else {
                layout.setExpanded(true, animate);
            }
        }

        if (expand) {
            expandIcon.setImageDrawable(AppCompatResources.getDrawable(expandableLayout.getContext(), R.drawable.ic_expand_less));
        } else {
            expandIcon.setImageDrawable(AppCompatResources.getDrawable(expandableLayout.getContext(), R.drawable.ic_expand_more));
        }
    }

    /**
     * Keeps at most one child: any earlier content is removed before the new view is added.
     */
    public void setContentView(View view) {
        expandableLayout.removeAllViews();
        expandableLayout.addView(view);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Any value other than VISIBLE, INVISIBLE included, becomes GONE, so a hidden section never
     * takes up space.
     */
    public void setWordDetailItemVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }
}
