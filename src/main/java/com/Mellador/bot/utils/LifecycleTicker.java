/*
 * Repeats tick on the handler's thread, first after one period, by reposting the same loop
 * Runnable. The running flag makes a second start a no-op, and stop both clears it and removes any
 * pending post.
 */
package com.Mellador.bot.utils;

import android.os.Handler;

/**
 * Runs a task on a Handler every period between start() and stop(); both may be called twice.
 */
public class LifecycleTicker {

    private final Handler handler;
    private final long periodMs;
    private final Runnable tick;
    private boolean running;
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            // A post left over after stop, e.g. one made right after tick itself called stop,
            // finds running false and ends the loop.
            if (running) {
                tick.run();
                handler.postDelayed(this, periodMs);
            }
        }
    };

    public LifecycleTicker(Handler handler, long periodMs, Runnable tick) {
        this.handler = handler;
        this.periodMs = periodMs;
        this.tick = tick;
    }

    public void start() {
        if (!running) {
            running = true;
            handler.postDelayed(loop, periodMs);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(loop);
    }
}
