/*
 * One entry of a time-unit picker (呼吸, 分钟, 小时): its name and whether it is the selected unit.
 */
package ac.ourselves.libcoremodel.entity;

public class TimeUnit {

    private final String name;
    private boolean select;

    public TimeUnit(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
