/*
 * Exercises the seven human-rework abilities in a Game that JUnit builds afresh for each test.
 * First come the unlock rules, then each ability's effect, read as health lost, velocities, potion
 * effects, damage source fields and the cooldown left. Results are read right after a fixed number
 * of ticks, so most expected numbers depend on how many ticks have passed since use.
 */
package net.melvitro.humanrework;

import static net.melvitro.humanrework.Game.cooldown;
import static net.melvitro.humanrework.Game.hit;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.melvitro.humanrework.entities.projectiles.human.RockThrowProjectile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import org.junit.jupiter.api.Test;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.entities.projectiles.rokushiki.RokushikiProjectiles;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

class HumanAbilitiesTest {
    private final Game game = new Game();

    @Test
    void unlocksNeedAHumanPlayerWithEnoughDoriki() {
        // Thresholds pair with the names by index: each core must unlock at exactly its threshold
        // and fail one below it, e.g. deflect at 1500 but not 1499.
        String[] names = { "deflect", "ground_slam", "adrenaline_rush" };
        int[] doriki = { 1500, 4000, 7000 };
        for (int i = 0; i < 3; i++) {
            assertTrue(Game.core(names[i]).canUnlock(game.human(doriki[i])), names[i]);
            assertFalse(Game.core(names[i]).canUnlock(game.human(doriki[i] - 1)), names[i]);
            // A player with 10000 doriki but no race set still fails, so race is checked apart
            // from doriki.
            PlayerEntity other = game.add(new PlayerEntity(game.world), 0, 0, 0);
            EntityStatsCapability.get(other).setDoriki(10000);
            assertFalse(Game.core(names[i]).canUnlock(other), names[i]);
            // A non-player with race "human" and 10000 doriki also fails, so only players qualify.
            LivingEntity mob = game.mob(0, 0, 0);
            EntityStatsCapability.get(mob).setRace("human");
            EntityStatsCapability.get(mob).setDoriki(10000);
            assertFalse(Game.core(names[i]).canUnlock(mob), names[i]);
        }
    }

    @Test
    void adrenalineRushDodgesDirectHitsAndRepaysHalfAtTheEnd() {
        PlayerEntity player = game.human(7000);
        LivingEntity mob = game.mob(0, 0, 2);
        Ability rush = game.give(player, "adrenaline_rush");
        assertTrue(rush.use(player));
        game.tick(1);
        // One tick after use the dodge window is open, and a direct mob hit of 10 costs nothing.
        assertEquals(0, hit(player, DamageSource.func_76358_a(mob), 10));
        assertEquals(0, hit(player, DamageSource.field_76379_h, 4), "a hit in the dodge window is cancelled");
        // Ten more ticks, eleven since use, close the window, so a later fall of 4 lands in full.
        game.tick(10);
        assertEquals(4, hit(player, DamageSource.field_76379_h, 4), "a fall passes once the window is over");
        // At 100 ticks the rush ends and charges back 5, half of the dodged mob hit of 10; the
        // fall cancelled inside the window adds nothing, giving 1000 - 4 - 5 = 991.
        game.tick(89);
        assertEquals(1000 - 4 - 5, player.func_110143_aJ());
        // The charge-back is the player's last damage source, checked by identity.
        assertSame(DamageSource.field_76376_m, player.func_189748_bU());
        assertEquals(599, cooldown(rush));
    }

    @Test
    void adrenalineRushLetsOtherHitsThrough() {
        PlayerEntity player = game.human(7000);
        LivingEntity mob = game.mob(0, 0, 2);
        game.give(player, "adrenaline_rush").use(player);
        game.tick(1);
        // A mob source with no direct entity is not dodged, and neither is an "arrow" type
        // carrying an ability projectile; only the projectile's own damage source is cancelled.
        assertEquals(6, hit(player, new ModDamageSource("mob", null, mob), 6), "a mob hit with no direct source");
        assertEquals(6, hit(player, new ModDamageSource("arrow", new AbilityProjectileEntity(RokushikiProjectiles.ROKUOGAN.get(), game.world), mob), 6), "another type");
        AbilityProjectileEntity shot = new AbilityProjectileEntity(RokushikiProjectiles.ROKUOGAN.get(), game.world, mob);
        assertEquals(0, hit(player, shot.getDamageSource(), 6), "an ability projectile");
    }

    @Test
    void deflectCountersCloseAttackersAndTurnsProjectilesBack() {
        PlayerEntity player = game.human(1500);
        LivingEntity attacker = game.mob(0, 0, 2);
        Ability deflect = game.give(player, "deflect");
        assertTrue(deflect.use(player));
        // The shot starts 1.8 blocks in front of the player and moves 0.5 per tick toward it, so
        // one tick is enough for deflect to catch it.
        AbilityProjectileEntity shot = new AbilityProjectileEntity(RokushikiProjectiles.ROKUOGAN.get(), game.world, attacker);
        shot.func_70107_b(0, 0.5, 1.8);
        shot.func_213317_d(new Vector3d(0, 0, -0.5));
        game.world.func_217376_c(shot);
        game.tick(1);
        // Catching the shot makes the player its thrower and flips its z velocity from negative to
        // positive.
        assertSame(player, shot.getThrower());
        assertTrue(shot.func_213322_ci().field_72449_c > 0);
        // With the player as thrower, a second tick leaves the direction as it is.
        game.tick(1);
        assertTrue(shot.func_213322_ci().field_72449_c > 0, "a turned shot is not turned back");
        assertSame(ModAnimations.CROSSED_ARMS, deflect.getComponent(AnimationComponent.class).getAnimationId());
        assertTrue(player.func_70644_a(ModEffects.MOVEMENT_BLOCKED.get()));
        float attackerHealth = attacker.func_110143_aJ();
        // An attacker 2 away is countered: the hit of 8 is cut to 2, and the attacker loses 15 and
        // is thrown up at 1.5.
        assertEquals(2, hit(player, DamageSource.func_76358_a(attacker), 8));
        assertEquals(attackerHealth - 15, attacker.func_110143_aJ());
        assertEquals(1.5, attacker.func_213322_ci().field_72448_b);
        assertEquals(8, hit(player, DamageSource.func_76358_a(attacker), 8), "each attacker is countered once");
        // After 100 ticks in all the animation is cleared and the cooldown reads 159.
        game.tick(98);
        assertNull(deflect.getComponent(AnimationComponent.class).getAnimationId());
        assertEquals(159, cooldown(deflect));
    }

    @Test
    void deflectIgnoresAttackersBeyondItsRangeAndEndsWithAnItemInHand() {
        PlayerEntity player = game.human(1500);
        // At distance 4 the attacker is out of counter range, so the hit lands in full and the
        // attacker keeps 1000 health.
        LivingEntity attacker = game.mob(0, 0, 4);
        Ability deflect = game.give(player, "deflect");
        deflect.use(player);
        game.tick(1);
        assertEquals(8, hit(player, DamageSource.func_76358_a(attacker), 8));
        assertEquals(1000, attacker.func_110143_aJ());
        // A sword in the main hand ends deflect on the next tick with the same 159 cooldown as a
        // full run.
        player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(new SwordItem()));
        game.tick(1);
        assertFalse(deflect.isContinuous());
        assertEquals(159, cooldown(deflect));
    }

    @Test
    void groundSlamHitsTheGroundAroundTheLandingButTheUserAndHighTargets() {
        PlayerEntity player = game.human(4000);
        // The user starts 10 blocks up; three ticks are enough to land, and the slam is measured
        // around the landing point.
        player.func_70107_b(0, 10, 0);
        // near is 5 away on the ground, high 4 away but 6 up, far 11 away; only near is hit,
        // losing 35, turning dizzy and being lifted.
        LivingEntity near = game.mob(0, 0, 5), high = game.mob(0, 6, 4), far = game.mob(0, 0, 11);
        Ability slam = game.give(player, "ground_slam");
        slam.use(player);
        game.tick(3);
        assertTrue(player.func_233570_aj_());
        assertEquals(965, near.func_110143_aJ());
        assertTrue(near.func_70644_a(ModEffects.DIZZY.get()));
        assertTrue(near.func_213322_ci().field_72448_b > 0);
        assertEquals(1000, high.func_110143_aJ());
        assertEquals(1000, far.func_110143_aJ());
        // The user's last damage is the plain fall, so the slam does not hurt its own user.
        assertSame(DamageSource.field_76379_h, player.func_189748_bU(), "the user takes only its fall");
        assertEquals(249, cooldown(slam));
    }

    @Test
    void rockThrowBreaksOnTheGroundHurtingAndPushingEnemiesAround() {
        PlayerEntity player = game.human(0);
        LivingEntity close = game.mob(5, 0, 18), pushed = game.mob(0, 0, 33);
        game.give(player, "rock_throw").use(player);
        while (game.world.entities.stream().anyMatch(e -> e instanceof RockThrowProjectile)) game.tick(1);
        // The loop ends only when no rock is left, so these checks run after the rock has broken.
        // close at (5, 0, 18) loses 50 and is dizzy for 60 ticks. pushed at z = 33 takes no damage
        // but gets 0.25 upward velocity, and the thrower is untouched.
        assertEquals(950, close.func_110143_aJ());
        assertEquals(60, close.func_70660_b(ModEffects.DIZZY.get()).func_76459_b());
        assertEquals(1000, pushed.func_110143_aJ());
        assertEquals(0.25, pushed.func_213322_ci().field_72448_b);
        assertEquals(1000, player.func_110143_aJ());
    }

    @Test
    void rockThrowHitsTheFirstEnemyInItsWay() {
        PlayerEntity player = game.human(0);
        // A target 6 ahead is struck within three ticks for 25 and left dizzy, and the rock is
        // gone after the hit.
        LivingEntity target = game.mob(0, 0, 6);
        game.give(player, "rock_throw").use(player);
        game.tick(3);
        assertEquals(975, target.func_110143_aJ());
        assertTrue(target.func_70644_a(ModEffects.DIZZY.get()));
        assertFalse(game.world.entities.stream().anyMatch(e -> e instanceof RockThrowProjectile));
    }

    @Test
    void gutPunchHitsTheFirstTargetWithAnEmptyHand() {
        PlayerEntity player = game.human(0);
        // Two mobs in line at 2 and 2.4: only the first takes 20 and 40 ticks of dizziness, so the
        // punch stops at its first target.
        LivingEntity first = game.mob(0, 0, 2), second = game.mob(0, 0, 2.4);
        Ability punch = game.give(player, "gut_punch");
        assertTrue(punch.use(player));
        assertEquals(980, first.func_110143_aJ());
        assertEquals(1000, second.func_110143_aJ());
        assertEquals(40, first.func_70660_b(ModEffects.DIZZY.get()).func_76459_b());
        // The source is read back from the target as the mod's type to check it counts as a fist
        // blow with hardening haki.
        ModDamageSource source = (ModDamageSource) first.func_189748_bU();
        assertTrue(source.getSourceTypes().contains(SourceType.FIST));
        assertEquals(SourceHakiNature.HARDENING, source.getHakiNature());
        assertEquals(120, cooldown(punch));
        // Clearing the cooldown first means the later failed use can only come from the sword in
        // hand.
        punch.getComponent(CooldownComponent.class).stopCooldown(player);
        player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(new SwordItem()));
        assertFalse(punch.use(player), "a brawler ability needs an empty hand");
    }

    @Test
    void suplexThrowsTheTargetOverTheUser() {
        PlayerEntity player = game.human(0);
        // The target 1.5 ahead takes 25, is lifted at 1.0 and sent back over the user at z
        // velocity -1.5, and is dizzy for 60 ticks.
        LivingEntity target = game.mob(0, 0, 1.5);
        Ability suplex = game.give(player, "suplex");
        suplex.use(player);
        assertEquals(975, target.func_110143_aJ());
        assertEquals(1.0, target.func_213322_ci().field_72448_b);
        assertEquals(-1.5, target.func_213322_ci().field_72449_c, 1e-9);
        assertEquals(60, target.func_70660_b(ModEffects.DIZZY.get()).func_76459_b());
        assertEquals(200, cooldown(suplex));
    }

    @Test
    void tackleDashesAndRamsEachTargetOnce() {
        PlayerEntity player = game.human(0);
        LivingEntity target = game.mob(0, 0, 3);
        Ability tackle = game.give(player, "tackle");
        tackle.use(player);
        // Using tackle sets the user's z velocity to 2 at once.
        assertEquals(2, player.func_213322_ci().field_72449_c);
        // One tick later the target 3 away is rammed for 15 and pushed along +z; nine more ticks
        // bring no second hit.
        game.tick(1);
        assertEquals(985, target.func_110143_aJ());
        assertTrue(target.func_213322_ci().field_72449_c > 0);
        game.tick(9);
        assertEquals(985, target.func_110143_aJ());
        assertEquals(159, cooldown(tackle));
    }
}
