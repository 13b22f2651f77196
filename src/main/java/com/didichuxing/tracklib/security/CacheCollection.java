/*
 * Keeps track records in a thread-safe FIFO queue and admits a record only when it is non-null,
 * passes the minimum-interval check and, with duplicates disallowed, carries a new timestamp.
 * After each admitted add, the queue is handed to SpHelper.trim with the current limit. The last
 * admitted record is kept in lastItem, which both filters compare against and getLast() returns.
 * Readers can copy the queue, drain it, test the age of its head, or select records by time window
 * or by count.
 */
package com.didichuxing.tracklib.security;

import com.didichuxing.tracklib.model.TrackRecord;
import com.didichuxing.tracklib.common.SpHelper;
import com.didichuxing.tracklib.common.TrackLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CacheCollection<T extends TrackRecord> {
    private static final String TAG = "CacheCollection";

    private T lastItem;
    private boolean enabled = true;
    private long minInterval = 0;
    private Queue<T> queue = new ConcurrentLinkedQueue<>();
    /**
     * Applied on the next add; setLimit does not trim the queue by itself.
     */
    private long limit;

    public CacheCollection(long limit, boolean enabled) {
        this.limit = limit;
        this.enabled = enabled;
    }

    public CacheCollection(long limit) {
        this(limit, true);
    }

    public void add (T t) {
        // The interval check runs before the duplicate check, and lastItem moves only when both
        // pass, so rejected records never become the comparison point.
        if (t != null && passesInterval(t) && isChanged(t)) {
            queue.add(t);
            // Trimming happens after the insert, so the new record is already counted against the
            // limit.
            SpHelper.trim(queue, limit);
            lastItem = t;
        }
    }

    private boolean isChanged(T t) {
        // 允许重复、没有上一个点或时间戳不同时返回true
        return enabled || lastItem == null || t.getTimeStamp() != lastItem.getTimeStamp();
    }

    /**
     * With minInterval 100 and the last record at 1000, a record at 1050 is rejected (delta 50),
     * while 1100 and 900 pass; a zero or negative delta is always accepted.
     */
    private boolean passesInterval(T t) {
        if (minInterval > 0 && lastItem != null) {
            long delta = t.getTimeStamp() - lastItem.getTimeStamp();
            return delta <= 0 || delta >= minInterval;
        }
        return true;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<T> getAll() {
        return new ArrayList<>(queue);
    }

    /**
     * Polls until the queue reports empty, so records added concurrently during the loop may be
     * included; lastItem is left untouched, so later adds are still filtered against it.
     */
    public List<T> drain() {
        List<T> drain = new LinkedList<>();
        for (T point = queue.poll(); point != null; point = queue.poll()) {
            drain.add(point);
        }
        return drain;
    }

    public void clear() {
        queue.clear();
    }

    public long getLimit() {
        return limit;
    }

    public void setLimit(long limit) {
        this.limit = limit;
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public int size() {
        return queue.size();
    }

    public T peek() {
        return queue.peek();
    }

    public void setMinInterval(long minInterval) {
        this.minInterval = minInterval;
    }

    public T getLast() {
        return lastItem;
    }

    /**
     *  最早的一个数据是否已超过指定时长
     */
    public boolean isPeekOlderThan(long diff) {
        T item = peek();
        // Compares against wall-clock milliseconds, so record timestamps are treated as epoch
        // milliseconds; an empty queue gives false.
        return (item != null && (System.currentTimeMillis() - item.getTimeStamp() >= diff));
    }

    /**
     * 获取具体某个时间段内的点
     */
    public List<T> getBetween(long start, long end) {
        TrackLog.debug("[CacheCollection] startMillis: " + start + " endMillis: " + end + " size: " + queue.size());
        List<T> list = new LinkedList<T>();
        // The window is half-open: with start 1000 and end 2000, a record at 1000 is included and
        // one at 2000 is not; a non-positive bound or end not after start returns an empty list.
        if (start > 0 && end > 0 && end > start) {
            for (T item : queue) {
                if (item.getTimeStamp() >= start && item.getTimeStamp() < end) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * 获取最近处理的数据点  条数
     */
    public List<T> getLast(int count) {
        List<T> list = new ArrayList<>(count);

        // With 5 records and count 2, skip is 3, so the 4th and 5th records (newest) are returned
        // in queue order; a count larger than the size returns everything.
        int skip = queue.size() - count;
        if (skip < 0) {
            skip = 0;
        }
        int index = 0;
        Iterator<T> iterator = queue.iterator(); // 从队头开始遍历
        while (iterator.hasNext()) {
            index++;
            T t = iterator.next();
            if (index > skip) {
                list.add(t);
            }
        }
        return list;
    }

    public long getMinInterval() {
        return minInterval;
    }
}
