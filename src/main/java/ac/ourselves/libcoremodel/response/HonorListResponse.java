/*
 * Every honour with the user's acquired state.
 */
package ac.ourselves.libcoremodel.response;

import ac.ourselves.libcoremodel.entity.Honor;

import java.util.List;

public class HonorListResponse {

    private List<Honor> list;

    public List<Honor> getList() {
        return list;
    }
}
