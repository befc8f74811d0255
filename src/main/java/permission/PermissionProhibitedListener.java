/*
 * Receives the name of a permission denied where no rationale would be shown.
 */
package permission;

public interface PermissionProhibitedListener {
    void onProhibited(String ironedList);
}
