/*
 * The newer app version the server reports on a version check.
 */
package ac.ourselves.libcoremodel.entity;

public class VersionBean {

    private String versionName;

    public String getVersionName() {
        return versionName;
    }
}
