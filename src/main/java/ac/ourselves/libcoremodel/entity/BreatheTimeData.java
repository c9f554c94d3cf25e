/*
 * One selectable time option: a time number, a flag for whether it counts in hours, and a
 * selection flag that starts false and changes only through setSelect.
 */
package ac.ourselves.libcoremodel.entity;

public class BreatheTimeData {

    private int time;

    private boolean isSelect,isHour;

    public BreatheTimeData(boolean isHour,int time) {
        this.isHour = isHour;
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    public boolean isHour() {
        return isHour;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setHour(boolean hour) {
        isHour = hour;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
