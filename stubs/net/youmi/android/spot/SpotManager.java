// Stand-in for the ad service's SDK, which can't be had here: spot ads are only logged as asked
// for, since no ad server can be reached.
package net.youmi.android.spot;

import android.content.Context;
import android.util.Log;

public class SpotManager {
	private static SpotManager instance;

	public static synchronized SpotManager getInstance(Context context) {
		if (instance == null) {
			instance = new SpotManager();
		}
		return instance;
	}

	public void loadSpotAds() {
		Log.i("SpotManager", "loadSpotAds");
	}
}
