// Stand-in for the base mod's Interval: true once every so many ticks.
package xyz.pixelatedw.mineminenomi.api.util;

public class Interval {
    private final int interval;
    private int left;

    public Interval(int interval) { this.interval = interval; }

    /** Called once a tick: true on the first call after a restart, then once every interval. */
    public boolean canTick() {
        if (--left > 0) return false;
        left = interval;
        return true;
    }

    public void restartIntervalToZero() { left = 0; }
}
