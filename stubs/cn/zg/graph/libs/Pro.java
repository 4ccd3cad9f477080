/*
 * Stand-in for Pro of the cn.zg.graph.libs movie-clip runtime, which no registry serves: the
 * kill-count screens' action, which kills other apps' background processes and counts them.
 */
package cn.zg.graph.libs;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;

public class Pro {
	static Context context;
	static ArrayList<Integer> killCounts = new ArrayList<Integer>();

	public static void init(Context c) {
		context = c.getApplicationContext();
	}

	/** Kills the background processes of every other app's package; returns the id of this run. */
	public static int KillRunning() {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		HashSet<String> killed = new HashSet<String>();
		for (RunningAppProcessInfo process : am.getRunningAppProcesses()) {
			for (String pkg : process.pkgList) {
				if (!pkg.equals(context.getPackageName()) && killed.add(pkg)) {
					am.killBackgroundProcesses(pkg);
				}
			}
		}
		killCounts.add(killed.size());
		return killCounts.size() - 1;
	}

	public static int getKillCount(int id) {
		return killCounts.get(id);
	}
}
