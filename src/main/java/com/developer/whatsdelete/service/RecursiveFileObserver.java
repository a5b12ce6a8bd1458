/*
 * Watches a whole folder tree by giving every folder its own inner observer. startWatching walks
 * the tree from mPath and starts one inner observer per folder. Each inner observer turns a name
 * into a full path and calls the outer onEvent, which first watches any new folder and then hands
 * the event on. The outer observer's own watch never starts, because startWatching is overridden
 * without calling super. The observer list is shared by these paths and guarded by this object's
 * lock.
 */
package com.developer.whatsdelete.service;

import android.os.FileObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * A FileObserver for a folder and all folders below it. Each event is reported with the File it
 * concerns; a folder created later is watched from then on.
 */
public class RecursiveFileObserver extends FileObserver {

    public interface EventListener {
        void onEvent(int event, File file);
    }

    private final String mPath;
    private final int mMask;
    private final EventListener mListener;
    private final List<SingleFileObserver> mObservers = new ArrayList<>();

    public RecursiveFileObserver(String path, int mask, EventListener listener) {
        super(path, mask);
        mPath = path;
        mMask = mask;
        mListener = listener;
    }

    @Override
    public synchronized void startWatching() {
        // Uses an explicit stack instead of recursion, so a deep tree can't overflow the call
        // stack.
        Stack<String> stack = new Stack<>();
        stack.push(mPath);
        while (!stack.isEmpty()) {
            String parent = stack.pop();
            watch(parent);
            File[] children = new File(parent).listFiles();
            // listFiles is null when the folder can't be read or has gone. Its observer is kept,
            // but its children are skipped.
            if (children == null)
                continue;
            for (File child : children) {
                if (child.isDirectory() && !child.getName().equals(".") && !child.getName().equals(".."))
                    stack.push(child.getPath());
            }
        }
    }

    private void watch(String path) {
        SingleFileObserver observer = new SingleFileObserver(path, mMask);
        observer.startWatching();
        mObservers.add(observer);
    }

    @Override
    public synchronized void stopWatching() {
        for (SingleFileObserver observer : mObservers)
            observer.stopWatching();
        mObservers.clear();
    }

    @Override
    public void onEvent(int event, String path) {
        File file = new File(path);
        if ((event & FileObserver.CREATE) != 0 && file.isDirectory()) {
            synchronized (this) {
                watch(path);
            }
        }
        if (mListener != null)
            mListener.onEvent(event & FileObserver.ALL_EVENTS, file);
    }

    private class SingleFileObserver extends FileObserver {
        private final String mDir;

        SingleFileObserver(String path, int mask) {
            super(path, mask);
            mDir = path;
        }

        @Override
        public void onEvent(int event, String name) {
            // Events on the watched folder itself carry no name and are dropped.
            if (name != null)
                RecursiveFileObserver.this.onEvent(event, mDir + "/" + name);
        }
    }
}
