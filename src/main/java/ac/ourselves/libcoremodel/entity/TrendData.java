/*
 * Holds four int counters for days and active time, with plain getters and setters. Nothing ties
 * them together here: no check keeps continuous_days at or below max_continuous_days, or
 * total_active_days at or above either of them. All four read 0 until set.
 */
package ac.ourselves.libcoremodel.entity;

public class TrendData {

    private int max_continuous_days;
    private int continuous_days;
    private int total_active_time;
    private int total_active_days;

    public int getContinuous_days() {
        return continuous_days;
    }

    public int getMax_continuous_days() {
        return max_continuous_days;
    }

    public int getTotal_active_days() {
        return total_active_days;
    }

    public int getTotal_active_time() {
        return total_active_time;
    }

    public void setContinuous_days(int continuous_days) {
        this.continuous_days = continuous_days;
    }

    public void setMax_continuous_days(int max_continuous_days) {
        this.max_continuous_days = max_continuous_days;
    }

    public void setTotal_active_days(int total_active_days) {
        this.total_active_days = total_active_days;
    }

    public void setTotal_active_time(int total_active_time) {
        this.total_active_time = total_active_time;
    }
}
