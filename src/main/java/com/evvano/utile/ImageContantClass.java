/*
 * Groups drawable resource ids into per-theme lookup tables. For each of six icons there is a
 * five-frame array per theme, and a static initializer files these under theme numbers 0 to 3 in
 * IAMGE_MAP, keyed by animation name. TITLEBAR_MAP maps the same theme numbers to action bar
 * drawables. A lookup goes theme number first, then animation name.
 */
package com.evvano.utile;

import com.evvano.numone.R;

import java.util.HashMap;

/**
 * [主题：0：黑粉色，1：粉粉色,2:蓝紫色, 3黑蓝色]
 * 
 */
public class ImageContantClass {

	/**
	 * Frames are listed as 2, 3, 4, 5, then 1, so the array ends on the frame-1 drawable; the
	 * trailing comma and blank line add no element, and the array length is 5.
	 */
	public static int[] bsosAnimation2 = { R.drawable.bsos2, R.drawable.bsos3,
			R.drawable.bsos4, R.drawable.bsos5, R.drawable.bsos1,

	};
	public static int[] bfindAnimation2 = { R.drawable.bfind2,
			R.drawable.bfind3, R.drawable.bfind4, R.drawable.bfind5,
			R.drawable.bfind1, };
	public static int[] bcallmeAnimation2 = { R.drawable.bcallme2,
			R.drawable.bcallme3, R.drawable.bcallme4, R.drawable.bcallme5,
			R.drawable.bcallme1, };
	public static int[] bmuteAnimation2 = { R.drawable.bmute2,
			R.drawable.bmute3, R.drawable.bmute4, R.drawable.bmute5,
			R.drawable.bmute1 };
	public static int[] blockAnimation2 = { R.drawable.block2,
			R.drawable.block3, R.drawable.block4, R.drawable.block5,
			R.drawable.block1 };
	public static int[] bskinAnimation2 = { R.drawable.bskin2,
			R.drawable.bskin3, R.drawable.bskin4, R.drawable.bskin5,
			R.drawable.bskin1, };
	/**
	 * The p arrays below follow the same five-frame layout and feed theme 1.
	 */
	public static int[] psosAnimation2 = { R.drawable.psos2, R.drawable.psos3,
			R.drawable.psos4, R.drawable.psos5, R.drawable.psos1,

	};

	public static int[] pfindAnimation2 = { R.drawable.pfind2,
			R.drawable.pfind3, R.drawable.pfind4, R.drawable.pfind5,
			R.drawable.pfind1, };
	public static int[] pcallmeAnimation2 = { R.drawable.pcallme2,
			R.drawable.pcallme3, R.drawable.pcallme4, R.drawable.pcallme5,
			R.drawable.pcallme1, };

	public static int[] pmuteAnimation2 = { R.drawable.pmute2,
			R.drawable.pmute3, R.drawable.pmute4, R.drawable.pmute5,
			R.drawable.pmute1 };

	public static int[] plockAnimation2 = { R.drawable.plock2,
			R.drawable.plock3, R.drawable.plock4, R.drawable.plock5,
			R.drawable.plock1 };

	public static int[] pskinAnimation2 = { R.drawable.pskin2,
			R.drawable.pskin3, R.drawable.pskin4, R.drawable.pskin5,
			R.drawable.pskin1, };

	/**
	 * The pp arrays feed theme 2, with the same frame order.
	 */
	public static int[] ppsosAnimation2 = { R.drawable.ppsos2, R.drawable.ppsos3,
		R.drawable.ppsos4, R.drawable.ppsos5, R.drawable.ppsos1,

	};
	
	public static int[] ppfindAnimation2 = { R.drawable.ppfind2,
		R.drawable.ppfind3, R.drawable.ppfind4, R.drawable.ppfind5,
		R.drawable.ppfind1, };
	
	public static int[] ppcallmeAnimation2 = { R.drawable.ppcallme2,
		R.drawable.ppcallme3, R.drawable.ppcallme4, R.drawable.ppcallme5,
		R.drawable.ppcallme1, };
	
	public static int[] ppmuteAnimation2 = { R.drawable.ppmute2,
		R.drawable.ppmute3, R.drawable.ppmute4, R.drawable.ppmute5,
		R.drawable.ppmute1 };
	
	public static int[] pplockAnimation2 = { R.drawable.pplock2,
		R.drawable.pplock3, R.drawable.pplock4, R.drawable.pplock5,
		R.drawable.pplock1 };
	
	public static int[] ppskinAnimation2 = { R.drawable.ppskin2,
		R.drawable.ppskin3, R.drawable.ppskin4, R.drawable.ppskin5,
		R.drawable.ppskin1, };
	
	/**
	 * The u arrays feed theme 3, with the same frame order.
	 */
	public static int[] usosAnimation2 = { R.drawable.usos2, R.drawable.usos3,
		R.drawable.usos4, R.drawable.usos5,
		R.drawable.usos1,

	};
	public static int[] ufindAnimation2 = { R.drawable.ufind2,
		R.drawable.ufind3, R.drawable.ufind4, R.drawable.ufind5,
		R.drawable.ufind1, };
	public static int[] ucallmeAnimation2 = { R.drawable.ucallme2,
		R.drawable.ucallme3, R.drawable.ucallme4, R.drawable.ucallme5,
		R.drawable.ucallme1, };
	public static int[] umuteAnimation2 = { R.drawable.umute2,
		R.drawable.umute3, R.drawable.umute4, R.drawable.umute5,
		R.drawable.umute1 };
	public static int[] ulockAnimation2 = { R.drawable.ulock2,
		R.drawable.ulock3, R.drawable.ulock4, R.drawable.ulock5,
		R.drawable.ulock1 };
	public static int[] uskinAnimation2 = { R.drawable.uskin2,
		R.drawable.uskin3, R.drawable.uskin4, R.drawable.uskin5,
		R.drawable.uskin1, };
	
	
	/**
	 * Each action bar array holds one drawable, so a caller reads index 0.
	 */
	public static int[] BACTIONBAR = {
			R.drawable.actionbar_blue
	};
	
	public static int[] PPACTIONBAR = {
			R.drawable.actionbar_purple
	};
	
	public static int[] BLAACTIONBAR = {
		R.drawable.actionbar_blackpink
	};

	/**
	 * Holds the same drawable as BLAACTIONBAR.
	 */
	public static int[] PIACTIONBAR = {
		R.drawable.actionbar_blackpink
	};

	
	/**
	 * [ 0黑粉,1粉粉色,2蓝紫色,3黑蓝色]
	 */
	public static HashMap<Integer, HashMap<String, int[]>> IAMGE_MAP = new HashMap<Integer, HashMap<String, int[]>>();
	/**
	 * Maps theme numbers 0 to 3 to one of the single-element action bar arrays above.
	 */
	public static HashMap<Integer, int[]> TITLEBAR_MAP = new HashMap<Integer, int[]>();

	static {

		// One map per theme: the b arrays for theme 0, the p arrays for theme 1, the pp arrays for
		// theme 2 and the u arrays for theme 3.
		HashMap<String, int[]> blackPinkMap = new HashMap<String, int[]>();
		// These maps are filled only inside this block; a theme number outside 0 to 3 makes
		// IAMGE_MAP.get return null.
		HashMap<String, int[]> pinkMap = new HashMap<String, int[]>();
		HashMap<String, int[]> bluePurpleMap = new HashMap<String, int[]>();
		HashMap<String, int[]> blackBlueMap = new HashMap<String, int[]>();
		// Each theme map gets the same six keys: sosAnimation, findAnimation, callmeAnimation,
		// muteAnimation, lockAnimation and skinAnimation. Any other key returns null from get. The
		// maps store the same array objects as the public fields, so changing an element through
		// either changes both.
		blackPinkMap.put("sosAnimation", bsosAnimation2);
		pinkMap.put("sosAnimation", psosAnimation2);
		bluePurpleMap.put("sosAnimation", ppsosAnimation2);
		blackBlueMap.put("sosAnimation", usosAnimation2);
		blackPinkMap.put("findAnimation", bfindAnimation2);
		pinkMap.put("findAnimation", pfindAnimation2);
		bluePurpleMap.put("findAnimation", ppfindAnimation2);
		blackBlueMap.put("findAnimation", ufindAnimation2);
		blackPinkMap.put("callmeAnimation", bcallmeAnimation2);
		pinkMap.put("callmeAnimation", pcallmeAnimation2);
		bluePurpleMap.put("callmeAnimation", ppcallmeAnimation2);
		blackBlueMap.put("callmeAnimation", ucallmeAnimation2);
		blackPinkMap.put("muteAnimation", bmuteAnimation2);
		pinkMap.put("muteAnimation", pmuteAnimation2);
		bluePurpleMap.put("muteAnimation", ppmuteAnimation2);
		blackBlueMap.put("muteAnimation", umuteAnimation2);
		blackPinkMap.put("lockAnimation", blockAnimation2);
		pinkMap.put("lockAnimation", plockAnimation2);
		bluePurpleMap.put("lockAnimation", pplockAnimation2);
		blackBlueMap.put("lockAnimation", ulockAnimation2);
		blackPinkMap.put("skinAnimation", bskinAnimation2);
		pinkMap.put("skinAnimation", pskinAnimation2);
		bluePurpleMap.put("skinAnimation", ppskinAnimation2);
		blackBlueMap.put("skinAnimation", uskinAnimation2);

		// Keys are boxed Integers, so an int lookup autoboxes and matches by equals; for example,
		// IAMGE_MAP.get(2).get("lockAnimation") yields pplockAnimation2. This block sits after the
		// array fields, and static initializers run in source order, so every array is already set
		// when it is stored; moving the block above the fields would store nulls.
		IAMGE_MAP.put(new Integer(0), blackPinkMap);
		IAMGE_MAP.put(new Integer(1), pinkMap);
		IAMGE_MAP.put(new Integer(2), bluePurpleMap);
		IAMGE_MAP.put(new Integer(3), blackBlueMap);

		// Themes 0 and 1 share BLAACTIONBAR, so TITLEBAR_MAP.get(1)[0] is actionbar_blackpink, the
		// same as theme 0.
		TITLEBAR_MAP.put(new Integer(0), BLAACTIONBAR);
		TITLEBAR_MAP.put(new Integer(1), BLAACTIONBAR);
		TITLEBAR_MAP.put(new Integer(2), PPACTIONBAR);
		TITLEBAR_MAP.put(new Integer(3), BACTIONBAR);
	}

}
