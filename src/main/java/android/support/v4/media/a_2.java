package android.support.v4.media;

/**
 * Outlined string helpers that AudioFocusManager calls.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * The text followed by the number, e.g. g(1, "Result: ") is "Result: 1".
     */
    public static String g(int value, String text) {
        // The int is written in decimal, sign included, e.g. g(-5, "Result: ") is "Result: -5".
        return text + value;
    }

    /**
     * The builder's text followed by the throwable's message.
     */
    public static String i(Throwable throwable, StringBuilder builder) {
        // A throwable without a message appends "null". The builder keeps the appended text after
        // the call.
        return builder.append(throwable.getMessage()).toString();
    }
}
