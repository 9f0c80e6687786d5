// Stand-in for FBReader's ColorProfile: text colour and wallpaper (an asset path such as
// "wallpapers/a.jpg", an absolute file path, or empty for a plain page).
package org.geometerplus.fbreader.fbreader.options;

import org.geometerplus.zlibrary.core.options.ZLOption;
import org.geometerplus.zlibrary.core.util.ZLColor;

public final class ColorProfile {
    public final ZLOption<ZLColor> RegularTextOption = ZLOption.colorOption("Colors", "Text", new ZLColor(0x222222));
    public final ZLOption<String> WallpaperOption = ZLOption.stringOption("Colors", "Wallpaper", "");
}
