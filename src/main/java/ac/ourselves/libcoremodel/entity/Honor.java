/*
 * One honor (medal) of the honors list as the server sends it: its name, the number of days it
 * takes, the address of its image and whether the user has it. Minimal form, written for the
 * honor list rows; the entity of the server interface may add fields.
 */
package ac.ourselves.libcoremodel.entity;

public class Honor {

    private String name;
    private int days;
    private String image;
    private boolean acquired;

    public String getName() {
        return name;
    }

    public int getDays() {
        return days;
    }

    public String getImage() {
        return image;
    }

    public boolean isAcquired() {
        return acquired;
    }
}
