/*
 * rewrite renames text inside each class file's constant pool, and rename maps the file's path
 * relative to the root, both through MAP. A class whose own name is remapped is therefore written
 * into its new package folder and its old file is deleted. Every other file is overwritten in
 * place.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

/**
 * Points a library's compiled classes from the old support library at AndroidX, as Android's
 * jetifier does: rewrites the class names in every class file's constant pool and moves the
 * classes the library keeps in a support package along with their renamed package.
 * Usage: java tools/Jetify.java <classes dir>
 */
public class Jetify {
    /**
     * Each entry is a plain substring replacement applied in order, so it also acts as a prefix:
     * "android/support/v4/app/Fragment" turns FragmentManager into
     * androidx/fragment/app/FragmentManager.
     */
    static final String[][] MAP = {
        {"android/support/v4/view/BetterViewPager", "androidx/viewpager/widget/BetterViewPager"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
        {"android/support/v4/util/SparseArrayCompat", "androidx/collection/SparseArrayCompat"},
        {"android/support/annotation/", "androidx/annotation/"},
        {"android.support.v4.app.Fragment", "androidx.fragment.app.Fragment"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
    };

    public static void main(String[] args) throws IOException {
        Path root = Path.of(args[0]);
        List<Path> classes;
        // The list is collected before any write, so files created in new folders are not walked
        // again.
        try (Stream<Path> s = Files.walk(root)) {
            classes = s.filter(p -> p.toString().endsWith(".class")).toList();
        }
        for (Path file : classes) {
            byte[] out = rewrite(Files.readAllBytes(file));
            String name = rename(root.relativize(file).toString().replace('\\', '/'));
            Path target = root.resolve(name);
            Files.createDirectories(target.getParent());
            Files.write(target, out);
            if (!target.equals(file)) Files.delete(file);
        }
    }

    static String rename(String s) {
        for (String[] m : MAP) s = s.replace(m[0], m[1]);
        return s;
    }

    /** Copies the class file, renaming inside each UTF-8 constant; nothing refers to their offsets. */
    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        // The magic number comes first, then the minor and major version read together as one int.
        // The pool count that follows includes the unused slot 0.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // DataInput's modified UTF-8 with a two-byte length is the class file's own string
                // form, so each renamed string is written out with its new length.
                case 1 -> out.writeUTF(rename(in.readUTF()));
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                // Long and double constants take two pool slots, so the index skips one.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                default -> throw new IOException("unknown constant tag " + tag);
            }
        }
        // The entry count is unchanged, so the indices used by the rest of the file still match.
        in.transferTo(out);
        return buffer.toByteArray();
    }
}
