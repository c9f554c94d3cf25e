/*
 * Holds one weight entry: an int record_id, an int weight and a date string, none of them checked
 * here. Because weight is an int, fractional values cannot be stored.
 */
package ac.ourselves.libcoremodel.entity;

public class WeightRecord {

    private int record_id;
    private int weight;
    private String date;

    public String getDate() {
        return date;
    }

    public int getRecord_id() {
        return record_id;
    }

    public int getWeight() {
        return weight;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
