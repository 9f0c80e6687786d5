package app.dict.browse;

import java.util.List;

/**
 * A view over the given list, which is used as is, not copied.
 */
public class ListWrapper<T> implements d.e.a.a {

    public List<T> items;

    public ListWrapper(List<T> list) {
        this.items = list;
    }

    public Object a(int i) {
        // An out-of-range index yields an empty string instead of throwing.
        return (i < 0 || i >= this.items.size()) ? "" : this.items.get(i);
    }

    public int b() {
        return this.items.size();
    }
}
