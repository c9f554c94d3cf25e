/*
 * Whether the server has been told that an order was paid.
 */
package ac.ourselves.libcoremodel.response;

public class OrderPayConfirmResponse {

    private boolean is_pay;

    public boolean isIs_pay() {
        return is_pay;
    }
}
