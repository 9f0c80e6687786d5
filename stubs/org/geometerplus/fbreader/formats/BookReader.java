// Stand-in for FBReader's format readers (BookReader and the epub/txt/html plugins): reads a
// book's description (title, authors, language, cover entry) and its text (paragraphs from the
// XHTML <p>, <h1>..<h6> and <li> elements in spine order) and table of contents (the epub's NCX or
// navigation document, else its headings) with java.util.zip and XmlPullParser.
package org.geometerplus.fbreader.formats;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.zlibrary.text.model.ZLTextModel;

public final class BookReader {
    private static final Pattern SPACES = Pattern.compile("\\s+");
    /**
     * Only these entity names are defined here; FBReader's XHTML reader knows the full set of
     * XHTML entities.
     */
    private static final String[][] ENTITIES = {
            {"nbsp", "\u00A0"}, {"mdash", "\u2014"}, {"ndash", "\u2013"}, {"hellip", "\u2026"},
            {"lsquo", "\u2018"}, {"rsquo", "\u2019"}, {"ldquo", "\u201C"}, {"rdquo", "\u201D"},
            {"copy", "\u00A9"}, {"shy", ""}
    };

    private BookReader() {
    }

    /** The book (id -1) a file holds, or null when it is no book this reader can read. */
    public static Book readMetainfo(File file) {
        final String name = file.getName();
        final String extension = extension(name);
        final String title = extension.isEmpty() ? name : name.substring(0, name.length() - extension.length() - 1);
        try {
            // Only epub, txt and html-type extensions are recognised, and any other file gives
            // null; FBReader also reads formats such as fb2, mobi and rtf through its plugins.
            switch (extension) {
                case "epub":
                    try (ZipFile zip = new ZipFile(file)) {
                        final Package pkg = readPackage(zip);
                        final Book book = new Book(-1, file.getAbsolutePath(),
                                pkg.title == null || pkg.title.isEmpty() ? title : pkg.title, "utf-8", pkg.language);
                        for (String author : pkg.authors) {
                            book.addAuthor(author);
                        }
                        book.setCoverEntry(pkg.coverPath());
                        return book;
                    }
                case "txt":
                case "html":
                case "htm":
                case "xhtml":
                    // A fixed utf-8 encoding and an empty language are recorded here; FBReader
                    // detects the encoding and language of text and html books.
                    return new Book(-1, file.getAbsolutePath(), title, "utf-8", "");
                default:
                    return null;
            }
        } catch (IOException | XmlPullParserException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void readModel(Book book, ZLTextModel model, TOCTree toc) throws IOException {
        final File file = new File(book.getPath());
        final ArrayList<Integer> headings = new ArrayList<>();
        try {
            switch (extension(file.getName())) {
                case "epub":
                    readEpub(file, model, toc, headings);
                    break;
                case "txt":
                    // The file is decoded as UTF-8 whatever the book's encoding, with one
                    // paragraph for each non-blank line; FBReader reads text books in the book's
                    // encoding.
                    String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                    if (text.startsWith("\uFEFF")) {
                        text = text.substring(1);
                    }
                    for (String line : text.split("\r\n|\r|\n")) {
                        final String paragraph = collapse(line);
                        if (!paragraph.isEmpty()) {
                            model.addParagraph(paragraph, false);
                        }
                    }
                    break;
                case "html":
                case "htm":
                case "xhtml":
                    try (InputStream stream = new FileInputStream(file)) {
                        readXhtml(stream, "", model, new HashMap<String, Integer>(), headings);
                    }
                    break;
                default:
                    throw new IOException("Unsupported book format: " + file.getName());
            }
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        }
        if (!toc.hasChildren()) {
            for (Integer paragraph : headings) {
                final TOCTree entry = new TOCTree(toc);
                entry.setText(model.getParagraphText(paragraph));
                entry.setReference(paragraph);
            }
        }
    }

    private static final class Package {
        String title;
        String language = "";
        final ArrayList<String> authors = new ArrayList<>();
        // id -> {path, media type, properties}
        final LinkedHashMap<String, String[]> items = new LinkedHashMap<>();
        final ArrayList<String> spine = new ArrayList<>();
        String tocId;
        String coverId;

        String itemPath(String id, String mediaType, String property) {
            if (id != null && items.containsKey(id)) {
                return items.get(id)[0];
            }
            for (String[] item : items.values()) {
                if ((mediaType != null && mediaType.equals(item[1]))
                        || (property != null && item[2] != null && item[2].contains(property))) {
                    return item[0];
                }
            }
            return null;
        }

        String coverPath() {
            return itemPath(coverId, null, "cover-image");
        }
    }

    private static Package readPackage(ZipFile zip) throws IOException, XmlPullParserException {
        String opfPath = null;
        final InputStream container = stream(zip, "META-INF/container.xml");
        if (container != null) {
            try (InputStream stream = container) {
                final XmlPullParser parser = newParser(stream);
                for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && "rootfile".equals(localName(parser))) {
                        opfPath = attribute(parser, "full-path");
                        break;
                    }
                }
            }
        }
        if (opfPath == null) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                if (entry.getName().endsWith(".opf")) {
                    opfPath = entry.getName();
                    break;
                }
            }
        }
        final InputStream opf = opfPath != null ? stream(zip, opfPath) : null;
        if (opf == null) {
            throw new IOException("No package document in " + zip.getName());
        }
        final Package pkg = new Package();
        try (InputStream stream = opf) {
            final XmlPullParser parser = newParser(stream);
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (localName(parser)) {
                    case "title":
                        if (pkg.title == null) {
                            pkg.title = collapse(parser.nextText());
                        }
                        break;
                    case "creator":
                        pkg.authors.add(collapse(parser.nextText()));
                        break;
                    case "language":
                        if (pkg.language.isEmpty()) {
                            pkg.language = collapse(parser.nextText());
                        }
                        break;
                    case "meta":
                        if ("cover".equals(attribute(parser, "name"))) {
                            pkg.coverId = attribute(parser, "content");
                        }
                        break;
                    case "item":
                        pkg.items.put(attribute(parser, "id"), new String[]{
                                resolve(opfPath, attribute(parser, "href")),
                                attribute(parser, "media-type"),
                                attribute(parser, "properties")
                        });
                        break;
                    case "spine":
                        pkg.tocId = attribute(parser, "toc");
                        break;
                    case "itemref":
                        final String[] item = pkg.items.get(attribute(parser, "idref"));
                        if (item != null && item[0] != null) {
                            pkg.spine.add(item[0]);
                        }
                        break;
                }
            }
        }
        return pkg;
    }

    private static void readEpub(File file, ZLTextModel model, TOCTree toc, List<Integer> headings)
            throws IOException, XmlPullParserException {
        try (ZipFile zip = new ZipFile(file)) {
            final Package pkg = readPackage(zip);
            // chapter file or "file#id" -> index of the paragraph it starts at
            final HashMap<String, Integer> targets = new HashMap<>();
            for (String path : pkg.spine) {
                targets.putIfAbsent(path, model.getParagraphsNumber());
                final InputStream chapter = stream(zip, path);
                if (chapter == null) {
                    continue;
                }
                try (InputStream stream = chapter) {
                    readXhtml(stream, path, model, targets, headings);
                } catch (XmlPullParserException | IOException | RuntimeException e) {
                    // a chapter that cannot be parsed is left out
                    e.printStackTrace();
                }
            }
            final String ncxPath = pkg.itemPath(pkg.tocId, "application/x-dtbncx+xml", null);
            if (ncxPath != null) {
                final InputStream ncx = stream(zip, ncxPath);
                if (ncx != null) {
                    try (InputStream stream = ncx) {
                        readNcx(stream, ncxPath, model, toc, targets);
                    }
                }
            }
            final String navPath = pkg.itemPath(null, null, "nav");
            if (!toc.hasChildren() && navPath != null) {
                final InputStream nav = stream(zip, navPath);
                if (nav != null) {
                    try (InputStream stream = nav) {
                        readNav(stream, navPath, model, toc, targets);
                    }
                }
            }
        }
    }

    private static boolean isParagraph(String name) {
        return "p".equals(name) || "li".equals(name) || isHeading(name);
    }

    private static boolean isHeading(String name) {
        return name.length() == 2 && name.charAt(0) == 'h' && name.charAt(1) >= '1' && name.charAt(1) <= '6';
    }

    /**
     * Only text inside p, li and h1 to h6 elements is kept, as plain paragraphs with a heading
     * flag; images, tables, links and inline styles are dropped, while FBReader's model keeps
     * them.
     */
    private static void readXhtml(InputStream stream, String path, ZLTextModel model, Map<String, Integer> targets,
                                  List<Integer> headings) throws XmlPullParserException, IOException {
        final XmlPullParser parser = newParser(stream);
        final StringBuilder text = new StringBuilder();
        int depth = 0;
        int skip = 0;
        String block = null;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                final String name = localName(parser).toLowerCase(Locale.ROOT);
                final String id = attribute(parser, "id");
                if (id != null) {
                    targets.putIfAbsent(path + "#" + id, model.getParagraphsNumber());
                }
                if ("script".equals(name) || "style".equals(name)) {
                    skip++;
                } else if (isParagraph(name)) {
                    if (depth++ == 0) {
                        text.setLength(0);
                        block = name;
                    }
                } else if ("br".equals(name) && depth > 0) {
                    text.append(' ');
                }
            } else if (event == XmlPullParser.TEXT) {
                if (depth > 0 && skip == 0) {
                    text.append(parser.getText());
                }
            } else if (event == XmlPullParser.END_TAG) {
                final String name = localName(parser).toLowerCase(Locale.ROOT);
                if ("script".equals(name) || "style".equals(name)) {
                    skip = Math.max(0, skip - 1);
                } else if (isParagraph(name) && depth > 0 && --depth == 0) {
                    final String paragraph = collapse(text);
                    if (!paragraph.isEmpty()) {
                        final boolean heading = isHeading(block);
                        if (heading && block.charAt(1) <= '3') {
                            headings.add(model.getParagraphsNumber());
                        }
                        model.addParagraph(paragraph, heading);
                    }
                }
            }
        }
    }

    private static void setReference(TOCTree entry, String target, ZLTextModel model, Map<String, Integer> targets) {
        if (target == null || model.getParagraphsNumber() == 0) {
            return;
        }
        Integer paragraph = targets.get(target);
        final int hash = target.indexOf('#');
        if (paragraph == null && hash >= 0) {
            paragraph = targets.get(target.substring(0, hash));
        }
        if (paragraph != null) {
            entry.setReference(Math.min(paragraph, model.getParagraphsNumber() - 1));
        }
    }

    private static void readNcx(InputStream stream, String path, ZLTextModel model, TOCTree toc,
                                Map<String, Integer> targets) throws XmlPullParserException, IOException {
        final XmlPullParser parser = newParser(stream);
        final ArrayDeque<TOCTree> stack = new ArrayDeque<>();
        stack.push(toc);
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                switch (localName(parser)) {
                    case "navPoint":
                        stack.push(new TOCTree(stack.peek()));
                        break;
                    case "text":
                        if (stack.size() > 1 && stack.peek().getText() == null) {
                            stack.peek().setText(collapse(parser.nextText()));
                        }
                        break;
                    case "content":
                        if (stack.size() > 1) {
                            setReference(stack.peek(), resolve(path, attribute(parser, "src")), model, targets);
                        }
                        break;
                }
            } else if (event == XmlPullParser.END_TAG && "navPoint".equals(localName(parser)) && stack.size() > 1) {
                stack.pop();
            }
        }
    }

    private static void readNav(InputStream stream, String path, ZLTextModel model, TOCTree toc,
                                Map<String, Integer> targets) throws XmlPullParserException, IOException {
        final XmlPullParser parser = newParser(stream);
        final ArrayDeque<TOCTree> stack = new ArrayDeque<>();
        stack.push(toc);
        boolean inToc = false;
        StringBuilder label = null;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                final String name = localName(parser);
                if ("nav".equals(name)) {
                    final String type = attribute(parser, "type");
                    inToc = type != null && type.contains("toc");
                } else if (inToc && "li".equals(name)) {
                    stack.push(new TOCTree(stack.peek()));
                } else if (inToc && stack.size() > 1 && ("a".equals(name) || "span".equals(name))) {
                    if ("a".equals(name)) {
                        setReference(stack.peek(), resolve(path, attribute(parser, "href")), model, targets);
                    }
                    label = new StringBuilder();
                }
            } else if (event == XmlPullParser.TEXT) {
                if (label != null) {
                    label.append(parser.getText());
                }
            } else if (event == XmlPullParser.END_TAG) {
                final String name = localName(parser);
                if (label != null && ("a".equals(name) || "span".equals(name))) {
                    if (stack.peek().getText() == null) {
                        stack.peek().setText(collapse(label));
                    }
                    label = null;
                } else if (inToc && "li".equals(name) && stack.size() > 1) {
                    stack.pop();
                } else if ("nav".equals(name)) {
                    inToc = false;
                }
            }
        }
    }

    private static XmlPullParser newParser(InputStream stream) throws XmlPullParserException {
        final XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        try {
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_DOCDECL, false);
        } catch (XmlPullParserException e) {
            // the parser keeps its default
        }
        try {
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#relaxed", true);
        } catch (XmlPullParserException e) {
            // a strict parser still reads well-formed books
        }
        parser.setInput(stream, null);
        for (String[] entity : ENTITIES) {
            try {
                parser.defineEntityReplacementText(entity[0], entity[1]);
            } catch (XmlPullParserException | RuntimeException e) {
                // unknown entities are then left to the relaxed parser
            }
        }
        return parser;
    }

    private static String localName(XmlPullParser parser) {
        final String name = parser.getName();
        final int colon = name.indexOf(':');
        return colon >= 0 ? name.substring(colon + 1) : name;
    }

    private static String attribute(XmlPullParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attributeName = parser.getAttributeName(i);
            final int colon = attributeName.indexOf(':');
            if (colon >= 0) {
                attributeName = attributeName.substring(colon + 1);
            }
            if (attributeName.equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    private static InputStream stream(ZipFile zip, String path) throws IOException {
        final ZipEntry entry = zip.getEntry(path);
        return entry != null ? zip.getInputStream(entry) : null;
    }

    /** An href taken relative to the document at basePath, as an archive path (with its #id). */
    private static String resolve(String basePath, String href) {
        if (href == null) {
            return null;
        }
        String fragment = "";
        final int hash = href.indexOf('#');
        if (hash >= 0) {
            fragment = href.substring(hash);
            href = href.substring(0, hash);
        }
        try {
            href = URLDecoder.decode(href.replace("+", "%2B"), "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            // kept as written
        }
        if (href.isEmpty()) {
            return basePath + fragment;
        }
        final String joined = href.startsWith("/")
                ? href.substring(1)
                : basePath.substring(0, basePath.lastIndexOf('/') + 1) + href;
        final ArrayDeque<String> parts = new ArrayDeque<>();
        for (String part : joined.split("/")) {
            if ("..".equals(part)) {
                parts.pollLast();
            } else if (!part.isEmpty() && !".".equals(part)) {
                parts.addLast(part);
            }
        }
        return String.join("/", parts) + fragment;
    }

    private static String extension(String name) {
        final int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
    }

    private static String collapse(CharSequence text) {
        return SPACES.matcher(text.toString().replace('\u00A0', ' ')).replaceAll(" ").trim();
    }
}
