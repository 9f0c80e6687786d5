// Stand-in for FBReader's FBReaderIntents: the package that hosts the reader's activities (the
// host application sets it to its own); FBReader.openBook addresses the reading activity there.
package org.geometerplus.android.fbreader.api;

public abstract class FBReaderIntents {
    public static String DEFAULT_PACKAGE = "org.geometerplus.zlibrary.ui.android";
}
