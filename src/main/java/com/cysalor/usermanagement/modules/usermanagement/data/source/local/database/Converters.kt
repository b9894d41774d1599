/*
 * Room type converters that store a list of strings as a JSON array in a text column and parse it
 * back with Gson.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.source.local.database

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {
    @TypeConverter
    fun fromString(value: String): List<String>{
        // TypeToken keeps the String element type, which a plain List class would lose.
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(list:List<String>):String{
        return Gson().toJson(list)}
}
