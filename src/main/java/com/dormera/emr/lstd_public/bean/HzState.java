/*
 * Models one row of a patient task list: a key, a value, an icon path, a row type and an import
 * flag. Gson fills it, and the nested adapter lets value accept either a JSON string or any other
 * JSON value, which it keeps as that value's JSON text. clone copies every field, and all of them
 * are strings or primitives, so the copy shares no mutable state with the original.
 */
package com.dormera.emr.lstd_public.bean;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 患者任务状态：key 为任务名，value 为状态文字或评分记录的 JSON 文本，Ioc 为图标路径；
 * type 为 0 时是分隔行，1 为普通行
 */
public class HzState implements Cloneable {

    private String key;
    /**
     * The adapter is used on both read and write, so whatever reaches value during parsing is
     * already a Java string.
     */
    @JsonAdapter(RawJsonStringAdapter.class)
    private String value;
    private String Ioc;
    /**
     * Defaults to 1, so a row built with new or read without a type field counts as a normal row,
     * not a separator.
     */
    private int type = 1;
    private boolean isImport;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getIoc() {
        return Ioc;
    }

    public void setIoc(String ioc) {
        Ioc = ioc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getImport() {
        return isImport;
    }

    public void setImport(boolean isImport) {
        this.isImport = isImport;
    }

    /**
     * A shallow copy is enough here because every field is a String or a primitive.
     */
    @Override
    public HzState clone() {
        try {
            return (HzState) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable, so it is rethrown unchecked
            // instead of being declared.
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "HzState{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                ", Ioc='" + Ioc + '\'' +
                ", type=" + type +
                ", isImport=" + isImport +
                '}';
    }

    /**
     * value 可能是字符串，也可能是评分记录对象：对象和数组按其 JSON 文本保存
     */
    static class RawJsonStringAdapter extends TypeAdapter<String> {

        @Override
        public void write(JsonWriter out, String value) throws IOException {
            // Always writes a JSON string, so an object read in as text is written back as a
            // quoted string rather than as an object.
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            // A JSON null has to be consumed with nextNull, or the reader would stay on the same
            // token.
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.STRING) {
                return in.nextString();
            }
            // Every other token, including numbers and booleans, is parsed as a tree and turned
            // back into compact JSON text; for example {"a": 1} becomes {"a":1} and 3 becomes "3".
            return JsonParser.parseReader(in).toString();
        }
    }
}
