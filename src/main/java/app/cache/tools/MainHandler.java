/*
 * Handler bound to the main thread's Looper that passes each message it handles to every
 * registered MessageListener, in the order the listeners were added. One shared instance is
 * created lazily by Companion.getSingleton. postRunnable always posts through that shared
 * instance.
 */
package app.cache.tools;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MainHandler extends Handler {

    public static MainHandler instance;

    public static final MainHandler.Companion Companion = new MainHandler.Companion(null);

    public static final MainHandler getInstance() {
        return instance;
    }

    public static final void setInstance(MainHandler handler) {
        instance = handler;
    }

    /**
     * Keeps insertion order and ignores duplicates; adding or removing a listener inside onMessage
     * would make the iteration in handleMessage throw ConcurrentModificationException.
     */
    public final LinkedHashSet<MainHandler.MessageListener> listeners = new LinkedHashSet();

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        Iterator it = listeners.iterator();

        while (it.hasNext()) {
            MainHandler.MessageListener listener = (MainHandler.MessageListener) it.next();
            listener.onMessage(msg);
        }

    }

    public final void postRunnable(Runnable runnable) {
        // Posts on the shared singleton rather than on this instance, so the runnable runs on the
        // main thread.
        Companion.getSingleton().post(runnable);
    }

    public MainHandler() {
        // Using the main Looper lets the handler be built on any thread while its messages still
        // run on the main thread.
        super(Looper.getMainLooper());
    }

    public static final class Companion {
        public Companion() {
        }

        public final MainHandler getSingleton() {
            if (MainHandler.getInstance() == null) {
                MainHandler.setInstance(new MainHandler());
            }

            MainHandler it = MainHandler.getInstance();

            return it;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public interface MessageListener {
        void onMessage(Message msg);
    }
}
