/*
 * Stand-in for the sign-in SDK, which can't be had here: keeps the signed-in driver's phone, ticket
 * and user id in memory; nobody is signed in until they are set.
 */
package com.didi.unifylogin.store;

public class LoginStore {
    private static final LoginStore INSTANCE = new LoginStore();

    private volatile String phone;
    private volatile String ticket;
    private volatile long userId;
    private volatile int loginType;
    private volatile String secret;

    public static LoginStore getInstance() {
        return INSTANCE;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    /** The signed-in user's id; empty when nobody is signed in. */
    public String getUid() {
        return userId == 0 ? "" : String.valueOf(userId);
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public boolean checkLoginType(int type) {
        return loginType == type;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    /** The stand-in knows no companies: 0. */
    public int getCompanyType() {
        return 0;
    }

    /** The licence server can't be had: the stand-in always answers that the licence is not valid. */
    public boolean isLicenseValid() {
        return false;
    }

    public void logout() {
        secret = null;
        loginType = 0;
        phone = null;
        ticket = null;
        userId = 0;
    }
}
