/*
 * One VIP offer of the goods list as the server sends it: its id, member type, name, description,
 * current and original price. Minimal form, written for the VIP screen and dialog; the entity of
 * the server interface may add fields.
 */
package ac.ourselves.libcoremodel.entity;

public class Good {

    private String goods_id;
    private String member_type;
    private String name;
    private String desc;
    private String current_price;
    private String origin_price;

    public String getGoods_id() {
        return goods_id;
    }

    public String getMember_type() {
        return member_type;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public String getOrigin_price() {
        return origin_price;
    }
}
