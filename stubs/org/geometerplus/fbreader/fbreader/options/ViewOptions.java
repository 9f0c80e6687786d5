// Stand-in for FBReader's ViewOptions: page margins in dp, the colour profile and the text styles
// the reading view is drawn with.
package org.geometerplus.fbreader.fbreader.options;

import org.geometerplus.zlibrary.core.options.ZLOption;
import org.geometerplus.zlibrary.text.view.style.ZLTextStyleCollection;

public final class ViewOptions {
    public final ZLOption<Integer> LeftMargin = ZLOption.intOption("Options", "LeftMargin", 0, 100, 16);
    public final ZLOption<Integer> RightMargin = ZLOption.intOption("Options", "RightMargin", 0, 100, 16);
    public final ZLOption<Integer> TopMargin = ZLOption.intOption("Options", "TopMargin", 0, 100, 16);
    public final ZLOption<Integer> BottomMargin = ZLOption.intOption("Options", "BottomMargin", 0, 100, 16);

    private final ColorProfile myColorProfile = new ColorProfile();
    private final ZLTextStyleCollection myTextStyleCollection = new ZLTextStyleCollection();

    public ColorProfile getColorProfile() {
        return myColorProfile;
    }

    public ZLTextStyleCollection getTextStyleCollection() {
        return myTextStyleCollection;
    }
}
