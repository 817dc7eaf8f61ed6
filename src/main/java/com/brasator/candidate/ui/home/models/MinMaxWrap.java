package com.brasator.candidate.ui.home.models;

/**
 * A minimum and maximum chosen together (experience years); -1 stands for no bound.
 */
public class MinMaxWrap {

    private final int min;
    private final int max;

    public MinMaxWrap(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
