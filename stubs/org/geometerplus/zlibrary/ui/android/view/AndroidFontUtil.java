// Stand-in for FBReader's AndroidFontUtil: the font families a reader can choose (the system's
// sans-serif, serif and monospace plus the .ttf/.otf files in the font folders of
// Paths.FontPathOption, named by file name) and the typeface for a family.
package org.geometerplus.zlibrary.ui.android.view;

import android.graphics.Typeface;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.TreeSet;

import org.geometerplus.fbreader.Paths;

public abstract class AndroidFontUtil {
    private static final HashMap<String, Typeface> ourTypefaces = new HashMap<>();

    private static TreeMap<String, File> fontFiles() {
        final TreeMap<String, File> files = new TreeMap<>();
        for (String path : Paths.FontPathOption.getValue()) {
            final File[] list = new File(path).listFiles();
            if (list == null) {
                continue;
            }
            for (File file : list) {
                final String name = file.getName();
                final String lower = name.toLowerCase(Locale.ROOT);
                if (file.isFile() && (lower.endsWith(".ttf") || lower.endsWith(".otf"))) {
                    // Each file becomes a family named by its file name without the extension
                    // here; FBReader reads the family name from the font file itself and groups
                    // its bold and italic files.
                    files.put(name.substring(0, name.length() - 4), file);
                }
            }
        }
        return files;
    }

    public static void fillFamiliesList(List<String> families) {
        final TreeSet<String> names = new TreeSet<>(fontFiles().keySet());
        names.add("sans-serif");
        names.add("serif");
        names.add("monospace");
        families.addAll(names);
    }

    public static synchronized Typeface typeface(String family) {
        Typeface typeface = ourTypefaces.get(family);
        if (typeface == null) {
            final File file = fontFiles().get(family);
            try {
                typeface = file != null ? Typeface.createFromFile(file) : Typeface.create(family, Typeface.NORMAL);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
            ourTypefaces.put(family, typeface);
        }
        return typeface;
    }
}
