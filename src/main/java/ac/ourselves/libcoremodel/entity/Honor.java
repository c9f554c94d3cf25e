/*
 * One honour (medal) of the honour list: its name, image url, the number of active days it takes,
 * and whether the server found that the signed-in user has reached it.
 */
package ac.ourselves.libcoremodel.entity;

public class Honor {

    private String name;
    private String image;
    private int days;
    private boolean acquired;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getDays() {
        return days;
    }

    public boolean isAcquired() {
        return acquired;
    }
}
