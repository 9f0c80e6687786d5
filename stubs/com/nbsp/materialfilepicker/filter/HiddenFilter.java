// Stand-in for materialfilepicker's HiddenFilter: leaves hidden files and folders out.
package com.nbsp.materialfilepicker.filter;

import java.io.File;

public class HiddenFilter implements FileFilter {
    @Override
    public boolean accept(File f) {
        return !f.isHidden();
    }
}
