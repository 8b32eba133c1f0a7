// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): the fields read from an ID card.
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    /**
     * Always null here; the SDK fills these from responses.
     */
    private WordSimple name;
    private WordSimple gender;
    private WordSimple ethnic;
    private WordSimple birthday;
    private WordSimple idNumber;

    public WordSimple getName() {
        return name;
    }

    public WordSimple getGender() {
        return gender;
    }

    public WordSimple getEthnic() {
        return ethnic;
    }

    public WordSimple getBirthday() {
        return birthday;
    }

    public WordSimple getIdNumber() {
        return idNumber;
    }
}
