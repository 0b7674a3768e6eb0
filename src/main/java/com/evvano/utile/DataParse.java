/*
 * Converts JSON text to and from lists of Score and parses a ResultLocation. Parsing goes through
 * JSONUtils.fromJson with a TypeToken; writing uses a new Gson instance directly. getProductList
 * and getScoreList have identical bodies.
 */
package com.evvano.utile;

import com.example.model.ResultLocation;
import com.example.model.Score;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DataParse {

	public static List<Score> getProductList(String jsonEntryList) {
		// The empty ArrayList is replaced by whatever fromJson returns, so the result is exactly
		// that value.
		List<Score> productList = new ArrayList<Score>();
		productList = JSONUtils.fromJson(jsonEntryList,
				new TypeToken<List<Score>>() {
				});

		return productList;
	}

	public static String getScoreJsonStr(List<Score> fruitProductList) {
		// The anonymous TypeToken subclass keeps the generic List<Score> type, which Gson receives
		// as the declared type when serializing the list.
		Type type = new TypeToken<List<Score>>() {
		}.getType();
		Gson gsonGroup = new Gson();
		String strGroup = gsonGroup.toJson(fruitProductList, type);
		return strGroup;
	}
	public static List<Score> getScoreList(String jsonEntryList) {
		List<Score> productList = new ArrayList<Score>();
		productList = JSONUtils.fromJson(jsonEntryList,
				new TypeToken<List<Score>>() {
				});
		return productList;
	}
	/**
	 * GeoCoderHelper2.getAddress uses this to parse the geocoding response body.
	 */
	public static ResultLocation getVoteResult(String jsonVoteResult) {
		ResultLocation voteResult = JSONUtils.fromJson(jsonVoteResult,
				new TypeToken<ResultLocation>() {
				});
		return voteResult;
	}

}
