// Stand-in for Minecraft's GoalSelector (host stand-in, not the game): each tick running goals are kept or stopped, idle ones asked to start; a goal starts only when no running goal of equal or higher priority shares a flag with it, and stops the lower ones that do.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private final List<Object[]> goals = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Object[] { priority, goal, false });
		goals.sort(Comparator.comparingInt(g -> (Integer) g[0]));
	}

	public List<Goal> getRunningGoals() {
		return goals.stream().filter(g -> (Boolean) g[2]).map(g -> (Goal) g[1]).toList();
	}

	public void m_25373_() {
		for (Object[] g : new ArrayList<>(goals)) {
			Goal goal = (Goal) g[1];
			if ((Boolean) g[2]) {
				if (goal.m_8045_())
					goal.m_8037_();
				else {
					g[2] = false;
					goal.m_8041_();
				}
			} else if (goal.m_8036_() && goals.stream().noneMatch(o -> (Boolean) o[2] && shares(o, g) && (Integer) o[0] <= (Integer) g[0])) {
				for (Object[] o : goals)
					if ((Boolean) o[2] && shares(o, g)) {
						o[2] = false;
						((Goal) o[1]).m_8041_();
					}
				g[2] = true;
				goal.m_8056_();
			}
		}
	}

	private static boolean shares(Object[] a, Object[] b) {
		return a != b && !Collections.disjoint(((Goal) a[1]).m_7684_(), ((Goal) b[1]).m_7684_());
	}
}
