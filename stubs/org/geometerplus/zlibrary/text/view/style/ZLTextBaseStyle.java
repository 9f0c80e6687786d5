// Stand-in for FBReader's ZLTextBaseStyle: the base text style options the reader's menus change:
// font size in sp, font family, and line spacing in tenths of the line height (12 = 1.2).
package org.geometerplus.zlibrary.text.view.style;

import org.geometerplus.zlibrary.core.options.ZLOption;

public final class ZLTextBaseStyle {
    public final ZLOption<Integer> FontSizeOption = ZLOption.intOption("Style", "Base:fontSize", 8, 72, 18);
    public final ZLOption<String> FontFamilyOption = ZLOption.stringOption("Style", "Base:fontFamily", "sans-serif");
    public final ZLOption<Integer> LineSpaceOption = ZLOption.intOption("Style", "Base:lineSpacing", 5, 30, 12);
}
