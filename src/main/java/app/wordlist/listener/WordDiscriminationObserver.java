/*
 * Fills the word-discrimination section of a built-in word detail page from a list of
 * WordDiscrimination entries. accept sets the section title. For a non-empty list it builds one
 * tappable row per non-null entry: a diamond icon followed by a flow of the entry's words. Tapping
 * a row opens a DiscriminationDialogListener for that entry, and tapping a word other than the
 * page's own word passes it to the fragment's StructItemClickListener. An empty list hides the
 * section.
 */
package app.wordlist.listener;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.word.StructItemClickListener;
import com.melrizo.wordlist.data.bean.word.WordDiscrimination;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import java.util.List;

import app.detail.actions.DiscriminationDialogListener;
import app.detail.actions.StringItemClickListener;
import app.detail.actions.WordDetailItem2;
import app.text.StringHashes;
import app.util.AppUtils;
import com.nex3z.flowlayout.FlowLayout;
import io.reactivex.rxjava3.functions.Consumer;

public final class WordDiscriminationObserver implements Consumer {
    public final BuiltinWordDetailFragment fragment;

    @Override
    public final void accept(Object obj) {
        BuiltinWordDetailFragment fragment = this.fragment;
        List<WordDiscrimination> list = (List) obj;
        WordDetailItem2 etymologyView = fragment.etymologyView;
        Context context = fragment.requireContext();
        String wordKey = fragment.wordKey;
        StructItemClickListener structItemClickListener = fragment.structItemClickListener;
        // The title is set before the size check, so it is set even when the section ends up
        // hidden; a null list throws NullPointerException at size().
        etymologyView.setTitle("单词辨析");
        if (list.size() > 0) {
            LinearLayout layout = StringHashes.newLinearLayout(context, 1);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the
            // rows.
            layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            for (WordDiscrimination wordDiscrimination : list) {
                if (wordDiscrimination != null) {
                    LinearLayout linearLayout = new LinearLayout(context);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    // Padding values are raw pixels, not dp.
                    linearLayout.setPadding(0, 18, 0, 18);
                    // Orientation 0 is horizontal and gravity 16 is CENTER_VERTICAL, so the icon
                    // and the word flow sit side by side, centred vertically.
                    linearLayout.setOrientation(0);
                    linearLayout.setGravity(16);
                    TypedValue typedValue = new TypedValue();
                    // Resolves the theme's selectableItemBackground attribute to a resource id,
                    // giving the row the standard pressed feedback.
                    context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                    linearLayout.setBackgroundResource(typedValue.resourceId);
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_diamond));
                    linearLayout.addView(imageView);
                    linearLayout.setOnClickListener(new DiscriminationDialogListener(context, wordDiscrimination));
                    FlowLayout flowLayout = new FlowLayout(context, null);
                    flowLayout.setChildSpacing(50);
                    flowLayout.setPadding(80, 0, 0, 0);
                    for (String next : wordDiscrimination.getWordList()) {
                        // Null or empty words are skipped and get no TextView.
                        if (!TextUtils.isEmpty(next)) {
                            TextView textView = new TextView(context);
                            textView.setBackground(ContextCompat.getDrawable(context, AppUtils.getSelectableBackgroundRes(context)));
                            textView.setText(next);
                            flowLayout.addView(textView);
                            // The current word is highlighted and not clickable
                            if (next.equals(wordKey)) {
                                TextViewCompat.setTextAppearance(textView, R.style.accent_color_text_style);
                            } else {
                                TextViewCompat.setTextAppearance(textView, R.style.primary_color_text_style);
                                textView.setOnClickListener(new StringItemClickListener(next, structItemClickListener));
                            }
                        }
                    }
                    linearLayout.addView(flowLayout);
                    layout.addView(linearLayout);
                }
            }
            // The section is shown whenever the list is non-empty, even if every entry was null
            // and the layout holds no rows.
            etymologyView.setContentView(layout);
            etymologyView.setWordDetailItemVisibility(0);
            return;
        }
        // 8 is View.GONE; the 0 above is View.VISIBLE.
        etymologyView.setWordDetailItemVisibility(8);
    }

    public WordDiscriminationObserver(BuiltinWordDetailFragment builtinWordDetailFragment) {
        this.fragment = builtinWordDetailFragment;
    }
}
