/*
 * Pairs a date kept as a string with an int calory; the string is neither parsed nor checked here.
 */
package ac.ourselves.libcoremodel.entity;

public class TimeData {

    private String date;
    private int calory;

    public int getCalory() {
        return calory;
    }

    public String getDate() {
        return date;
    }

    public void setCalory(int calory) {
        this.calory = calory;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
