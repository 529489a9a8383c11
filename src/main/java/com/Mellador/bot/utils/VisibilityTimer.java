package com.Mellador.bot.utils;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A Timer whose tasks skip their run while the page is not added, not resumed or hidden
 * (pages are hidden, not removed, when another page is shown). Tasks are scheduled with the page's
 * view (in onViewCreated) and end with it, so a view made again schedules its own.
 */
public class VisibilityTimer extends Timer {
    private final Fragment fragment;

    public VisibilityTimer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void schedule(TimerTask task, long delay) {
        super.schedule(wrap(task), delay);
    }

    @Override
    public void schedule(TimerTask task, long delay, long period) {
        super.schedule(wrap(task), delay, period);
    }

    private TimerTask wrap(final TimerTask task) {
        final View view = fragment.getView();
        return new TimerTask() {
            @Override
            public void run() {
                if (fragment.getView() != view) {
                    cancel();
                } else if (isVisible()) {
                    task.run();
                }
            }
        };
    }

    private boolean isVisible() {
        if (!fragment.isAdded() || !fragment.isResumed()) {
            return false;
        }
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f.isHidden()) {
                return false;
            }
        }
        return true;
    }
}
