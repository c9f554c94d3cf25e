/*
 * The signed-in user's profile, as the user info, profile update and phone change requests
 * return it.
 */
package ac.ourselves.libcoremodel.response;

import ac.ourselves.libcoremodel.entity.UserBean;

public class UserDetailResponse {

    private UserBean detail;

    public UserBean getDetail() {
        return detail;
    }
}
