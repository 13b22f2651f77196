package com.didichuxing.tracklib.security;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * Description : 有界队列
 */
public class BoundedQueue<T> {
    private int capacity;
    private Deque<T> items = new LinkedList<>();
    private Evictor<T> evictor;

    public BoundedQueue(int capacity) {
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }

    public BoundedQueue(int capacity, Evictor<T> evictor) {
        this(capacity);
        if (evictor != null) {
            this.evictor = evictor;
        }
    }

    /**
     * Evicts from the head until there is room, handing each removed item to the evictor before
     * the new one is added. With capacity 3 holding A,B,C, adding D leaves B,C,D and reports A.
     * A capacity of zero or less sets no bound.
     */
    public void add(T item) {
        // Null items are never stored, which lets drainAll stop on the first null peek.
        if (item != null) {
            while (capacity > 0 && items.size() >= capacity) {
                T evicted = items.poll();
                if (evictor != null) {
                    evictor.onEvicted(evicted);
                }
            }
            items.add(item);
        }
    }

    public List<T> drainAll() {
        List<T> snapshot = new ArrayList<>(items.size());
        // Empties the queue, and the snapshot keeps head-to-tail order.
        while (items.peek() != null) {
            snapshot.add(items.poll());
        }
        return snapshot;
    }

    public T peek() {
        return items.peek();
    }

    public T peekLast() {
        return items.peekLast();
    }

    public T poll() {
        return items.pollFirst();
    }

    public void clear() {
        items.clear();
    }

    public List<T> snapshot() {
        return new ArrayList<>(items);
    }

    public int size() {
        return items.size();
    }

    public interface Evictor<T> {
        void onEvicted(T item);
    }
}
