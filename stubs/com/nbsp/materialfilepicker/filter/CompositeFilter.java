// Stand-in for materialfilepicker's CompositeFilter: keeps a file only when every one of its filters does.
package com.nbsp.materialfilepicker.filter;

import java.io.File;
import java.util.ArrayList;

public class CompositeFilter implements FileFilter {
    private final ArrayList<FileFilter> filters;

    public CompositeFilter(ArrayList<FileFilter> filters) {
        this.filters = filters;
    }

    @Override
    public boolean accept(File f) {
        for (FileFilter filter : filters) {
            if (!filter.accept(f)) {
                return false;
            }
        }
        return true;
    }
}
