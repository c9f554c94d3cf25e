/*
 * Hides the middle of a phone number for display, as in 138****1234.
 */
package ac.ourselves.libcoremodel.utils;

public final class PhoneMaskUtils {

    private PhoneMaskUtils() {
    }

    /**
     * Keeps the first three and last four digits and puts four stars between them; a number with
     * fewer than seven characters (or none) is returned as it is.
     */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
