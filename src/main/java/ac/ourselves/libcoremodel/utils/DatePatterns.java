/*
 * The date pattern the app formats and parses its day dates with, as the server sends them.
 */
package ac.ourselves.libcoremodel.utils;

public final class DatePatterns {

    private DatePatterns() {
    }

    /**
     * Day dates such as 2024-05-01.
     */
    public static String defaultPattern() {
        return "yyyy-MM-dd";
    }
}
