/*
 * The date pattern the app formats and parses its day dates with, as the server sends them, and
 * the format of a length of time shown as a clock (a session's countdown).
 */
package ac.ourselves.libcoremodel.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DatePatterns {

    private DatePatterns() {
    }

    /**
     * Day dates such as 2024-05-01.
     */
    public static String defaultPattern() {
        return "yyyy-MM-dd";
    }

    /**
     * Formats a length of time in milliseconds with pattern such as "HH:mm:ss": in UTC, so that
     * 60 minutes show as 01:00:00 whatever the phone's time zone.
     */
    public static SimpleDateFormat durationFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
