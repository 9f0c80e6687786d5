// Stand-in for FBReader's PageTurningOptions: the chosen page turning animation (stored; this
// stand-in's view turns pages without animating).
package org.geometerplus.fbreader.fbreader.options;

import org.geometerplus.zlibrary.core.options.ZLOption;
import org.geometerplus.zlibrary.core.view.ZLViewEnums;

public final class PageTurningOptions {
    public final ZLOption<ZLViewEnums.Animation> Animation =
            ZLOption.enumOption("Options", "Animation", ZLViewEnums.Animation.slide);
}
