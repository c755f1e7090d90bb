/*
 * Handles a projectile hitting a block. It draws two particle bursts at the projectile, plays the
 * firework rocket blast and twinkle sounds at the hit coordinates, then damages entities near the
 * projectile with a fireworks-style damage source credited to entity. The position of
 * immediatesourceentity drives the particles, the search centre and the closing m_146870_ call,
 * while x, y and z only place the sounds. Nearby entities are damaged in order of distance,
 * nearest first.
 */
package net.solratro.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CherryBombProjectileHitsBlockProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
        // Both entities are read below without further checks, so a null in either one ends the
        // call before any effect happens.
        if (entity == null || immediatesourceentity == null) return;

        if (world instanceof ServerLevel sl) {
            // The particle origin is 0.2 above immediatesourceentity's y, not at x, y, z. This
            // burst uses a count of 1 with zero spread and zero speed.
            sl.m_8767_(ParticleTypes.f_123747_,
                    immediatesourceentity.m_20185_(),
                    immediatesourceentity.m_20186_() + 0.2,
                    immediatesourceentity.m_20189_(),
                    1, 0.0, 0.0, 0.0, 0.0);
        }

        if (world instanceof ServerLevel sl2) {
            // The second burst has a count of 20, and its last argument is 0.1 instead of 0.0, so
            // these particles move, unlike the single one above.
            sl2.m_8767_(ParticleTypes.f_123815_,
                    immediatesourceentity.m_20185_(),
                    immediatesourceentity.m_20186_() + 0.2,
                    immediatesourceentity.m_20189_(),
                    20, 0.0, 0.0, 0.0, 0.1);
        }
        if (world instanceof Level _level) {
            // m_5776_ picks the call. When it is false, m_5594_ gets a BlockPos built from x, y,
            // z. When it is true, m_7785_ gets the raw doubles plus a trailing false. Volume and
            // pitch are 1 in both cases.
            if (!_level.m_5776_()) {
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.blast")), SoundSource.NEUTRAL, 1, 1);
            } else {
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.blast")), SoundSource.NEUTRAL, 1, 1, false);
            }
        }
        // This uses the same branching as the blast sound but with the twinkle sound, so both
        // sounds come from the same spot.
        if (world instanceof Level _level) {
            if (!_level.m_5776_()) {
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle")), SoundSource.NEUTRAL, 1, 1);
            } else {
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle")), SoundSource.NEUTRAL, 1, 1, false);
            }
        }

        // The search centre is taken from immediatesourceentity again, so it matches the particle
        // origin except for the 0.2 lift.
        Vec3 center = new Vec3(immediatesourceentity.m_20185_(),
                immediatesourceentity.m_20186_(),
                immediatesourceentity.m_20189_());

        // A zero-size box at the centre goes through m_82400_ with 1.5, and the always-true filter
        // keeps every entity returned. Sorting by m_20238_ to the centre puts nearer entities
        // first, so they take damage first.
        List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(1.5),
                (Entity e) -> true).stream()
                .sorted(Comparator.comparingDouble(e -> e.m_20238_(center)))
                .toList();

        for (Entity entityiterator : foundEntities) {
            if (entityiterator == null) continue;
            // Entities where m_20147_ is true are skipped, along with arrows, thrown tridents and
            // living entities whose m_21254_ is true. Anything else the search returns is damaged,
            // including entity or immediatesourceentity if they are inside the box.
            if (entityiterator.m_20147_()) continue;
            if (entityiterator instanceof Arrow) continue;
            if (entityiterator instanceof ThrownTrident) continue;
            if (entityiterator instanceof LivingEntity le && le.m_21254_()) continue;

            DamageSource dSource = new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_)
                    .m_246971_(DamageTypes.f_268428_), entity) {
                // If there is an attacker holding an item where m_41619_ is false and m_41788_ is
                // true, the .item key gets the victim, the attacker and m_41611_. An attacker
                // alone gives the .player key. If m_7639_ returns null, only the victim is passed.
                public Component m_6157_(LivingEntity damagedEntity) {
                    Component attacker = null;
                    Component damaged = damagedEntity.m_5446_();
                    Component message = null;
                    Entity findingAttacker = this.m_7639_();
                    ItemStack heldItem = ItemStack.f_41583_;
                    if (findingAttacker != null) attacker = findingAttacker.m_5446_();
                    if (findingAttacker instanceof LivingEntity attackerLiving) heldItem = attackerLiving.m_21205_();
                    if (!heldItem.m_41619_() && heldItem.m_41788_()) message = heldItem.m_41611_();
                    if (findingAttacker != null && message != null)
                        return Component.m_237110_("death.attack.fireworks.item",
                                new Object[]{damaged, attacker, message});
                    if (findingAttacker != null)
                        return Component.m_237110_("death.attack.fireworks.player",
                                new Object[]{damaged, attacker});
                    return Component.m_237110_("death.attack.fireworks",
                            new Object[]{damaged});
                }
            };

            if (dSource != null) {
                // Each hit builds its own source, with entity as attacker and the same death
                // message logic, and deals 6.5.
                entityiterator.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_)
                        .m_246971_(DamageTypes.f_268428_), entity) {
                    public Component m_6157_(LivingEntity damagedEntity) {
                        Component attacker = null;
                        Component damaged = damagedEntity.m_5446_();
                        Component message = null;
                        Entity findingAttacker = this.m_7639_();
                        ItemStack heldItem = ItemStack.f_41583_;
                        if (findingAttacker != null) attacker = findingAttacker.m_5446_();
                        if (findingAttacker instanceof LivingEntity attackerLiving) heldItem = attackerLiving.m_21205_();
                        if (!heldItem.m_41619_() && heldItem.m_41788_()) message = heldItem.m_41611_();
                        if (findingAttacker != null && message != null)
                            return Component.m_237110_("death.attack.fireworks.item",
                                    new Object[]{damaged, attacker, message});
                        if (findingAttacker != null)
                            return Component.m_237110_("death.attack.fireworks.player",
                                    new Object[]{damaged, attacker});
                        return Component.m_237110_("death.attack.fireworks",
                                new Object[]{damaged});
                    }
                }, 6.5f);
            }
        }

        // This checks immediatesourceentity's own level through m_9236_ rather than world. It runs
        // last so the projectile's position stays available to every step above.
        if (!immediatesourceentity.m_9236_().m_5776_()) immediatesourceentity.m_146870_();
    }
}
