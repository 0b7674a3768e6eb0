/*
 * Turns JSON text into an object of the type a Gson TypeToken names, which keeps generic types
 * such as lists intact.
 */
package com.evvano.utile;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class JSONUtils {

	/**
	 * Empty or null text gives null, which callers read as "nothing found".
	 */
	public static <T> T fromJson(String json, TypeToken<T> typeToken) {
		if (json == null || json.length() == 0) {
			return null;
		}
		return new Gson().fromJson(json, typeToken.getType());
	}
}
