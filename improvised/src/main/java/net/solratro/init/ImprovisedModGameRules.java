/*
 * Registers three game rules as static keys when the class loads, each with a category and a
 * default: two booleans that default to true and one integer that defaults to 20. A rule's current
 * value is read by passing its key to a level's GameRules.
 */
package net.solratro.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ImprovisedModGameRules {
    public static final GameRules.Key<GameRules.BooleanValue> ALLOW_BLOCK_TRAPPING = 
        GameRules.m_46189_("allowBlockTrapping", GameRules.Category.PLAYER,
            GameRules.BooleanValue.m_46250_(true));
    /**
     * The name string is the rule's id in the gamerule command and in saved world data, so
     * renaming it leaves existing values behind.
     */
    public static final GameRules.Key<GameRules.IntegerValue> BOMB_TAPPING_DELAY = 
        GameRules.m_46189_("bombTappingDelay", GameRules.Category.PLAYER,
            GameRules.IntegerValue.m_46312_(20));
    public static final GameRules.Key<GameRules.BooleanValue> DO_MORTAR_SPAWNING = 
        GameRules.m_46189_("doMortarSpawning", GameRules.Category.MOBS,
            GameRules.BooleanValue.m_46250_(true));
}
