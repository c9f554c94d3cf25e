/*
 * The VIP goods list.
 */
package ac.ourselves.libcoremodel.response;

import ac.ourselves.libcoremodel.entity.Good;

import java.util.List;

/**
 * Gson fills detail from the answer's data; getDetail returns null when no list was sent.
 */
public class VipResponse {

    private List<Good> detail;

    public List<Good> getDetail() {
        return detail;
    }
}
