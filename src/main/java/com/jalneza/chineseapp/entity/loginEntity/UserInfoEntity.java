/*
 * Holds a user's profile: avatar URL, nickname, passport first and last names, birthday, sex code,
 * nationality id, email, address and occupation. Every String getter returns "" for a null field,
 * so an unset field and an empty one look the same.
 */
package com.jalneza.chineseapp.entity.loginEntity;

public class UserInfoEntity {
    private String headerUrl;
    private String nickName;
    private String passportFirstName;
    private String passportLastName;
    /**
     * Kept as a string with no parsing here, so its format is whatever was set.
     */
    private String birthday;
    /**
     * Defaults to 0 when unset, which matches neither 1 nor 2, so code reading it needs a case for
     * that value.
     */
    private int sex;    // 1 = female, 2 = male
    /**
     * Holds an id, not a name. To show a name, find the NationalityEntity whose getNationalityId
     * equals this value.
     */
    private String nationality;    // nationalityId
    private String email;
    private String address;
    private String occupation;

    public String getHeaderUrl() {
        return headerUrl == null ? "" : headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPassportFirstName() {
        return passportFirstName == null ? "" : passportFirstName;
    }

    public void setPassportFirstName(String passportFirstName) {
        this.passportFirstName = passportFirstName;
    }

    public String getPassportLastName() {
        return passportLastName == null ? "" : passportLastName;
    }

    public void setPassportLastName(String passportLastName) {
        this.passportLastName = passportLastName;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNationality() {
        return nationality == null ? "" : nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * Returns "" for a null email, so a single empty check covers both unset and empty values.
     */
    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOccupation() {
        return occupation == null ? "" : occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }
}
