/*
 * The answer to a sign-in: the token that goes with every later request, and the user's profile.
 */
package ac.ourselves.libcoremodel.response;

import ac.ourselves.libcoremodel.entity.UserBean;

public class LoginResponse {

    private String token;
    private UserBean detail;

    public String getToken() {
        return token;
    }

    public UserBean getDetail() {
        return detail;
    }
}
