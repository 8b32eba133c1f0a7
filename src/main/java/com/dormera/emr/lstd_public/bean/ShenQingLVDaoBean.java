/*
 * Holds ten String fields, each with a plain getter and setter and nothing else: no constructor
 * arguments and no checks. It also has no toString of its own, so printing it gives Object's
 * default class-and-hash text.
 */
package com.dormera.emr.lstd_public.bean;

public class ShenQingLVDaoBean {

    /**
     * Every field starts as null and stays so until its setter runs, and no field depends on
     * another.
     */
    private String companyName;
    /**
     * czzxType, czzxLevel and czzlAbility are free strings here, not limited to any set of values.
     */
    private String czzxType;
    private String czzxLevel;
    private String czzlAbility;
    private String applicantName;
    /**
     * Phone numbers and mail addresses are stored as given, with no format check, so any string,
     * empty or null, is accepted.
     */
    private String applicantPhoneNumber;
    private String applicantMailAddress;
    private String administratorsName;
    private String administratorsPhoneNumber;
    private String administratorsMailAddress;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        // The setters qualify with this. because each parameter has exactly the same name as its
        // field; dropping this. would assign the parameter to itself.
        this.companyName = companyName;
    }

    public String getCzzxType() {
        return czzxType;
    }

    public void setCzzxType(String czzxType) {
        this.czzxType = czzxType;
    }

    public String getCzzxLevel() {
        return czzxLevel;
    }

    public void setCzzxLevel(String czzxLevel) {
        this.czzxLevel = czzxLevel;
    }

    public String getCzzlAbility() {
        return czzlAbility;
    }

    public void setCzzlAbility(String czzlAbility) {
        this.czzlAbility = czzlAbility;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getApplicantPhoneNumber() {
        return applicantPhoneNumber;
    }

    public void setApplicantPhoneNumber(String applicantPhoneNumber) {
        this.applicantPhoneNumber = applicantPhoneNumber;
    }

    public String getApplicantMailAddress() {
        return applicantMailAddress;
    }

    public void setApplicantMailAddress(String applicantMailAddress) {
        this.applicantMailAddress = applicantMailAddress;
    }

    public String getAdministratorsName() {
        return administratorsName;
    }

    public void setAdministratorsName(String administratorsName) {
        this.administratorsName = administratorsName;
    }

    public String getAdministratorsPhoneNumber() {
        return administratorsPhoneNumber;
    }

    public void setAdministratorsPhoneNumber(String administratorsPhoneNumber) {
        this.administratorsPhoneNumber = administratorsPhoneNumber;
    }

    public String getAdministratorsMailAddress() {
        return administratorsMailAddress;
    }

    public void setAdministratorsMailAddress(String administratorsMailAddress) {
        this.administratorsMailAddress = administratorsMailAddress;
    }
}
