package app.module;

import android.os.CountDownTimer;

import app.listener.ProgressListener;

/**
 * Count-down of the "send SMS code" button: each tick hands the milliseconds left to the listener,
 * the end calls its onFinish. isRunning() tells whether a count is under way (a second send is
 * refused while it is). Calling onFinish() directly ends the count early.
 */
public final class CodeCountDownTimer extends CountDownTimer {
    private final ProgressListener listener;
    private boolean running;

    public CodeCountDownTimer(long millisInFuture, long countDownInterval, ProgressListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        running = true;
        if (listener != null) {
            listener.onProgress(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        cancel();
        running = false;
        if (listener != null) {
            listener.onFinish();
        }
    }
}
