/*
 * Reads a text asset into one string and turns a JSON string into an object of a given class with
 * Gson. The two methods are independent static helpers: getJson's output can be passed straight to
 * JsonToObject.
 */
package com.dormera.emr.lstd_public.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JsonParseString {
   public static String getJson(Context context, String fileName){

       StringBuilder stringBuilder=new StringBuilder();
       //获得assets资源管理器
       AssetManager assetManager=context.getAssets();
       //使用IO流读取json文件内容
       try {
           BufferedReader bufferedReader=new BufferedReader(
                   new InputStreamReader(assetManager.open(fileName),"utf-8"));
           String line;
           // Lines are appended with no separator, so line breaks are dropped, which JSON parsing
           // does not need.
           while ((line=bufferedReader.readLine())!=null){
               stringBuilder.append(line);
           }
       } catch (IOException e) {
           // On a read failure the error is only printed, and whatever was read so far, possibly
           // nothing, is returned instead of an exception.
           e.printStackTrace();
       }
       return stringBuilder.toString();
   }
   public static <T>T JsonToObject(String s,Class<T> clasz){
      T t;
      Gson gson=new Gson();
      // Malformed JSON makes Gson throw here; nothing in this method catches it.
      t=gson.fromJson(s,clasz);
      return t;
   }

}
