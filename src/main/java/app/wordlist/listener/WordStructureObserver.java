/*
 * Fills the word-structure and root-affix section of a built-in word detail page when a Boolean
 * signal arrives. Only TRUE, with structure info already stored on the fragment, builds anything;
 * otherwise the section's content and visibility are left as they were. For an integral structure,
 * a header row shows the word, an arrow and the item names joined by plus signs. Below it, every
 * non-null item is listed as a clickable name over a two-line meaning. Taps on a name go through
 * FixedItemClickListener with the dialog, the fragment's StructItemClickListener and that item.
 */
package app.wordlist.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.word.StructItem;
import com.melrizo.wordlist.data.bean.word.StructItemClickListener;
import com.melrizo.wordlist.data.bean.word.WordStructureInfo;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import java.util.List;

import app.detail.actions.FixedItemClickListener;
import app.detail.actions.PlainDetailDialog;
import app.text.StringHashes;
import app.util.AppUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class WordStructureObserver implements Consumer {
    public final BuiltinWordDetailFragment fragment;

    @Override
    public final void accept(Object obj) {
        BuiltinWordDetailFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        // Throws NullPointerException right away if the fragment is null.
        fragment.getClass();
        // A null Boolean throws NullPointerException at booleanValue().
        if (bool.booleanValue() && fragment.wordStructureInfo != null) {
            PlainDetailDialog plainDetailDialog = fragment.collocationView;
            Context context = fragment.requireContext();
            WordStructureInfo wordStructureInfo = fragment.wordStructureInfo;
            StructItemClickListener structItemClickListener = fragment.structItemClickListener;
            plainDetailDialog.setTitle("单词结构&词根词缀");
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(1);
            layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            if (wordStructureInfo.isIntegralStruct()) {
                LinearLayout headerLayout = StringHashes.newLinearLayout(context, 0);
                new LinearLayout.LayoutParams(-1, -2);
                // Gravity 17 is CENTER, which centres the header's contents both ways.
                headerLayout.setGravity(17);
                TextView textView = new TextView(context);
                textView.setText(wordStructureInfo.getWord());
                TextViewCompat.setTextAppearance(textView, R.style.accent_color_text_style);
                headerLayout.addView(textView);
                ImageView imageView = new ImageView(context);
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_right));
                List<StructItem> structItems = wordStructureInfo.getStructItems();
                headerLayout.addView(imageView);
                // The header loops by index, not for-each, because the separator needs to know
                // whether an item sits at the last index.
                for (int i = 0; i < structItems.size(); i++) {
                    StructItem structItem = structItems.get(i);
                    if (structItem != null) {
                        TextView createTextView = plainDetailDialog.createTextView(context, structItem.getName());
                        TextViewCompat.setTextAppearance(createTextView, R.style.primary_color_text_style);
                        headerLayout.addView(createTextView);
                        // A separator follows every item except the one at the last index, so
                        // items a, b, c give "a + b + c" after the arrow.
                        if (i < structItems.size() - 1) {
                            TextView createTextView2 = plainDetailDialog.createTextView(context, " + ");
                            headerLayout.addView(createTextView2);
                            TextViewCompat.setTextAppearance(createTextView2, R.style.word_detail_secondary_text_style);
                        }
                    }
                }
                layout.addView(headerLayout);
            }
            // The list is fetched again and drives the detailed item list, which appears whether
            // or not the structure is integral.
            List<StructItem> structItems2 = wordStructureInfo.getStructItems();
            LinearLayout itemsLayout = StringHashes.newLinearLayout(context, 1);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            // 24 raw pixels of space above the item list separate it from the header.
            layoutParams.setMargins(0, 24, 0, 0);
            itemsLayout.setLayoutParams(layoutParams);
            // 8388611 is Gravity.START.
            itemsLayout.setGravity(8388611);
            for (StructItem structItem2 : structItems2) {
                if (structItem2 != null) {
                    TextView createTextView3 = plainDetailDialog.createTextView(context, structItem2.getName());
                    createTextView3.setBackground(ContextCompat.getDrawable(context, AppUtils.getSelectableBackgroundRes(context)));
                    TextViewCompat.setTextAppearance(createTextView3, R.style.primary_color_text_style);
                    createTextView3.setOnClickListener(new FixedItemClickListener(plainDetailDialog, structItemClickListener, structItem2));
                    itemsLayout.addView(createTextView3);
                    TextView createTextView4 = plainDetailDialog.createTextView(context, structItem2.getMeaning());
                    // Meanings are capped at two lines and ellipsized at the end.
                    createTextView4.setMaxLines(2);
                    createTextView4.setEllipsize(TextUtils.TruncateAt.END);
                    TextViewCompat.setTextAppearance(createTextView4, R.style.word_detail_secondary_text_style);
                    itemsLayout.addView(createTextView4);
                }
            }
            layout.addView(itemsLayout);
            plainDetailDialog.setContentView(layout);
            // 0 is View.VISIBLE; this path never hides the section.
            plainDetailDialog.setWordDetailItemVisibility(0);
        }
    }

    public WordStructureObserver(BuiltinWordDetailFragment builtinWordDetailFragment) {
        this.fragment = builtinWordDetailFragment;
    }
}
