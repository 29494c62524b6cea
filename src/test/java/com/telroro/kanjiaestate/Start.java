package com.telroro.kanjiaestate;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The README's start command (mvn -q test-compile exec:exec@start): runs StartScenario through JUnitCore. */
public class Start {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(StartScenario.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f);
            System.err.println(f.getTrace());
        }
        System.out.println(r.wasSuccessful() ? "START OK" : "START FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
