/*
 * Keeps at most maxSize elements: add removes the oldest head element first when the list is full,
 * so with maxSize 3 a fourth add drops the first item.
 */
package com.drarovan.auspicious.helper;

import java.util.LinkedList;

/**
 * desc：一直保持长度一致的集合
 */
public class MaxList<E> extends LinkedList<E> {
    private int maxSize = 1;

    public MaxList(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(E object) {
        if (size() >= maxSize) {
            poll();
        }
        return super.add(object);
    }
}
