/*
 * Moves the reader to the table-of-contents entry after the current one, then refreshes the
 * fragment's read progress.
 */
package app.menu.listener;

import android.view.View;

import com.zenvovel.view.fragment.MenuFragment;

import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.tree.ZLTree;

public class NextTocClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public NextTocClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final FBReaderApp app = fragment.app;
        // Nothing happens until a book model is loaded, because the TOC tree is read from the
        // model.
        if (app == null || app.Model == null) {
            return;
        }
        final TOCTree curOutline = fragment.app.getCurrentTOCElement();
        int paragraphNo = fragment.app.getCurrentTOCElementIndex(curOutline);
        final ZLTree tree = fragment.app.Model.TOCTree;
        int size = tree.getSize();

        // The current index must lie within the tree's size. The entry at index + 1 is looked up,
        // so a current index of 3 requests entry 4, and a null lookup result changes nothing.
        if (paragraphNo >= 0 && paragraphNo < size) {
            TOCTree newOutline = (TOCTree) tree.getTreeByParagraphNumber(paragraphNo + 1);
            if (newOutline != null) {
                final MenuFragment fragment = this.fragment;
                fragment.presenter.gotoTocReference(newOutline);
                fragment.updateReadProgress();
            }
        }
    }
}
