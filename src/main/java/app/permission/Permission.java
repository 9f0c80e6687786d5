package app.permission;

/**
 * The result for a single permission.
 */
public class Permission {
    /**
     * Name of the permission.
     */
    public final String name;

    /**
     * Flag to indicate whether the permission has been granted or not.
     */
    public final boolean granted;

    /**
     * Flag to indicate whether a rationale should be shown for the permission.
     */
    public final boolean shouldShowRationale;

    public Permission(String name, 
        boolean granted,
        boolean shouldShowRationale) {

        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    /**
     * Equal only when the name and both flags match; the name must be non-null, since it is
     * dereferenced here and in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Permission.class != o.getClass()) {
            return false;
        }
        Permission that = (Permission) o;
        if (granted != that.granted) {
            return false;
        }
        if (shouldShowRationale != that.shouldShowRationale) {
            return false;
        }
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal results hash alike. A granted result
        // without rationale gives 961 * name.hashCode() + 31.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
            "name='" + name + '\'' +
            ", granted=" + granted +
            ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
            '}';
    }
}
