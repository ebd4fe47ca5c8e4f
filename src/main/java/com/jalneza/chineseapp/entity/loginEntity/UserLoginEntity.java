/*
 * Plain mutable holder the login reply's user is read into: one private String per value with a
 * getter and setter, and no logic or validation. It is the data part of UserLoginListEntity.
 */
package com.jalneza.chineseapp.entity.loginEntity;

/**
 * The signed-in user of a login reply: the token for the "Authentication" header and what the app
 * keeps of the user (id, account name, e-mail, head image, nationality, passport names).
 */
public class UserLoginEntity {
    private String token;
    private String id;
    private String userName;
    private String email;
    private String headerUrl;
    private String nationality;
    private String passportFirstName;
    private String passportLastName;

    /**
     * None of the getters in this class turns null into an empty string. A value the reply left
     * out therefore reads as null here, unlike getMsg of the reply wrapper, and callers must check
     * for it.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getPassportFirstName() {
        return passportFirstName;
    }

    public void setPassportFirstName(String passportFirstName) {
        this.passportFirstName = passportFirstName;
    }

    public String getPassportLastName() {
        return passportLastName;
    }

    public void setPassportLastName(String passportLastName) {
        this.passportLastName = passportLastName;
    }
}
