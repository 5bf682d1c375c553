/*
 * Subscribes an observer to one bus channel, scoped to an activity, a fragment or any lifecycle
 * owner, with separate sticky variants for activities and fragments.
 */
package app.livebus.event;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface LiveEvent {
    void observeActivity(AppCompatActivity appCompatActivity, Observer<Object> observer);

    void observeActivitySticky(AppCompatActivity appCompatActivity, Observer<Object> observer);

    void observeFragment(Fragment fragment, Observer<Object> observer);

    void observeFragmentSticky(Fragment fragment, Observer<Object> observer);

    void observe(LifecycleOwner owner, Observer<Object> observer);
}
