// Build step: rewrites the Android support-library names in a jar's class files to their androidx names
// (what Android's Jetifier does for vlayout, which is published against the old support library).
import java.io.*;
import java.util.zip.*;

public class Jetify {
    /**
     * Rows are applied in order with String.replace, so the ViewCompat row must come before the
     * general v4/view row. Otherwise android/support/v4/view/ViewCompat would first turn into
     * androidx/viewpager/widget/ViewCompat.
     */
    static final String[][] MAP = {
        {"android/support/v7/widget/", "androidx/recyclerview/widget/"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/v4/view/", "androidx/viewpager/widget/"},
        {"android/support/annotation/", "androidx/annotation/"}};

    public static void main(String[] args) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] b = in.readAllBytes();
                // A fresh entry carrying only the name lets the stream compute the size and CRC of
                // the rewritten bytes, instead of keeping the old entry's values.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(e.getName().endsWith(".class") ? rewrite(b) : b);
            }
        }
    }

    static byte[] rewrite(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bo);
        // Copies the magic number, then the minor and major version, unchanged.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Constant pool slots are numbered from 1 to count-1, so the loop starts at 1. Entry count
        // and order stay the same, which keeps the indices used later in the class valid.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            if (tag == 1) {
                // Tag 1 is a Utf8 entry. readUTF and writeUTF use the same two-byte length and
                // modified UTF-8 as the class file format, so each rewritten string is written
                // with its new length.
                String s = in.readUTF();
                for (String[] m : MAP) s = s.replace(m[0], m[1]);
                out.writeUTF(s);
            } else {
                // Fixed payload sizes of the other tags: Long and Double take 8 bytes; Class,
                // String, MethodType, Module and Package take 2; MethodHandle takes 3; the rest
                // take 4.
                int len = tag == 5 || tag == 6 ? 8 : tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20 ? 2 : tag == 15 ? 3 : 4;
                out.write(in.readNBytes(len));
                // Long and Double occupy two pool slots, so the index skips one.
                if (len == 8) i++;
            }
        }
        // Everything after the pool refers to it only by index and is copied as is.
        out.write(in.readAllBytes());
        return bo.toByteArray();
    }
}
