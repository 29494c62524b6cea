package com.telroro.kanjiaestate.guide.report;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the values of one report filter key.
 */
public class ReportFilterBuilder<T> {
    private final ArrayList<T> values = new ArrayList<>();

    public ReportFilterBuilder<T> add(T value) {
        values.add(value);
        return this;
    }

    public List<T> build() {
        return values;
    }
}
