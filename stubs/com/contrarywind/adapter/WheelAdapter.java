// Stand-in for the wheelview library's WheelAdapter: the items a WheelView shows, by index.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
