/*
 * Accumulates foreground time across app sessions in one lazily created instance. The constructor
 * restores the running total in seconds and the last exit time from SharedPrefsStore. start
 * records an enter timestamp only while none is set, and onBackToApp resets it to now.
 * onLeaveForeground adds the seconds elapsed since that timestamp to the total and persists the
 * total and the exit time. start or onBackToApp must therefore run before onLeaveForeground;
 * otherwise the span is measured from an enter time of 0.
 */
package com.fentenor;

public class AdhocAutoStatTrack {

    private long mTimeout;
    private long mEnterTimeMillSeconds;
    private long mExitTimeMillSeconds;
    private float mDuration;
    private int mResumeCount;

    private AdhocAutoStatTrack() {
        // 1800 * 1000 milliseconds is thirty minutes; onBackToApp logs it next to the gap since
        // the last exit.
        mTimeout = 1800 * 1000;
        mEnterTimeMillSeconds = 0;
        mExitTimeMillSeconds = 0;
        mDuration = 0f;
        mResumeCount = 0;
        // The restored values replace the zero defaults above; a key that is not stored reads as 0
        // from both getters.
        mDuration = SharedPrefsStore.getFloat("stat_duration");
        mExitTimeMillSeconds = SharedPrefsStore.getLongOrZero("stat_exit_app_time");
        AdhocLog.logLongError("AdhocAutoStatTrack", String.format("AdhocAutoStatTrack Duration = %f \nmExitTimeMillSeconds = %d", mDuration, mExitTimeMillSeconds));
    }

    static class InstanceHolder {

        /**
         * Holder idiom: the instance, and with it the preference reads, is created on the first
         * getInstance call, and class initialization guarantees that happens once.
         */
        private static final AdhocAutoStatTrack INSTANCE = new AdhocAutoStatTrack();
    }

    public static AdhocAutoStatTrack getInstance() {
        return AdhocAutoStatTrack.InstanceHolder.INSTANCE;
    }

    public void start() {
        // Every call is counted, but only a call made while no enter time is set records one, so
        // repeated resumes keep the earliest timestamp until onBackToApp replaces it.
        ++mResumeCount;
        if (mEnterTimeMillSeconds!= 0){
            return;
        }
        AdhocLog.logLongError("AdhocAutoStatTrack", "start -------- mEnterTimeMillSeconds = "+mEnterTimeMillSeconds);
        mEnterTimeMillSeconds = System.currentTimeMillis();
    }

    public void onLeaveForeground() {
        //将存储到内存的退出的时间存储到本地
        mExitTimeMillSeconds = System.currentTimeMillis();
        AdhocLog.logLongError("AdhocAutoStatTrack", "forceground -------- mExitTimeMillSeconds = "+mExitTimeMillSeconds);
        SharedPrefsStore.setLong("stat_exit_app_time", mExitTimeMillSeconds);
        // Example: enter at 10000 and exit at 13500 give cha 3500 ms and duration 3.5 s, which is
        // added to the stored total. The enter time is not cleared here.
        long cha = mExitTimeMillSeconds - mEnterTimeMillSeconds;
        AdhocLog.logLongError("AdhocAutoStatTrack", "forceground -------- cha = "+cha);
        float duration = cha / 1000f;
        AdhocLog.logLongError("AdhocAutoStatTrack", "forceground -------- duration cha = "+duration);
        mDuration += duration;
        AdhocLog.logLongError("AdhocAutoStatTrack", "forceground -------- mDuration = "+mDuration);
        SharedPrefsStore.setFloat("stat_duration", mDuration);
    }

    public void onBackToApp() {

        // gap is measured from the exit time saved by the last onLeaveForeground, or the one
        // restored at construction; the enter time is then reset to now, so the next leave counts
        // only this session.
        long gap = System.currentTimeMillis() - mExitTimeMillSeconds;
        mEnterTimeMillSeconds = System.currentTimeMillis();
        AdhocLog.logLongError("AdhocAutoStatTrack", "back2App -------- max gap time = "+mTimeout);
        if (gap <= mTimeout){
        }
    }
}
