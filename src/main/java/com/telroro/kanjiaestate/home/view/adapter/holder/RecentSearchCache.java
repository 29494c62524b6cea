package com.telroro.kanjiaestate.home.view.adapter.holder;

import com.telroro.kanjiaestate.home.model.entity.RecentlySearchInfo;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * The recent searches of this run, newest first, each text and type once, at most maxSize of them.
 */
public class RecentSearchCache {
    public static final String TAG = "RecentSearchCache";
    private static final RecentSearchCache INSTANCE = new RecentSearchCache();

    private final LinkedList<RecentlySearchInfo> mRecentList = new LinkedList<>();
    private int mMaxSize = 40;

    public static RecentSearchCache getInstance() {
        return INSTANCE;
    }

    public synchronized void setMaxSize(int maxSize) {
        mMaxSize = maxSize;
        while (mRecentList.size() > mMaxSize) {
            mRecentList.removeLast();
        }
    }

    public synchronized int size() {
        return mRecentList.size();
    }

    /** A copy, so a list handed to the page is not changed by later searches. */
    public synchronized LinkedList<RecentlySearchInfo> getRecentList() {
        return new LinkedList<>(mRecentList);
    }

    public synchronized void add(RecentlySearchInfo info) {
        Iterator<RecentlySearchInfo> iterator = mRecentList.iterator();
        while (iterator.hasNext()) {
            RecentlySearchInfo old = iterator.next();
            if (old.getText().equals(info.getText()) && old.getType().equals(info.getType())) {
                iterator.remove();
            }
        }
        mRecentList.addFirst(info);
        setMaxSize(mMaxSize);
    }

    public synchronized void clear() {
        mRecentList.clear();
    }
}
