package com.welsalia.common.data.bean;

/** The signed-in user, as the server returns it. */
public class User {
    public String id;
    /**
     * A null nickName leaves the login page's name view as it was.
     */
    public String nickName;
}
