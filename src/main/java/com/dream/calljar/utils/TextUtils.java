/*
 * Null-tolerant string helpers: isEmpty is true for null or zero length, and stringCompare returns
 * true for two nulls, false when exactly one is null, and otherwise the result of equals.
 */
package com.dream.calljar.utils;

public class TextUtils {
	public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }
	
	public static boolean stringCompare(String str1,String str2){
        if(str1==null&&str2==null){
            return true;
        }
        if(str1==null||str2==null){
            return false;
        }
        if(str1.length()==0&&str2.length()==0){
            return true;
        }
        if(str1.equals(str2)){
            return true;
        }
        else{
            return false;
        }
    }
}
