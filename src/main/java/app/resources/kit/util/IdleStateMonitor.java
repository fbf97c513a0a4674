/*
 * A single shared monitor keeps one call-state listener registered with the telephony service
 * while it has holders, and passes each call-state change on to its IdleStateListeners. A holder
 * is the object given to hold(): the Context for start and init, or the Activity for register and
 * its aliases. The first holder creates the listener and subscribes it, and releasing the last
 * holder unsubscribes it and drops it. The holder list and the listener list both ignore
 * duplicates.
 */
package app.resources.kit.util;

import android.app.Activity;
import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the phone's call state for the video screens: ringing and calls ({@link IdleStateListener#onRinging},
 * {@link IdleStateListener#onBusy}) interrupt playback, the end of a call ({@link IdleStateListener#onIdle}) lets it
 * go on. It listens while at least one screen or start() holds it.
 */
public final class IdleStateMonitor {

    /**
     * Each callback has an empty default, so an implementer overrides only the states it reacts
     * to.
     */
    public interface IdleStateListener {
        default void onIdle() {
        }

        default void onRinging() {
        }

        default void onBusy() {
        }

        default void onInteracting() {
        }
    }

    public static final IdleStateMonitor instance = new IdleStateMonitor();

    private final List<IdleStateListener> listeners = new ArrayList<>();
    private final List<Object> holders = new ArrayList<>();
    private TelephonyManager telephony;
    private PhoneStateListener phoneListener;

    private IdleStateMonitor() {
    }

    public static IdleStateMonitor getInstance() {
        return instance;
    }

    public void addListener(IdleStateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(IdleStateListener listener) {
        listeners.remove(listener);
    }

    public void init(Context context) {
        start(context);
    }

    public void start(Context context) {
        hold(context, context);
    }

    public void stop(Context context) {
        release(context);
    }

    public void register(Activity activity) {
        hold(activity, activity);
    }

    public void unregister(Activity activity) {
        release(activity);
    }

    public void bind(Activity activity) {
        register(activity);
    }

    public void unbind(Activity activity) {
        unregister(activity);
    }

    public void addActivity(Activity activity) {
        register(activity);
    }

    public void removeActivity(Activity activity) {
        unregister(activity);
    }

    private void hold(Object holder, Context context) {
        // A holder is never added twice, so a single release frees it however many times it was
        // held.
        if (holders.contains(holder)) {
            return;
        }
        holders.add(holder);
        // Only the first holder subscribes; later holders just join the list.
        if (telephony == null) {
            telephony = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            phoneListener = new CallStateListener();
            listen(PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    private void release(Object holder) {
        holders.remove(holder);
        // Unsubscribes only when the last holder leaves. Telephony then becomes null, so the next
        // hold subscribes again with a fresh listener.
        if (holders.isEmpty() && telephony != null) {
            listen(PhoneStateListener.LISTEN_NONE);
            telephony = null;
            phoneListener = null;
        }
    }

    /**
     * Subscribing and unsubscribing both pass through here, so a missing permission is ignored in
     * either direction.
     */
    private void listen(int events) {
        try {
            telephony.listen(phoneListener, events);
        } catch (SecurityException noPhoneStatePermission) {
            // Without the phone-state permission calls are not watched; playback is simply not paused for them.
        }
    }

    private final class CallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            // Iterates over a copy, so a listener can add or remove listeners from inside its
            // callback.
            for (IdleStateListener listener : new ArrayList<>(listeners)) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    listener.onRinging();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    listener.onBusy();
                } else {
                    // Every state other than ringing or off-hook, which is CALL_STATE_IDLE, counts
                    // as idle.
                    listener.onIdle();
                }
            }
        }
    }
}
