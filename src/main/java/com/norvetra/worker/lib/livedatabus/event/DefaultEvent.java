/*
 * Non-sticky event subscription for one tag, built over a map of MutableLiveData that the caller
 * passes in. Each observe call creates the tag's LiveData on demand and wraps the observer so the
 * value held at that moment is dropped. It then registers the wrapper either bound to the owner's
 * lifecycle or forever. A forever registration is undone by a lifecycle hook on ON_DESTROY. This
 * class only observes and never sets values, so every event built on the same map and tag shares
 * one LiveData with whatever code posts to it.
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
 * 无黏性事件
 * <p>
 * 先发消息，后 observe 无法接收到
 */
public final class DefaultEvent implements LiveEvent {
    /**
     * Shared with the caller and changed here when a tag has no LiveData yet, so entries outlive
     * this object.
     */
    public final HashMap<String, MutableLiveData<Object>> dataMap;

    public final String tag;

    public DefaultEvent(HashMap<String, MutableLiveData<Object>> liveDataMap, String tag) {
        dataMap = liveDataMap;
        this.tag = tag;
    }

    @Override
    public void observeActivity(
            @NonNull AppCompatActivity activity,
            @NonNull Observer<Object> observer
    ) {
        observeWithLifecycle(activity, observer);
    }

    @Override
    public void observeActivitySticky(
            @NonNull AppCompatActivity activity,
            @NonNull Observer<Object> observer
    ) {
        // "Sticky" here means forever observation, not replay: the skip wrapper still drops the
        // value already held.
        observeForeverWithLifecycle(activity, observer);
    }

    @Override
    public void observeFragment(@NonNull Fragment fragment, @NonNull Observer<Object> observer) {
        observeWithLifecycle(fragment, observer);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<Object> observer) {
        observeWithLifecycle(owner, observer);
    }

    @Override
    public void observeFragmentSticky(
            @NonNull Fragment fragment,
            @NonNull Observer<Object> observer
    ) {
        observeForeverWithLifecycle(fragment, observer);
    }

    /**
     * Shares one LiveData per tag and skips the value it already holds when this call is made. A
     * value set before this call is therefore never delivered, which makes the event non-sticky.
     * Delivery follows the owner's lifecycle.
     */
    public final void observeWithLifecycle(
            @NonNull LifecycleOwner owner,
            @NonNull Observer<Object> observer
    ) {
        if (dataMap.get(tag) == null) {
            dataMap.put(tag, new MutableLiveData<>());
        }

        // Read again after the put so both branches end with the instance the map actually holds;
        // the null return only covers a map that yields null anyway.
        MutableLiveData<Object> liveData = dataMap.get(tag);
        if (liveData == null) {
            return;
        }

        liveData.observe(owner, skipCurrentValue(liveData, value -> notifyObserver(observer, value)));
    }

    /**
     * Does the same sharing and skipping, but observes forever. Values then arrive even while the owner is
     * stopped, and the ON_DESTROY hook below removes the observer.
     */
    public final void observeForeverWithLifecycle(
            @NonNull final LifecycleOwner owner,
            @NonNull Observer<Object> observer
    ) {
        if (dataMap.get(tag) == null) {
            dataMap.put(tag, new MutableLiveData<>());
        }

        MutableLiveData<Object> liveData = dataMap.get(tag);

        final Observer<Object> foreverObserver =
                skipCurrentValue(liveData, value -> notifyObserverForever(observer, value));
        if (liveData != null) {
            liveData.observeForever(foreverObserver);
        }

        // The hook looks up the tag's LiveData at destroy time rather than the captured one, and
        // removes the exact wrapper instance registered above, since removing the raw observer
        // would match nothing.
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
     * Captures the value and the initialized flag at registration. LiveData replays its current
     * value to a new observer, so the first callback is compared by reference with the captured
     * value and dropped if equal. Example: the LiveData holds A, then observe is called, then the
     * replay of A arrives and is dropped, and a later B passes through. If nothing was ever set,
     * the flag is false and the first callback is delivered.
     */
    private static Observer<Object> skipCurrentValue(
            @NonNull MutableLiveData<Object> liveData,
            @NonNull Observer<Object> target
    ) {
        final Object current = liveData.getValue();
        // A one-element array lets the lambda change the flag; isInitialized is true once any
        // value, even null, has been set.
        final boolean[] pending = {liveData.isInitialized()};
        return value -> {
            if (pending[0]) {
                pending[0] = false;
                if (value == current) {
                    return;
                }
            }
            target.onChanged(value);
        };
    }

    private static void notifyObserverForever(@NonNull Observer<Object> observer, Object value) {
        observer.onChanged(value);
    }

    private static void notifyObserver(@NonNull Observer<Object> observer, Object value) {
        observer.onChanged(value);
    }
}
