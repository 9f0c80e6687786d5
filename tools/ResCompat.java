/*
 * Folders are processed in argument order, and XML files only in folders whose name starts with
 * values get their id tags and styleables rewritten. Every XML file, layouts included, adds its
 * @id references to one shared set. A file is written back only if its text changed.
 * compat_ids.xml is written after all folders are done and replaces any earlier copy.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Rewrites staged resource folders in place into the forms Debian's aapt (v1) reads:
 * {@code <id name>} becomes {@code <item type="id">}; {@code format} is dropped from redeclared
 * {@code android:} attrs and repeated attrs are dropped inside a declare-styleable; every
 * {@code @id/x} used anywhere is declared up front in the first folder's values/compat_ids.xml.
 * Usage: java tools/ResCompat.java <app res> <library res>...
 */
public class ResCompat {
    /**
     * This matches only when name is the tag's first attribute. Both the self-closing form and the
     * empty-pair form become a single item tag.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * The match is lazy and DOTALL, so each block ends at its own closing tag. A self-closing
     * declare-styleable matches with no body and passes through unchanged.
     */
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable(?:[^>]*?/>|[^>]*>(.*?)</declare-styleable>)", Pattern.DOTALL);
    /**
     * A match runs from an attr's name to its "/>" or to the first "</attr>", so enum or flag
     * children inside a duplicate are deleted along with it.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\s+name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>");
    static final Pattern ID_REF = Pattern.compile("@id/([A-Za-z0-9_.]+)");

    public static void main(String[] args) throws IOException {
        Set<String> ids = new TreeSet<>();
        for (String dir : args) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(Path.of(dir))) {
                files = s.filter(p -> p.toString().endsWith(".xml")).toList();
            }
            for (Path f : files) {
                String text = Files.readString(f, StandardCharsets.UTF_8);
                String out = text;
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    out = ID_TAG.matcher(out).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    out = rewriteStyleables(out);
                }
                Matcher m = ID_REF.matcher(out);
                while (m.find()) ids.add(m.group(1));
                if (!out.equals(text)) Files.writeString(f, out, StandardCharsets.UTF_8);
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Path values = Path.of(args[0], "values");
        Files.createDirectories(values);
        Files.writeString(values.resolve("compat_ids.xml"), sb.append("</resources>\n"), StandardCharsets.UTF_8);
    }

    static String rewriteStyleables(String text) {
        Matcher m = STYLEABLE.matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String block = ANDROID_ATTR.matcher(m.group())
                    .replaceAll(r -> Matcher.quoteReplacement(r.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            Matcher a = ATTR.matcher(block);
            Set<String> seen = new LinkedHashSet<>();
            List<int[]> drop = new ArrayList<>();
            while (a.find()) if (!seen.add(a.group(1))) drop.add(new int[] {a.start(), a.end()});
            StringBuilder b = new StringBuilder(block);
            // Spans are removed from last to first so the offsets recorded for earlier duplicates
            // stay valid. For example, deleting 90–110 before 40–60 leaves the 40–60 span
            // unchanged.
            for (int i = drop.size() - 1; i >= 0; i--) b.delete(drop.get(i)[0], drop.get(i)[1]);
            // quoteReplacement keeps any $ or backslash in the block from being read as a group
            // reference.
            m.appendReplacement(out, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(out);
        return out.toString();
    }
}
