package com.welsalia.common.data.bean;

/** A VIP good as the server lists it; reducedSwitch marks the one offered again on leaving. */
public class GoodInfo {
    public String name;
    public String price;
    /**
     * Boolean, not boolean, so a missing value stays null rather than false.
     */
    public Boolean reducedSwitch;
}
