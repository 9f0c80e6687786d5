/*
 * Moves the reader to the table-of-contents entry before the current one, then refreshes the
 * fragment's read progress.
 */
package app.menu.listener;

import android.view.View;

import com.zenvovel.view.fragment.MenuFragment;

import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.tree.ZLTree;

public class PreviousTocClickListener implements View.OnClickListener {

    public final MenuFragment fragment;

    public PreviousTocClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final FBReaderApp app = fragment.app;
        // Returns early until both the app and its book model exist, because the TOC tree is read
        // from the model.
        if (app == null || app.Model == null) {
            return;
        }

        final TOCTree curOutline = fragment.app.getCurrentTOCElement();
        int paragraphNo = fragment.app.getCurrentTOCElementIndex(curOutline);
        final ZLTree tree = fragment.app.Model.TOCTree;
        int size = tree.getSize();

        // Only indexes from 2 up to size - 1 pass this check, so indexes 0 and 1 stay put. For a
        // current index of 5, entry 4 is requested, and a null lookup result changes nothing.
        if (paragraphNo > 1 && paragraphNo < size) {
            TOCTree newOutline = (TOCTree) tree.getTreeByParagraphNumber(paragraphNo - 1);
            if (newOutline != null) {
                final MenuFragment fragment = this.fragment;
                fragment.presenter.gotoTocReference(newOutline);
                fragment.updateReadProgress();
            }
        }
    }
}
