/*
 * The user's activity statistics (active days, current and longest streak, active time).
 */
package ac.ourselves.libcoremodel.response;

import ac.ourselves.libcoremodel.entity.TrendData;

public class TrendResponse {

    private TrendData statistics_info;

    public TrendData getStatistics_info() {
        return statistics_info;
    }
}
