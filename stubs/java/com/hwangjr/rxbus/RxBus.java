// Stand-in for com.hwangjr.rxbus.RxBus (not served by any registry): the shared event bus.
package com.hwangjr.rxbus;

public final class RxBus {

    private static final Bus BUS = new Bus();

    private RxBus() {
    }

    public static Bus get() {
        return BUS;
    }
}
