/*
 * Adapts a list to the WheelAdapter interface so a wheel picker can show its items; the list must
 * be non-null.
 */
package app.dict.browse;

import java.util.List;

public class ListWrapper<T> implements com.contrarywind.adapter.WheelAdapter {

    public List<T> items;

    public ListWrapper(List<T> list) {
        this.items = list;
    }

    @Override
    public Object getItem(int i) {
        // An index outside 0 to size-1 returns "" instead of throwing; on a three-item list, both
        // -1 and 3 give "".
        return (i < 0 || i >= this.items.size()) ? "" : this.items.get(i);
    }

    @Override
    public int getItemsCount() {
        return this.items.size();
    }

    @Override
    public int indexOf(Object o) {
        return this.items.indexOf(o);
    }
}
