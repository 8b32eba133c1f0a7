// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): the lines of text read from a picture.
package com.baidu.ocr.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class GeneralResult {

    /**
     * Always empty in this stub.
     */
    private final List<WordSimple> wordList = new ArrayList<>();

    public List<WordSimple> getWordList() {
        return wordList;
    }
}
