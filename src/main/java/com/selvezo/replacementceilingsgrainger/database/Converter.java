/*
 * Lets Room store a List<XoverBean> in one TEXT column by converting it to and from JSON with a
 * single shared Gson instance.
 */
package com.selvezo.replacementceilingsgrainger.database;

import android.arch.persistence.room.TypeConverter;

import com.selvezo.replacementceilingsgrainger.beans.XoverBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class Converter {
    static final Gson gson = new Gson();

    @TypeConverter
    public static List<XoverBean> stringToXoverList(String data) {
        // A null column yields an immutable empty list, never null.
        if (data == null) {
            return Collections.emptyList();
        }

        Type listType = new TypeToken<List<XoverBean>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String xoverListToString(List<XoverBean> xovers) {
        return gson.toJson(xovers);
    }
}
