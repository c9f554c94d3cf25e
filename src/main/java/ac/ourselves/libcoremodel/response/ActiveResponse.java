/*
 * The days of one period (a month for the calendar) on which the user has breathe records, each
 * as a date string.
 */
package ac.ourselves.libcoremodel.response;

import java.util.List;

public class ActiveResponse {

    private List<Date> date;

    public List<Date> getDate() {
        return date;
    }

    public static class Date {

        private String active_date;

        public String getActive_date() {
            return active_date;
        }
    }
}
