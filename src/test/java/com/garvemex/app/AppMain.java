package com.garvemex.app;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** Starts the app outside Maven's test phase: runs AppStarter through JUnit, as Robolectric needs its runner. */
public class AppMain {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(AppStarter.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
