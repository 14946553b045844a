// Stand-in server written for this project: a small multipart/form-data parser for the stub shop API.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Parts of one multipart/form-data body, by field name, in the order they came. */
public class Multipart {

    /** One part: a plain field (filename null) or a file. */
    public static class Part {
        public String name;
        public String filename;
        public String contentType;
        public byte[] data;

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }

        public boolean isFile() {
            return filename != null;
        }
    }

    public final Map<String, List<Part>> parts = new LinkedHashMap<>();

    public static String boundary(String contentType) {
        if (contentType == null) {
            return null;
        }
        for (String p : contentType.split(";")) {
            p = p.trim();
            // Only the lowercase parameter name "boundary=" is matched in this stub. MIME
            // parameter names are case-insensitive, so a header that spells it "Boundary=" gives
            // null here.
            if (p.startsWith("boundary=")) {
                String b = p.substring(9);
                if (b.startsWith("\"") && b.endsWith("\"") && b.length() > 1) {
                    b = b.substring(1, b.length() - 1);
                }
                return b;
            }
        }
        return null;
    }

    public static Multipart parse(byte[] body, String boundary) {
        Multipart mp = new Multipart();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipCrlf(body, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int next = indexOf(body, delim, dataStart);
            if (next < 0) {
                break;
            }
            int dataEnd = next;
            if (dataEnd >= 2 && body[dataEnd - 2] == '\r' && body[dataEnd - 1] == '\n') {
                dataEnd -= 2;
            }
            Part part = new Part();
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = param(line, "name");
                    part.filename = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            part.data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, part.data, 0, part.data.length);
            if (part.name != null) {
                mp.parts.computeIfAbsent(part.name, k -> new ArrayList<>()).add(part);
            }
            pos = next;
        }
        return mp;
    }

    /** First plain value of a field, or null. */
    public String field(String name) {
        List<Part> list = parts.get(name);
        if (list == null) {
            return null;
        }
        for (Part p : list) {
            if (!p.isFile()) {
                return p.text();
            }
        }
        return null;
    }

    /** All file parts with the given field name (empty list when none). */
    public List<Part> files(String name) {
        List<Part> out = new ArrayList<>();
        List<Part> list = parts.get(name);
        if (list != null) {
            for (Part p : list) {
                if (p.isFile()) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    private static String param(String line, String key) {
        for (String seg : line.split(";")) {
            seg = seg.trim();
            // The key is matched case-sensitively and only in its plain "key=" form. A
            // "filename*=" parameter is not read, so a part that has only that form is treated as
            // a plain field.
            if (seg.startsWith(key + "=")) {
                String v = seg.substring(key.length() + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int skipCrlf(byte[] b, int i) {
        if (i + 1 < b.length && b[i] == '\r' && b[i + 1] == '\n') {
            return i + 2;
        }
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
