/*
 * One VIP good of the server's catalogue, as the goods list returns it: its id, name and short
 * description, the current and original price as display strings, and the member type that the
 * order passes back to the server.
 */
package ac.ourselves.libcoremodel.entity;

public class Good {

    private int goods_id;
    private String goods_name;
    private String goods_desc;
    private String current_price;
    private String origin_price;
    private int member_type;

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public int getMember_type() {
        return member_type;
    }
}
