// Stand-in for materialfilepicker's PatternFilter: keeps files whose name matches the pattern; folders are kept
// too unless directoriesFilter says they must match as well.
package com.nbsp.materialfilepicker.filter;

import java.io.File;
import java.util.regex.Pattern;

public class PatternFilter implements FileFilter {
    private final Pattern pattern;
    private final boolean directoriesFilter;

    public PatternFilter(Pattern pattern, boolean directoriesFilter) {
        this.pattern = pattern;
        this.directoriesFilter = directoriesFilter;
    }

    @Override
    public boolean accept(File f) {
        return (f.isDirectory() && !directoriesFilter) || pattern.matcher(f.getName()).matches();
    }
}
