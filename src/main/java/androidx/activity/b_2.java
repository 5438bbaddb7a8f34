/*
 * Groups unrelated static helpers: string and StringBuilder concatenation shortcuts, a warning
 * logger, a merge of two option sets, mappings from small 1-based integer codes to numbers or
 * names, and a QR error-correction letter parser that inverts q. As a Guava Function, it turns an
 * Extractor into the simple class name of its underlying implementation. None of the methods share
 * state. Mappers that end in throw null raise a NullPointerException for any unlisted code, while
 * the name mappers return the string "null".
 */
package androidx.activity;

import androidx.fragment.app.FragmentManager;
import androidx.media3.common.util.Log;
import androidx.media3.extractor.Extractor;

import java.util.ArrayList;
import java.util.List;

import capture.ImmutableOptionSet;
import capture.MutableOptionSet;
import capture.OptionSet;
import com.google.common.base.Function;

public final class b_2 implements Function {
    public static final int[] a = {2, 1, 4, 3};

    /**
     * Adds value to the list and, independently, returns selector plus order; e.g. 7, 2, 3 adds 7
     * and returns 5.
     */
    public static int e(int value, ArrayList list, int selector, int order) {
        list.add(Integer.valueOf(value));
        return selector + order;
    }

    /**
     * Calling getClass on manager throws a NullPointerException when it is null; the transaction
     * itself is begun on p2.
     */
    public static androidx.fragment.app.FragmentTransaction f(FragmentManager manager, FragmentManager p2) {
        manager.getClass();
        return p2.beginTransaction();
    }

    public static String g(String code, String p) {
        return code + p;
    }

    /**
     * This and the next three helpers append to the caller's builder, so it keeps the added text,
     * and return its whole contents, not just the new part.
     */
    public static String h(StringBuilder type, int name, char word) {
        type.append(name);
        type.append(word);
        return type.toString();
    }

    public static String i(StringBuilder param0, String param1, char name) {
        param0.append(param1);
        param0.append(name);
        return param0.toString();
    }

    public static String j(StringBuilder callback, String noop, String sb) {
        callback.append(noop);
        callback.append(sb);
        return callback.toString();
    }

    public static String k(StringBuilder result, List suggestion, char suffix) {
        result.append(suggestion);
        result.append(suffix);
        return result.toString();
    }

    /**
     * Returns the builder rather than a string so callers can keep appending, e.g. l("id=", 4,
     * ";") holds "id=4;".
     */
    public static StringBuilder l(String title, int template, String data) {
        return new StringBuilder(title).append(template).append(data);
    }

    public static StringBuilder m(String title, int template, String message, int data, String error) {
        return new StringBuilder(title).append(template).append(message).append(data).append(error);
    }

    /**
     * Logs a warning with value as the tag and reason followed by key as the message.
     */
    public static void o(String reason, int key, String value) {
        Log.w(value, new StringBuilder(reason).append(key).toString());
    }

    /** Merges two option sets; entries of the first override those of the second. */
    public static ImmutableOptionSet p(OptionSet options, OptionSet options2) {
        // Two null inputs give the shared empty set without building anything.
        if (options == null && options2 == null) {
            return ImmutableOptionSet.EMPTY;
        }
        // The second set supplies the starting entries, or an empty builder is used when it is
        // null.
        MutableOptionSet builder = options2 != null ? MutableOptionSet.copyFrom(options2) : MutableOptionSet.create();
        if (options != null) {
            MutableOptionSet optionsBuilder = builder;
            for (OptionSet.Key key : options.keys()) {
                // Each key of the first set is written with its own priority as well as its value.
                optionsBuilder.put(key, options.priorityOf(key), options.get(key));
            }
        }
        return ImmutableOptionSet.freeze(builder);
    }

    /**
     * Maps 1 to 1, 2 to 0, 3 to 3 and 4 to 2; any other code reaches throw null, which raises a
     * NullPointerException.
     */
    public static int a(int value) {
        if (value == 1) {
            return 1;
        }
        if (value == 2) {
            return 0;
        }
        if (value == 3) {
            return 3;
        }
        if (value == 4) {
            return 2;
        }
        throw null;
    }

    /**
     * True only for codes 4 and 5, false for 1 to 3, and an exception for anything else.
     */
    public static boolean b(int state) {
        if (state == 1) {
            return false;
        }
        if (state == 2) {
            return false;
        }
        if (state == 3) {
            return false;
        }
        if (state == 4) {
            return true;
        }
        if (state == 5) {
            return true;
        }
        throw null;
    }

    /**
     * Returns the code minus one as a long for 1 to 5, e.g. 3 gives 2; other codes throw.
     */
    public static long c(int value) {
        if (value == 1) {
            return 0;
        }
        if (value == 2) {
            return 1;
        }
        if (value == 3) {
            return 2;
        }
        if (value == 4) {
            return 3;
        }
        if (value == 5) {
            return 4;
        }
        throw null;
    }

    /**
     * Scales the difference of a and b and adds an offset, e.g. a 10, b 4, src 0.5 and coefficient
     * 1 give 4.
     */
    public static float d(float a, float b, float src, float coefficient) {
        return (a - b) * src + coefficient;
    }

    /**
     * Ignores its argument and always throws a NullPointerException.
     */
    public static void n(Object p) {
        throw null;
    }

    /** Maps a QR error correction level to its letter. */
    public static String q(int value) {
        if (value == 1) {
            return "L";
        }
        if (value == 2) {
            return "M";
        }
        if (value == 3) {
            return "Q";
        }
        if (value == 4) {
            return "H";
        }
        // Codes outside 1 to 4 throw a NullPointerException.
        throw null;
    }

    /**
     * Unknown codes return the four-letter string "null", not a null reference, here and in the
     * next four name mappers.
     */
    public static String r(int value) {
        if (value == 1) {
            return "INITIALIZE";
        }
        if (value == 2) {
            return "RESOURCE_CACHE";
        }
        if (value == 3) {
            return "DATA_CACHE";
        }
        if (value == 4) {
            return "SOURCE";
        }
        if (value == 5) {
            return "ENCODE";
        }
        if (value == 6) {
            return "FINISHED";
        }
        return "null";
    }

    public static String s(int value) {
        if (value == 1) {
            return "UNINITIALIZED";
        }
        if (value == 2) {
            return "INITIALIZED";
        }
        if (value == 3) {
            return "GET_SURFACE";
        }
        if (value == 4) {
            return "OPENING";
        }
        if (value == 5) {
            return "OPENED";
        }
        if (value == 6) {
            return "CLOSED";
        }
        if (value == 7) {
            return "RELEASING";
        }
        if (value == 8) {
            return "RELEASED";
        }
        return "null";
    }

    public static String t(int value) {
        if (value == 1) {
            return "OK";
        }
        if (value == 2) {
            return "TRANSIENT_ERROR";
        }
        if (value == 3) {
            return "FATAL_ERROR";
        }
        if (value == 4) {
            return "INVALID_PAYLOAD";
        }
        return "null";
    }

    public static String u(int value) {
        if (value == 1) {
            return "PENDING_OPEN";
        }
        if (value == 2) {
            return "OPENING";
        }
        if (value == 3) {
            return "OPEN";
        }
        if (value == 4) {
            return "CLOSING";
        }
        if (value == 5) {
            return "CLOSED";
        }
        return "null";
    }

    public static String v(int value) {
        if (value == 1) {
            return "PRIV";
        }
        if (value == 2) {
            return "YUV";
        }
        if (value == 3) {
            return "JPEG";
        }
        if (value == 4) {
            return "RAW";
        }
        return "null";
    }

    /** Parses a QR error correction level letter. */
    public static int w(String label) {
        // A null label gets an explicit message; unlisted letters, including lowercase ones, raise
        // IllegalArgumentException, and each letter maps back so that w(q(3)) is 3.
        if (label == null) {
            throw new NullPointerException("Name is null");
        }
        if (label.equals("L")) {
            return 1;
        }
        if (label.equals("M")) {
            return 2;
        }
        if (label.equals("Q")) {
            return 3;
        }
        if (label.equals("H")) {
            return 4;
        }
        throw new IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.".concat(label));
    }

    @Override
    public Object apply(Object obj) {
        // A non-Extractor argument fails the cast with a ClassCastException.
        return ((Extractor) obj).getUnderlyingImplementation().getClass().getSimpleName();
    }
}
