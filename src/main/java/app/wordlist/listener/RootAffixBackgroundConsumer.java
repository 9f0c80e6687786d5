/*
 * Takes a loaded Drawable, adjusts its colour filter for the current day or night setting, and
 * sets it as the RecyclerView's background.
 */
package app.wordlist.listener;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.ui.fragments.RootAffixListFragment;

import io.reactivex.rxjava3.functions.Consumer;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

public final class RootAffixBackgroundConsumer implements Consumer {
    public final RootAffixListFragment fragment;
    public final RecyclerView recyclerView;

    public RootAffixBackgroundConsumer(RootAffixListFragment rootAffixListFragment, RecyclerView recyclerView) {
        this.fragment = rootAffixListFragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        RecyclerView recyclerView = this.recyclerView;
        Drawable drawable = (Drawable) obj;
        // Day mode shows the drawable as is, night mode tints it grey
        int nightMode = fragment.getResources().getConfiguration().uiMode & 48;
        // Masking uiMode with 48 (UI_MODE_NIGHT_MASK) leaves 16 for night off and 32 for night on.
        // An undefined mode (0) matches neither branch, so the drawable keeps whatever filter it
        // already had.
        if (nightMode == 16) {
            drawable.clearColorFilter();
        } else if (nightMode == 32) {
            // MODULATE multiplies each pixel by the colour, darkening the image rather than
            // replacing it.
            drawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(-7829368, BlendModeCompat.MODULATE));
        }
        // The same drawable object is changed and then installed, so the filter applies to the
        // background directly.
        recyclerView.setBackground(drawable);
    }
}
