// Stand-in for FBReader's ZLViewEnums: the page turning animations a reader can choose.
package org.geometerplus.zlibrary.core.view;

public interface ZLViewEnums {
    enum Animation {
        none, curl, slide, slideOldStyle, shift
    }
}
