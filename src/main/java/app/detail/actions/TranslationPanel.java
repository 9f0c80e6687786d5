/*
 * Collapsible word detail section that lists translations as icon-and-text rows. addTranslation
 * inflates one row per call and appends it to the given container, showing the translation text
 * and, when a positive percentage is given, a formatted percentage label with a solid bar whose
 * width grows with that value.
 */
package app.detail.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.IconTextItemBindingBase;

import com.melrizo.wordlist.R;

public class TranslationPanel extends WordDetailItem2 {

    /**
     * Does nothing for an empty or null translation, so no blank rows are added.
     */
    public final void addTranslation(Context context, ViewGroup target, String lan,
                                     int percent) {
        if (!TextUtils.isEmpty(lan)) {
            IconTextItemBindingBase viewBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_translation_item,
                            target, false);

            ImageView imageView = viewBinding.icon;
            TextView termPercentage = viewBinding.subtitleView;
            // The bitmap width is percent * 5 pixels, and createBitmap rejects a zero width, so
            // only positive values draw a bar; zero or less hides both the label and the bar.
            if (percent > 0) {
                termPercentage.setText(
                        getResources().getString(R.string.translation_percentage, percent, "%"));
                TextViewCompat.setTextAppearance(termPercentage, R.style.word_translation_percentage_text_style);

                // bar whose width grows with the percentage
                Bitmap bitmap =
                        Bitmap.createBitmap(percent * 5, 10, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(ContextCompat.getColor(context, R.color.colorPrimary));
                imageView.setImageBitmap(bitmap);
            } else {
                termPercentage.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
            }

            TextView termView = viewBinding.titleView;
            termView.setText(lan);
            TextViewCompat.setTextAppearance(termView, R.style.word_detail_primary_text_style);
            // The row was inflated with attachToRoot false so that it is added here only after it
            // has been filled in.
            target.addView(viewBinding.getRoot());
        }
    }

    public TranslationPanel(Context context) {
        super(context);
    }
}
