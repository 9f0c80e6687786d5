/*
 * Holds a single "htmlUrl" string in a map and gives it value equality. Nothing here fills the
 * map, so the entry exists only if a caller puts it into the public args map.
 */
package app.wordlist.listener;

import java.util.HashMap;

public class HtmlFragmentArgs {
    public final HashMap args;
    
    @SuppressWarnings("unused")
    public HtmlFragmentArgs() {
        this.args = new HashMap();
    }
    
    @SuppressWarnings("unused")
    public String getHtmlUrl() {
        return (String) args.get("htmlUrl");
    }
    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HtmlFragmentArgs that = (HtmlFragmentArgs) object;
        // Key presence is compared before the value, so a map holding "htmlUrl" with null is not
        // equal to an empty map.
        if (args.containsKey("htmlUrl") != that.args.containsKey("htmlUrl")) {
            return false;
        }
        if (getHtmlUrl() != null ? !getHtmlUrl().equals(that.getHtmlUrl()) : that.getHtmlUrl() != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 1;
        // An instance without a URL hashes to 31 * 1 + 0 = 31.
        result = 31 * result + (getHtmlUrl() != null ? getHtmlUrl().hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        return "HtmlFragmentArgs{"
                + "htmlUrl=" + getHtmlUrl()
                + "}";
    }
}
