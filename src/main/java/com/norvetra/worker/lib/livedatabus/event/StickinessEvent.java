/*
 * Sticky event subscription for one tag over a caller-supplied map of MutableLiveData. Each
 * observe call creates the tag's LiveData on demand and registers the observer without filtering.
 * LiveData's own replay therefore hands a new subscriber the last value set before it subscribed.
 * Lifecycle-bound registrations stop with the owner, and forever registrations are removed by an
 * ON_DESTROY hook. All five interface entry points route to one of these two paths.
 */
package com.norvetra.worker.lib.livedatabus.event;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import app.livebus.event.LiveEvent;

import java.util.HashMap;

/**
 * 有黏性事件
 * <p>
 * 先发消息，后 observe 可以接到之前发过的
 */
public final class StickinessEvent implements LiveEvent {
    /**
     * Shared with the caller and filled here on demand, so one LiveData per tag serves every event
     * built on this map.
     */
    public final HashMap<String, MutableLiveData<Object>> dataMap;

    public final String tag;

    public StickinessEvent(HashMap<String, MutableLiveData<Object>> liveDataMap, String tag) {
        dataMap = liveDataMap;
        this.tag = tag;
    }

    @Override
    public void observeActivity(
            @NonNull AppCompatActivity activity,
            @NonNull Observer<Object> observer
    ) {
        // Even the non-sticky entry points replay here; only the registration kind differs between
        // the two families.
        observeStickyWithLifecycle(activity, observer);
    }

    @Override
    public void observeActivitySticky(
            @NonNull AppCompatActivity activity,
            @NonNull Observer<Object> observer
    ) {
        observeStickyForeverWithLifecycle(activity, observer);
    }

    @Override
    public void observeFragment(@NonNull Fragment fragment, @NonNull Observer<Object> observer) {
        observeStickyWithLifecycle(fragment, observer);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<Object> observer) {
        observeStickyWithLifecycle(owner, observer);
    }

    @Override
    public void observeFragmentSticky(
            @NonNull Fragment fragment,
            @NonNull Observer<Object> observer
    ) {
        observeStickyForeverWithLifecycle(fragment, observer);
    }

    public final void observeStickyWithLifecycle(
            @NonNull final LifecycleOwner owner,
            @NonNull final Observer<Object> observer
    ) {
        // Treats an absent key and a key mapped to null alike, replacing either with a fresh
        // LiveData.
        if (!dataMap.containsKey(tag) || dataMap.get(tag) == null) {
            dataMap.put(tag, new MutableLiveData<>());
        }

        MutableLiveData<Object> liveData = dataMap.get(tag);
        if (liveData == null) {
            return;
        }

        // LiveData delivers only while the owner is at least started and drops the observer on
        // destroy. When the owner becomes active it receives the latest value, including one set
        // before this call.
        liveData.observe(owner, value -> notifyStickyObserver(observer,
                this,
                owner,
                value));
    }

    public final void observeStickyForeverWithLifecycle(
            @NonNull final LifecycleOwner owner,
            @NonNull Observer<Object> observer
    ) {
        if (!dataMap.containsKey(tag) || dataMap.get(tag) == null) {
            dataMap.put(tag, new MutableLiveData<>());
        }

        // A forever observer receives the current value immediately if one was set, and later
        // values whatever the owner's state.
        final Observer<Object> foreverObserver = value -> notifyStickyObserverForever(observer,
                this,
                owner,
                value);

        MutableLiveData<Object> liveData = dataMap.get(tag);
        if (liveData != null) {
            liveData.observeForever(foreverObserver);
        }

        // The tag is looked up at destroy time and the same wrapper instance is removed; without
        // this the observer stays on the shared LiveData after the owner is gone.
        owner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy() {
                MutableLiveData<Object> liveData = dataMap.get(tag);
                if (liveData != null) {
                    liveData.removeObserver(foreverObserver);
                }
            }
        });
    }

    /**
     * Passes the value on. The tag keeps its LiveData, so every observer of the tag gets later
     * values and a new subscription gets the last one.
     */
    private static void notifyStickyObserverForever(@NonNull Observer<Object> observer,
                                                    StickinessEvent stickinessEvent,
                                                    LifecycleOwner owner,
                                                    Object value) {
        observer.onChanged(value);
    }

    /**
     * Same as the forever variant, but tied to the owner's lifecycle.
     */
    private static void notifyStickyObserver(@NonNull Observer<Object> observer,
                                             StickinessEvent stickinessEvent,
                                             LifecycleOwner owner,
                                             Object value) {
        observer.onChanged(value);
    }
}
