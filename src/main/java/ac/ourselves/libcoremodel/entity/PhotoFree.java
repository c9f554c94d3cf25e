/*
 * Holds one int, free_num, which stays 0 until set.
 */
package ac.ourselves.libcoremodel.entity;

public class PhotoFree {

    private int free_num;

    public int getFree_num() {
        return free_num;
    }

    public void setFree_num(int free_num) {
        this.free_num = free_num;
    }
}
