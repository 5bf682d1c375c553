/*
 * Checks LiveBus, an event bus keyed by string tags and by int ids, using observers whose
 * lifecycle owner is forced to RESUMED. Every post is followed by draining the main looper before
 * anything is asserted, because nothing reaches the observers until the looper runs. The tests
 * cover delivery only to the matching tag, the id form with a default value, no replay of a value
 * posted before observing, and two observers of one sticky tag.
 */
package app.livebus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The event bus: a value posted to a tag reaches the observer of that tag, by tag and by id, and a
 * value posted before anyone observes is not replayed.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveBusTest {

    /**
     * LiveData delivers only to observers whose owner is at least STARTED, so the registry is
     * moved straight to RESUMED; left in its initial state, the observers would never be called.
     */
    private static LifecycleOwner resumedOwner() {
        LifecycleOwner owner = new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        return owner;
    }

    @Test
    public void postedValueReachesTheObserverOfItsTag() {
        List<Object> received = new ArrayList<>();
        LiveBus.getEventByTag("REFRESH_IMAGE_VIEW_POSITION").observe(resumedOwner(), received::add);

        LiveBus.postValue("REFRESH_IMAGE_VIEW_POSITION", 3);
        // A post to a different tag must not reach this observer, so received holds only the 3.
        LiveBus.postValue("ANOTHER_TAG", 9);
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(3), received);
    }

    @Test
    public void idAndDefaultValueFormsDeliverToo() {
        List<Object> received = new ArrayList<>();
        LiveBus.getEventById(8193).observe(resumedOwner(), received::add);

        // Calls the Kotlin default-argument bridge directly: mask 2 sets the bit of the second
        // parameter, so "ignored" is replaced by that parameter's default, and the observer is
        // expected to get null.
        LiveBus.postValueById$default(LiveBus.INSTANCE, 8193, "ignored", 2, null);
        ShadowLooper.idleMainLooper();

        assertEquals(1, received.size());
        assertEquals(null, received.get(0));
    }

    @Test
    public void valuePostedBeforeObservingIsNotReplayed() {
        // The value is posted and drained before any observer exists; a bus that kept its last
        // value the way a plain LiveData does would hand it to the new observer, so an empty list
        // shows no replay.
        LiveBus.postValue("DISMISS_TRADE_PASSWORD_DLG");
        ShadowLooper.idleMainLooper();
        List<Object> received = new ArrayList<>();

        LiveBus.getEventByTag("DISMISS_TRADE_PASSWORD_DLG").observe(resumedOwner(), received::add);
        ShadowLooper.idleMainLooper();

        assertTrue(received.isEmpty());
    }

    @Test
    public void everyObserverOfAStickyTagKeepsGettingItsValues() {
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        // Two observers of the same sticky tag, each with its own owner; both must receive both
        // values in the order they were posted.
        LiveBus.getStickyEventByTag("STICKY_TAG").observe(resumedOwner(), first::add);
        LiveBus.getStickyEventByTag("STICKY_TAG").observe(resumedOwner(), second::add);

        LiveBus.postValue("STICKY_TAG", "a");
        ShadowLooper.idleMainLooper();
        LiveBus.postValue("STICKY_TAG", "b");
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("a", "b"), first);
        assertEquals(List.of("a", "b"), second);
    }
}
