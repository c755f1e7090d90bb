// Stand-in for Minecraft's GoalSelector (host stand-in, not the game): each tick running goals are kept or stopped, idle ones asked to start; no flags.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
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
			} else if (goal.m_8036_()) {
				g[2] = true;
				goal.m_8056_();
			}
		}
	}
}
