package com.welsalia.common.data.bean;

/** The sign-in token the server returns with the user. */
public class AuthTokenInfo {
    public String token;
    public long expireTime;
}
