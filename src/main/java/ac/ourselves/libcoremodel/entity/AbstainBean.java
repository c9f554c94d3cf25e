/*
 * One abstain quote: its text and where it comes from. Saved for the day as JSON (Gson reads and
 * writes the two fields).
 */
package ac.ourselves.libcoremodel.entity;

public class AbstainBean {

    private String desc;
    private String from;

    public AbstainBean(String desc, String from) {
        this.desc = desc;
        this.from = from;
    }

    public String getDesc() {
        return desc;
    }

    public String getFrom() {
        return from;
    }
}
